/*
 * Row of the mailbox_config table holding one mailbox account: login, display names, receive and
 * send host and port, SSL flag, signature, service domain and creation time. Most fields carry a
 * UI name that can differ from the column name. The period field has no column annotation and is
 * fixed from MailConfig.checkPeriod when each object is created; it is final, so nothing can
 * change it later. Identity in equals and hashCode depends on id only.
 */
package cn.valmeno.manager.mail.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import app.mail.config.MailConfig;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import java.util.Objects;

/**
 * email信息管理表
 **/
@TableName(name = "mailbox_config")
@Keep
public class MailboxConfigDO {

    /**
     * The UI name mailBoxId differs from both the field and the column name id.
     */
    @UiModelName("mailBoxId")
    @ColumnName(name = "id", isId = true)
    public String id;

    @UiModelName("displayName")
    @ColumnName(name = "displayName")
    public String displayName;

    /**
     * Column username, shown to the UI as address.
     */
    @UiModelName("address")
    @ColumnName(name = "username")
    public String username;

    /**
     * Column aliasName, shown to the UI as mailName.
     */
    @UiModelName("mailName")
    @ColumnName(name = "aliasName")
    public String aliasName;

    /**
     * Held as a String here, while MailConfigData carries protocol as an int, so moving values
     * between them needs a conversion.
     */
    @ColumnName(name = "protocol")
    public String protocol;

    @UiModelName("receiveHost")
    @ColumnName(name = "receiveHost")
    public String receiveHost;

    @UiModelName("receivePort")
    @ColumnName(name = "receivePort")
    public int receivePort ;

    @UiModelName("sendHost")
    @ColumnName(name = "sendHost")
    public String sendHost ;

    @UiModelName("sendPort")
    @ColumnName(name = "sendPort")
    public int sendPort ;

    @UiModelName("signature")
    @ColumnName(name = "signature")
    public String signature ;

    /**
     * Boolean here but an int in MailConfigData; it also has no UI name.
     */
    @ColumnName(name = "ssl")
    public boolean ssl;
    /**
     * 间隔时间
     */
    public final long period = MailConfig.checkPeriod;

    /**
     * Column flagged isEncrypt, with UI name passWord; the getter and setter pass the value
     * through as is.
     */
    @UiModelName("passWord")
    @ColumnName(name = "password", isEncrypt = true)
    public String password ;

    /**
     * 创建时间
     */
    @ColumnName(name = "createTime")
    public long createTime;

    /**
     * 邮箱服务域名 例如163、qq
     */
    @UiModelName("exchangeDomain")
    @ColumnName(name = "exchangeDomain")
    public String exchangeDomain;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares against MailboxConfigDO.class itself, so only exact instances of this class can
        // be equal by id; any other class, subclasses included, is unequal unless it is the same
        // object.
        if (o == null || MailboxConfigDO.class != o.getClass()) {
            return false;
        }
        MailboxConfigDO that = (MailboxConfigDO) o;
        return Objects.equals(id, that.id);
    }

    public String getAliasName() {
        return aliasName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExchangeDomain() {
        return exchangeDomain;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getReceiveHost() {
        return receiveHost;
    }

    public int getReceivePort() {
        return receivePort;
    }

    public String getSendHost() {
        return sendHost;
    }

    public int getSendPort() {
        return sendPort;
    }

    public String getSignature() {
        return signature;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Hashes id only; a null id hashes to 31, the same as any other row without an id.
        return Objects.hash(id);
    }

    public boolean isSsl() {
        return ssl;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExchangeDomain(String exchangeDomain) {
        this.exchangeDomain = exchangeDomain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setReceiveHost(String receiveHost) {
        this.receiveHost = receiveHost;
    }

    public void setReceivePort(int receivePort) {
        this.receivePort = receivePort;
    }

    public void setSendHost(String sendHost) {
        this.sendHost = sendHost;
    }

    public void setSendPort(int sendPort) {
        this.sendPort = sendPort;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
