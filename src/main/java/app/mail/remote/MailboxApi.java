package app.mail.remote;

import cn.valmeno.manager.mail.model.server.SaveMailboxSO;
import cn.valmeno.manager.mail.model.server.SyncMailConfigSO;
import cn.valmeno.manager.mail.model.server.SyncMailInfoSO;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpCall;
import im.valmeno.httpmanager.h.Field2;
import im.valmeno.httpmanager.h.HttpRequest;

import java.io.IOException;

public interface MailboxApi {
    /**
     * 保存邮箱
     * @param protocol 协议
     * @param exchangeDomain  ews服务器域名
     * @param receiveHost 收件服务器地址
     * @param receivePort 收件服务器端口
     * @param sendHost 发件服务器地址
     * @param sendPort 发件服务器端口
     * @param ssl 加密方式
     * @param username 邮箱账户
     * @param password 邮箱密码
     */
    @HttpRequest(method = "POST", path = "/mailbox")
    HttpCall<SaveMailboxSO> saveMailbox(@Field2("protocol") int protocol,
                                               @Field2("exchangeDomain") String exchangeDomain,
                                               @Field2("receiveHost") String receiveHost,
                                               @Field2("receivePort") int receivePort,
                                               @Field2("sendHost") String sendHost,
                                               @Field2("sendPort") int sendPort,
                                               @Field2("ssl") int ssl,
                                               @Field2("username") String username,
                                               @Field2("password") String password) throws IOException;


    /**
     * 删除邮箱
     * @param mailboxId  邮箱ID
     */
    @HttpRequest(method = "DELETE", path = "/mailbox")
    HttpCall<BaseNewSO> delete(@Field2("mailboxId") String mailboxId) throws IOException;

    /**
     * 修改邮箱
     * @param mailboxId  邮箱id
     * @param protocol 协议
     * @param exchangeDomain  ews服务器域名
     * @param receiveHost 收件服务器地址
     * @param receivePort 收件服务器端口
     * @param sendHost 发件服务器地址
     * @param sendPort 发件服务器端口
     * @param ssl  加密方式
     * @param sign 邮件签名
     * @param username 邮箱账户
     * @param password 邮箱密码
     * @param displayName 邮箱显示名称
     * @param mailboxName 账户名称
     */
    @HttpRequest(method = "PUT", path = "/mailbox")
    HttpCall<BaseNewSO> updateMailbox(@Field2("mailboxId") String mailboxId,
                                     @Field2("protocol") int protocol,
                                     @Field2("exchangeDomain") String exchangeDomain,
                                     @Field2("receiveHost") String receiveHost,
                                     @Field2("receivePort") int receivePort,
                                     @Field2("sendHost") String sendHost,
                                     @Field2("sendPort") int sendPort,
                                     @Field2("ssl") int ssl,
                                     @Field2("sign") String sign,
                                     @Field2("username") String username,
                                     @Field2("password") String password,
                                     @Field2("displayName") String displayName,
                                     @Field2("mailboxName") String mailboxName
    ) throws IOException;

    /**
     * 邮箱配置列表
     */
    @HttpRequest(method = "GET", path = "/mailbox/config/list")
    HttpCall<SyncMailConfigSO> getMailConfigs() throws IOException;

    /**
     * 获取同步邮箱所需的信息
     */
    @HttpRequest(method = "GET", path = "/mailbox/sync")
    HttpCall<SyncMailInfoSO> getSyncInfo() throws IOException;
}
