/*
 * Builds URL holder objects whose public String fields start as relative paths and are rewritten
 * in place by putting a server prefix in front of each. newUrls creates an instance through its
 * no-argument constructor and passes it to initUrls, which walks the public fields by reflection.
 * Instance is the shared holder for AppConfig.apiServer, so reading it first runs AppConfig's
 * static block. Errors are printed and swallowed, and newUrls returns null when the instance
 * cannot be created.
 */
package im.valmeno.common.config;

import java.lang.reflect.Field;

public class ApiUrls {

    public static void initUrls(String prefix, Object urls) {
        // getFields returns only public fields, inherited ones included, so a path field must be
        // public to get the prefix.
        Field[] fields = urls.getClass().getFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                if (field.getType() == String.class) {
                    String mValue = prefix + (String) (field.get(urls));
                    field.set(urls, mValue);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The class needs an accessible no-argument constructor. Its field initializers run inside
     * newInstance, so every path already holds its relative value when initUrls adds the prefix.
     */
    public static  <T> T newUrls(String prefix, Class<T> cls){
        try {
            T urls = cls.newInstance();
            initUrls(prefix, urls);
            return urls;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built when ApiUrls is first loaded, using whatever apiServer held at that moment; the paths
     * are not rebuilt later.
     */
    public static final ApiUrls Instance = newUrls(
            AppConfig.apiServer,
            ApiUrls.class
    );
    public String autoLoginUrl = "/login/auto";

    public String changeteam = "/security/changeteam";

    public String groupMessagePushUrl = "/group/pushmobile";

    public String updateOwnInfo = "/account/info/self";

    public String sendPwdVerify = "/password/back/request";

    public String pwdVerify = "/password/back/verify";

    public String resetPws = "/password/back";

    public String orgStruct = "/user/orginstitution";
    //更改邮箱或手机
    public String changeAuthCode = "/user/changemailormobile/reqeust";
    //token
    @Deprecated
    public String updateToken = "/client/token";
    //修改群名称
    public String channelReName = "/channel/rename";
    //修改群描述
    public String channelReDescribe = "/channel/recomment";
    //冻结群
    public String channelArchive = "/channel/archive";
    //解冻群
    public String channelUnArchive = "/channel/unarchive";
    //邀请入群
    public String channelInvite = "/channel/invite";
    //冻结群操作记录
    public String channelArchivelog = "/channel/archivelog";
    //群信息
    public String channelDiscover = "/channel/client/discover";
    //踢人
    public String channelKick = "/channel/kick";
    //加入群
    public String channelJoin = "/channel/join";
    //群列表简要信息
    public String channelDetail4List = "/channel/listprofile";
    //电话邮箱
    public String getPhoneAndMail = "/user/offsafeusers";
    //注册请求
    public String registerReqeust = "/register/acount/reqeust";
    //注册校验
    public String registerCheck = "/register/acount/check";
    //您被其他用户邀请入群
    public String invited = "/user/invited";
    //msg粘贴
    public String emojiPaste = "/msg/emoji/paste";
    //revoke
    public String emojiRevoke = "/msg/emoji/revoke";
    //消息类表情
    public String emojiDetail = "/msg/emoji/detail";
    //手机等邀请
    public String getInvateContact = "/contact/qtphonenumber";
    //消息撤回
    public String recallMsg = "/msg/revoke";

    public String invite = "/domain/invite/phone";

    public String qrcode = "/domain/invite/qrcode";

    public String defaultAvatar = "/account/user/avatarinfo";

    public String amount = "/v2/domain/apply/amount";

    //创建企业退出
    public String exit = "/v1/user/exit";

    public String search = "/v1/search/allinfos";

    public String linkOrigin = "/client/link/origin";

    public String linkShort = "/client/link/short";
}
