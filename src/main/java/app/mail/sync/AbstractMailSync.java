/*
 * Shared send and receive plumbing for one mailbox configuration, with subclasses supplying the
 * concrete sender and receiver through createSender and createReceiver, each built lazily on first
 * use and then reused. Every send path runs through sendInternal, which keeps the outgoing draft
 * in pendingMails while the action runs, marks it failed and posts a failure event on error, and
 * on success posts a sent event, stores a local copy and then fetches its server id on a
 * background thread. The receiver calls back onReceived, which turns new mail into
 * ReceiveMailEvent on the bus, and listMails sorts results newest first and saves them locally.
 */
package app.mail.sync;

import cn.valmeno.manager.mail.event.ReceiveMailEvent;
import cn.valmeno.manager.mail.event.SendMailEvent;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;
import cn.valmeno.manager.mail.receiver.MailReceiveCallback;
import cn.valmeno.manager.mail.receiver.MailReceiver;

import app.mail.converter.MailSendBeforeConverter;
import app.mail.db.MailDao;
import app.mail.db.MailSendBeforeDao;
import app.mail.db.MailSendFailDao;
import app.mail.db.MailboxInfoDao;
import app.mail.send.MailSender;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractMailSync<Sender extends MailSender, Receiver extends MailReceiver> implements MailSyncService<Sender, Receiver>, MailReceiveCallback {
    /**
     * Written only inside the synchronized getters; volatile lets destroy read the receiver
     * without taking the lock.
     */
    private volatile Sender sender;
    private volatile Receiver receiver;
    MailSendFailDao helper;
    /**
     * Drafts currently inside sendInternal: each is added before the send action and removed in
     * its finally block whatever the outcome, and getPendingMails returns this same list.
     */
    protected List<MailDO> pendingMails = new ArrayList<>();
    protected final MailboxConfigDO config;
    protected LanderContainer lander;
    /**
     * Local mail table, used both for copies of sent mail and for listed mail.
     */
    MailDao dbHelper;

    public AbstractMailSync(LanderContainer lander, MailboxConfigDO config) {
        this.config = config;
        this.lander = lander;
        dbHelper = new MailDao(lander.getAccountStore());
    }

    @Override
    public boolean removeUnread(MailDO localMail) {
        return getReceiver().markRead(localMail);
    }

    @Override
    public void sendAndSave(final MailSendBeforeDO msbdo, final MailDO mdo) throws SendMailException {
        // Tries to convert the stored mail into a provider message; a conversion failure is only
        // logged here, leaving message null.
        sendInternal(msbdo, new MailSender.SenderAction() {
            @Override
            public void execute(MailSender sender) throws SendMailException {
                try {
                    Object message = null;
                    try {
                        message = getReceiver().toEmailMessage(mdo);
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                    //收件人解析不出来，直接将inline附件添加到发件箱
                    if(message == null && mdo != null && mdo.getAttachment() != null){
                        List<FileInfo> inlines = mdo.getAttachment();
                        for (FileInfo info: inlines){
                            if(info.inline){
                                if (msbdo.getAttachment() == null){
                                    msbdo.setAttachment(new AttachmentList());
                                }
                                msbdo.getAttachment().add(info);
                            }
                        }
                    }
                    // Sends with the possibly null message; a SendMailException passes through
                    // unchanged and any other exception is wrapped in one.
                    getSender().sendWithMessage(msbdo, message);
                } catch (SendMailException e) {
                    throw e;
                } catch (Exception e) {
                    throw new SendMailException(e);
                }
            }
        });
    }

    /**
     * Ignores its argument and asks the receiver for the newest outbox ext id; it is called after
     * a successful send to attach the server id to the saved copy.
     */
    protected MailExtId fetchExtId(MailDO mailDO) throws Exception {
        return getReceiver().getLatestOutboxExtId();
    }

    @Override
    public List<MailDO> getPendingMails() {
        return pendingMails;
    }

    /**
     * Only the receiver is destroyed, and only if it was ever created; the sender is left alone.
     */
    @Override
    public void destroy() {
        if (receiver != null) {
            receiver.destroy();
        }
    }

    /**
     * Creates the receiver if needed and starts it only when it is neither destroyed nor already
     * running.
     */
    @Override
    public void startReceiving() {
        final Receiver openReceiver = getReceiver();
        if (openReceiver != null && !openReceiver.isDestroyed() && !openReceiver.isRunning()) {
            openReceiver.start();
        }
    }

    @Override
    public MailboxConfigDO getConfig() {
        return config;
    }

    /**
     * Lazy creation under the instance lock, so concurrent callers all get the same receiver.
     */
    @Override
    public synchronized Receiver getReceiver() {
        if (receiver == null) {
            receiver = createReceiver();
        }
        return receiver;
    }

    /**
     * Same lazy pattern as getReceiver, under the same instance lock.
     */
    public synchronized Sender getSender() {
        if (sender == null) {
            sender = createSender();
        }
        return sender;
    }

    /**
     * Created on the first call and cached for later ones.
     */
    public MailSendFailDao getHelper() {
        if (helper == null) {
            helper = new MailSendFailDao(lander.getAccountStore());
        }
        return helper;
    }

    @Override
    public void send(final MailSendBeforeDO msbdo) throws SendMailException {
        sendInternal(msbdo, new MailSender.SenderAction() {
            @Override
            public void execute(MailSender sender) throws SendMailException {
                sender.send(msbdo);
            }
        });
    }

    @Override
    public Future<Boolean> receiveAsync() throws ReceiveMailException {
        // Hands off to the receiver's syncAsync with false; the Future's result comes from the
        // receiver.
        final Receiver openReceiver = getReceiver();
        return openReceiver.syncAsync(false);
    }

    /**
     * Stamps the mailbox info with the current time in milliseconds and saves it; a database error
     * is printed and otherwise ignored.
     */
    @Override
    public void updateActiveTime() {
        final MailboxInfoDO mailboxInfoDO = getReceiver().getMailboxInfo();
        try {
            mailboxInfoDO.activeTime = System.currentTimeMillis();
            new MailboxInfoDao(lander.getAccountStore()).save(mailboxInfoDO);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void sendAndNotify(final MailSendBeforeDO msbdo, final MailDO mdo) throws SendMailException {
        sendInternal(msbdo, new MailSender.SenderAction() {
            @Override
            public void execute(MailSender sender) throws SendMailException {
                try {
                    // Unlike sendAndSave, a conversion failure here is not swallowed: it is
                    // wrapped in SendMailException and aborts the send.
                    Object message = getReceiver().toEmailMessage(mdo);
                    //收件人解析不出来，直接将inline附件添加到发件箱
                    if(message == null && mdo != null && mdo.getAttachment() != null){
                        List<FileInfo> inlines = mdo.getAttachment();
                        for (FileInfo info: inlines){
                            if(info.inline){
                                if (msbdo.getAttachment() == null){
                                    msbdo.setAttachment(new AttachmentList());
                                }
                                msbdo.getAttachment().add(info);
                            }
                        }
                    }
                    // Uses sendWithAttachments where sendAndSave uses sendWithMessage.
                    getSender().sendWithAttachments(msbdo, message);
                } catch (SendMailException e) {
                    // 直接抛出邮件发送异常
                    throw e;
                } catch (Exception e) {
                    // 将其它异常包装成邮件发送异常
                    throw new SendMailException(e);
                }
            }
        });
    }

    @Override
    public void removeMail(MailDO localMail) {
        getReceiver().deleteMail(localMail);
    }

    /**
     * The action runs with the sender. After success it clears any failure record, posts a sent
     * event, copies the draft into the local mail table, deletes the draft row and fills in the
     * server id in the background.
     */
    private void sendInternal(final MailSendBeforeDO msbdo, MailSender.SenderAction action) throws SendMailException {
        final MailSendBeforeDao sendBeforeDao = new MailSendBeforeDao(lander.getAccountStore());
        try {
            // Added before the action runs so that getPendingMails shows the draft for the whole
            // send.
            pendingMails.add(msbdo);
            action.execute(getSender());
        } catch (Exception e) {
            LogUtils.logInfo("send mail failed:" + e.getMessage());
            // On failure the draft's status becomes 3; if no stored row matched, the draft is
            // saved with that status instead.
            int count = sendBeforeDao.updateSendStatus(msbdo.getId(), 3);
            if (count <= 0) {
                msbdo.setSendStatus(3);
                try {
                    sendBeforeDao.save(msbdo);
                } catch (DbException e1) {
                    e1.printStackTrace();
                }
            }
            try {
                // A failure record is kept per mailbox config id and draft id; deleteById after a
                // later successful send clears it.
                getHelper().recordFailure(config.getId(), msbdo.getId());
            } catch (DbException e1) {
                LogUtils.logException(e);
            }
            EventBus bus = lander.getBus();
            SendMailEvent event = new SendMailEvent(msbdo.getMailboxId(), msbdo.getId());
            // The failure event carries state 9300500 and the error message, and the original
            // exception is then rethrown wrapped in SendMailException.
            event.setState(9300500);
            event.setErrorMessage(e.getMessage());
            bus.post(event);
            throw new SendMailException(e);
        } finally {
            // Runs on both paths: on success the draft leaves the list before the sent event is
            // posted, and on failure only after the failure event.
            pendingMails.remove(msbdo);
        }

        getHelper().deleteById(msbdo.getId());
        lander.getBus().post(new SendMailEvent(msbdo.getMailboxId(), msbdo.getId()));


        // Errors while converting or saving are only logged, so mail can still be null when the
        // background task runs; the task then fails inside its own try and is logged too.
        MailDO mail = null;
        try {
            mail = MailSendBeforeConverter.copy(msbdo);
            dbHelper.saveMail(mail);
            sendBeforeDao.deleteById(msbdo.getId());
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        final MailDO mailToSave = mail;
        // The ext id lookup runs off the calling thread, so send returns before the saved copy has
        // its server id; the task's result is true on every path.
        ThreadUtils.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try {
                    mailToSave.setMailExtId(fetchExtId(mailToSave).toString());
                    dbHelper.updateMail(mailToSave);
                } catch (Exception e1) {
                    LogUtils.logException(e1);
                }

                return true;
            }
        });
    }

    @Override
    public void onReceived(MailDO mail, boolean unread) {
        // Receiver callback: each received mail is reposted on the container bus together with its
        // unread flag.
        lander.getBus().post(new ReceiveMailEvent(mail, unread));
    }

    @Override
    public void downloadAttachment(final MailDO mail, final FileInfo info, final SimpleCallback<FileInfo> callback) {
        // The fetch runs on the IO thread, and the callback receives whatever the receiver's
        // fetchAttachment reports.
        ThreadUtils.postIO(new Runnable() {
            @Override
            public void run() {
                getReceiver().fetchAttachment(mail, info, callback);
            }
        });
    }

    @Override
    public List<MailDO> listMails(final MailDO boxDO, final MailReceiver.Operator operator, int size) throws ReceiveMailException {
        try {
            List<MailDO> list = getReceiver().listMails(boxDO, operator, size);
            if (list != null) {
                // Newest first: a larger receiveTime sorts earlier and equal times compare as 0,
                // so times 5, 9 and 7 become 9, 7, 5.
                Collections.sort(list, new Comparator<MailDO>() {
                    @Override
                    public int compare(MailDO o1, MailDO o2) {
                        return o1.getReceiveTime() == o2.getReceiveTime() ? 0 : o1.getReceiveTime() > o2.getReceiveTime() ? -1 : 1;
                    }
                });
                // Only the first size entries after sorting are stored. Content over 1,000,000
                // characters is blanked before saving, and a database error on one mail is logged
                // without stopping the rest. The full list is returned, not just the saved part.
                for (int i = 0; i < size && i < list.size(); i++) {
                    try {
                        MailDO mailDO = list.get(i);
                        if (mailDO.getContent().length() > 1000000) {
                            mailDO.setContent("");
                        }
                        dbHelper.saveMail(list.get(i));
                    } catch (DbException e) {
                        LogUtils.logVerbose(e.getLocalizedMessage());
                    }
                }
            }
            return list;
        } catch (Exception e) {
            // Any other failure, including one from the receiver, is rethrown as
            // ReceiveMailException.
            throw new ReceiveMailException(e);
        }
    }

    protected abstract Receiver createReceiver();

    protected abstract Sender createSender();
}
