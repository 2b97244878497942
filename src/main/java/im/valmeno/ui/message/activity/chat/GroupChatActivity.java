/*
 * Runs a group chat screen. loadFacadeData reads the "id" parameter, builds the group facade and
 * its notice helper, checks membership and then draws the header, the type badge, the archived
 * banner and the input hint. EventBus subscribers keep that state current as accounts, the group,
 * its settings and its notices change, and they feed mentions, quotes and task results into the
 * input view. A LiveData red-dot flag drives a notice popup, and reading that notice re-checks the
 * flag. onCreate registers with AppHelper.eventBus and onDestroy unregisters, and each new
 * instance posts KeepSingleActivityEvent so other open instances finish.
 */
package im.valmeno.ui.message.activity.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.manager.task.event.SendTaskEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.service.AccountRemarkService;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.event.GroupNoticePublishEvent;
import im.valmeno.sdk.group.event.GroupNoticeUpdateEvent;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.sdk.group.model.GroupNoticePopupInfoDTO;
import im.valmeno.ui.message.dialog.NoticeDialogBuilder;
import im.valmeno.ui.message.event.ClearAddOneEvent;
import im.valmeno.ui.message.event.ClickAtAppEvent;
import im.valmeno.ui.message.event.EmptyEvent;
import im.valmeno.ui.message.event.EnableForwardMoreMsgEvent;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.chat.GroupChatFacadeExt;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.ArchivedChannelPopup;
import im.valmeno.ui.message.view.MessagePopupWindow;
import im.valmeno.ui.message.view.input.ChannelInputView;
import im.valmeno.ui.message.view.voice.VoiceTextInputPopupV2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/chat/channel")
public class GroupChatActivity extends ChatActivity<GroupChatFacade, ChannelInputView> implements ArchivedChannelPopup.OnArchivedOkListener {
    /**
     * Created in bindListeners. onPause dismisses it without a null check, so bindListeners has to
     * run before the first onPause.
     */
    VoiceTextInputPopupV2 voiceTextInputPopup;
    /**
     * Archived-channel banner laid over the chat content. showFrameView removes it and clears this
     * field before any new one is attached, so at most one instance is shown.
     */
    ArchivedChannelPopup frameView;
    MessagePopupWindow dialog;
    /**
     * Created in loadFacadeData and keyed on the facade's group id. The red-dot, notice and read
     * paths all dereference it, so they rely on loadFacadeData having run.
     */
    GroupChatFacadeExt chatFacadeExt;
    /**
     * The single notice popup. showNoticePopup dismisses the previous one before it builds a new
     * one.
     */
    QtAlertDialog noticeDialog;

    /**
     * Subscribes on the main thread to the red-dot LiveData, with this activity as lifecycle
     * owner. Each emission shows or hides the header dot, and a true value also starts
     * observeNotice so the pending notice is fetched and shown.
     */
    private void observeUnreadDot() {
        ThreadUtils.runOnMain(() -> chatFacadeExt.hasNoticeRedPoint().observe(this, aBoolean -> {
            findViewById(ViewIds.db_header_detail_icon_dot).setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            if (aBoolean) {
                observeNotice();
            }
        }));
    }

    /**
     * Each emission of the pending-notice LiveData replaces any open popup with a new one for that
     * notice.
     */
    private void observeNotice() {
        chatFacadeExt.getNeedPopUpNotice().observe(this, groupNoticePopupInfoDTO -> showNoticePopup(groupNoticePopupInfoDTO));
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_chat;
    }

    /**
     * Opens the channel details page.
     */
    @Override
    protected void onDetailClick() {
        // Navigation waits until the group has loaded, because the details page needs the group
        // id.
        if (getFacade() != null && getFacade().getGroup() != null) {
            RouteBuilder builder = RouteBuilder.of(this, "/channel/details");
            builder.putString("id", getFacade().getGroupId());
            builder.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.navigate();
            overridePendingTransition(AnimationResources.push_left_in, AnimationResources.push_left_out);
        }
    }

    /**
     * The order matters here. The helper is built first, loadGroupInfo runs before
     * checkChannelJoined reads getGroup, and the helper is initialised with facade.getGroupId so
     * both work on the same group. An empty "id" aborts loading with a DataException.
     */
    @Override
    protected void loadFacadeData() throws DataException {
        String groupId = getDataParams().getString("id");
        if (TextUtils.isEmpty(groupId)) {
            throw new DataException("ofUserName is empty.");
        }
        chatFacadeExt = new GroupChatFacadeExt(this);
        facade = new GroupChatFacade(getLander(), groupId);
        facade.loadGroupInfo();
        chatFacadeExt.init(lander, facade.getGroupId());
        checkChannelJoined();
        observeUnreadDot();
    }


    @Override
    protected void onFacadeInitialized() {
        super.onFacadeInitialized();
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();
        voiceTextInputPopup = new VoiceTextInputPopupV2(this, getLander());
        voiceTextInputPopup.setRecordCallback(this);
        inputView.setVoicePopup(voiceTextInputPopup);
    }


    @Override
    protected void initChatView() {
        super.initChatView();
    }

    /**
     * Long-press actions are only offered when the user may send in this group.
     */
    @Override
    public void onContentLongPress() {
        if (isSendAllowed()) {
            super.onContentLongPress();
        }
    }

    @Override
    protected void applyDefaultMessage() {
        super.applyDefaultMessage();
    }


    /**
     * True only when the facade exists, its group has loaded and the facade reports group access.
     * The mention, quote-name and input-hint paths use it as their gate.
     */
    public boolean isSendAllowed() {
        return facade != null && ((GroupChatFacade) facade).getGroup() != null && facade.hasGroupAccess();
    }


    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-empty enterprise name is shown as the subtitle. An empty or null name clears the text
     * and hides the view.
     */
    protected void updateSubtitle() {
        if (getFacade() != null) {
            String enterpriseName = getFacade().getEnterpriseName();

            if (!TextUtils.isEmpty(enterpriseName)) {
                subtitleText.setText(enterpriseName);
                subtitleText.setVisibility(View.VISIBLE);
            } else {
                subtitleText.setText("");
                subtitleText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs on the UI thread and covers four cases. A null group shows a toast and finishes. A
     * group not joined with type 1 or 3 opens "/channel/details" for dto.id and finishes, while
     * any other unjoined type shows a toast and finishes. A joined group fills the header and
     * subtitle. For example, an unjoined group of type 3 takes the user to its details page rather
     * than to a toast.
     */
    protected void checkChannelJoined() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (((GroupChatFacade) facade).getGroup() != null) {
                    GroupDTO dto = ((GroupChatFacade) facade).getGroup();
                    if (!dto.isJoin) {
                        if (dto.type != 1 && dto.type != 3) {
                            QtToast.showToastTime(getApplicationContext(), StringIds.chat_channel_unjion, 1500);
                            finish();
                        } else {
                            RouteBuilder builder = RouteBuilder.of(getActivity(),
                                    "/channel/details");
                            builder.putString("id", dto.id);
                            builder.navigate();
                            finish();
                        }
                    } else {
                        refreshHeader(((GroupChatFacade) facade).getGroup());
                        updateSubtitle();
                    }
                } else {
                    QtToast.showToastTime(getApplicationContext(), StringIds.chat_channel_unjion, 1500);
                    finish();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        Activity activity = event.activity;
        // The hashCode comparison keeps the instance that posted the event alive. Because each new
        // instance posts from onCreate, every other open GroupChatActivity finishes and only the
        // newest remains.
        if (activity instanceof GroupChatActivity && activity.hashCode() != this.hashCode()) {
            finish();
        }
    }


    /**
     * Runs after a 1000 ms delay. Any attached banner is removed first, so each call re-evaluates
     * from scratch and a non-archived call simply removes it. A new banner is added only when the
     * group is archived and still listed in recent channels, and its OK button reaches
     * onArchivedOkClick.
     */
    public void showFrameView(boolean isArchived) {
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                // Guards against the activity finishing during the one-second delay.
                if (isFinishing()) {
                    return;
                }
                if (frameView != null && frameView.isAttached()) {
                    frameView.removeFromParent();
                    frameView = null;
                }

                if (!isArchived) {
                    return;
                }

                if (!((GroupChatFacade) facade).isInRecentChannels()) {
                    return;
                }

                // The banner is attached inside fl_chat_content, which must be a FrameLayout
                // because of this cast.
                FrameLayout frameLayout = (FrameLayout) findViewById(ViewIds.fl_chat_content);
                if (frameView == null) {
                    frameView = new ArchivedChannelPopup(frameLayout);
                    frameView.setListener(GroupChatActivity.this);
                }
                frameView.addToParent();
            }
        }, 1000);
    }

    /**
     * Only non-enterprise groups are handled here, since enterprise members are updated through
     * onUpdateUser. The list is redrawn only when updateAccountSenders reports that a shown sender
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdate(AccountUpdateEvent event) {
        if (facade != null && !((GroupChatFacade) facade).isEnterpriseGroup()) {
            if (facade.updateAccountSenders(event.account)) {
                refreshMessageList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAtAll(ChatItemFacade.AtAllEvent event) {
        if (isSendAllowed()) {
            // When @all is available it is inserted as a real mention with atAllId. Otherwise a
            // toast is shown and the label is inserted as plain text with no mention id.
            if (event.available) {
                inputView.insertMention(getString(StringIds.all_member), event.atAllId);
            } else {
                QtToast.showToast(this, getResources().getString(StringIds.at_all_count_less), 2000);
                inputView.insertText2(activity.getString(StringIds.all_member));
            }
        }
    }

    @ActivityResult(requestCode = 513)
    public void onAtMember(Intent data) {
        GroupMemberDTO member = data.getParcelableExtra("key_choose_group_member");
        if (member != null) {
            if ("AT_ALL_ITEM_ID".equals(member.getAccountId())) {
                this.onAtAll(new ChatItemFacade.AtAllEvent(true));
            } else if (member.type == 1) {
                ChatItemFacade.AtUserEvent atUserEvent = new ChatItemFacade.AtUserEvent("app:" + member.getAccountId(), member.getName());
                atUserEvent.setFromMemberList(true);
                this.onAtUser(atUserEvent);
            } else {
                ChatItemFacade.AtUserEvent atUserEvent = new ChatItemFacade.AtUserEvent(member.getAccountId(), member.getName());
                atUserEvent.setFromMemberList(true);
                this.onAtUser(atUserEvent);
            }
        }
    }

    /**
     * 输入框拼接上@
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAtUser(ChatItemFacade.AtUserEvent event) {
        // Mentioning yourself is ignored. equals is called on event.accountId, so that id must not
        // be null.
        if (event.accountId.equals(getLander().getId())) {
            return;
        }
        if (isSendAllowed()) {
            // The event's name is overwritten with the remark-aware name before it is inserted.
            event.name = resolveNickname(event.accountId, event.name);
            inputView.insertAtMention(event.accountId, event.name, event.fromMemberList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChanelChange(GroupUpdateEvent event) {
        if (facade == null) {
            return;
        }
        // Only updates for the group on screen are handled. A pending or changed group closes the
        // screen, and any other update replaces the cached group and redraws the header.
        if (event.getData().equals(getFacade().getGroup())) {
            if (event.pending) {
                finish();
            } else if (event.isChanged()) {
                finish();
            } else {
                getFacade().setGroup((GroupDTO) event.getData());
                refreshHeader((GroupDTO) event.getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearAddOne(ClearAddOneEvent event) {
        // Passes the newest message, which is the last one in messageList, or null when the list
        // is empty.
        if (((GroupChatFacade) facade).messageList.size() == 0) {
            scrollToLatest(null, false);
        } else {
            scrollToLatest(((GroupChatFacade) facade).messageList.get(((GroupChatFacade) facade).messageList.size() - 1).messageDO, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickAtApp(ClickAtAppEvent event) {
        // Opens the tapped app's service-account page, with this chat's enterprise id sent as
        // "domainId".
        RouteBuilder builder = RouteBuilder.of("/serviceno/details");
        builder.putString("id", event.getAppId());
        builder.putString("domainId", getFacade().getEnterpriseId());
        builder.navigate();
    }

    /**
     * Opens the group member list in "at" mode with request code 513, and the chosen member comes
     * back through onAtMember. Nothing opens until the group has loaded.
     */
    @Override
    public void onCancel() {
        if (getFacade().getGroup() != null) {
            RouteBuilder builder = RouteBuilder.of(this, "/channel/member/list");
            builder.putString("title", "选择要@的人");
            builder.putString("groupId", getFacade().getGroupId());
            builder.putString("enterpriseId", getFacade().getGroup().enterpriseId);
            builder.putValue("at", true);
            builder.navigateForResult(513);
        }
    }

    /**
     * A null group is only logged. A group the user has not joined shows a toast and closes the
     * screen. Otherwise the title is set and a badge is chosen by type: 0 and 1 get their own
     * labels, 3 and 4 also take the app colour on a grey background, and any other type hides the
     * badge.
     */
    private void refreshHeader(GroupDTO channel) {
        if (channel == null) {
            LogUtils.logDebug("channel == null");
            return;
        }

        if (!channel.isJoin) {
            QtToast.showToastTime(getApplicationContext(), StringIds.chat_channel_unjion, 1500);
            finish();
            return;
        }

        titleText.setText(channel.name);
        headerTitleView.setVisibility(View.VISIBLE);
        if (channel.type == 0) {
            headerTitleView.setText(StringIds.chat_title_make_private);

        } else if (channel.type == 1) {
            headerTitleView.setText(StringIds.chat_title_make_public);
        } else if (channel.type == 3) {
            headerTitleView.setText(StringIds.chat_title_make_all);
            headerTitleView.setTextColor(getResources().getColor(ColorRes2.app_color));
            headerTitleView.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray_all_group);
        } else if (channel.type == 4) {
            headerTitleView.setText(StringIds.chat_title_make_department);
            headerTitleView.setTextColor(getResources().getColor(ColorRes2.app_color));
            headerTitleView.setBackgroundResource(DrawableIds.bg_chat_title_type_make_gray_all_group);
        } else {
            headerTitleView.setVisibility(View.GONE);
        }

        // An archived group resets and hides the input. A group that is not archived shows it, and
        // speakType 4 (a muted group) takes precedence over the no-permission hint. showFrameView
        // is called in both branches, so a refresh after unarchiving removes the banner.
        if (channel.isArchived) {
            inputView.resetInput();
            inputView.setVisibility(View.GONE);
            showFrameView(channel.isArchived);
        } else {
            inputView.setVisibility(View.VISIBLE);

            if (facade.getGroupSetting() != null && facade.getGroupSetting().speakType == 4) {
                inputView.showHint(StringIds.chat_channel_bbs_shut_up);
            } else if (!isSendAllowed()) {
                inputView.showHint(StringIds.chat_channel_bbs_no_permission);
            } else {
                inputView.sendBida();
            }

            showFrameView(channel.isArchived);
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableForwardMoreMsgEvent(EnableForwardMoreMsgEvent msgEvent) {
        // Tags the forwarded selection with this channel's id before the base class handles it.
        msgEvent.selection.putString("channelId", facade.getGroupId());
        super.onEnableForwardMoreMsgEvent(msgEvent);
    }

    // 刷新群的公告红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupNoticePublish(GroupNoticePublishEvent event) {
        // The event must be for this chat's key and not from the current user. The dot is then
        // shown directly, without asking the helper.
        if (facade != null
                && event.getGroupId().equals(((GroupChatFacade) facade).chatKey)
                && !event.getPublisherId().equals(lander.getId())) {
            findViewById(ViewIds.db_header_detail_icon_dot).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupNoticeUpdate(GroupNoticeUpdateEvent event) {
        if (facade != null
                && event.getNotice().getGroupId().equals(((GroupChatFacade) facade).chatKey)
                && !event.getNotice().getPublisherAccountId().equals(lander.getId())
        ) {
            // Unlike the publish handler, this one re-reads the helper's unread flag, so the dot
            // can be hidden as well as shown.
            chatFacadeExt.hasNoticeRedPoint().observe(this, hasUnread ->
                    findViewById(ViewIds.db_header_detail_icon_dot)
                            .setVisibility(hasUnread ? View.VISIBLE : View.GONE));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSettingChange(GroupSettingUpdateEvent event) {
        // Dereferences getGroup().id, so a group must already be loaded. The header is redrawn so
        // the muted and permission hints follow the new setting.
        if (facade != null && event.getGroupSetting().id.equals(getFacade().getGroup().id)) {
            facade.setGroupSetting(event.getGroupSetting());
            refreshHeader(facade.getGroup());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadDataSuccess(EmptyEvent event) {
        // After a load, scrolls to the last message, unless the screen is closing or the list is
        // empty.
        if (!isDestroyed() && !isFinishing()
                && ((GroupChatFacade) facade).messageList.size() > 0) {
            scrollToLatest(((GroupChatFacade) facade).messageList.get(((GroupChatFacade) facade).messageList.size() - 1).messageDO, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通知其他群聊页面关闭，只保留当前页面
        if (lander != null) {
            lander.getBus().post(new KeepSingleActivityEvent(this));
        }
        AppHelper.eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the helper, the voice popup and the dialog before super.onDestroy. The bus is
        // unregistered after it.
        if (chatFacadeExt != null) {
            chatFacadeExt.onDestroy();
        }
        if (voiceTextInputPopup != null) {
            voiceTextInputPopup.release();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        AppHelper.eventBus.unregister(this);
    }

    @Override
    protected void onPause() {
        voiceTextInputPopup.dismiss();
        super.onPause();
    }

    @Override
    public void onReceiveAck(MessageAckEvent ack) {
        super.onReceiveAck(ack);
        // The base class handles the acknowledgement first, then the view is scrolled with force
        // set to true.
        scrollToLatest(ack.message, true);
    }

    /**
     * Quotes a message: mentions its sender and shows the quoted body in the input view.
     *
     * @param refEvent RefEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefMsg(ChatItemFacade.RefEvent refEvent) {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_reply_click");
        // The remark-aware name is stored both in the event and in the local variable used below.
        final String senderName = refEvent.senderName = resolveNickname(refEvent.senderAccountId, refEvent.senderName);
        // Quoting someone else's message inserts an @ mention of its sender. Quoting your own
        // message only focuses the input.
        if (!refEvent.senderAccountId.equals(lander.getId())) {
            inputView.insertAtMention(refEvent.message.getFrom(), senderName, false);
        } else {
            inputView.requestInputFocus();
        }
        inputView.showRef(senderName + ":" + refEvent.message.getBody());
        // refEvent.senderName already holds the resolved name at this point, so the stored
        // reference matches the text shown.
        getRefHolder().setRefDetail(getRefHolder().buildRefDetail(refEvent.message, refEvent.senderAccountId, refEvent.senderName));
    }

    /**
     * Offers two choices once a task has been sent. Index 0 opens the task's details when the
     * event carries a task, and any other index just closes the dialog, which was already
     * dismissed on entry.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendTaskSuccess(SendTaskEvent event) {
        if (!isDestroyed() && !isFinishing()) {
            String[] items = new String[2];
            items[0] = getString(StringIds.go_task);
            items[1] = getString(StringIds.stay_channel);

            DialogFactory.createTitledListDialog(this, getResources().getString(StringIds.has_sent), items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            if (event.task != null) {
                                RouteBuilder builder = RouteBuilder.of(GroupChatActivity.this, "/task/details");
                                builder.putString("taskId", event.task.taskId);
                                builder.navigate();
                            }
                            break;
                        default:
                            dialog.dismiss();
                            break;

                    }
                }
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUser(EnterpriseAccountUpdateEvent event) {
        // Only updates from the same enterprise as this group are applied, and the list is redrawn
        // only when a shown sender changed.
        if (facade != null
                && event.account.enterpriseId.equals(((GroupChatFacade) facade).getEnterpriseId())) {
            if (facade.updateAccountSenders(event.account)) {
                refreshMessageList();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * The read callback marks the notice as read, then updates the dot from the result. If unread
     * notices remain, it observes again so the next popup can appear. The callback returns null as
     * its type requires.
     */
    private void showNoticePopup(GroupNoticePopupInfoDTO noticePopupInfoDTO) {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        noticeDialog = new NoticeDialogBuilder(this, noticePopupInfoDTO,
                () -> {
                    chatFacadeExt.readNotice(noticePopupInfoDTO.getNoticeId())
                            .observe(GroupChatActivity.this, aBoolean -> {
                                findViewById(ViewIds.db_header_detail_icon_dot)
                                        .setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                                if (aBoolean) {
                                    observeNotice();
                                }
                            });
                    return null;
                }).create();
        noticeDialog.show();
    }

    @Override
    @NonNull
    protected ChannelInputView createInputView() {
        // Configured for channel mode, with getContent as the receiver id.
        inputView = new ChannelInputView(this);
        inputView.setChannelChat(true);
        inputView.setReceiverId(getContent());
        return inputView;
    }

    private synchronized void scrollToLatest(final MessageDO message, boolean force) {
    }

    @Override
    protected void setMoreEnabled(boolean initialLoad) {
        // Only the initial load re-checks group details, and membership is checked again only when
        // refreshGroupDetail returns true.
        if (initialLoad) {
            if (facade.refreshGroupDetail()) {
                checkChannelJoined();
            }
        }
    }

    /**
     * A draft is restored only into a group that is joined and not archived. If the group has not
     * loaded yet, one retry runs 500 ms later through the input view. If the group is still null
     * then, the draft is dropped.
     */
    @Override
    protected void insertDraft(CharSequence text, final RefDetail refDetail) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GroupDTO group = getFacade().getGroup();
                if (group != null) {
                    if (group.isJoin && !group.isArchived) {
                        GroupChatActivity.super.insertDraft(text, refDetail);
                    }
                }
            }
        };
        if (getFacade().getGroup() == null) {
            inputView.postDelayed(runnable, 500);
        } else {
            runnable.run();
        }
    }

    @Override
    public void onArchivedOkClick(ArchivedChannelPopup popup) {
        // Clears the chat from recents, redraws the list, empties the input and closes the screen.
        getFacade().resetRecent();
        refreshMessageList();
        inputView.getText().clear();
        finish();
    }

    /**
     * Returns the caller's name unless the sender has a remark. A group of type 2 then uses the
     * contact's account name, and any other type uses the enterprise member name under the group's
     * enterpriseId. Any exception during these lookups falls back to senderName.
     */
    private String resolveNickname(String senderId, String senderName) {
        try {
            AccountRemarkService remarkService = QtRouter.getInstance().navigation(getLander().getId(), AccountRemarkService.class);
            if (!remarkService.hasRemark(senderId))
                return senderName;
            GroupService groupService = QtRouter.getInstance().navigation(getLander().getId(), GroupService.class);
            GroupDTO group = groupService.getGroupFromId(facade.getGroup().id);
            if (group.type == 2) {
                ContactService contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
                return contactService.getAccountById(senderId).accountName;
            } else {
                EnterpriseService enterpriseService = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
                return enterpriseService.getEnterpriseHelper(group.enterpriseId).getEnterpriseAccountById(senderId).name;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return senderName;
        }
    }

    @Override
    protected void addMessage(final MessageDO message, boolean autoScroll) {
        // A message is accepted when the list is empty or its xTime is at least that of the first
        // item. For example, with the first item at 1000, a message at 900 is skipped. indexOf
        // then drops any message already in the list.
        if (((GroupChatFacade) facade).messageList.size() == 0 || ((GroupChatFacade) facade).messageList.get(0).getxTime() <= message.getxTime()) {
            final MessageVO messageVO = facade.toMessageVO(message);
            if (((GroupChatFacade) facade).messageList.indexOf(messageVO) == -1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((GroupChatFacade) facade).appendIfVisible(messageVO);
                        refreshMessageList();
                        scrollToLatest(message, true);
                        // A command 521 message makes the screen observe pending notices again.
                        if (message.getCmd() == 521) {
                            observeNotice();
                        }
                    }
                });
                // Runs on the calling thread, not inside the UI runnable.
                if (loadMoreHelper != null && loadMoreHelper.isTranscriptAlwaysOn()) {
                    facade.markBiDaIfNeeded(message);
                }
            }
        }

        // A message without auto-scroll shows the navigator, unless the current user sent it.
        if (!autoScroll) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.getFrom().equals(getLander().getId())) {
                        return;
                    }
                    showMessageNavigator(message.getMsgId());
                }
            });
        }

    }

    @Override
    protected void attachRef(RefDetail refDetail) {
        // A null reference leaves the input and the ref holder untouched.
        if (refDetail != null) {
            inputView.showRef(refDetail.refSenderName + ":" + refDetail.refBody);
            getRefHolder().setRefDetail(refDetail);
        }
    }

    @Override
    public int getType() {
        return 1;
    }
}
