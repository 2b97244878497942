/*
 * Turns new-mail events into system notifications while the app is in the background. Each lander
 * container keeps one receiver: get looks it up, and if the lookup throws it creates and registers
 * a new one. register2 must be called before onReceiveMail receives ReceiveMailEvent from the
 * lander's bus. The notification carries the title, the sender and the subject and is tagged with
 * the mailbox id. It is serialized to JSON and broadcast to a receiver action inside this app's
 * own package.
 */
package app.res.string;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.event.ReceiveMailEvent;
import cn.valmeno.manager.mail.model.MessageModel;
import cn.valmeno.manager.mail.model.NotifyModel;
import cn.valmeno.manager.mail.model.db.MailDO;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.sdk.lander.notify.NotifyService;

import org.greenrobot.eventbus.Subscribe;

/**
 * 邮件推送
 */
public class MailPushReceiver {

    LanderContainer lander;


    private MailPushReceiver(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * The lookup reports a missing receiver by throwing. The new instance is stored on the lander,
     * so later calls return that same one.
     */
    public static MailPushReceiver get(LanderContainer lander) {
        try {
            return lander.getService(MailPushReceiver.class);
        } catch (ClassNotFoundException e) {
            MailPushReceiver receiver = new MailPushReceiver(lander);
            return lander.register(receiver);
        }
    }

    @Subscribe
    public void onReceiveMail(ReceiveMailEvent event) {
        if (!event.newMail) {
            //非新邮件
            return;
        }

        QtApplication application = AppHelper.asQtApplication(lander.getContext());
        // Only background state triggers a notification; in the foreground the event is dropped
        // here.
        if (application.isAppBackground()) {
            pushMailNotification(event.mail);
        }
    }

    /**
     * 邮箱监听器注册
     */
    public void register2() {
        lander.getBus().register(this);
    }

    /**
     * 推送消息-后台推送
     */
    private void pushMailNotification(MailDO m) {
        String title = lander.getContext().getString(MailStringIds.mail_push_title);
        String subject = m.getSubject();
        if (TextUtils.isEmpty(subject)) {
            subject = lander.getContext().getString(MailStringIds.mail_no_subject);
        }
        // The sender name is put in front of the subject: sender "Li" and subject "Report" give
        // "Li:Report". An empty name leaves the subject as it is.
        String sender = m.getFrom().name;
        if (!TextUtils.isEmpty(sender)) {
            subject = sender + ":" + subject;
        }
        NotifyModel notify = buildNotifyModel(title, subject);

        //携带邮箱信息
        MessageModel model = new MessageModel();
        model.mailboxId = m.getMailboxId();
        notify.setMessageModel(model);

        Intent intent = new Intent("im.valmeno.core.push.RECEIVER");
        // Setting the package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(lander.getContext().getPackageName());
        intent.putExtra("event", "notification");
        intent.putExtra("content", GsonUtils.toJson(notify));
        lander.getContext().sendBroadcast(intent);
    }

    @NonNull
    public NotifyModel buildNotifyModel(String title, CharSequence content) {
        NotifyModel notify = new NotifyModel(title, content != null ? content.toString() : "");
        // Vibration follows NotifyService's notify-enabled setting and ring follows its
        // background-enabled setting, both looked up for this lander's id.
        notify.setVibrate(QtRouter.getInstance()
                .navigation(lander.getId(), NotifyService.class)
                .isNotifyEnabled());
        notify.setRing(QtRouter.getInstance()
                .navigation(lander.getId(), NotifyService.class)
                .isBackgroundEnabled());
        return notify;

    }

}
