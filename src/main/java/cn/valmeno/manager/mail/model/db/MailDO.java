/*
 * Maps one stored mail to a row of the mail table, with sender, recipients, attachments, folder,
 * read flag and timestamps as columns. Callers read and write these through plain accessors that
 * check nothing. Identity rests on id alone: equals and hashCode ignore every other field, so two
 * rows with the same id count as one in sets and maps even if their content differs.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;

import java.util.Objects;

/**
 * 邮件映射的数据库对象
 **/
@TableName(name = "mail")
@Keep
public class MailDO {

    /**
     * Primary key column, and the only field that equals and hashCode read.
     */
    @ColumnName(name = "id", isId = true)
    private String id;

    /**
     * Carries the same unique tag "mail" as mailExtId; keep the two tags in step when changing
     * either column.
     */
    @ColumnName(name = "mailboxId", unique = "mail")
    private String mailboxId;

    /**
     * Public, unlike the other columns, and has no getter or setter.
     */
    @ColumnName(name = "modifyTime")
    public long modifyTime;

    @ColumnName(name = "mailExtId", unique = "mail")
    private String mailExtId;

    /**
     * A single address held in one column, while to, cc, bcc and replyTo use the list type.
     */
    @ColumnName(name = "from")
    private MailAddress from;

    @ColumnName(name = "sendTime")
    private long sendTime;

    @ColumnName(name = "receiveTime")
    private long receiveTime;

    /**
     * Defaults to true, so a row built without calling setRead counts as read.
     */
    @ColumnName(name = "read")
    private boolean read = true;

    /**
     * The folder as a number, stored next to its name in folderName; nothing here keeps the two
     * consistent.
     */
    @ColumnName(name = "folder")
    private int folder;

    @ColumnName(name = "folderName")
    private String folderName;

    @ColumnName(name = "subject")
    private String subject;

    @ColumnName(name = "to")
    private MailAddressList to;

    @ColumnName(name = "cc")
    private MailAddressList cc;

    @ColumnName(name = "bcc")
    private MailAddressList bcc;

    @ColumnName(name = "replyTo")
    private MailAddressList replyTo;

    @ColumnName(name = "attachment")
    private AttachmentList attachment;

    @ColumnName(name = "content")
    private String content;



    /**
     * Equal only when the other object has exactly the same runtime class and an equal id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a MailSendBeforeDO and a MailDO with the
        // same id are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MailDO mailDO = (MailDO) o;
        // Objects.equals treats two null ids as equal, so rows without an id all match each other.
        return Objects.equals(id, mailDO.id);
    }

    public AttachmentList getAttachment() {
        return attachment;
    }

    public MailAddressList getBcc() {
        return bcc;
    }

    public MailAddressList getCc() {
        return cc;
    }

    public String getContent() {
        return content;
    }

    public int getFolder() {
        return folder;
    }

    public String getFolderName() {
        return folderName;
    }

    public MailAddress getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getMailExtId() {
        return mailExtId;
    }

    public String getMailboxId() {
        return mailboxId;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public MailAddressList getReplyTo() {
        return replyTo;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getSubject() {
        return subject;
    }

    public MailAddressList getTo() {
        return to;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; a null id gives Objects.hash(null) = 31 * 1 + 0 = 31.
        return Objects.hash(id);
    }

    public boolean isRead() {
        return read;
    }

    public void setAttachment(AttachmentList attachment) {
        this.attachment = attachment;
    }

    public void setBcc(MailAddressList bcc) {
        this.bcc = bcc;
    }

    public void setCc(MailAddressList cc) {
        this.cc = cc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFolder(int folder) {
        this.folder = folder;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFrom(MailAddress from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMailExtId(String mailExtId) {
        this.mailExtId = mailExtId;
    }

    public void setMailboxId(String mailboxId) {
        this.mailboxId = mailboxId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReplyTo(MailAddressList replyTo) {
        this.replyTo = replyTo;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTo(MailAddressList to) {
        this.to = to;
    }
}
