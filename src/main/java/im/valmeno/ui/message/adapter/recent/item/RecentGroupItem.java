/*
 * Renders recent-chat rows for groups. renderIfCurrent binds the group's name, avatar, mute and
 * unread state and its @ and notice markers, and it schedules removal of the chat when the user is
 * no longer a member. bindCachedContent builds the preview line. It asks the facade for the
 * sender's info with a SenderInfoCallback, whose apply and failure tasks run on AppHelper's serial
 * executor. Those tasks write text into this holder only while it is still bound to the same
 * RecentVO. Message-box entries (ChatMessageBoxRecentVO) get a combined sender-and-group title and
 * fixed mute and badge handling instead of a notify-state fetch.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.os.Handler;
import android.view.View;

import app.emoji.ios9.LayoutRes2;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.DeleteRecentChatEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.facade.item.chat.ItemRequest;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.views.AvatarUtil;

public class RecentGroupItem extends RecentMessageHolder {

    public RecentGroupItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.item_recent_group);
    }

    @Override
    protected void applyLayoutSizes() {
        super.applyLayoutSizes();
    }

    @Override
    protected void renderDefault(RecentVO convert) {
        super.renderDefault(convert);
        // The @ marker starts hidden on the default render. bindGroup turns it back on through
        // updateAtAndNotice once group info is available.
        atView.setVisibility(View.GONE);
    }

    @Override
    protected void renderIfCurrent(RecentVO recentVO) {
        super.renderIfCurrent(recentVO);
        bindGroup(recentVO);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected boolean bindCachedContent(RecentVO recentVO, Object content) {
        if (super.bindCachedContent(recentVO, content)) {
            return true;
        }
        // The text is cleared only when the display type differs from the hash stored for the last
        // content, so an old preview does not linger while the new one loads.
        if (getDisplayType() != recentVO.getLastContentHashCode()) {
            setMessageText("");
        }
        // 消息文本
        MessageDO message = recentVO.getMessageDO();
        if (message != null) {
            // 通知类型单独处理
            if (message.getType().equals(MessageInfo.Type.notification.name())) {
                loadBodyAsync(recentVO);
            } else if (message.getType().equals(MessageInfo.Type.nonsupport.name())) {
                bindNonSupport(message);
            } else {
                // The request carries the sender id and the group's enterpriseId. The id is null
                // when the row has no group info yet.
                String groupId = getGroupId(recentVO);
                ItemRequest itemRequest = new ItemRequest(message.from, groupId);
                itemRequest.setCallback(new SenderInfoCallback(this, message, recentVO));
                // The request is attached to recentVO under the tag "loadSenderInfoTask", because
                // loadSenderInfo is handed only recentVO.
                recentVO.setTag("loadSenderInfoTask", itemRequest);
                facade.loadSenderInfo(recentVO);
            }
        } else {
            // Clearing goes through the same serial executor as the sender-info tasks, so it is
            // ordered after any text update already queued for this holder.
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    // 这里需要再次判断，因为 selfRef 当前绑定的 recentVO 可能已经不相同
                    if (recentVO.equals(selfRef.recentVO)) {
                        selfRef.setMessageText("");
                    }
                }
            });
        }
        return true;
    }

    /**
     * This cast expects ContactsInfoDO to be a GroupDTO or null. Any other type throws
     * ClassCastException here.
     */
    private String getGroupId(RecentVO recentVO) {
        GroupDTO group = ((GroupDTO) recentVO.ContactsInfoDO);
        if (group != null) {
            return group.enterpriseId;
        } else {
            LogUtils.logVerbose("recentVO.ContactsInfoDO is null.");
            return null;
        }
    }

    protected void bindGroup(RecentVO recentVO) {
        GroupDTO groupDTO = (GroupDTO) recentVO.ContactsInfoDO;
        if (groupDTO == null) {
            return;
        }
        // When the user is no longer a member, a DeleteRecentChatEvent for this chat is posted on
        // the host event bus one second later. The rest of the row is still rendered in the
        // meantime.
        if (!groupDTO.isJoin) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    facade.hostContext.getEventBus().post(new DeleteRecentChatEvent(
                            recentVO.getChatId()));
                }
            }, 1000);
        }

        // Message-box rows show the sender name followed by the group name in full-width brackets,
        // for example sender S in group G shows as "S（G）". The mute icon is always hidden, and the
        // badge always uses notify mode.
        if (recentVO instanceof ChatMessageBoxRecentVO) {
            setUsername(
                    ((ChatMessageBoxRecentVO) recentVO).getSenderName() + "（" + groupDTO.name
                            + "）");
            setSoundMuteHidden(true);
            updateUnreadBadge(recentVO.recentDO, true);
            updateAtAndNotice(recentVO.hasAt(), recentVO.hasBiDa());
        } else {
            updateAtAndNotice(recentVO.hasAt(), recentVO.hasBiDa());
            // Ordinary group rows fetch the notify state asynchronously. The callback sets the
            // mute icon and badge when it arrives, which can be after the name and avatar below
            // are already shown.
            facade.fetchNotifyState(recentVO, new SimpleCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean info) {
                    setSoundMuteHidden(info);
                    // 更新未读
                    updateUnreadBadge(recentVO.recentDO, info);
                }
            });

            setUsername(groupDTO.name);
        }
        avatarView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
        AvatarUtil.loadRoundAvatar(context, avatarView, groupDTO.avatar);
    }
}
