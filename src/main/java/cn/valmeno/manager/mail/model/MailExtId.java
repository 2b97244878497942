/*
 * Identifies a mail outside this app by mailbox type and message id, plus an optional IMAP or POP3
 * uid. Code outside the class gets instances from the static factories or from parsing JSON. The
 * same JSON is stored in the TEXT column, returned by toString, and hashed to derive ids.
 */
package cn.valmeno.manager.mail.model;

import android.database.Cursor;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.data.db.table.converter.ColumnConverter;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.dbmanager.db.sqlite.ColumnDbType;

import java.util.Objects;

import jodd.util.StringUtil;

/**
 * 邮件外部ID关系
 */
@Keep
public class MailExtId implements ColumnConverter<MailExtId> {
    /** 邮箱类型 */
    @SerializedName("type")
    private String type;
    /** 消息唯一ID */
    @SerializedName("messageId")
    private String messageId;
    /** POP3唯一ID */
    @SerializedName("pop3Uid")
    private String pop3Uid;

    /** IMAP唯一ID */
    @SerializedName("imapUid")
    private long imapUid;

    private MailExtId() {
    }

    /**
     * Sets type to IMAP with no uid, so imapUid stays 0; asIMAP differs only in setting that uid.
     */
    public static MailExtId as(String messageId) {
        MailExtId mailExtId = new MailExtId();
        mailExtId.type = Type.IMAP;
        mailExtId.messageId = messageId;
        return mailExtId;
    }

    public static MailExtId asExchange(String messageId) {
        MailExtId mailExtId = new MailExtId();
        mailExtId.type = Type.EXCHANGE;
        mailExtId.messageId = messageId;
        return mailExtId;
    }

    public static MailExtId asIMAP(long imapUid, String messageId) {
        MailExtId mailExtId = new MailExtId();
        mailExtId.type = Type.IMAP;
        mailExtId.imapUid = imapUid;
        mailExtId.messageId = messageId;
        return mailExtId;
    }

    public static MailExtId asPOP3(String uid, String messageId) {
        MailExtId mailExtId = new MailExtId();
        mailExtId.type = Type.POP3;
        mailExtId.messageId = messageId;
        mailExtId.pop3Uid = uid;
        return mailExtId;
    }

    /**
     * Null or empty text gives null; otherwise the text is parsed as JSON, such as the output of
     * toString.
     */
    public static MailExtId parse(String data) {
        if (StringUtil.isEmpty(data)) {
            return null;
        }
        return GsonUtils.fromJson(data, MailExtId.class);
    }

    /**
     * Compares type and messageId only, so asIMAP(5, m) equals asIMAP(9, m) and also equals as(m);
     * hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MailExtId mailExtId = (MailExtId) o;

        return Objects.equals(type, mailExtId.type) && Objects.equals(messageId, mailExtId.messageId);
    }

    public String getType() {
        return type;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPop3Uid() {
        return pop3Uid;
    }

    public long getImapUid() {
        return imapUid;
    }

    @Override
    public Object fieldValue2DbValue(MailExtId mailExtId) {
        return mailExtId.toString();
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }

    @Override
    public MailExtId getFieldValue(Cursor cursor, int index) {
        final String value = cursor.isNull(index) ? null : cursor.getString(index);
        return MailExtId.parse(value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, messageId);
    }

    /**
     * The hashed text is the full JSON from toString, not just the two fields equals compares, so
     * two equal ids with different uids hash different text.
     */
    public String toMD5() {
        return HashUtils.hash(toString());
    }

    /**
     * Passes toMD5() and accountId together to HashUtils.hash to form the mail id.
     */
    public String toMailId(String accountId) {
        return HashUtils.hash(toMD5(), accountId);
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    @Keep
    public static final class Type {
        /** EXCHANGE 邮箱类型 */
        public static final String EXCHANGE = "EXCHANGE";
        /** IMAP 邮箱类型 */
        public static final String IMAP = "IMAP";
        /** POP3 邮箱类型 */
        public static final String POP3 = "POP3";
    }
}
