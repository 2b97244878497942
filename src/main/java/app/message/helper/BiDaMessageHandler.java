/*
 * Turns bida text messages into reminder dialog messages and handles the two actions those dialogs
 * offer. The constructor resolves the contact, friends and group services and subscribes the
 * handler to the container's event bus. Sync and dialog-creation events feed sendBidaReminders,
 * which asks BiDaManager which local ids still need a reminder, keeps the last one, applies the
 * group notify setting and posts a ReceiveDialogMsgEvent built by buildDialogMsg. The dialog
 * buttons carry "bida/read" and "bida/verify" URLs with aid, chatType and msgId arguments. The
 * FunctionInterceptorEvent handler reads those same arguments and either marks the message read or
 * validates it and opens the chat.
 */
package app.message.helper;

import android.content.ContentResolver;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.FunctionInterceptorEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.event.CreateBiDaDialogEvent;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.manager.msg.event.ReceiveDialogMsgEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.server.BidaNeedRemindSO;
import im.valmeno.pluto.protocol.base.component.Button;
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.FriendsService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.sdk.group.model.GroupSettingDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理闭达消息
 */
public class BiDaMessageHandler {

    /**
     * Assigned in registerBus and used by sendBidaReminders to ask which messages still need a
     * reminder.
     */
    BiDaManager msgManager;
    ContactService contactService;
    GroupService groupService;
    FriendsService friendsService;
    /**
     * Static, so each constructor call overwrites it, and the static buildDialogMsg works with the
     * container of the most recently constructed handler.
     */
    private static LanderContainer landerContext;

    /**
     * Returns the handler already registered in the container; a ClassNotFoundException means none
     * is registered, so a new one is built and registered.
     */
    public static BiDaMessageHandler getInstance(LanderContainer landerContext) {
        try {
            return landerContext.getService(BiDaMessageHandler.class);
        } catch (ClassNotFoundException e) {
            return landerContext.register(new BiDaMessageHandler(landerContext));
        }
    }

    /**
     * The services are looked up through QtRouter under the container id before registerBus
     * subscribes the handler, so event handlers find them already set.
     */
    public BiDaMessageHandler(LanderContainer landerContext) {
        this.landerContext = landerContext;

        contactService = QtRouter.getInstance()
            .navigation(landerContext.getId(), ContactService.class);
        friendsService = QtRouter.getInstance()
            .navigation(landerContext.getId(), FriendsService.class);
        groupService = QtRouter.getInstance()
            .navigation(landerContext.getId(), GroupService.class);
        registerBus();

    }

    /**
     * Shared error path for every check below: it posts a 4000 ms toast through the serial
     * executor, so callers only have to return false.
     */
    private void showBidaError() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                QtToast.showToast(landerContext.getContext(),
                    landerContext.getContext().getString(StringIds.chat_bida_message_status_error), 4000);
            }
        });

    }

    /**
     * Reminds only for the single message in the event, and only while the application does not
     * report reminders as suppressed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCreateBiDaDialogEvent(CreateBiDaDialogEvent event) {
        if (!AppHelper.asQtApplication(landerContext.getContext()).isRemindSuppressed()) {
            sendBidaReminders(Collections.singletonList(event.msg));
        }
    }

    /**
     * Forwards the request id as a ReadDialogMsgEvent only when the event is enabled; otherwise it
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReadBida(BiDaEvent event) {
        if (event.enabled) {
            landerContext.getBus().post(new ReadDialogMsgEvent(event.reqId));
        }
    }

    /**
     * Both paths read aid, chatType and msgId from the arguments; a missing or non-numeric msgId
     * makes Long.parseLong throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onVerify(FunctionInterceptorEvent event) {
        if (event.path.equals("/bida/verify")) {
            //{aid, chatType, msgId}
            String aid = event.arguments.get("aid");
            String chatType = event.arguments.get("chatType");
            String verifyMsgId = event.arguments.get("msgId");

            //检测消息是否有效
            boolean messageValid = checkMessageValid(chatType, aid, Long.parseLong(verifyMsgId));
            // Each check shows its own error toast before returning false, so these branches just
            // stop.
            if (!messageValid) {
                return;
            }
            // Any chatType other than the chat name is treated as a group here.
            if (chatType.equals(MessageInfo.ChatType.chat.name())) {//单聊
                boolean allowed = checkContactAllowed(aid);
                if (!allowed) {
                    return;
                }
            } else {//群聊
                boolean allowd = checkGroupAllowed(aid);
                if (!allowd) {
                    return;
                }
            }

            //打开会话
            openChatPage(aid, chatType);
        } else if (event.path.equals("/bida/read")) {
            //{aid, chatType, msgId}
            String aid = event.arguments.get("aid");
            String chatType = event.arguments.get("chatType");
            long verifyMsgId = Long.parseLong(event.arguments.get("msgId"));
            // The same rule as in verify: anything that is not "chat" maps to channel.
            MessageInfo.ChatType type = chatType.equals(MessageInfo.ChatType.chat.name())
                ? MessageInfo.ChatType.chat : MessageInfo.ChatType.channel;
            BiDaManager manager = BiDaManager.getInstance(landerContext);
            try {
                // An IOException is only printed, and the user gets no toast.
                manager.markRead(Long.valueOf(verifyMsgId), type, aid);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false only for a channel message whose group setting exists and has notifyType 0;
     * other chat types, a null setting or an unparsable type all return true.
     */
    private boolean shouldNotify(QtBiDaTextMsg msg) {
        try {
            if (MessageInfo.ChatType.channel
                .equalsName(MessageInfo.ChatType.valueOf(msg.getType()).name())) {
                GroupSettingDTO groupSetting = groupService.getGroupSetting(msg.getTo());
                if (groupSetting != null && groupSetting.notifyType == 0) {
                    return false;
                }
            }
        } catch (ParserMessageException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Subscribes this instance and fetches the BiDaManager that sendBidaReminders uses.
     */
    public void registerBus() {
        landerContext.getBus().register(this);
        msgManager = BiDaManager.getInstance(landerContext);
    }

    /**
     * Shares its name with the handler above but takes a different event type, so EventBus
     * delivers each event type to its own method; an empty message list is skipped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCreateBiDaDialogEvent(MessageSyncedEvent event) {
        LogUtils.logError("MessageSync over");
        List<QtBiDaTextMsg> messages = event.messages;
        if (messages.size() > 0) {
            sendBidaReminders(messages);
        }

    }

    /**
     * send bida reminders
     */
    private void sendBidaReminders(List<QtBiDaTextMsg> messages) {
        // Only the last id returned by the server is tried, so at most one dialog is posted per
        // call. For example, if the messages have ids a, b and c and the server returns [a, c], c
        // is chosen; if c's group has notifyType 0, nothing is posted and a is not tried.
        List<String> ids = new ArrayList<>();
        for (QtBiDaTextMsg msg : messages) {
            ids.add(msg.getLocalId());
        }
        BidaNeedRemindSO remindSO = null;
        try {
            remindSO = msgManager.getNeedRemind(ids);
            //取最后一个需要通知的消息
            if (remindSO.isOk() && remindSO.data != null && remindSO.data.size() > 0) {
                String localId = remindSO.data.get(remindSO.data.size() - 1);
                for (QtBiDaTextMsg msg : messages) {
                    //判断返回的是否需要通知，并且需要通知
                    if (msg.getLocalId().equals(localId) && shouldNotify(msg)) {
                        landerContext.getBus()
                            .post(new ReceiveDialogMsgEvent(Arrays.asList(buildDialogMsg(msg)), false));
                        LogUtils.logError("send dialog message");
                        break;
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the message up in the local database; a null result, including one caused by a
     * database error, or status 3 shows the error toast and fails.
     */
    private boolean checkMessageValid(String chatType, String aid, long msgId) {
        MessageDO bida = queryMessage(chatType, aid, msgId);
        if (bida == null) {
            showBidaError();
            return false;
        } else if (bida.status == 3) {
            showBidaError();
            return false;
        }
        return true;
    }

    /**
     * Rejects only when the account was loaded, is not a colleague and is not a friend; if the
     * account lookup fails, the contact is allowed.
     */
    private boolean checkContactAllowed(String aid) {
        AccountDO accountInfo = null;
        try {
            accountInfo = contactService.getAccountById(aid);
        } catch (IOException e) {
            e.printStackTrace();
        }
        boolean friend = friendsService.isFriend(aid);
        if (accountInfo != null && !accountInfo.isColleague && !friend) {
            showBidaError();
            return false;
        }
        return true;
    }

    /**
     * build dialog message
     */
    public static QtDialogMsg buildDialogMsg(QtBiDaTextMsg textMsg) {
        List<Button> buttons = new ArrayList<>();
        Button remindButton = new Button();
        // The URL prefix is the second entry of AppConfig.qrcodeInterceptPrefixes.
        String func=AppConfig.qrcodeInterceptPrefixes[1];
        String readAction = func+"/function/bida/read";
        remindButton.setActionMode(2);
        remindButton.setPositive(false);
        remindButton.setText(landerContext.getContext()
            .getResources()
            .getString(StringIds.i_know));

        Button lookButton = new Button();
        lookButton.setActionMode(2);
        String verifyText = landerContext.getContext()
            .getResources()
            .getString(StringIds.chat_look_info);

        // Falls back to chat when the message type cannot be parsed.
        String chatType = MessageInfo.ChatType.chat.name();
        try {
            chatType = MessageInfo.ChatType.valueOf(textMsg.getType()).name();
        } catch (ParserMessageException e) {
            e.printStackTrace();
        }
        String verifyAction = func+"/function/bida/verify";
        String title = landerContext.getContext()
            .getResources()
            .getString(StringIds.chat_bida_message);
        String from = textMsg.getFrom();
        String content = textMsg.getBody();

        // The sender's account is looked up for both chat types, because its relationName is
        // prefixed to the content in both branches.
        AccountDO accountInfo = null;
        try {
            accountInfo = QtRouter.getInstance()
                .navigation(landerContext.getId(), ContactService.class)
                .getAccountById(from);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (chatType.equals(MessageInfo.ChatType.chat.name())) {
            //从和谁来的
            from = textMsg.getFrom();
            if (accountInfo != null) {
                content = accountInfo.relationName + "：" + content;
            }

        } else {
            //从群里来的
            from = textMsg.getTo();
            // For a group, the aid becomes the group id and the title gets the group name appended
            // after a space.
            title += " " + QtRouter.getInstance()
                .navigation(landerContext.getId(), GroupService.class)
                .getGroupFromId(from).name;
            if (accountInfo != null) {
                content = accountInfo.relationName + "：" + content;
            }

        }
        verifyAction += "?aid=" + from + "&chatType=" + chatType + "&msgId=" + textMsg.getId();
        readAction += "?aid=" + from + "&chatType=" + chatType + "&msgId=" + textMsg.getId();
        remindButton.setAction(readAction);
        LogUtils.logDebug("action=" + verifyAction);
        lookButton.setAction(verifyAction);
        lookButton.setPositive(true);
        lookButton.setText(verifyText);
        buttons.add(remindButton);
        buttons.add(lookButton);
        // The icon is an android.resource URI that points at the reminder drawable inside this
        // app's package.
        QtDialogMsg qtDialogMsg = new QtDialogMsg.Builder().setFrom(from)
            .setTo(textMsg.getTo())
            .setExpiredTime(-1L)
            .setTitle(title)
            .setContent(content)
            .setType(7)
            .setDialogType(1)
            .setContentAction(verifyAction)
            .setButtons(buttons)
            .setIcon(String.valueOf(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + landerContext.getContext().getPackageName() + "/" + DrawableIds.icon_bida_remind)))
            .build();
        // The dialog takes the source message's time and id, so the msgId in the URLs matches the
        // dialog id.
        qtDialogMsg.setTime(textMsg.getTime());
        qtDialogMsg.setId(textMsg.getId());
        return qtDialogMsg;
    }

    /**
     * Rejects a known group that is not joined or is archived; if the group lookup returns null,
     * the check passes.
     */
    private boolean checkGroupAllowed(String aid) {
        GroupDTO groupFromId = groupService.getGroupFromId(aid);
        if (groupFromId != null) {
            if (!groupFromId.isJoin) {
                showBidaError();
                return false;
            } else if (groupFromId.isArchived) {
                showBidaError();
                return false;
            }
        }
        return true;
    }

    /**
     * Navigation is posted to the main thread because the callers run as background subscribers; a
     * chatType that is neither chat nor channel opens nothing.
     */
    private void openChatPage(String aid, String chatType) {

        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                //打开会话
                if (MessageInfo.ChatType.chat.name().equals(chatType)) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/message/chat/single");
                    routeBuilder.putString("id", aid);
                    routeBuilder.navigate();
                } else if (MessageInfo.ChatType.channel.name().equals(chatType)) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/message/chat/channel");
                    routeBuilder.putString("id", aid);
                    routeBuilder.navigate();
                }
            }
        });

    }

    /**
     * Builds a DAO scoped to the chat type name and conversation id; a DbException is printed and
     * yields null.
     */
    public MessageDO queryMessage(String chatType, String aid, long msgId) {
        MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(landerContext);
        builder.setChatTypeName(chatType);
        builder.setObjectId(aid);
        MessageDao msgDao = builder.build();
        MessageDO messageDO = null;
        try {
            messageDO = msgDao.getMessage(msgId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return messageDO;
    }

}
