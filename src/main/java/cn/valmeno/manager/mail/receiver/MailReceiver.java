/*
 * Sets out the contract for a mailbox receiver over a provider's native message type: paged
 * listing, sync, delete, mark read, attachment download and start/stop lifecycle.
 */
package cn.valmeno.manager.mail.receiver;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.exception.ReceiveMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxInfoDO;
import cn.valmeno.manager.mail.receiver.download.Cancelable;

import app.mail.config.MailConfig;
import im.valmeno.common.callback.SimpleCallback;

import java.util.List;
import java.util.concurrent.Future;

public interface MailReceiver<Message> {
    /**
     * Interface fields are implicitly static final, so this is read from MailConfig.timeOutMillis
     * once, when the interface is initialized.
     */
    int TIMEOUT = MailConfig.timeOutMillis;

    Cancelable fetchAttachment(MailDO mail, FileInfo file, SimpleCallback<FileInfo> callback);

    List<MailDO> listMails(MailDO firstMail, Operator operator, int limitSize) throws ConverterException, ReceiveMailException;

    Future<Boolean> syncAsync(boolean fromLocalLatest) throws ReceiveMailException;

    void deleteMail(MailDO mail);

    boolean markRead(MailDO mail);

    Message toEmailMessage(MailDO mail) throws Exception;

    MailExtId getLatestOutboxExtId() throws ReceiveMailException;

    MailboxInfoDO getMailboxInfo();

    void start();

    boolean isRunning();

    void destroy();

    boolean isDestroyed();

    /**
     * Chooses how listMails compares receive times with the reference mail. isG is true only for
     * GE and GT, isL only for LE and LT.
     */
    enum Operator {
        GE(">="),
        GT(">"),
        LE("<="),
        LT("<");
        /**
         * The comparison symbol for each constant, such as ">=" for GE.
         */
        String operator;

        Operator(String operator) {
            this.operator = operator;
        }

        public boolean isG() {
            return this == Operator.GE || this == GT;
        }

        public boolean isL() {
            return this == Operator.LE || this == LT;
        }
    }
}
