/*
 * Builds a new MailDO from a MailSendBeforeDO by copying each field across through its setter. The
 * one exception is modifyTime, which is assigned directly as a field.
 */
package app.mail.converter;

import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;

public class MailSendBeforeConverter {

    public static MailDO copy(MailSendBeforeDO beforeDO) {
        MailDO mailDO = new MailDO();
        // modifyTime is assigned by direct field access, since no setter is used for it here.
        mailDO.modifyTime = beforeDO.modifyTime;
        mailDO.setAttachment(beforeDO.getAttachment());
        mailDO.setBcc(beforeDO.getBcc());
        mailDO.setCc(beforeDO.getCc());
        mailDO.setContent(beforeDO.getContent());
        mailDO.setFolder(beforeDO.getFolder());
        mailDO.setFrom(beforeDO.getFrom());
        mailDO.setId(beforeDO.getId());
        mailDO.setMailboxId(beforeDO.getMailboxId());
        mailDO.setMailExtId(beforeDO.getMailExtId());
        mailDO.setRead(beforeDO.isRead());
        mailDO.setReceiveTime(beforeDO.getReceiveTime());
        mailDO.setReplyTo(beforeDO.getReplyTo());
        mailDO.setSendTime(beforeDO.getSendTime());
        mailDO.setSubject(beforeDO.getSubject());
        mailDO.setTo(beforeDO.getTo());
        return mailDO;
    }
}
