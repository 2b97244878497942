/*
 * Turns incoming chat messages and recent-notification events, delivered to EventBus @Subscribe
 * handlers, into a NotifyModel that is serialized to JSON and broadcast to a receiver inside the
 * app's own package. Both handlers check gates in the same order: the application-level
 * permission, then isNotifyEnabled, then isShowDetail, which chooses between a detailed title and
 * text or a generic one. They then call buildNotifyModel and attach a MessageModel carrying
 * routing codes. Every per-user toggle comes from the NotifyService looked up through QtRouter for
 * the session id and is combined with isSuppressed.
 */
package app.chat.notify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.StringIds;

import app.connection.ConnectionManager;
import app.device.status.OnlineDeviceTracker;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.chat.ChannelChat;
import im.valmeno.manager.msg.chat.ServicenoSession;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.event.NewRecentNotifyEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.msg.model.detail.VoiceDetail;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.lander.notify.NotifyService;
import im.valmeno.service.push.model.MessageModel;
import im.valmeno.service.push.model.NotifyModel;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.model.MessageVO;

import org.greenrobot.eventbus.Subscribe;

public class NotifyBroadcaster {

    LanderContainer session;
    /**
     * Created lazily by formatMessage, so it stays null until a message event first gets past all
     * the gates.
     */
    MessageSummaryFormatter formatter;
    ConnectionManager clientOnline;
    /**
     * Shared name lookup for service-number and direct chats; channel messages get a fresh query
     * bound to the channel id instead.
     */
    ChatInfoQuery userNames;

    public NotifyBroadcaster(LanderContainer session) {
        this.session = session;
        userNames = new ChatInfoQuery(session);
        clientOnline = ConnectionManager.getInstance(session);
    }

    /**
     * True when OnlineDeviceTracker reports that push should not be skipped; every toggle check
     * below requires this to be false.
     */
    private boolean isSuppressed() {
        OnlineDeviceTracker clients = OnlineDeviceTracker.getInstance(session);
        return !clients.shouldSkipPush();
    }

    /**
     * Strong reminders get both vibration and ring off. Otherwise vibration is always on, because
     * isStrong is false in that branch and the first operand short-circuits the router lookup,
     * while ring follows isSuppressed and the service's ring setting.
     */
    @NonNull
    public NotifyModel buildNotifyModel(String title, CharSequence content, boolean isStrong) {
        NotifyModel model = new NotifyModel(title, content.toString());
        if (isStrong) {
            model.setVibrate(false);
            model.setRing(false);
        } else {
            model.setVibrate(!isStrong || (!isSuppressed()
                    && QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isVibrateEnabled()));
            model.setRing(!isSuppressed()
                    && QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isRingEnabled());
        }
        return model;
    }

    /**
     * Master switch: requires isSuppressed to be false and the routed NotifyService to report
     * notifications enabled.
     */
    public boolean isNotifyEnabled() {
        return !isSuppressed()
                && QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isNotifyEnabled();
    }

    /**
     * Decides whether the notification may name the chat and show message text; when false, both
     * handlers fall back to the generic app title and the new-message text.
     */
    public boolean isShowDetail() {
        return !isSuppressed()
                && QtRouter.getInstance().navigation(session.getId(), NotifyService.class).isSupported();
    }

    /**
     * Gates run in order and any failure drops the event: a client reported online while
     * isSuppressed is true, synced, notify-flagged or already-read messages, the application
     * refusing notifications, the master switch, then the handler's per-message rule.
     */
    @Subscribe
    public void onReceiveMessage(NewMessageEvent event) {
        boolean isStrong = false;

        if (clientOnline.isClientOnline() && isSuppressed()) {
            LogUtils.logDebug("Has other client online.");
            return;
        }

        if (event.fromSync || event.notify || !event.unread
                || !AppHelper.asQtApplication(session.getContext()).shouldShowNotification()) {
            return;
        }

        if (!isNotifyEnabled()) {
            LogUtils.logDebug("Not enable notify.");
            return;
        }

        if (!event.handler.isNotifyRequired(event.message)) {
            LogUtils.logDebug("This message not notify.");
            return;
        }

        ChatType chatType = event.handler.getChatType();

        // The summary is computed before the detail decision and may later be replaced by the
        // channel prefix, NotifyDetail or voice text, or the generic text.
        CharSequence text = formatMessage(event.message);
        String title;
        InfoQuery infoQuery = null;
        if (isShowDetail()) {
            if (chatType == ChatType.channel) {
                // A channel-scoped query resolves the sender's display name; the enterprise id is
                // the group's, or empty when the group record is missing.
                infoQuery = new ChatInfoQuery(session, event.handler.getTargetId());
                ChannelChat chat = (ChannelChat) event.handler;
                GroupDTO chatInfo = chat.getGroup();
                title = chatInfo != null ? chatInfo.name : session.getContext().getString(StringIds.channel);

                String channelName = infoQuery.getName(event.message.getFrom(), chatInfo!= null ? chatInfo.enterpriseId: "");
                if (!TextUtils.isEmpty(channelName)) {
                    // Example: sender name S and summary hi give the text S:hi.
                    text = channelName + ":" + text;
                }
            } else if (event.handler instanceof ServicenoSession) {
                ServicenoSession servicenoSession = (ServicenoSession) event.handler;
                ServicenoDO servicenoDO = servicenoSession.getServiceno();
                title = servicenoDO != null ? servicenoDO.getName() : session.getContext().getString(StringIds.serviceno);
                infoQuery = userNames;
            } else if (event.handler.getChatInfo().isStrongReminder) {
                title = session.getContext().getResources().getString(StringIds.chat_detail_strong_reminder);
                isStrong = true;
            } else {
                title = userNames.getName( event.handler.getTargetId(), null);
                infoQuery = userNames;
            }

            // These replacements discard any channel sender prefix added above.
            if (event.message.getDetail() instanceof NotifyDetail) {
                NotifyMessageFormatter formatter = new NotifyMessageFormatter(
                        session.getContext(), session.getId(), chatType, infoQuery);
                text = formatter.getNotifyText(new MessageVO(event.message));
            } else if (event.message.getDetail() instanceof VoiceDetail) {
                text = "[" + getContext().getString(StringIds.voice) + "]" + ((VoiceDetail) event.message.getDetail()).text;
            }

            // An unresolved title also drops the message text, so no partial detail is shown.
            if (TextUtils.isEmpty(title)) {
                title = session.getContext().getResources().getString(StringIds.app_title);
                text = session.getContext().getResources().getString(StringIds.have_a_new_message);
            }
        } else {
            title = session.getContext().getResources().getString(StringIds.app_title);
            text = session.getContext().getResources().getString(StringIds.have_a_new_message);
        }
        NotifyModel notifyModel = buildNotifyModel(title, text, isStrong);
        MessageModel messageModel = new MessageModel();
        if (event.message.getDetail() instanceof BiDaDetail) {
            messageModel.setBidaRemind(((BiDaDetail) event.message.getDetail()).isRemind);
        }
        messageModel.setMsgId(event.message.msgId);
        messageModel.setMsgTime(event.message.xTime);
        // Chat type codes for the receiver: channel 2, media 3, app 5, anything else 1.
        messageModel.setMsgType(chatType == ChatType.channel ? 2 :
                (chatType == ChatType.app ? 5 :
                        (chatType == ChatType.media ? 3 : 1)));

        messageModel.setMsgCMD(event.message.getCmd());
        if(event.message.getDetail() instanceof CallDetail) {
            CallDetail callDetail = (CallDetail)event.message.getDetail();
            // Push type: voice call 2, video call 3, every non-call message 1.
            messageModel.setPushType(!callDetail.isVideo ? 2 : 3);
        } else {
            messageModel.setPushType(1);
        }
        messageModel.setFrom(event.message.from);
        messageModel.setTo(event.message.to);
        messageModel.setDomainId(event.handler.getChatIdDO().domainId);

        notifyModel.setMessageModel(messageModel);

        // setPackage confines the broadcast to this app; the receiver reads the serialized model
        // from the content extra.
        Intent intent = new Intent("im.valmeno.core.push.RECEIVER");
        intent.setPackage(session.getContext().getPackageName());
        intent.putExtra("event", "notification");
        intent.putExtra("content", GsonUtils.toJson(notifyModel));
        session.getContext().sendBroadcast(intent);
    }

    /**
     * Fewer gates than message events: only the application check and the master switch, with no
     * online-client, sync or unread check.
     */
    @Subscribe
    public void onReceiveNotify(NewRecentNotifyEvent event) {
        if (!AppHelper.asQtApplication(session.getContext()).shouldShowNotification()) {
            return;
        }

        if (!isNotifyEnabled()) {
            LogUtils.logDebug("Not enable notify.");
            return;
        }
        String title, text;
        if (isShowDetail()) {
            CharSequence detail = RecentNotifyFormatter.formatRecentNotify(session.getContext(), session, event.recentNotify);
            title = getContext().getResources().getString(StringIds.recent_notify);
            String type;
            // Maps the notify type to a label prefix; types without a case here, such as 8 and 9,
            // get an empty label, so the text starts with a bare colon followed by the body.
            switch (event.recentNotify.type) {
                case 4: {
                    type = getContext().getResources().getString(StringIds.recent_notify_system);
                }
                break;
                case 2: {
                    type = getContext().getResources().getString(StringIds.recent_notify_enterprise_invite);
                }
                break;
                case 1: {
                    type = getContext().getResources().getString(StringIds.recent_notify_friend_request);
                }
                break;
                case 5: {
                    type = getContext().getResources().getString(StringIds.recent_notify_conversation_apply);
                }
                break;
                case 3: {
                    type = getContext().getResources().getString(StringIds.recent_notify_enterprise_request);
                }
                break;
                case 6: {
                    type = getContext().getResources().getString(StringIds.recent_notify_serviceno_tool);
                }
                break;
                case 7: {
                    type = getContext().getResources().getString(StringIds.recent_notify_serviceno_sub);
                }
                break;
                default:
                    type = "";
            }

            text = type + ":" + detail;

            // The title here is a resource string, so this fallback applies only if that resource
            // is empty.
            if (TextUtils.isEmpty(title)) {
                title = session.getContext().getResources().getString(StringIds.app_title);
                text = session.getContext().getResources().getString(StringIds.have_a_new_message);
            }
        } else {
            title = session.getContext().getResources().getString(StringIds.app_title);
            text = session.getContext().getResources().getString(StringIds.have_a_new_message);
        }
        // Passing false means vibration is always set on.
        NotifyModel notifyModel = buildNotifyModel(title, text, false);
        MessageModel messageModel = new MessageModel();
        // 103 marks a recent-notify entry; the command comes from the last message, or 0 when
        // there is none.
        messageModel.setMsgType(103);
        messageModel.setMsgCMD(event.recentNotify.lastMessage != null ? event.recentNotify.lastMessage.getCMD() : 0);
        notifyModel.setMessageModel(messageModel);

        Intent intent = new Intent("im.valmeno.core.push.RECEIVER");
        intent.setPackage(session.getContext().getPackageName());
        intent.putExtra("event", "notification");
        intent.putExtra("content", GsonUtils.toJson(notifyModel));
        session.getContext().sendBroadcast(intent);
    }

    /**
     * The formatter is kept per broadcaster and reused for later messages.
     */
    private String formatMessage(MessageDO messageDO) {
        if (formatter == null) {
            formatter = new MessageSummaryFormatter(session.getContext());
        }
        return formatter.getSummary(messageDO);
    }

    public Context getContext() {
        return session.getContext();
    }
}
