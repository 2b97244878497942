/*
 * Fixed absolute help, policy and website links kept as static fields. Unlike ApiUrls and H5Urls,
 * they get no server prefix. They are not final, so any code can reassign them while the app runs.
 */
package im.valmeno.common.config;

public class HelpLinks {

    // 用户协议
    public static String userAgreementUrl = "https://www.teamchat-cn.example/agreement.html";

    //游客帮助链接
    public static String whatsGuestHelpUrl = "https://help.teamchat-com.example/whats_guest";

    // android 帮助描述
    public static String androidHelpUrl = "https://help.teamchat-com.example/android";

    // 同步手机联系人方法
    public static String syncContactsHelpUrl = "https://help.teamchat-com.example/sync_phone_contacts";

    // 官网
    public static String websiteUrl = "https://www.teamchat-cn.example";

    // 群类型
    public static String groupTypeHelpUrl = "https://help.teamchat-com.example/group_type";

    //隐私政策
    public static String privacyPolicyUrl = "https://h5.teamchat-com.example/privacy-policy/";

    //banner link
    public static String bannerLinkUrl = "https://static.teamchat-cn.example/banner/index.html?img=link_topic.png";

    //第一条帮助中心文章url
    public static String helpArticleOneUrl = "https://teamchat-kb.example/hc/kb/article/1355804/";

    //第二条帮助中心文章url
    public static String helpArticleTwoUrl = "https://teamchat-kb.example/hc/kb/article/1323571/";
}
