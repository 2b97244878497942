/*
 * Carries one mailbox's settings as JSON through Gson under the SerializedName keys, including as
 * entries in the SyncMailConfigSO and SyncMailInfoSO lists. It mirrors MailboxConfigDO but with
 * different types and names: ssl and protocol are ints here, the alias is mailboxName and the
 * signature is sign. Only the server connection fields and exchangeDomain carry UI names.
 */
package cn.valmeno.manager.mail.model.server;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import com.google.gson.annotations.SerializedName;

/**
 * 邮箱配置信息<br/>
 * 用于保存邮箱配置 <br/>
 * 也用于获取邮箱配置<br/>
 */
@Keep
public class MailConfigData {

    /**
     * Id of the mailbox under the JSON key mailboxId; it has no UI name.
     */
    @SerializedName("mailboxId")
    public String mailboxId;

    /**
     * 显示名
     */
    @SerializedName("displayName")
    public String displayName;

    /**
     * 别名 即邮件箱名称
     */

    @SerializedName("mailboxName")
    public String mailboxName;

    /**
     * 账号 即邮箱地址
     */
    @SerializedName("username")
    public String username;

    /**
     * 密码
     */
    @SerializedName("password")
    public String password;


    /**
     * 发送端口
     */
    @UiModelName("sendPort")
    @SerializedName("sendPort")
    public int sendPort;

    /**
     * 发送HOST 发送服务地址
     */
    @UiModelName("sendHost")
    @SerializedName("sendHost")
    public String sendHost;

    /**
     * 接收端口 接收服务端口
     */
    @UiModelName("receivePort")
    @SerializedName("receivePort")
    public int receivePort;

    /**
     * 接收HOST 接收服务地址
     */
    @UiModelName("receiveHost")
    @SerializedName("receiveHost")
    public String receiveHost;

    /**
     * SSL 使用状态
     */
    @UiModelName("ssl")
    @SerializedName("ssl")
    public int ssl;

    /**
     * 协议
     */

    @UiModelName("protocol")
    @SerializedName("protocol")
    public int protocol;

    /**
     * Sent under the JSON key sign, with no UI name.
     */
    @SerializedName("sign")
    public String sign;

    /**
     * 邮箱服务域名 例如163、qq
     */
    @UiModelName("exchangeDomain")
    @SerializedName("exchangeDomain")
    public String exchangeDomain;

    /**
     * Read from the JSON key accountId; it has no UI name.
     */
    @SerializedName("accountId")
    public String accountId;

}
