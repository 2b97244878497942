/*
 * IMAP receiver that builds its server from the mailbox config and watches through
 * IMAPReceiveMailManager. It pages a folder by turning the stored reference mail into a folder
 * message number. The number is found by exact UID, else by the nearest UID, else by received
 * time, and is then passed to fetchMessages. toMailDO looks a message up in the store by an ext id
 * built from its UID and Message-ID. getLatestOutboxExtId reports the newest message of the first
 * folder whose name contains "sent".
 */
package cn.valmeno.manager.mail.receiver;

import androidx.annotation.NonNull;

import app.mail.config.MailConfig;
import app.mail.converter.ReceivedMailConverter;

import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.receiver.MailReceiver.Operator;

import com.sun.mail.imap.IMAPFolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.util.List;

import javax.mail.FetchProfile;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.UIDFolder;
import javax.mail.internet.MimeMessage;

import jodd.mail.MailServer;
import jodd.mail.ReceiveMailManager;
import jodd.mail.ReceivedEmail;
import jodd.mail.receive.IMAPReceiveMailManager;
import jodd.util.StringUtil;

public class ImapMailReceiver extends AbstractMailReceiver<IMAPFolder> {

    public ImapMailReceiver(LanderContainer lander, MailboxConfigDO mcdo) {
        super(lander, mcdo);
        // Converter built from this mailbox's config.
        this.mailConverter = new ReceivedMailConverter(mcdo);
    }

    @Override
    public MailExtId getLatestOutboxExtId() throws ReceiveMailException {
        String[] folders = getSession().getAllFolders();
        IMAPFolder sendFolder = null;
        if (folders != null) {
            for (String f : folders) {
                if (f.toLowerCase().contains("sent")) {
                    sendFolder = (IMAPFolder) getSession().getFolder(f);
                    break;
                }
            }
        }

        if (sendFolder != null) {
            try {
                sendFolder.open(Folder.READ_ONLY);
                Message msg = sendFolder.getMessage(sendFolder.getMessageCount());
                String msgId = null;
                // msgId stays null for non-MIME messages; the UID alone still goes into the ext
                // id.
                if (msg instanceof MimeMessage) {
                    msgId = ((MimeMessage) msg).getMessageID();
                }
                return MailExtId.asIMAP(sendFolder.getUID(msg), msgId);
            } catch (MessagingException e) {
                throw new ReceiveMailException(e);
            } finally {
                try {
                    sendFolder.close();
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            throw new ReceiveMailException("Not found sent box.");
        }
    }

    @Override
    protected MailServer buildMailServer() {
        return MailServer.create()
                .host(config.receiveHost)
                .port(config.receivePort)
                .ssl(config.ssl)
                .debugMode(MailConfig.javaMailLog)
                .timeout(MailReceiver.TIMEOUT)
                .auth(config.username, config.password)
                .buildImapMailServer();
    }

    @NonNull
    @Override
    protected ReceiveMailManager createReceiveManager() {
        // Registering this receiver as listener routes new-message pushes into onReceiveMessages
        // and thus syncAsync.
        return new IMAPReceiveMailManager(getSession()).setOnNewMessageListener(this);
    }

    @Override
    protected List<MailDO> listFolderMails(IMAPFolder folder, MailDO relativeMailDO, Operator operator, int pageSize) throws Exception {
        LogUtils.logDebug("IMAPFolder:" + folder
                + ",relativeMailDO:" + relativeMailDO
                + ",Operator:" + operator
                + ",pageSize:" + pageSize);

        // 打开文件夹
        try {
            LogUtils.logDebug("Open folder READ_WRITE.");
            // Read-write is tried first; if the server refuses it, the folder is opened read-only.
            folder.open(Folder.READ_WRITE);
        } catch (MessagingException e) {
            LogUtils.logException(e);
            LogUtils.logDebug("Open folder READ_ONLY.");
            folder.open(Folder.READ_ONLY);
        }

        if (relativeMailDO != null && !folder.getFullName().equals(relativeMailDO.getFolderName())) {
            // 相对邮件不在当前文件夹时，按接收时间在当前文件夹中重新查找相对邮件
            if (operator.isG()) {
                // If the store has no fitting record in this folder, relativeMailDO becomes null
                // and findRelativeNumber returns the message count, so a GT scan reads nothing
                // from this folder.
                relativeMailDO = mailStore.findFirstInFolder(folder.getFullName(), "<=", relativeMailDO.getReceiveTime(), true);
            } else {
                relativeMailDO = mailStore.findFirstInFolder(folder.getFullName(), ">=", relativeMailDO.getReceiveTime(), false);
            }
        }

        int relativeNumber = findRelativeNumber(folder, relativeMailDO, operator);
        LogUtils.logDebug("relativeNumber:" + relativeNumber);

        List<Message> messageList = fetchMessages(folder, relativeNumber, operator, pageSize);

        LogUtils.logDebug("messageList size:" + (messageList != null ? messageList.size() : "null"));
        List<MailDO> mailDOList = loadMails(folder, messageList);
        LogUtils.logDebug("processMessageToMailDO end,mailDOList size:" + (mailDOList != null ? mailDOList.size() : "null"));

        return mailDOList;
    }

    @Override
    public ReceivedEmail toEmailMessage(MailDO mailDO) {
        if (mailDO == null || StringUtil.isEmpty(mailDO.getMailExtId())) {
            return null;
        }
        acquireSession();
        // Fetches the mail directly by its stored IMAP UID instead of searching by filter.
        long uid = MailExtId.parse(mailDO.getMailExtId()).getImapUid();
        try {
            return getSession().receiveEmail(uid);
        } catch (MessagingException e) {
            // A fetch failure is logged and the method returns null; the session count is still
            // lowered in finally.
            LogUtils.logException(e);
        } finally {
            releaseSession();
        }
        return null;
    }

    /**
     * Returns the message count when there is no reference mail or its UID cannot be parsed,
     * otherwise the reference's message number. If that UID is gone, it uses the nearest UID on
     * the scan side and then received time. It returns -1 when nothing fits, which fetchMessages
     * adjusts, e.g. GT to 0 and so a scan from message 1.
     */
    protected int findRelativeNumber(Folder folder, MailDO relativeMailDO, Operator operator) throws MessagingException {
        IMAPFolder imapFolder = (IMAPFolder) folder;
        int relativeNumber;
        if (relativeMailDO != null) {
            long oldUid = MailExtId.parse(relativeMailDO.getMailExtId()).getImapUid();
            if (oldUid == -1) { // 未解析出UID，直接返回总数
                relativeNumber = imapFolder.getMessageCount();
            } else {
                Message[] allMessages = imapFolder.getMessages();
                // findNumberByUid prefetches UIDs for all messages, so the getUID calls in the
                // loop below read cached values.
                relativeNumber = findNumberByUid(imapFolder, oldUid, allMessages);
                if (relativeNumber == -1) {
                    Long mUid = null;
                    Message message = null;
                    // For L it keeps the largest UID not above the stored one, for G the smallest
                    // not below it. With the stored UID 50 gone and UIDs 48 and 52 present, L
                    // picks 48's message and G picks 52's.
                    for (Message msg : allMessages) {
                        Long uid = imapFolder.getUID(msg);
                        if (operator.isL()) {
                            if (uid > oldUid) {
                                continue;
                            }
                            if (message == null) {
                                mUid = uid;
                                message = msg;
                            } else {
                                // 找出所有比本地库最新邮件更早且最新的uid，以获取 message number
                                if (uid > mUid) {
                                    mUid = uid;
                                    message = msg;
                                }
                            }

                        } else {
                            if (uid < oldUid) {
                                continue;
                            }
                            if (message == null) {
                                mUid = uid;
                                message = msg;
                            } else {
                                // 找出所有比本地库最旧邮件更晚且最旧的uid，以获取 message number
                                if (uid < mUid) {
                                    mUid = uid;
                                    message = msg;
                                }
                            }
                        }
                    }
                    if (message != null) {
                        relativeNumber = message.getMessageNumber();
                    }
                }

                // Reached only when no UID fitted. For L it takes the latest message received at
                // or before the stored time, for G the earliest at or after it.
                if (relativeNumber == -1) {
                    // 比较时间
                    Message message = null;
                    for (Message msg : allMessages) {
                        if (operator.isL()) {
                            if (msg.getReceivedDate().getTime() > relativeMailDO.getReceiveTime()) {
                                continue;
                            }
                            if (message == null) {
                                message = msg;
                            } else {
                                if (msg.getReceivedDate().after(message.getReceivedDate())) {
                                    message = msg;
                                }
                            }
                        } else {
                            if (msg.getReceivedDate().getTime() < relativeMailDO.getReceiveTime()) {
                                continue;
                            }
                            if (message == null) {
                                message = msg;
                            } else {
                                if (msg.getReceivedDate().before(message.getReceivedDate())) {
                                    message = msg;
                                }
                            }
                        }
                    }
                    if (message != null) {
                        relativeNumber = message.getMessageNumber();
                    }
                }
            }
        } else {
            relativeNumber = imapFolder.getMessageCount();
        }
        return relativeNumber;
    }

    /**
     * Scans from the last message backwards and returns -1 when the UID is not in the folder.
     */
    private int findNumberByUid(IMAPFolder imapFolder, long uid, Message[] allMessages) throws MessagingException {
        FetchProfile fp = new FetchProfile();
        fp.add(UIDFolder.FetchProfileItem.UID);
        imapFolder.fetch(allMessages, fp);
        //从消息的最后开始往前寻找，因为越靠前的一般越旧
        for (int i = allMessages.length - 1; i >= 0; i--) {
            if (imapFolder.getUID(allMessages[i]) == uid) {//找到id
                return allMessages[i].getMessageNumber();
            }
        }
        return -1;
    }

    @Override
    protected MailDO toMailDO(Message message) {

        // Non-MIME messages yield null.
        if (!(message instanceof MimeMessage)) {
            return null;
        }
        try {
            String msgId = ((MimeMessage) message).getMessageID();
            // The ext id combines the folder UID and Message-ID, scoped by the mailbox config id,
            // matching how stored records are keyed. Failures while reading the message or
            // querying the store are printed and yield null.
            String extId = MailExtId.asIMAP(((IMAPFolder) message.getFolder()).getUID(message), msgId).toMailId(config.id);
            return mailStore.findById(extId);
        } catch (MessagingException e) {
            e.printStackTrace();
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }
}
