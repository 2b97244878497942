/*
 * Shared receiving logic for jodd-mail mailboxes. It lists mails folder by folder, looks up,
 * deletes and marks read a stored mail, downloads attachments, and syncs when a push notification
 * arrives. Subclasses supply the mail server, the receive manager, the paging of one folder into
 * MailDO records and the mapping from a message to a stored record. One lazily built
 * UidReceiveMailSession is shared by all work. The server-facing methods here wrap their calls in
 * acquireSession, which opens the connection when needed and raises a counter, and releaseSession,
 * which lowers it. syncAsync runs on the executor, calls listMails relative to the latest stored
 * inbox mail and notifies each new record; fetchMessages pages a folder by message number with
 * adjustRelativeNumber and nextRelativeNumber.
 */
package cn.valmeno.manager.mail.receiver;

import androidx.annotation.NonNull;

import app.mail.attachment.EmailAttachmentLoader;
import app.mail.config.MailConfig;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.receiver.MailReceiver.Operator;
import cn.valmeno.manager.mail.receiver.download.CancelToken;
import cn.valmeno.manager.mail.receiver.download.Cancelable;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;

import jodd.mail.EmailFilter;
import jodd.mail.MailServer;
import jodd.mail.ReceiveMailManager;
import jodd.mail.ReceiveMailSession;
import jodd.mail.ReceivedEmail;
import jodd.mail.SearchEmailFilter;
import jodd.mail.UidReceiveMailSession;
import jodd.mail.receive.onNewMessageListener;
import jodd.mail.search.UIDTerm;
import jodd.util.StringUtil;

/**
 * MailFolder is the folder type the subclass pages, so listInboxFolders can hand typed folders to
 * listFolderMails; the onNewMessageListener callback ties server pushes to syncAsync.
 */
public abstract class AbstractMailReceiver<MailFolder extends Folder>
        extends BaseMailReceiver<ReceivedEmail>
        implements onNewMessageListener {

    /**
     * Counts acquireSession calls not yet matched by releaseSession; it reaching zero never closes
     * the session, only destroy does.
     */
    AtomicInteger openCount = new AtomicInteger();
    /**
     * Created on first use by getReceiveManager and stopped in destroy.
     */
    ReceiveMailManager receiveManager;

    MailServer mailServer;


    /**
     * Created on first use by getSession; it stays unconnected until acquireSession opens it.
     */
    UidReceiveMailSession session;

    protected abstract MailDO toMailDO(Message message);

    protected abstract List<MailDO> listFolderMails(MailFolder folder,
                                                    MailDO relativeMailDO,
                                                    Operator operator,
                                                    int pageSize) throws Exception;
    protected abstract MailServer buildMailServer();

    @NonNull
    protected abstract ReceiveMailManager createReceiveManager();

    public AbstractMailReceiver(LanderContainer lander, MailboxConfigDO mcdo) {
        super(lander, mcdo);
    }

    /**
     * Concatenates one page per folder in the order listInboxFolders returns them, so pageSize
     * limits each folder separately and the total can exceed it; any folder error aborts the whole
     * call as a ReceiveMailException, while a null folder result is only logged.
     */
    @Override
    public List<MailDO> listMails(MailDO relativeMailDO, Operator operator, int pageSize) throws
            ConverterException, ReceiveMailException {
        // 按文件夹来接收
        LogUtils.logDebug("relativeMailDO:" + relativeMailDO
                + ",operator:" + operator
                + ",pageSize:" + pageSize);

        List<MailDO> result = new ArrayList<>();
        acquireSession();

        // INBOX is looked up before the loop so the finally block can close it if it is still open
        // after listing.
        Folder fd = getSession().getFolder("INBOX");
        try {
            List<MailFolder> folders = listInboxFolders();
            for (MailFolder folder : folders) {
                List<MailDO> mailDOList = listFolderMails(folder, relativeMailDO, operator, pageSize);
                if (mailDOList != null) {
                    LogUtils.logDebug("Folder:" + folder.getFullName() + ",Mail list size:" + mailDOList.size());
                    result.addAll(mailDOList);
                } else {
                    LogUtils.logDebug("Folder:" + folder.getFullName() + ",Mail list is empty!");
                }
            }
        } catch (Exception e) {
            throw new ReceiveMailException(e);
        } finally {
            try {
                // 关闭文件夹
                if (fd.isOpen()) {
                    fd.close();
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            releaseSession();
        }
        return result;
    }

    @Override
    public void deleteMail(MailDO mailDO) {
        acquireSession();
        // Mails matching buildFilter (UID, sender, subject) are received with deletion; the
        // counter is lowered only when this call returns normally.
        getSession().receiveEmailAndDelete(buildFilter(mailDO));
        releaseSession();
    }

    @Override
    public void destroy() {
        // The watcher is stopped before the session is closed; the fields are read directly so
        // destroy never creates a manager or session just to tear it down.
        super.destroy();
        // 停止监听
        if (receiveManager != null) {
            receiveManager.stop();
        }
        // 关闭连接
        if (session != null) {
            session.close();
        }
    }

    /**
     * With no session there was nothing acquired, so the counter is left alone; the connection
     * stays open for reuse after the count drops to zero.
     */
    public void releaseSession() {
        if (session == null) {
            return;
        }
        if (openCount.decrementAndGet() == 0) {
            LogUtils.logDebug("");
        }
    }

    /**
     * A folder is skipped only when its whole name equals, ignoring case, one of the listed sent,
     * draft, deleted, junk, outbox, notes or archive names (the Chinese ones are archive, drafts,
     * sent and deleted). So "Sent Items" or "INBOX/Junk" are still returned.
     */
    protected List<MailFolder> listInboxFolders() {
        List<MailFolder> folders = new ArrayList<>();
        String[] fs = getSession().getAllFolders();
        for (String f : Arrays.asList(fs)) {
            if (f.equalsIgnoreCase("Sent Messages")
                    || f.equalsIgnoreCase("Drafts")
                    || f.equalsIgnoreCase("Deleted Messages")
                    || f.equalsIgnoreCase("Junk")
                    || f.equalsIgnoreCase("Outbox")
                    || f.equalsIgnoreCase("Deleted")
                    || f.equalsIgnoreCase("Notes")
                    || f.equalsIgnoreCase("存档")
                    || f.equalsIgnoreCase("草稿夹")
                    || f.equalsIgnoreCase("已发送")
                    || f.equalsIgnoreCase("已删除")
                    || f.equalsIgnoreCase("Sent")) {
                continue;
            }

            // Unchecked cast to the subclass's folder type; a null folder is dropped but its name
            // is still logged.
            MailFolder fd = (MailFolder) getSession().getFolder(f);
            if (fd != null) {
                folders.add(fd);
            }
            LogUtils.logDebug("InBoxFolder:" + f);
        }

        return folders;
    }

    /**
     * Built once by the subclass and reused for the receiver's lifetime.
     */
    public MailServer getMailServer() {
        if (mailServer == null) {
            mailServer = buildMailServer();
        }
        return mailServer;
    }

    public ReceiveMailManager getReceiveManager() {
        if (receiveManager == null) {
            receiveManager = createReceiveManager();
        }
        return receiveManager;
    }

    public UidReceiveMailSession getSession() {
        if (session == null) {
            LogUtils.logDebug("Init session start.");
            session = buildSession();
            LogUtils.logDebug("Init session end.");
        }
        return session;
    }

    /**
     * Only creates the session object; opening the connection is left to acquireSession.
     */
    protected UidReceiveMailSession buildSession() {
        return UidReceiveMailSession.create(getMailServer());
    }

    /**
     * Opens only when not yet connected; if open throws, the counter is not raised, so callers
     * must not call releaseSession for a failed acquire.
     */
    public void acquireSession() {
        ReceiveMailSession ses = getSession();
        if (!ses.isConnected()) {
            ses.open();
        }
        openCount.incrementAndGet();
    }


    /**
     * A non-empty push starts an incremental sync with firstSync set, so a mailbox with no stored
     * inbox mail fetches only the newest message per folder; the returned Future is dropped and
     * submission errors are only printed.
     */
    @Override
    public void onReceiveMessages(Message[] messages) {
        if (messages != null && messages.length > 0) {
            try {
                syncAsync(true);
            } catch (ReceiveMailException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        // watch is started on an IO thread so run returns at once; an exception from watch is
        // logged at info level.
        ThreadUtils.postIOChecked(new Runnable() {
            @Override
            public void run() {
                try {
                    getReceiveManager().watch();
                } catch (Exception e) {
                    LogUtils.logInfo(e.getMessage());
                }
            }
        }, true);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public ReceivedEmail toEmailMessage(MailDO mailDO) {
        // Returns null when there is no mail, no ext id, no matching server mail, an unparseable
        // ext id, or no candidate whose Message-ID equals the stored one.
        if (mailDO == null || StringUtil.isEmpty(mailDO.getMailExtId())) {
            return null;
        }
        acquireSession();
        ReceivedEmail[] emails = getSession().receiveEmail(buildFilter(mailDO));
        // The session is released right after the receive, before the candidates are matched by
        // Message-ID.
        releaseSession();
        if (emails == null || emails.length <= 0) {
            return null;
        }
        MailExtId mailExtId = MailExtId.parse(mailDO.getMailExtId());
        if (mailExtId == null) {
            return null;
        }
        for (ReceivedEmail email : emails) {
            if (email.messageId().equals(mailExtId.getMessageId())) {
                return email;
            }
        }

        return null;
    }

    /**
     * Narrows the search to the stored UID, sender address and subject; toEmailMessage then
     * confirms the match by Message-ID.
     */
    protected EmailFilter buildFilter(MailDO mailDO) {
        return new SearchEmailFilter()
                .search(new UIDTerm(MailExtId.parse(mailDO.getMailExtId())))
                .from(mailDO.getFrom().address)
                .subject(mailDO.getSubject());
    }

    @Override
    public Future<Boolean> syncAsync(final boolean firstSync) throws ReceiveMailException {
        // Runs on the executor, holding one session count for the whole sync; listMails nests a
        // second count inside it.
        return executor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try {
                    acquireSession();
                    // 获取最新更新时间对应的收邮件db_id
                    MailDO mailDO = mailStore.findLatestInbox(config.id);
                    List<MailDO> mailList;

                    // With no stored inbox mail the newest messages are read backwards (LE): one
                    // when firstSync, else MailConfig.loadPageSize. Otherwise every message after
                    // the stored one is read forwards (GT, pageSize -1 meaning no limit).
                    if (mailDO == null) {
                        if (firstSync) {//第一次同步只取最新一封邮件
                            mailList = listMails(null, Operator.LE, 1);
                        } else {
                            mailList = listMails(null, Operator.LE, MailConfig.loadPageSize);
                        }
                    } else {
                        mailList = listMails(mailDO, Operator.GT, -1);
                    }

                    for (MailDO m : mailList) {
                        // 通知新邮件
                        if (m.modifyTime == 0) {
                            notifyMailReceived(m, firstSync);
                        }
                    }
                    return true;
                } catch (Exception e) {
                    throw new ReceiveMailException(e);
                } finally {
                    releaseSession();
                }
            }
        });
    }


    /**
     * Collects messages around a folder message number. For G operators the range runs upward from
     * the adjusted number, for L operators downward. The range passed to getMessages is inclusive,
     * so with GT from 90, pageSize 5 and 100 messages it reads 91..96 (six messages). A pageSize
     * of 0 skips the loop and returns an empty list.
     */
    protected List<Message> fetchMessages(MailFolder folder, int relativeNumber, Operator operator, int pageSize)
            throws MessagingException {
        List<Message> messageList = new ArrayList<>();

        LogUtils.logDebug("relativeNumber:" + relativeNumber);
        // 开始邮件序号（包括本身）
        int num = adjustRelativeNumber(operator, relativeNumber);

        // Each pass reads one range; another pass happens only when the list is still shorter than
        // pageSize, which happens after the range was clipped at an end of the folder.
        while (pageSize != 0) {
            Message[] messages;
            int startNum;
            int endNum;

            if (operator.isG()) {
                if (num > folder.getMessageCount()) {
                    return messageList;
                }

                // GT情况下，序号不能小于1，因为0和1都指向第一封；
                // LT情况下，如果num减一了，可能为0，此时需要指向第一封，故设为1
                startNum = num > 0 ? num : 1;

                if (pageSize == -1) {
                    endNum = folder.getMessageCount();
                } else {
                    // For example, startNum 91 and pageSize 5 give endNum 96, then clipped to the
                    // message count; -1 reads to the last message.
                    endNum = startNum + pageSize;
                }
                if (endNum > folder.getMessageCount()) {
                    endNum = folder.getMessageCount();
                }
            } else {
                if (num < 0) {
                    return messageList;
                }

                // Reads the pageSize numbers below num plus num itself, floored at 1. For example,
                // LE from 100 with pageSize 20 reads 80..100, and from 10 with pageSize 20 reads
                // 1..10.
                startNum = num - pageSize;
                startNum = startNum > 0 ? startNum : 1;

                if (pageSize == -1) {
                    endNum = folder.getMessageCount();
                } else {
                    endNum = num;
                }
            }
            LogUtils.logDebug(String.format(
                    "Start:%s,End:%s,Operator:%s,PageSize:%d", startNum, endNum, operator.operator, pageSize));

            if (startNum > endNum) {
                break; // 因为getMessage方法的开始序号不能大于结束序号，否则报异常
            }
            messages = folder.getMessages(startNum, endNum);
            LogUtils.logDebug(String.format("messages size:%d", messages != null ? messages.length : -1));

            messageList.addAll(Arrays.asList(messages));
            // For G the next pass starts from endNum, so nextRelativeNumber yields a number beyond
            // the last read message; for L it starts from startNum and moves below the lowest read
            // message.
            if (messageList.size() < pageSize) {
                if (operator.isG()) {
                    startNum = endNum;
                }
                // 注意messages数组里有些数据并不是所要的同方向数据，需要比较messageNumber
                num = nextRelativeNumber(startNum, messages, operator);
                LogUtils.logDebug(String.format("NextNum:%d", num));
            }
            if (messageList.size() >= pageSize) {
                break;
            }
        }

        return messageList;
    }

    /**
     * GT and LT exclude the reference message by moving one step away from it (GT from 90 gives
     * 91, LT from 90 gives 89); any other operator keeps the reference itself as the first
     * message.
     */
    protected int adjustRelativeNumber(Operator operator, int relativeNumber) {
        // 向上的需要特殊处理，因为计算所用序号是不会计算本身的；
        int num;
        if (operator == Operator.LT) {
            num = relativeNumber - 1;
        } else if (operator == Operator.GT) {
            num = relativeNumber + 1;
        } else {
            num = relativeNumber;
        }
        return num;
    }

    /**
     * 获取新邮件序号
     * @param start     起始序号
     * @param messages  最近查到的邮件
     * @param operator  查询方向
     */
    protected int nextRelativeNumber(int start, Message[] messages, Operator operator) {
        int num;
        // L: lowest of start and all read message numbers, minus one, e.g. start 1 with messages
        // 1..10 gives 0; G: highest of them plus one, e.g. start 100 with messages 91..100 gives
        // 101, which ends a GT scan of a 100-message folder.
        if (operator.isL()) {
            // 所需的向上邮件；最旧了
            num = start;

            //序号,最旧的比start序号大,则取start,否则取最旧的;
            for (Message m : messages) {
                if (m.getMessageNumber() < num) {
                    num = m.getMessageNumber();
                }
            }
            num--;
        } else {
            // 所需的向下邮件；最新了
            num = start;
            for (Message m : messages) {
                if (m.getMessageNumber() > num) {
                    num = m.getMessageNumber();
                }
            }
            num++;
        }
        return num;
    }


    @Override
    public Cancelable fetchAttachment(MailDO mail, final FileInfo fileInfo, final SimpleCallback<FileInfo> callback) {
        // onStart and the lookup of the mail run on the caller's thread; only the download runs on
        // an IO thread, and the same token handed to the loader is returned.
        final Cancelable cancelable = new CancelToken();
        try {
            callback.onStart();
            ReceivedEmail re = toEmailMessage(mail);
            final EmailAttachmentLoader loader = new EmailAttachmentLoader(re);
            ThreadUtils.postIOChecked(new Runnable() {
                @Override
                public void run() {
                    loader.download(lander.getContext(), fileInfo, callback, cancelable);
                }
            }, true);

        } catch (Exception e) {
            // Errors before the download is posted (including from onStart or the lookup) are
            // reported through onFailure instead of being thrown.
            callback.onFailure(e);
        }
        return cancelable;
    }

    @Override
    public boolean markRead(MailDO mail) {
        acquireSession();
        // Matching mails are received with the seen flag set; true when at least one mail matched
        // the filter.
        ReceivedEmail[] emails = getSession().receiveEmailAndMarkSeen(buildFilter(mail));
        releaseSession();
        return emails.length > 0;
    }

    @NonNull
    protected List<MailDO> loadMails(Folder folder, List<Message> messageList) throws ConverterException {
        List<MailDO> mailDOList = new ArrayList<>();
        for (Message m : messageList) {
            // A non-null result is the already stored record. Otherwise the raw message is wrapped
            // in a ReceivedEmail backed by the session's attachment storage and converted by a
            // second toMailDO call.
            MailDO mailDO = toMailDO(m);
            if (mailDO == null) {
                LogUtils.logDebug("Message not is received,Start convert to ReceivedEmail.");
                mailDO = toMailDO(new ReceivedEmail(m, false, getSession().getAttachmentStorage()));
            } else {
                LogUtils.logVerbose("This mail has been saved locally.");
            }

            mailDOList.add(mailDO);
        }
        return mailDOList;
    }
}
