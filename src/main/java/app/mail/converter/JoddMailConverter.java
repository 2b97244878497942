/*
 * Converts a Jodd ReceivedEmail into a MailDO for one mailbox. The folder name comes from the
 * underlying javax.mail message and the ids from MailUidUtil. Times, sender, recipients, body,
 * attachments and the read flag come from the ReceivedEmail or an EmailAttachmentLoader wrapping
 * it. Errors while reading times or the sender are only logged; any other failure inside the try
 * becomes a ConverterException.
 */
package app.mail.converter;

import app.mail.attachment.EmailAttachmentLoader;
import app.mail.util.MailUidUtil;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.model.MailExtId;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import im.valmeno.common.utils.LogUtils;

import java.util.Date;

import javax.mail.Message;
import javax.mail.internet.ParseException;

import jodd.mail.ReceivedEmail;

public class JoddMailConverter implements MailConverter<ReceivedEmail> {

    MailboxConfigDO mailboxConfig;

    public JoddMailConverter(MailboxConfigDO mailboxConfig) {
        this.mailboxConfig = mailboxConfig;
    }

    @Override
    public MailDO convert(ReceivedEmail recvEmail) throws ConverterException {
        Message mimeMessage = recvEmail.originalMessage();
        MailDO mailInfo = new MailDO();
        // 设置邮箱id
        mailInfo.setMailboxId(mailboxConfig.getId());
        // 设置文件夹名
        String folderName = "";
        // A message outside any folder is stored with an empty folder name.
        if (mimeMessage.getFolder() != null) {
            folderName = mimeMessage.getFolder().getFullName();
        }
        mailInfo.setFolderName(folderName);
        try {
            MailExtId mailUid = toExtId(recvEmail);
            // 设置messageId
            mailInfo.setMailExtId(mailUid.toString());
            mailInfo.setId(mailUid.toMailId(mailboxConfig.id));

            // 获取邮件内容解析器
            EmailAttachmentLoader emailMultiparter = new EmailAttachmentLoader(recvEmail);
            // 设置邮件标题
            mailInfo.setSubject(recvEmail.subject());
            // 设置邮件的时间
            try {
                Date sentDate = recvEmail.sentDate();
                Date receiveDate = recvEmail.receivedDate();
                // Missing dates fall back in a chain: with no sent date and a mailbox create time
                // of 1000, the send time is 1000, and with no received date the receive time is
                // also 1000.
                long sendTime = sentDate == null ? mailboxConfig.getCreateTime() : sentDate.getTime();
                mailInfo.setSendTime(sendTime);
                mailInfo.setReceiveTime(receiveDate != null ? receiveDate.getTime() : sendTime);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            // 设置发件人邮箱
            try {
                mailInfo.setFrom(emailMultiparter.getSender());
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            // 设置收件人信息
            mailInfo.setTo(emailMultiparter.getAddresses("to"));
            //设置抄送
            mailInfo.setCc(emailMultiparter.getAddresses("cc"));
            //设置暗送
            mailInfo.setBcc(emailMultiparter.getAddresses("bcc"));
            // 设置邮件文本内容
            mailInfo.setContent(emailMultiparter.getBody());
            //处理附件
            if (emailMultiparter.hasAttachments(mimeMessage)) {
                mailInfo.setAttachment(emailMultiparter.getAttachments());
            }
            //是否已经读取
            mailInfo.setRead(emailMultiparter.isSeen());
        } catch (Exception e) {
            // Exceptions from the id, addresses, body, attachments or read flag all surface as
            // ConverterException.
            throw new ConverterException(e);
        }
        return mailInfo;
    }

    public MailExtId toExtId(ReceivedEmail recvEmail) throws ParseException {
        // Kept as its own method so a subclass can override how the external id is derived.
        return MailUidUtil.toMailExtId(recvEmail);
    }

}
