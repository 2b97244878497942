package app.channel.api;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

/**
 * Endpoint paths of the channel service. getUrls builds the shared instance from
 * AppConfig.apiServer through ApiUrls.newUrls.
 */
public class ChannelUrls extends ApiUrls {
    /**
     * Cached by getUrls. It stays null until the first call.
     */
    private static ChannelUrls instance;

    /**
     * 创建聊天
     */
    public String createChannelUrl = "/channel/info/create";

    /**
     * 归档列表
     */
    public String archivedListUrl = "/channel/list/archived";

    /**
     * 未归档列表
     */
    public String unarchivedListUrl = "/channel/list/unarchived";

    /**
     * 主动加群
     */
    public String memberJoinUrl = "/channel/member/join";

    /**
     * 获取聊天信息
     */
    public String infoListUrl = "/channel/info/list";

    /**
     * 获取聊天成员列表
     */
    public String memberListUrl = "/channel/member/list";

    /**
     * 聊天重命名
     */
    public String renameUrl = "/channel/info/rename";

    /**
     * 聊天推荐
     */
    public String recommentUrl = "/channel/info/recomment";

    /**
     * 聊天禁言设置
     */
    public String speakTypeSetUrl = "/channel/info/speak/set/type";

    /**
     * 禁言用户设置
     */
    public String speakUserSetUrl = "/channel/info/speak/set/user";

    /**
     * 禁言列表
     */
    public String speakListUrl = "/channel/info/speak/list";

    /**
     * 通知设置
     */
    public String memberNotifyUrl = "/channel/member/notify";

    /**
     * 归档列表
     */
    public String archiveListUrl = "/channel/info/archive/list";

    /**
     * 转交群主
     */
    public String transferHostUrl = "/channel/info/transfer/host";

    /**
     * 取消归档
     */
    public String archiveCancelUrl = "/channel/info/archive/cancel";

    /**
     * 归档
     */
    public String archiveUrl = "/channel/info/archive";

    /**
     * 退出群聊
     */
    public String memberLeaveUrl = "/channel/member/leave";

    /**
     * 加入群聊
     */
    public String joinChannelUrl = "/channel/member/join";

    /**
     * 群成员添加
     */
    public String memberAddUrl = "/channel/member/add";

    /**
     * 群成员踢出
     */
    public String memberDeleteUrl = "/channel/member/delete";

    /**
     * 设置部门所在群为主群
     */
    public String departmentHostUrl = "/channel/info/department/channel/host";

    /**
     * 群二维码
     */
    public String qrcodeUrl = "/channel/info/qrcode";

    /**
     * 群二维码开关
     */
    public String qrcodeSwitchUrl = "/channel/info/qrcode/switch";

    /**
     * 群详细信息
     */
    public String baseInfoUrl = "/channel/info/base";

    /**
     * 群申请列表
     */
    public String applyPageUrl = "/channel/apply/page";

    /**
     * 群申请操作
     */
    public String applyOperationUrl = "/channel/apply/operation";

    /**
     * 群申请
     */
    public String applyUrl = "/channel/apply";

    /**
     * 群应用
     */
    public String appUrl = "/channel/app";

    /**
     * The instance is created lazily on the first call. AppConfig.apiServer is passed only at
     * that point, and later calls return the cached instance.
     */
    public static ChannelUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, ChannelUrls.class);
        }
        return instance;
    }
}
