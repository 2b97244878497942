/*
 * Holds team and organization endpoint paths, mostly under /domain with some under /contact and
 * /account, as public String fields, and hands out one shared instance from getUrls. Several
 * lookups come in a domain form and a cluster form whose paths differ only by a cluster segment.
 * Callers pick the field that matches the scope they are querying.
 */
package api.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class DomainUrls extends ApiUrls {

    /**
     * These fields come in pairs, and each cluster variant inserts a cluster segment into the same
     * path. accountDomainList has no cluster counterpart.
     */
    public String organizationChildren = "/domain/organization/children";
    public String clusterOrganizationChildren = "/domain/cluster/organization/children";
    public String organizationMembers = "/contact/domain/organization/member";
    public String clusterOrganizationMembers = "/contact/cluster/organization/member";
    public String accountDomainList = "/account/domain/list";
    public String domainManager = "/domain/info/manager";
    public String clusterDomainManager = "/domain/cluster/info/manager";

    /**
     * 获取成员当前所在团队来自外域的用户
     */
    public String domainGuestList = "/contact/domain/guest/list";
    /**
     * Cluster counterpart of domainGuestList above.
     */
    public String clusterGuestList = "/contact/cluster/guest/list";
    /**
     * 设置的功能和顺序
     */
    public String functionItems = "/domain/info/function/item";
    /**
     * 发送解散团队的验证码
     */
    public String disbandCodeSend = "/domain/disband/code/send";
    /**
     * 解散团队
     */
    public String disband = "/domain/disband";
    /**
     * 离职
     */
    public String quit = "/domain/quit";
    /**
     * 当前账号在域中的用户个人信息
     */
    public String extUserOwnInfo = "/domain/extuser/own/info";
    /**
     * 获取外部用户信息
     */
    public String extUserBaseInfo = "/domain/extuser/baseinfo";
    /**
     * 发送修改邮箱的验证码
     */
    public String extUserMailSendCode = "/domain/extuser/mail/update/sendcode";
    /**
     * 解绑邮箱
     */
    public String extUserMail = "/domain/extuser/mail";

    /**
     * 认证身份对应的可能用到的小团队个数
     */
    public String teamAuthenticationSize = "/domain/team/authentication/teamsize";

    /**
     * 获取邀请信息
     */
    public String inviteInfo = "/domain/info/invite";

    /**
     * 获取组织名称
     */
    public String organizationName = "/domain/organization/name";

    /**
     * 企业总人数
     */
    public String organizationUserCount = "/domain/organization/user/count";

    private static DomainUrls instance;

    /**
     * Created on the first call and reused on every later call.
     */
    public static DomainUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, DomainUrls.class);
        }
        return instance;
    }
}
