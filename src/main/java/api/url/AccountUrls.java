/*
 * Groups the account endpoint paths, plus a few under /contact, /card, /domain and /medal, as
 * public String fields that each start with a slash. Callers read them from one shared object.
 * getUrls builds that object on first use by passing AppConfig.apiServer and this class to
 * ApiUrls.newUrls.
 */
package api.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class AccountUrls extends ApiUrls {

    /**
     * Base profile of another account; it shares the /account/other/info prefix with the lookups
     * that follow.
     */
    public String baseInfo = "/account/other/info/base";

    /**
     * 获取其它人精简信息
     */
    public String simpleInfo = "/account/other/info/simple";

    /**
     * 获取对当前用户可见的细节信息
     */
    public String detailInfo = "/account/other/info/detail";

    /**
     * 获取对外基本信息和实名认证信息
     */
    public String baseDetailInfo = "/account/other/info/base/detail";

    /**
     * 获取对外部用户可见的账号企业详情
     */
    public String domainDetailInfo = "/account/other/info/domain/detail";

    /**
     * 邀请注册
     */
    public String inviteRegister = "/account/register/invite";

    /**
     * 更新头像
     */
    public String updateAvatar = "/account/update/avatar";

    /**
     * 账号注销
     */
    public String logout = "/account/logout";

    public String accountBaseInfo = "/account/baseinfo";

    public String qrCode = "/account/qrcode";

    /**
     * 更新手机
     */
    public String mobileSendCode = "/account/mobilephone/update/sendcode";
    public String mobilePhone = "/account/mobilephone";

    public String password = "/account/password";

    public String domainUserInfo = "/account/other/domain/user/info";

    /**
     * 获取用户所在组织的完整路径
     */
    public String organizationPath = "/contact/organizationpath";

    /**
     * 我的收到名片总数
     */
    public String receiveCardCount = "/card/receive/count";

    /**
     * 二维码校验
     */
    public String qrCodeVerify = "/account/qrcode/verify";

    /**
     * 查询最近加入公司的外部账号
     */
    public String domainExtUserAvatars = "/domain/extuser/avatars";

    /**
     * 合并默认用户和企业用户
     */
    public String merge = "/account/merge";

    public String noMobilePhone = "/account/no_mobeilphone";

    /**
     * This path and passwordVerifyCode below are the send and verify steps under
     * /account/password/update/password; the password field above is a separate path.
     */
    public String passwordSendCode = "/account/password/update/password/sendcode";

    public String passwordVerifyCode = "/account/password/update/password/verifycode";

    /**
     * 获取组织名称
     */
    public String organizationName = "/contact/organizationname";

    /**
     * 好友同步备注
     */
    public String remarksSync = "/account/remarks/sync";

    /**
     * 好友备注设置
     */
    public String remarksSet = "/account/remarks/set";

    /**
     * 获取部门域下aid
     */
    public String domainAid = "/contact/domain/aid";
    /**
     * 装备勋章
     */
    public String medalEquip = "/medal/equip";
    /**
     * 取消装备勋章
     */
    public String medalRemove = "/medal/remove";

    /**
     * Holds the result of the first getUrls call and stays null until that call.
     */
    private static AccountUrls instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one set of field values.
     */
    public static AccountUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, AccountUrls.class);
        }
        return instance;
    }
}
