/*
 * Event carrying one locally synced MailDO and a flag marking whether it is new.
 */
package cn.valmeno.manager.mail.event;

import cn.valmeno.manager.mail.model.db.MailDO;

/**
 * 同步邮件到本地事件
 */
public class ReceiveMailEvent {
    public MailDO mail;
    public boolean newMail;

    public ReceiveMailEvent(MailDO mail, boolean newMail) {
        this.mail = mail;
        this.newMail = newMail;
    }
}
