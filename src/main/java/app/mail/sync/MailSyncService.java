/*
 * Contract for synchronizing one mailbox, parameterized by its sender and receiver types. It
 * covers lifecycle (destroy, startReceiving), receiving and listing mail, sending in three
 * variants (send, sendAndSave, sendAndNotify), local changes to single mails, attachment download,
 * access to the configuration and receiver, and a connection check.
 */
package app.mail.sync;

import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.receiver.MailReceiver;

import app.mail.send.MailSender;

import im.valmeno.common.callback.SimpleCallback;

import java.util.List;
import java.util.concurrent.Future;

public interface MailSyncService<Sender extends MailSender,Receiver extends MailReceiver> {

    void destroy();
    void startReceiving();

    Future<Boolean> receiveAsync() throws ReceiveMailException;

    void send(MailSendBeforeDO msbdo) throws SendMailException;

    void sendAndSave(MailSendBeforeDO msbdo, MailDO mdo) throws SendMailException;

    void sendAndNotify(MailSendBeforeDO msbdo, MailDO mdo) throws SendMailException;

    void removeMail(MailDO localMail);

    void updateActiveTime();

    List<MailDO> getPendingMails();
    boolean removeUnread(MailDO localMail);

    List<MailDO> listMails(MailDO boxDO, MailReceiver.Operator operator, int size) throws ReceiveMailException;

    void downloadAttachment(MailDO mail, FileInfo info, SimpleCallback<FileInfo> callback);

    MailboxConfigDO getConfig();

    Receiver getReceiver();

    boolean checkConnection() throws Exception;
}
