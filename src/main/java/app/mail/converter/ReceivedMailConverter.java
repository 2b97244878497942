/*
 * A JoddMailConverter subclass whose convert override only calls the parent, so mail is converted
 * exactly as JoddMailConverter converts it.
 */
package app.mail.converter;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import jodd.mail.ReceivedEmail;

/**
 * 将邮件消息转换成邮件信息的转换类
 */
public class ReceivedMailConverter extends JoddMailConverter {

    public ReceivedMailConverter(MailboxConfigDO mailboxConfig) {
        super(mailboxConfig);
    }

    @Override
    public MailDO convert(ReceivedEmail recvEmail) throws ConverterException {
        // No extra steps; the result and any ConverterException come straight from
        // JoddMailConverter.
        return super.convert(recvEmail);
    }

}
