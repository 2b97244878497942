package cn.valmeno.manager.mail.receiver;

import cn.valmeno.manager.mail.model.db.MailDO;

/**
 * Pop3MailReceiver passes isNew as true only for mails not yet stored.
 */
public interface MailReceiveCallback {
    /**
     * fired when a new mail was received.
     */
    void onReceived(MailDO mail,boolean isNew);
}
