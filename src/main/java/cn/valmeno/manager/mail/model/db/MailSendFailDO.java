/*
 * Row of the mail_send_fail_record table tying a mail id to its mailbox and a modify time; all
 * fields are public and set directly.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * description:
 * 邮件发送失败记录
 **/
@TableName(name = "mail_send_fail_record")
@Keep
public class MailSendFailDO {

    /**
     * A plain column; mailId, not this field, is the id.
     */
    @ColumnName(name = "mailboxId")
    public String mailboxId;

    /**
     * 邮件id
     */
    @ColumnName(name = "mailId", isId = true)
    public String mailId;

    /**
     * 修改时间
     */
    @ColumnName(name = "modifyTime")
    public long modifyTime;

}
