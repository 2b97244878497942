/*
 * Converts one provider-specific mail object into a MailDO, reporting failure as
 * ConverterException.
 */
package app.mail.converter;

import cn.valmeno.manager.mail.exception.ConverterException;
import cn.valmeno.manager.mail.model.db.MailDO;

public interface MailConverter<Mail> {
    MailDO convert(Mail mail) throws ConverterException;
}
