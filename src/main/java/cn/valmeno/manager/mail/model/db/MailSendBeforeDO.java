/*
 * Row of the mail_send_before table holding a mail being composed: every MailDO column plus the
 * source mail id, the edited text, the source HTML and a send status. Because it inherits MailDO's
 * equals, it matches only another MailSendBeforeDO with the same id. Its three text fields also
 * carry UI names, while sendStatus does not.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

/**
 * description:待发送的邮件对象
 **/
@TableName(name = "mail_send_before")
@Keep
public class MailSendBeforeDO extends MailDO {

    /**
     * 源邮件id
     */
    @ColumnName(name = "sourceMailId")
    @UiModelName("sourceMailId")
    private String sourceMailId;

    /**
     * 邮件编辑内容
     */
    @ColumnName(name = "editableText")
    @UiModelName("editableText")
    private String editableText;

    /**
     * 原始内容
     */
    @ColumnName(name = "sourceHTMLContent")
    @UiModelName("sourceHTMLContent")
    private String sourceHTMLContent;

    /**
     * 发送状态
     */
    @ColumnName(name = "sendStatus")
    private int sendStatus = 1;

    public String getEditableText() {
        return editableText;
    }

    /**
     * Starts at 1 for a new object until setSendStatus changes it.
     */
    public int getSendStatus() {
        return sendStatus;
    }

    public String getSourceHTMLContent() {
        return sourceHTMLContent;
    }

    public String getSourceMailId() {
        return sourceMailId;
    }

    public void setEditableText(String editableText) {
        this.editableText = editableText;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSourceHTMLContent(String sourceHTMLContent) {
        this.sourceHTMLContent = sourceHTMLContent;
    }

    public void setSourceMailId(String sourceMailId) {
        this.sourceMailId = sourceMailId;
    }
}
