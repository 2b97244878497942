/*
 * Converts an EWS EmailMessage into a MailDO for one mailbox. The stored ids come from the
 * message's Exchange id. Body, sender, subject, To and Cc, sent and received times and the read
 * flag are copied across. File attachments are listed as FileInfo records filled by an
 * ExchangeAttachmentHandler. Any exception raised during conversion is wrapped in
 * ConverterException.
 */
package app.mail.converter;

import app.mail.attachment.AttachmentHandler;
import app.mail.attachment.ExchangeAttachmentHandler;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import java.util.List;

import microsoft.exchange.webservices.data.core.exception.service.local.ServiceLocalException;
import microsoft.exchange.webservices.data.core.service.item.EmailMessage;
import microsoft.exchange.webservices.data.property.complex.Attachment;
import microsoft.exchange.webservices.data.property.complex.EmailAddress;
import microsoft.exchange.webservices.data.property.complex.FileAttachment;

public class EwsMailConverter implements MailConverter<EmailMessage> {

    /**
     * Mailbox whose id is stamped on every converted mail and used when deriving the mail id.
     */
    MailboxConfigDO mailboxConfig;

    public EwsMailConverter(MailboxConfigDO mailboxConfig) {
        this.mailboxConfig = mailboxConfig;
    }

    /**
     * A new handler per message, because each handler is bound to the message it reads.
     */
    public AttachmentHandler createAttachmentHandler(EmailMessage message) {
        return new ExchangeAttachmentHandler(message);
    }

    @Override
    public MailDO convert(EmailMessage message) throws ConverterException {
        try {
            MailDO mailDO = new MailDO();
            mailDO.setMailboxId(mailboxConfig.getId());
            //set message id
            MailExtId mailUid = MailExtId.asExchange(message.getId().toString());
            mailDO.setMailExtId(mailUid.toString());
            // The local mail id is derived from the external id together with this mailbox's id.
            mailDO.setId(mailUid.toMailId(mailboxConfig.id));
            //set content
            mailDO.setContent(message.getBody().toString());
            //set from
            mailDO.setFrom(toAddress(message.getSender()));
            //set subject
            mailDO.setSubject(message.getSubject());
            //set to
            mailDO.setTo(toAddressList(message.getToRecipients().getItems()));
            //set cc
            mailDO.setCc(toAddressList(message.getCcRecipients().getItems()));
            //set send time
            mailDO.setSendTime(message.getDateTimeSent().getTime());
            //set receive time
            mailDO.setReceiveTime(message.getDateTimeReceived().getTime());
            //set read
            mailDO.setRead(message.getIsRead());
            //set attachment
            if (message.getHasAttachments()||message.getAttachments().getCount()>0) {
                // The attachment list is built when either the message reports attachments or its
                // collection is non-empty.
                AttachmentHandler attachmentHandler = createAttachmentHandler(message);
                List<Attachment> attachmentList = message.getAttachments().getItems();
                AttachmentList attachmentDOList = new AttachmentList();
                for (Attachment attachment : attachmentList) {
                    // Non-file attachments, such as attached items, are left out of the list.
                    if (attachment instanceof FileAttachment) {
                        FileInfo fileInfo = new FileInfo();
                        attachmentHandler.fillInfo(attachment, fileInfo);
                        attachmentDOList.add(fileInfo);
                    }
                }
                // setAttachment is called only in this branch, so a mail without attachments never
                // has it set here.
                mailDO.setAttachment(attachmentDOList);
            }
            return mailDO;
        } catch (ServiceLocalException e) {
            // Both catches wrap the cause the same way, so callers only need to handle
            // ConverterException.
            throw new ConverterException(e);
        } catch (Exception e) {
            throw new ConverterException(e);
        }
    }

    public MailAddressList toAddressList(List<EmailAddress> addressList) {
        // A null list yields null, while an empty list yields an empty MailAddressList.
        if (addressList != null) {
            MailAddressList mailAddressList = new MailAddressList();
            for (EmailAddress address : addressList) {
                mailAddressList.add(toAddress(address));
            }
            return mailAddressList;
        }
        return null;
    }

    public MailAddress toAddress(EmailAddress emailAddress) {
        MailAddress mailAddress = new MailAddress();
        mailAddress.address = emailAddress.getAddress();
        mailAddress.name = emailAddress.getName();
        return mailAddress;
    }
}
