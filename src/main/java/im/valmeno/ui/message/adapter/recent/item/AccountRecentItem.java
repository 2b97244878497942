/*
 * The recent-list row for a one-to-one chat. renderIfCurrent fills the avatar and name when the
 * row's contact info is an account, then updates the mention and BiDa flags. It then asks the
 * facade for the notify state, which drives the mute icon and the unread badge. bindCachedContent
 * formats the last message itself when the base class has not bound cached content.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.view.View;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.views.AvatarUtil;

/**
 * Row of a one-to-one chat: the other account's avatar and name, the last message and the unread
 * count (a dot only, when the chat's notifications are off).
 */
public class AccountRecentItem extends RecentMessageHolder {

    public AccountRecentItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.item_recent);
    }

    @Override
    protected void renderIfCurrent(RecentVO recentVO) {
        super.renderIfCurrent(recentVO);
        if (recentVO.ContactsInfoDO instanceof AccountDO) {
            AccountDO account = (AccountDO) recentVO.ContactsInfoDO;
            avatarView.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            // A null or empty avatar address falls back to the round failure icon.
            if (account.getAvatar() != null && !account.getAvatar().isEmpty()) {
                AvatarUtil.loadRoundAvatar(context, avatarView, account.getAvatar());
            } else {
                AvatarUtil.loadResource(context, avatarView, DrawableIds.icon_avatar_fail_round);
            }
            setUsername(account.getName());
        }
        updateAtAndNotice(recentVO.hasAt(), recentVO.hasBiDa());
        // The mute icon and badge are updated only when the notify state arrives, which may be
        // after this method returns.
        facade.fetchNotifyState(recentVO, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean notify) {
                setSoundMuteHidden(notify);
                updateUnreadBadge(recentVO.recentDO, notify);
            }
        });
    }

    @Override
    protected boolean bindCachedContent(RecentVO recentVO, Object content) {
        if (super.bindCachedContent(recentVO, content)) {
            return true;
        }
        // Unsupported message types get their own binding. Other bodies are formatted and stored
        // on the row, so a later bind can reuse them.
        if (MessageInfo.Type.nonsupport.equalsName(recentVO.getMessageDO().getType())) {
            bindNonSupport(recentVO.getMessageDO());
        } else {
            String body = formatMessageBody(recentVO.getMessageDO());
            setMessageText(body);
            recentVO.setBody(body);
        }
        // Returns true in both branches, so the row always counts as bound here.
        return true;
    }
}
