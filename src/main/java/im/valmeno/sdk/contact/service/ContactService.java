package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.AvatarsSO;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.GetMyQrCodeSO;
import im.valmeno.sdk.contact.model.MergeAccountSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO2;
import im.valmeno.sdk.contact.model.UpdateAvatarSO;
import im.valmeno.sdk.contact.model.UserOrgSO;
import im.valmeno.sdk.contact.model.VerificationSO;

import java.io.IOException;
import java.util.List;

@Keep
public interface ContactService extends IQtProvider {

    /**
     * Local-only counterpart of getAccountById. It declares DbException rather than IOException,
     * so a caller needs no network handling here.
     */
    AccountDO getAccountFromDbById(String accountId) throws DbException;

    /**
     * 获取账号信息
     *
     * @param accountId 账号id
     * @return AccountDO
     */
    AccountDO getAccountById(String accountId) throws IOException;

    /**
     * 从服务器获取
     *
     * @param accountId 账号id
     * @return AccountDO
     */
    AccountDO getAccountByIdFromServer(String accountId) throws IOException;

    /**
     * Batch form of getAccountById. Like it, this declares only IOException and never DbException.
     */
    List<AccountDO> getAccountByIds(List<String> accountIds) throws IOException;

    /**
     * 从服务器获取account 兼容处理
     *
     * @param accountIds  账号id
     * @param enterpriseId 企业id
     * @return 账号信息集合
     */
    List<AccountModel> getAccountCompatibleByIds(List<String> accountIds, String enterpriseId) throws IOException;

    /**
     * Batch form of getAccountByIdFromServer. It takes the same id list as getAccountByIds, and
     * the two are told apart only by name.
     */
    List<AccountDO> getAccountByIdsFromServer(List<String> accountIds) throws IOException;

    /**
     * Takes AccountDO objects instead of ids and returns AccountDO objects. It declares
     * IOException like the other server calls.
     */
    List<AccountDO> getAccountByAccounts(List<AccountDO> accounts) throws IOException;

    /**
     * 在通讯录中检索联系人
     *
     * @param keyword  关键字
     * @param start    开始页
     * @param pageSize 每页显示条数
     * @return 查询好友
     */
    @NonNull
    List<AccountDO> searchFriends(String keyword, int start, int pageSize) throws DbException;

    /**
     * 获取简单账号信息
     *
     * @param accountIds 账户id集合
     * @return 账户信息集合
     */
    List<AccountDO> getSimpleAccountByIds(List<String> accountIds) throws IOException;

    /**
     * 设置备注信息后，合并对方账号至本用户与其的聊天会话中
     *
     * @param fromAccountId   源accountId：更新源账号信息至目标账号中
     * @param toAccountId     目标accountId：本用户
     * @return {@link MergeAccountSO}
     */
    MergeAccountSO mergeAccount(String fromAccountId, String toAccountId) throws IOException;

    /**
     * 获取用户详情
     *
     * @param accountId 账号id
     * @return 用户详情
     */
    AccountDetailSO getAccountDetail(String accountId) throws IOException;

    /**
     * 是否开启安全模式
     *
     * @param isSecurity 是否开启安全模式
     */
    BaseNewSO changeSafe(boolean isSecurity) throws IOException;

    /**
     * 是否开启验证短信
     *
     * @param isSms 是否开启验证短信
     */
    BaseNewSO setNeedSms(boolean isSms) throws IOException;

    /**
     * 设置收到的信息详情
     *
     * @param isShow 是否显示信息详情
     */
    BaseNewSO setMsgContent(boolean isShow) throws IOException;

    /**
     * 发送验证码
     *
     * @param account 账号
     * @return {@link VerificationSO}
     * @throws IOException            IO异常
     */
    VerificationSO sendCode(String account) throws IOException;

    /**
     * 更新账号
     *
     * @param email        新邮箱
     * @param authCode   验证码
     * @return {@link BaseNewSO}
     * @throws IOException IO异常
     */
    BaseNewSO verifyCode(String email, String authCode) throws IOException;

    /**
     * 同步星标联系人
     *
     * @return 同步结果
     */
    boolean syncTopContacts();

    /**
     * 同步当前账号您设置过的所有备注信息以及好友信息
     *
     * @return 同步结果
     */
    boolean syncFriendsAndTopContactsAndRemark();

    /**
     * 同步企业信息
     *
     * @return 同步结果
     */
    boolean syncEnterprise();

    /**
     * 同步好友
     *
     * @return 同步结果
     */
    boolean syncFriends();

    /**
     * 重置密码
     */
    ResetPasswordSO resetPassWord(String password) throws IOException;

    /**
     * 重置密码
     */
    ResetPasswordSO resetPassWord(String password, String verificationCode) throws IOException;

    /**
     * 退出轻推
     *
     * @return {@link BaseNewSO}
     */
    BaseNewSO exit() throws IOException;

    /**
     * 获取头像列表
     *
     * @return 头像列表
     */
    AvatarsSO getAvatars() throws IOException;

    /**
     * 更换头像
     *
     * @return {@link UpdateAvatarSO}
     */
    UpdateAvatarSO updateAvatar(String avatar) throws IOException;

    /**
     * 重置昵称
     * @param name 昵称
     * @return {@link BaseNewSO}
     * @throws IOException io Exception
     */
    BaseNewSO resetAccountName(String name) throws IOException;

    /**
     * 获取组织名称列表
     * @param codes 组织码
     * @return 返回
     * @throws IOException ioexception
     */
    UserOrgSO getOrgNameList(List<String> codes) throws IOException;
    /**
     * 获取企业账号信息
     * @param names 名称
     * @param code 项目码
     * @return 企业账号信息
     */
    List<EnterpriseAccountDto> getEnterpriseAccount(List<String> names, String code) throws IOException;
    /**
     * 获取企业账号信息
     * @param names 名称
     * @param code 项目码
     * @return 企业账号信息
     */
    List<EnterpriseAccountDto> getEnterpriseAccountFromServer(List<String> names, String code) throws IOException;
    /**
     * 获取无电话号码用户
     * @param code 项目码
     * @param accounts 账号
     * @return 无电话号码的账号
     */
    List<String> getNoPhoneNumberAccount(String code, List<String> accounts) throws IOException;

    /**
     * 获取我的二维码
     * @return QrCode
     */
    GetMyQrCodeSO getMyQrCode() throws IOException;
    /**
     * 发送手机验证码
     *
     * @param phone        需要提交的手机号码
     * @return {@link SendAuthCodeSO2}
     * @throws IOException IO异常
     */
    SendAuthCodeSO2 sendPhoneAuthCode(String phone) throws IOException;

    /**
     * 提交新手机号码并获取认证码
     * @param phone         手机号
     * @param authCode      验证码
     * @return  结果
     * @throws IOException 异常
     */
    BaseNewSO submitBindPhoneAuthCode(String phone, String authCode) throws IOException;

    /**
     * 更改手机号码
     * @param phone         手机号
     * @param authCode      验证码
     * @return  结果
     * @throws IOException e异常
     */
    BaseNewSO submitUpdatePhoneAuthCode(String phone, String authCode) throws IOException;

    /**
     * 获取我的国家码
     * @return 国家码
     */
    String getMyCountryCode();

    /**
     * 存储元数据
     * @param key 键
     * @param value 值
     */
    void metaDataPut(String key, String value);

    /**
     * 读取元数据
     * @param key 键
     */
    String metaDataGet(String key);

    /**
     * Overload of metaDataGet that also takes a defaultValue. metaDataPut and both getters declare
     * no checked exception, so callers get no signal when storage fails.
     */
    String metaDataGet(String key, String defaultValue);

    /**
     * Declares no checked exception, unlike updateMyAccountInfo, even though it stores a value.
     */
    void saveContactScore(String accountId, String pinyinLow);

    /**
     * Returns a single ContactScoreDO for a whole list of account ids.
     */
    ContactScoreDO getHighestContactScore(List<String> accountIds);

    /**
     * Pairs with getMyAccountInfo below. Both declare DbException, so this is a local write and
     * read.
     */
    void updateMyAccountInfo(MyAccountDO myAccountDO) throws DbException;
    /**
     * 获取我的信息
     * @return 信息
     */
    MyAccountDO getMyAccountInfo() throws DbException;

    /**
     * 根据id获取勋章地址
     * @param id id
     * @return 地址
     */
    String getMedalUrlById(String id) throws DbException;
}
