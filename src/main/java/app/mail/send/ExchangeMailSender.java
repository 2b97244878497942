/*
 * Sends mail through Exchange Web Services. createMessage builds an EmailMessage from a mail
 * record's subject, text body and recipient lists, using a service fetched from the provider. The
 * send methods then add attachments and call sendAndSaveCopy. sendWithAttachments also accepts a
 * draft message: for each listed file that has no local copy, it takes the matching draft
 * attachment, saves it locally, copies it onto the new message and writes the new path back into
 * the FileInfo. Inline draft attachments that no listed file matched are appended as well, and
 * exceptions inside the try blocks are rethrown as SendMailException.
 */
package app.mail.send;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import app.mail.attachment.ExchangeAttachmentHandler;
import app.mail.sync.ExchangeServiceProvider;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.net.URISyntaxException;
import java.util.List;

import jodd.util.StringUtil;

import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.exception.service.local.ServiceLocalException;
import microsoft.exchange.webservices.data.core.service.item.EmailMessage;
import microsoft.exchange.webservices.data.property.complex.Attachment;
import microsoft.exchange.webservices.data.property.complex.EmailAddress;
import microsoft.exchange.webservices.data.property.complex.FileAttachment;
import microsoft.exchange.webservices.data.property.complex.MessageBody;

public final class ExchangeMailSender implements MailSender<EmailMessage> {
    /**
     * Supplies the ExchangeService; getService asks it again for every message built, so it must
     * stay usable for the sender's lifetime.
     */
    ExchangeServiceProvider serviceProvider;

    public ExchangeMailSender(MailboxConfigDO mailboxConfigDO, ExchangeServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;

    }

    /**
     * Attaches each listed file by name and path only, with no inline flag, content type or
     * content id, and never looks at a draft.
     */
    @Override
    public void send(MailSendBeforeDO mail) throws SendMailException {

        EmailMessage msg;
        try {
            msg = createMessage(mail);
            if(mail.getAttachment() != null) {
                for (FileInfo fileInfo : mail.getAttachment()) {
                    msg.getAttachments().addFileAttachment(fileInfo.fileName,
                            fileInfo.path);
                }
            }

            // Sends the message and keeps a copy in the mailbox's Sent Items, so no separate save
            // call is needed.
            msg.sendAndSaveCopy();
        } catch (URISyntaxException e) {
            LogUtils.logError("send mail failed:" + e.getMessage());
            throw new SendMailException(e);
        } catch (Exception e) {
            LogUtils.logError("send mail failed:" + e.getMessage());
            throw new SendMailException(e);
        }


    }

    /**
     * Both entry points share one path, so a null draft here behaves exactly like
     * sendWithAttachments with no draft.
     */
    @Override
    public void sendWithMessage(MailSendBeforeDO msendDO, EmailMessage eMessage) throws SendMailException {
        sendWithAttachments(msendDO,eMessage);
    }

    @Override
    public void sendWithAttachments(MailSendBeforeDO msendDO, EmailMessage eMessage) throws SendMailException {
        EmailMessage msg;
        try {
            msg = createMessage(msendDO);

            // Holds the draft's attachments; entries matched to listed files are removed, so
            // whatever is left after the loop was never referenced by the mail record.
            List<Attachment> attachmentList = null;//草稿中的附件
            ExchangeAttachmentHandler attachmentHandler = null;
            if(eMessage != null) {
                attachmentHandler = new ExchangeAttachmentHandler(eMessage);
                attachmentList = attachmentHandler.getAttachments();
            }

            if(msendDO.getAttachment() != null) {
                FileAttachment fileAttachment;
                for (FileInfo fileInfo : msendDO.getAttachment()) {
                    // Because && binds tighter than ||, this branch runs when a non-empty path
                    // exists on disk, or when there is no draft to fall back on; with no draft,
                    // the path is attached even if the file is missing.
                    if(!StringUtil.isEmpty(fileInfo.path) && new java.io.File(fileInfo.path).exists()
                            || attachmentHandler == null){
                        Attachment attachment = msg.getAttachments().addFileAttachment(
                                fileInfo.fileName,
                                fileInfo.path);
                        attachment.setIsInline(fileInfo.inline);
                        if(!StringUtil.isEmpty(fileInfo.contentType))
                            attachment.setContentType(fileInfo.contentType);

                        if(!StringUtil.isEmpty(fileInfo.contentId))
                            attachment.setContentId(fileInfo.contentId);
                    } else {//没有本地文件，查找草稿附件
                        // Fallback when no local file exists: the matching draft attachment is
                        // saved to a local file, and its path is written back into the caller's
                        // FileInfo so the record now points at a real copy.
                        fileAttachment = attachmentHandler.findAttachment(fileInfo);
                        FileInfo saveFileInfo = attachmentHandler.saveToFile(AppHelper.app, fileAttachment);//把草稿的附件内容存到本地
                        fileInfo.path = saveFileInfo.path;
                        copyAttachment(msg, fileAttachment, saveFileInfo.path);

                        // Removing the matched entry stops the leftover loop below from adding the
                        // same attachment a second time.
                        if(attachmentList != null) attachmentList.remove(fileAttachment);
                    }
                }
            }

            //对于异常添加的内联图片，作为一个附件保存
            if(attachmentList!= null && attachmentList.size() > 0) {
                for (Attachment attachment : attachmentList) {

                    // Only inline file attachments are carried over from the leftovers; non-inline
                    // leftovers and other attachment kinds are dropped. Each carried image is also
                    // appended to the mail record's list, creating that list if it is null.
                    if(attachment instanceof FileAttachment &&
                            attachment.getIsInline()
                        ) {
                        FileAttachment fileAttachment = (FileAttachment)attachment;

                        FileInfo fileInfo = attachmentHandler.saveToFile(AppHelper.app, fileAttachment);
                        copyAttachment(msg, fileAttachment, fileInfo.path);

                        if(msendDO.getAttachment() == null)
                            msendDO.setAttachment(new AttachmentList());

                        msendDO.getAttachment().add(fileInfo);
                    }
                }
            }
            msg.sendAndSaveCopy();
        } catch (URISyntaxException e) {
            throw new SendMailException(e);
        } catch (Exception e) {
            throw new SendMailException(e);
        }
    }

    /**
     * Adds a new attachment from the saved local file and copies the source's metadata, so an
     * inline image keeps the content id that the body refers to.
     */
    protected  void copyAttachment(EmailMessage message, FileAttachment source, String filePath) throws ServiceLocalException {
        final FileAttachment target = message.getAttachments().addFileAttachment(
                filePath);
        target.setIsInline(source.getIsInline());
        target.setIsContactPhoto(source.isContactPhoto());
        target.setContentId(source.getContentId());
        target.setContentLocation(source.getContentLocation());
        target.setContentType(source.getContentType());
        target.setName(source.getName());
        target.setNamespace(source.getNamespace());
    }

    /**
     * Fetches a fresh service, sets the body from plain text, and skips each recipient list that
     * is null; the message is neither saved nor sent here, which is left to the caller.
     */
    @NonNull
    public EmailMessage createMessage(MailDO mail) throws Exception {
        EmailMessage msg = new EmailMessage(getService());
        msg.setSubject(mail.getSubject());
        msg.setBody(MessageBody.getMessageBodyFromText(mail.getContent()));

        if(mail.getTo() != null) {
            for (MailAddress mailAddress : mail.getTo()) {

                msg.getToRecipients().add(toEmailAddress(mailAddress));
            }
        }

        if(mail.getCc() != null) {
            for (MailAddress mailAddress : mail.getCc()) {

                msg.getCcRecipients().add(toEmailAddress(mailAddress));
            }
        }

        if(mail.getBcc() != null) {
            for (MailAddress mailAddress : mail.getBcc()) {

                msg.getBccRecipients().add(toEmailAddress(mailAddress));
            }
        }


        if(mail.getReplyTo() != null) {
            for (MailAddress mailAddress : mail.getReplyTo()) {

                msg.getReplyTo().add(toEmailAddress(mailAddress));
            }
        }

        return msg;
    }

    /**
     * A NullPointerException raised while the provider builds the service is turned into
     * SendMailException, so callers see one failure type.
     */
    @NonNull
    protected ExchangeService getService() throws Exception {
        try {
            ExchangeService service = serviceProvider.getService();
            return service;
        } catch (NullPointerException e) {
            throw new SendMailException(e);
        }
    }

    EmailAddress toEmailAddress(MailAddress mailAddress) {
        EmailAddress emailAddress = new EmailAddress();
        emailAddress.setAddress(mailAddress.address);
        emailAddress.setName(mailAddress.name);
        return emailAddress;
    }
}
