/*
 * Receives mail from a POP3 inbox and matches each server message to a stored MailDO through a
 * mail id built from its POP3 UID and Message-ID. The receive manager is seeded with the UIDs
 * already stored for the mailbox. It reports arrivals to onReceiveMessages, which notifies only
 * messages that toMailDO cannot find and then reseeds the UIDs. Paged listing starts at a message
 * number chosen by UID, else by sent date. POP3 has no sent folder, so outbox queries always
 * throw.
 */
package cn.valmeno.manager.mail.receiver;

import androidx.annotation.NonNull;

import app.mail.config.MailConfig;
import app.mail.converter.ReceivedMailFallbackConverter;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import com.sun.mail.pop3.POP3Folder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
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
import jodd.mail.receive.POP3ReceiveMailManager;
import jodd.util.StringUtil;

public class Pop3MailReceiver extends AbstractMailReceiver<POP3Folder> {


    public Pop3MailReceiver(LanderContainer lander, MailboxConfigDO config) {
        super(lander, config);
        this.mailConverter = new ReceivedMailFallbackConverter(config);
    }

    @Override
    protected MailServer buildMailServer() {
        // Attachments of received mail are stored in this download subfolder; mkdirs makes sure
        // the path exists before it goes to storeAttachmentsIn.
        File tempFolder = DownFileUtils.getFileInDownloadSubdir(lander.getContext(), "catch", MailConfig.attachmentSaveDir);
        if (tempFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempFolder.delete();
        }
        //noinspection ResultOfMethodCallIgnored
        tempFolder.mkdirs();
        return MailServer.create()
                .host(this.config.receiveHost)
                .port(this.config.receivePort)
                .ssl(this.config.ssl)
                .timeout(MailReceiver.TIMEOUT)
                .debugMode(MailConfig.javaMailLog)
                .storeAttachmentsIn(tempFolder) //设置附件存储路径
                .auth(this.config.username, this.config.password)
                .buildPop3MailServer();
    }

    @NonNull
    @Override
    protected ReceiveMailManager createReceiveManager() {
        // Seeding with the UIDs of mails already stored tells the manager which messages are
        // known; new ones come back through onReceiveMessages.
        return new POP3ReceiveMailManager(getSession())
                .addAll(loadStoredUids())
                .setOnNewMessageListener(this);
    }

    /**
     * Stored ext ids of this mailbox are parsed back to POP3 UIDs; a null list or a database error
     * gives an empty list, so the manager then knows no stored message.
     */
    private List<String> loadStoredUids() {
        try {
            List<String> uids = mailStore.listMailExtIds(this.config.id);
            if (uids != null) {
                List<String> list = new ArrayList<>();
                for (String uid : uids) {
                    list.add(MailExtId.parse(uid).getPop3Uid());
                }
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    @Override
    public MailExtId getLatestOutboxExtId() throws ReceiveMailException {
        throw new ReceiveMailException("POP3 not support load sent box.");
    }

    @Override
    public void onReceiveMessages(Message[] messages) {
        // Set once at least one unseen message was converted and notified; a ConverterException is
        // only printed and does not set it.
        boolean nonfound = false;
        if (messages != null) {
            for (Message message : messages) {
                // A null lookup means no stored MailDO. This also happens when toMailDO fails or
                // the message is not a MimeMessage, so those messages are treated as new too.
                if (toMailDO(message) == null) {
                    try {
                        MailDO mail = toMailDO(new ReceivedEmail(message, false, getSession().getAttachmentStorage()));
                        notifyMailReceived(mail,true);
                        nonfound = true;
                    } catch (ConverterException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reloads the stored UIDs after notifying, so mails saved meanwhile enter the manager's
        // list.
        if (nonfound) {
            //读取之后，重新更新过邮件列表
            ((POP3ReceiveMailManager) getReceiveManager()).addAll(loadStoredUids());
        }
    }

    @Override
    protected List<MailDO> listFolderMails(POP3Folder sent, MailDO current, final MailReceiver.Operator op, int maxLength) throws Exception {
        // The folder is opened read-write before counting or fetching; the inherited fetchMessages
        // and loadMails do the fetching and conversion.
        sent.open(Folder.READ_WRITE);
        final List<Message> messages = fetchMessages(sent, findMessageNumber(sent, current, op), op, maxLength);
        return loadMails(sent, messages);
    }

    @Override
    public ReceivedEmail toEmailMessage(MailDO mail) {
        if (mail == null || StringUtil.isEmpty(mail.getMailExtId())) return null;
        ReceivedEmail em = null;
        // The session is acquired before the fetch and released in finally, even on failure; a
        // MessagingException is only logged and gives null.
        acquireSession();
        String pop3Id = MailExtId.parse(mail.getMailExtId()).getPop3Uid();
        try {
            em = getSession().receiveEmail(pop3Id);
        } catch (MessagingException e) {
            LogUtils.logException(e);
        } finally {
            releaseSession();
        }
        return em;
    }

    /**
     * Chooses where paging starts. With no current mail, or one without a POP3 UID, it is the
     * message count, the number of the last message, since POP3 numbers run from 1 to the count.
     */
    protected int findMessageNumber(Folder inbox, MailDO current, MailReceiver.Operator op) throws MessagingException {
        POP3Folder pop3Folder = (POP3Folder) inbox;
        if (null != current) {
            String uid = MailExtId.parse(current.getMailExtId()).getPop3Uid();
            if (null == uid) {
                // 没有UID时返回邮件总数
                return pop3Folder.getMessageCount();
            } else {
                // 如果有UID存在，先静态遍历一次邮箱，查找该UID的邮件所在邮箱的位置
                Message[] messages = pop3Folder.getMessages();
                // -1 means no message on the server has that UID any more.
                int tempMessageNumber = findMessageNumberByUid(pop3Folder, uid, messages);
                if (tempMessageNumber == -1) {
                    // 没找到对应邮件，则通过时间定位邮件号
                    Message match = null;
                    for (Message message : messages) {
                        if (!op.isL()) {
                            if (message.getSentDate().getTime() < current.getSendTime()) continue;
                            if (match == null || match.getSentDate().after(message.getSentDate())) {
                                match = message;
                            }
                        } else {
                            if (message.getSentDate().getTime() > current.getSendTime()) continue;
                            if (match == null || match.getSentDate().before(message.getSentDate())) {
                                match = message;
                            }
                        }
                    }
                    tempMessageNumber = match != null ? match.getMessageNumber() : tempMessageNumber;
                }
                return tempMessageNumber;
            }
        } else {
            return pop3Folder.getMessageCount();
        }
    }

    /**
     * Fetches all UIDs in one batch through the FetchProfile instead of asking the server per
     * message, then returns the first matching message number or -1.
     */
    private int findMessageNumberByUid(POP3Folder folder, String uid, Message[] messages) throws MessagingException {
        int extId = -1;
        FetchProfile profile = new FetchProfile();
        profile.add(UIDFolder.FetchProfileItem.UID);
        folder.fetch(messages, profile);
        for (Message message : messages) {
            if (folder.getUID(message).equals(uid)) {
                extId = message.getMessageNumber();
                break;
            }
        }
        return extId;
    }

    /**
     * Rebuilds the storage mail id from the POP3 UID and Message-ID and looks it up. It returns
     * null when nothing is stored, when the message is not a MimeMessage, or when reading or the
     * lookup fails.
     */
    @Override
    protected MailDO toMailDO(Message msg) {
        MailDO db = null;
        if (msg instanceof MimeMessage) {
            try {
                LogUtils.logDebug("Message is MimeMessage,Start getMessageID.");
                String messageID = ((MimeMessage) msg).getMessageID();
                LogUtils.logDebug("Message is MimeMessage,Start getUID.");
                String uid = ((POP3Folder)msg.getFolder()).getUID(msg);
                LogUtils.logDebug("Message is MimeMessage,Start toMailId.");
                String mailId = MailExtId.asPOP3(uid, messageID).toMailId(config.id);
                LogUtils.logDebug("Message is MimeMessage,Start findMailDO.");
                db = mailStore.findById(mailId);
            } catch (MessagingException e) {
                e.printStackTrace();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return db;
    }
}
