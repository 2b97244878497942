/*
 * Contract for sending a mail record, generic over the type of draft message whose attachments may
 * be reused; SenderAction lets callers run work against any sender.
 */
package app.mail.send;

import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;

public interface MailSender<SourceMail> {

	public void send(MailSendBeforeDO mail) throws SendMailException;

	void sendWithMessage(MailSendBeforeDO msendDO, SourceMail eMessage) throws SendMailException;

	public void sendWithAttachments(MailSendBeforeDO msendDO, SourceMail eMessage) throws SendMailException;

	public interface SenderAction {
		void execute(MailSender sender) throws Exception;
	}
}
