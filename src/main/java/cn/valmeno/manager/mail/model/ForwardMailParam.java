package cn.valmeno.manager.mail.model;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.db.MailDO;

/**
 * 转发邮件参数
 */
@Keep
public class ForwardMailParam {
    /** 被转发邮件的源邮件ID */
    public String sourceMailId;
    /** 被转发邮件的html正文 */
    public String sourceHTMLContent;
    /** 用户编辑的邮件正文 */
    public String editableText;
    /** 要转发邮件的数据库实体模型 */
    public MailDO mailDO;
}
