/*
 * Defines the shared base for a mailbox receiver: it turns provider messages into MailDO records,
 * stores them, keeps the per-mailbox counters and drives a repeating sync. start() hands this
 * Runnable to ThreadUtils.scheduleRepeating, and each run() tries one initial sync through the
 * subclass's syncAsync(true) until that sync reports success. Subclasses deliver each new mail
 * through notifyMailReceived, which saves it before telling the listener. The running, destroyed
 * and firstSynced flags are shared between the scheduler thread, the sync executor and callers of
 * destroy().
 */
package cn.valmeno.manager.mail.receiver;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;

import app.mail.converter.MailConverter;
import app.mail.db.MailDao;
import app.mail.db.MailboxInfoDao;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseMailReceiver<Message> implements MailReceiver<Message>, Runnable {
    protected final MailboxConfigDO config;
    /**
     * A single-thread executor, so sync tasks that subclasses submit run one at a time in
     * submission order.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadUtils.NamedThreadFactory2("QtEMailPool2"));
    protected MailReceiveCallback listener;
    protected MailDao mailStore;
    protected LanderContainer lander;
    /**
     * Holds whether the first sync reported success, and also serves as the monitor that run()
     * locks.
     */
    AtomicBoolean firstSynced = new AtomicBoolean(false);
    protected AtomicBoolean running = new AtomicBoolean();
    /**
     * The handle returned by scheduleRepeating in start(); destroy() cancels it.
     */
    protected ScheduledFuture syncFuture;
    protected MailboxInfoDao mailboxInfoStore;
    protected MailConverter<Message> mailConverter;
    private AtomicBoolean destroyed = new AtomicBoolean(false);

    public BaseMailReceiver(LanderContainer container, MailboxConfigDO config) {
        this.config = config;
        this.mailStore = new MailDao(container.getAccountStore());
        this.lander = container;
        this.mailboxInfoStore = new MailboxInfoDao(container.getAccountStore());
    }

    public void setListener(MailReceiveCallback listener) {
        this.listener = listener;
    }

    protected void saveMail(MailDO mdo) throws DbException {
        // The store call comes first, so if it throws (for example on a duplicate) the counters
        // below are left unchanged. Only unread mails raise count, unread and activeTime: with
        // count 5 and unread 2, one unread mail gives 6 and 3.
        mailStore.saveMail(mdo);
        if (!mdo.isRead()) {
            MailboxInfoDO mido = getMailboxInfo();
            mido.count++;
            mido.unread++;
            mido.activeTime = System.currentTimeMillis();
            mailboxInfoStore.save(mido);
        }
    }

    @Override
    public void destroy() {
        // The flag is set before cancelling so that any sync already running drops its mails in
        // notifyMailReceived. running is cleared only when a schedule exists; a receiver that was
        // never started is already not running.
        destroyed.set(true);
        if (syncFuture != null) {
            syncFuture.cancel(true);
            running.set(false);
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public void run() {
        LogUtils.logDebug("Run receiver:" + this + ",firstSynced:" + firstSynced);
        // The lock stops overlapping runs from starting a second initial sync. future.get() blocks
        // this thread until the executor finishes. A false result or an exception leaves
        // firstSynced false, so the next scheduled run tries again; after a true result, later
        // runs skip this block.
        synchronized (firstSynced) {
            if (!firstSynced.get()) {
                try {
                    Future<Boolean> future = syncAsync(true);
                    firstSynced.set(future.get());
                } catch (ReceiveMailException e) {
                    LogUtils.logException(e);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void start() {
        // The check, the flag update and the scheduling happen under one lock, so concurrent
        // start() calls schedule the receiver only once.
        synchronized (this) {
            if (!isRunning()) {
                running.set(true);
                LogUtils.logDebug("Start receiver:" + this);
                syncFuture = ThreadUtils.scheduleRepeating(this, 0L, config.period, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Ignored once destroyed. The listener is told only after the save succeeds, so a failed or
     * duplicate save never reaches it.
     */
    public void notifyMailReceived(MailDO mdo, boolean initialize) {
        if (isDestroyed()) {
            LogUtils.logVerbose("Receiver is destroy!");
            return;
        }
        try {
            saveMail(mdo);
            if (listener != null) {
                listener.onReceived(mdo, initialize);
            }
        } catch (DbException e) {
            // A re-synced mail that is already stored fails with a message starting with "UNIQUE";
            // that case is expected and logged at debug level only.
            if (e.getMessage().startsWith("UNIQUE")) {
                LogUtils.logDebug(e.getLocalizedMessage());
            } else {
                LogUtils.logException(e);
            }
        }
    }

    @Override
    public MailboxInfoDO getMailboxInfo() {
        MailboxInfoDO mido = null;
        try {
            mido = mailboxInfoStore.findById(config.getId());
        } catch (DbException e) {
            LogUtils.logException(e);
        }
        if (mido == null) {
            mido = new MailboxInfoDO();
            mido.mailboxId = config.id;
        }
        return mido;
    }

    /**
     * Requires a subclass to have assigned mailConverter, because the constructor does not. Every
     * converted mail is put in folder 0 whatever the converter set.
     */
    public MailDO toMailDO(Message message) throws ConverterException {
        LogUtils.logDebug("Convert to MailDO.");
        MailDO mailDO = mailConverter.convert(message);
        mailDO.setFolder(0);
        LogUtils.logDebug("Convert to MailDO end.Mail subject:" + mailDO.getSubject());
        return mailDO;
    }
}
