/*
 * Sends mail over SMTP with jodd mail. The constructor builds an SMTP server from the mailbox
 * config, ensureSession creates one session lazily and keeps it, and sendEmail opens, uses and
 * closes that session for every message. createEmail maps the mail record to an Email with an HTML
 * body and the current date. send attaches the listed paths directly, while sendWithAttachments
 * falls back to a received draft's attachments when a listed file has no local copy, then appends
 * leftover inline draft parts.
 */
package app.mail.send;

import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import app.mail.attachment.EmailAttachmentLoader;
import app.mail.config.MailConfig;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

import jodd.mail.Email;
import jodd.mail.EmailAddress;
import jodd.mail.EmailAttachment;
import jodd.mail.EmailAttachmentBuilder;
import jodd.mail.MailServer;
import jodd.mail.ReceivedEmail;
import jodd.mail.SendMailSession;
import jodd.mail.SmtpServer;
import jodd.mail.SmtpSslServer;
import jodd.util.StringUtil;

public final class SmtpMailSender implements MailSender<ReceivedEmail> {

    SmtpServer server;
    /**
     * Stays null until ensureSession first runs, then is reused by every later send and test.
     */
    SendMailSession session;

    public SmtpMailSender(MailboxConfigDO mailboxConfigDO) {
        MailServer.Builder smtpServer = MailServer.create()
                .host(mailboxConfigDO.sendHost)
                .port(mailboxConfigDO.sendPort)
                .ssl(mailboxConfigDO.ssl)
                .timeout(MailConfig.timeOutMillis)
                .auth(mailboxConfigDO.username, mailboxConfigDO.password);

        // With ssl on and port 587 the connection starts plain and upgrades via STARTTLS; any
        // other port with ssl, such as 465, uses SSL from the start. ssl(true) makes the builder
        // produce an SmtpSslServer, which the cast depends on.
        if(mailboxConfigDO.ssl &&
                mailboxConfigDO.getSendPort() == 587) {
            //使用tls协议,而非ssl
            smtpServer.property("mail.smtp.starttls.enable", "true");
            server = smtpServer.buildSmtpMailServer();
            SmtpSslServer smtpSslServer = (SmtpSslServer) server;
            smtpSslServer.plaintextOverTLS(true);
        } else {
            server = smtpServer.buildSmtpMailServer();
        }
    }

    private void createSession() throws IOException {
        session = server.createSession();
    }

    /**
     * Creates the session only once; an IOException from session creation is wrapped as
     * SendMailException.
     */
    public void ensureSession() throws SendMailException {
        if (session != null) return;

        try {
            createSession();
        } catch (IOException e) {
            throw  new SendMailException(e);
        }
    }

    /**
     * Opening and closing the session checks host, port and credentials without sending anything.
     */
    public void testConnection() throws Exception {
        ensureSession();

        session.open();
        session.close();

    }

    @Override
    public void send(MailSendBeforeDO mailDO) throws SendMailException {
        ensureSession();

        Email email;
        try {
            email = createEmail(mailDO);

            if(mailDO.getAttachment() != null) {
                for (FileInfo fileInfo : mailDO.getAttachment()) {

                    email.attachment(EmailAttachment.with()
                            .content(fileInfo.path));
                }
            }
        } catch (MessagingException e) {
            throw new SendMailException(e);
        }

        // Called outside the try, so SendMailException from sending reaches the caller unwrapped.
        sendEmail(email);

    }

    @Override
    public void sendWithMessage(MailSendBeforeDO msendDO, ReceivedEmail eMessage) throws SendMailException {
        sendWithAttachments(msendDO,eMessage);
    }


    @Override
    public void sendWithAttachments(MailSendBeforeDO msendDO, ReceivedEmail eMessage) throws SendMailException {
        ensureSession();

        Email email;
        try {
            email = createEmail(msendDO);
            // Draft attachments still unmatched after the loop below; matched ones are removed so
            // only unreferenced parts remain.
            List<EmailAttachmentLoader.IndexedAttachment> attachmentList = null;//草稿中的附件
            EmailAttachmentLoader attachmentHandler = null;
            if(eMessage != null) {
                attachmentHandler = new EmailAttachmentLoader(eMessage);
                attachmentList = attachmentHandler.getAttachmentList();
            }

            if(msendDO.getAttachment() != null) {
                for (FileInfo fileInfo : msendDO.getAttachment()) {
                    // && binds tighter than ||, so a path is used as-is when it exists on disk or
                    // when there is no draft, even if the file is missing in the latter case.
                    if(!StringUtil.isEmpty(fileInfo.path) && new java.io.File(fileInfo.path).exists()
                            || attachmentHandler == null){//判断是否存在本地文件
                        EmailAttachmentBuilder attachmentBuilder = EmailAttachment.with().content(fileInfo.path);
                        attachmentBuilder.inline(fileInfo.inline);
                        if(!StringUtil.isEmpty(fileInfo.contentId))
                            attachmentBuilder.contentId(fileInfo.contentId);

                        email.attachment(attachmentBuilder);
                    } else {//没有本地文件，优先复用草稿已有附件
                        // The draft's attachment object itself is reused; it is also saved locally
                        // so the caller's FileInfo gets a real path. isEmbedded decides whether it
                        // goes in as an embedded or a regular part.
                        EmailAttachmentLoader.IndexedAttachment indexedAttachment = attachmentHandler.findAttachment(fileInfo);
                        FileInfo fileInfo1 = attachmentHandler.saveAttachment(AppHelper.app, indexedAttachment);
                        fileInfo.path = fileInfo1.path;//copy新存储的文件路径

                        if(indexedAttachment.attachment.isEmbedded()) {
                            email.embeddedAttachment(indexedAttachment.attachment);
                        } else {
                            email.attachment(indexedAttachment.attachment);
                        }
                        if(attachmentList != null)attachmentList.remove(indexedAttachment);//准备合并剩下的内联图片
                    }
                }
            }
            /*
            * 处理草稿异常情况下，新添加的内联图片，并入附件列表
            * */
            if(attachmentList!= null && attachmentList.size() > 0) {
                for (EmailAttachmentLoader.IndexedAttachment indexedAttachment : attachmentList) {
                    // Only inline leftovers are added; each one is saved locally and appended to
                    // the mail record's list, which is created on demand.
                    if(indexedAttachment.attachment.isInline()) {

                        FileInfo fileInfo1 = attachmentHandler.saveAttachment(AppHelper.app, indexedAttachment);

                        if(indexedAttachment.attachment.isEmbedded()) {
                            email.embeddedAttachment(indexedAttachment.attachment);
                        } else {
                            email.attachment(indexedAttachment.attachment);
                        }

                        //添加到容器中去
                        if(msendDO.getAttachment() == null)
                             msendDO.setAttachment(new AttachmentList());
                        msendDO.getAttachment().add(fileInfo1);
                    }
                }
            }

            sendEmail(email);
        } catch (MessagingException e) {
            throw new SendMailException(e);
        } catch (Exception e) {
            throw new SendMailException(e);
        }
    }

    /**
     * Opens the session for this one message and returns the value that sendMail returns. The
     * finally block always closes it, and a failure on close is only logged so it cannot hide the
     * send result.
     */
    protected String sendEmail(Email email) throws SendMailException {
        session.open();
        try {
            return session.sendMail(email);
        } catch (Exception e) {
            throw new SendMailException(e);
        } finally {
            try {
                session.close();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

    }

    /**
     * The sender must be non-null because its name and address are read directly; each null
     * recipient list is skipped. The body is sent as HTML.
     */
    private Email createEmail(MailDO mailDO) throws MessagingException {
        Email email = Email.create().from(EmailAddress.of(mailDO.getFrom().name, mailDO.getFrom().address));
        if(mailDO.getTo() != null)
            email.to(toAddresses(mailDO.getTo()));

        if(mailDO.getCc() != null)
            email.cc(toAddresses(mailDO.getCc()));

        if(mailDO.getBcc() != null)
            email.bcc(toAddresses(mailDO.getBcc()));

        if(mailDO.getReplyTo() != null)
            email.replyTo(toAddresses(mailDO.getReplyTo()));

        email.subject(mailDO.getSubject());
        email.htmlMessage(mailDO.getContent());
        email.sentDate(new Date());
        return email;
    }

    /**
     * If the personal name cannot be encoded, the error is printed and the address is still added,
     * without a name.
     */
    private Address[] toAddresses(MailAddressList list) {
        ArrayList<Address> addresses = new ArrayList<>();
        for (MailAddress mailAddress : list) {
            InternetAddress internetAddress = new InternetAddress();
            internetAddress.setAddress(mailAddress.address);
            try {
                internetAddress.setPersonal(mailAddress.name);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            addresses.add(internetAddress);
        }

        Address[] addressesArray = new Address[addresses.size()];

        addresses.toArray(addressesArray);
        return addressesArray;
    }
}
