/*
 * Receives dialog messages from the bus and picks the newest unexpired one addressed to dialogs.
 * It passes that message to DialogMsgPresenter only when its id is above the last id stored in
 * preferences. When the app is in the background and the event asks for it, the message is also
 * broadcast once, as a notification, to the push receiver in this package. handlePushMessage
 * re-enters the same path for a message taken from a push payload, after forgetting that it was
 * notified.
 */
package app.message.notice;

import android.content.Intent;
import android.content.SharedPreferences;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.msg.event.ReceiveDialogMsgEvent;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.service.push.model.MessageModel;
import im.valmeno.service.push.model.NotifyModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogMsgNotifier {
    /**
     * Preference key holding the highest dialog message id handled while the app was in the
     * foreground.
     */
    private static String lastIdKey = "lastDialogMsgId";
    private DialogMsgPresenter dialogHandler;
    /**
     * Ids already broadcast as notifications, so a repeated event does not notify twice;
     * handlePushMessage removes an id before re-entering.
     */
    private List<Long> notifiedIds = new ArrayList<>();
    private LanderContainer host;

    public DialogMsgNotifier(LanderContainer host) {
        this.host = host;
        initialize();
    }

    public static DialogMsgNotifier getInstance(LanderContainer container) {
        try {
            return (DialogMsgNotifier) container.getService(DialogMsgNotifier.class);
        } catch (ClassNotFoundException e) {
            DialogMsgNotifier handler = new DialogMsgNotifier(container);
            return container.register(handler);
        }
    }

    private void sendNotification(QtDialogMsg msg) {

        String content = msg.getMsg().getContent();
        // Longer texts are cut to their first 17 characters: a 20-character text becomes 17
        // characters, while a text of exactly 18 is kept whole.
        if (content.length() > 18) {
            content = content.substring(0, 17);
        }

        notifiedIds.add(msg.getId());
        NotifyModel notifyModel = new NotifyModel(msg.getMsg().getTitle(), content);
        MessageModel messageModel = new MessageModel();
        messageModel.setMsg(QtMsgManagerImpl.getInstance().convert2String(msg));
        notifyModel.setMessageModel(messageModel);
        Intent notificationIntent = new Intent("im.valmeno.core.push.RECEIVER");
        notificationIntent.setPackage(host.getContext().getPackageName());
        notificationIntent.putExtra("event", "notification");
        notificationIntent.putExtra("content", GsonUtils.toJson(notifyModel));
        host.getContext().sendBroadcast(notificationIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDialogMsgEvent(ReceiveDialogMsgEvent event) {
        QtDialogMsg msg = selectLatest(event.msgs);
        if (msg != null && !checkAndMarkSeen(msg.getId())) {
            this.dialogHandler.handleMsg(msg);
            // The presenter is called first in every case; the notification path is added only
            // while the app is in the background.
            if (AppHelper.asQtApplication(host.getContext()).isInBackground()) {
                if (event.notify && !notifiedIds.contains(msg.getId())) {
                    sendNotification(msg);
                }
            }
        }
    }

    public void initialize() {
        this.dialogHandler = new DialogMsgPresenter(host);
        this.host.getBus().register(this);
    }

    private QtDialogMsg selectLatest(List<QtDialogMsg> dialogMsgList) {
        QtDialogMsg last = null;
        for (QtDialogMsg msg : dialogMsgList) {
            long now = AppHelper.getCurrentTime();
            // An expiry time of -1 means the message never expires. Expired messages and ones not
            // aimed at dialogs are skipped; of the rest, the highest id wins, and the earlier one
            // is kept on ties. An empty list gives null.
            if ((msg.getMsg().getExpiredTime() != -1) && (msg.getMsg().getExpiredTime() < now)) continue;
            if (!isDialogTarget(msg)) continue;
            if (last == null || last.getId() < msg.getId())
                last = msg;
        }
        return last;
    }

    private boolean isDialogTarget(QtDialogMsg msg) {
        // True when bit 4 of the target is set: 16 or 48 pass, while 15 does not.
        return ((msg.getMsg().getTarget() >> 4) % 2) != 0;
    }

    private boolean checkAndMarkSeen(long msgId) {
        SharedPreferences preferences = this.host.getPreferences();
        boolean isNotified = true;

        // Ids are only recorded while in the foreground, so a message first received in the
        // background still counts as unseen when it arrives again in the foreground.
        if (msgId > preferences.getLong(lastIdKey, Long.MIN_VALUE)) {
            isNotified = false;
            if (!AppHelper.asQtApplication(host.getContext()).isInBackground()) {
                preferences.edit().putLong(lastIdKey, msgId).apply();
            }
        }
        return isNotified;
    }

    public void handlePushMessage(MessageModel msgModel) {
        QtMessage msg = QtMsgManagerImpl.getInstance().convert2QtMessage(msgModel.getMsg());
        if (!(msg instanceof QtDialogMsg)) return;
        notifiedIds.remove(msg.getId());
        this.onReceiveDialogMsgEvent(new ReceiveDialogMsgEvent(Arrays.asList(((QtDialogMsg) msg))));
    }
}
