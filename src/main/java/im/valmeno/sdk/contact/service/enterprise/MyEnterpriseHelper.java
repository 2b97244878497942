package im.valmeno.sdk.contact.service.enterprise;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.GetEnterpriseAccountSO;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO;

import java.io.IOException;

@Keep
public interface MyEnterpriseHelper {

    /**
     * 保存我的企业设置
     *
     * @param account 企业设置
     * @throws DbException DbException
     */
    void saveMyEnterpriseAccount(MyEnterpriseAccountDO account) throws DbException;

    /**
     * 根据企业id获取企业账号信息
     *
     * @param enterpriseId 企业id
     * @return MyEnterpriseAccountDO
     * @throws DbException DbException
     */
    MyEnterpriseAccountDO getMyEnterpriseAccountById(String enterpriseId) throws DbException;

    /**
     * 获取我在企业内的信息
     *
     * @param enterpriseId 企业id
     * @return GetEnterpriseAccountSO
     * @throws IOException 服务器异常
     */
    GetEnterpriseAccountSO getMyInfoInEnterprise(String enterpriseId) throws IOException;

    /**
     * 重置我的团队名称
     *
     * @param teamName     新团队名称
     * @param enterpriseId 企业id
     * @return BaseNewSO
     * @throws IOException 服务器异常
     */
    BaseNewSO resetTeamName(String teamName, String enterpriseId) throws IOException;

    /**
     * 重置我的团队描述
     *
     * @param describe     新团队描述信息
     * @param enterpriseId 企业id
     * @return BaseNewSO
     * @throws IOException 服务器异常
     */
    BaseNewSO resetDescribe(String describe, String enterpriseId) throws IOException;

    /**
     * 发送邮箱验证码
     *
     * @param email email
     * @return SendAuthCodeSO
     * @throws IOException 服务器异常
     */
    SendAuthCodeSO sendEmailAuthCode(String email) throws IOException;

    /**
     * 提交邮箱验证码
     *
     * @param email 邮箱
     * @param code  验证码
     * @return BaseNewSO
     * @throws IOException 服务器异常
     */
    BaseNewSO submitUpdateEmailAuthCode(String email, String code) throws IOException;
}
