/*
 * Gson model of the cloud's latest-notice response. data holds a hasNew flag plus one newest-entry
 * object for each kind of request or notice, each with its own unread count and time. Kinds absent
 * from the payload stay null, and absent numbers or flags read 0 or false.
 */
package im.valmeno.manager.msg.model.server;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 文件描述：云端返回通知信息
 */

public class RecentNotifySO extends BaseNewSO {

    /**
     * Null when the response has no data key, so check it before reading any kind.
     */
    @SerializedName("data")
    public Data data;

    /**
     * toolNotify and subNotify share the ServicenoNotify type but bind to different JSON keys.
     */
    public static class Data {

        @SerializedName("hasNew")
        public boolean hasNew;
        /**
         * 好友请求信息
         */
        @SerializedName("friendNewestReviewInfo")
        public FriendRequest friendRequest;
        /**
         * 团队请求信息
         */
        @SerializedName("domainNewestReviewInfo")
        public EnterpriseRequest enterpriseRequest;
        /**
         * 团队消息信息
         */
        @SerializedName("domainNewestNoticeInfo")
        public SystemNotify systemNotify;
        /**
         * 团队邀请信息
         */
        @SerializedName("domainNewestInviteInfo")
        public EnterpriseInvite enterpriseInvite;
        /**
         * 工具通知消息
         */
        @SerializedName("appApplyNewestInfo")
        public ServicenoNotify toolNotify;
        /**
         * 公共平台通知消息
         */
        @SerializedName("mediaApplyNewestInfo")
        public ServicenoNotify subNotify;
        /**
         * 应用请求信息
         */
        @SerializedName("appPermissionRequestInfo")
        public AppPermissionRequest appPermissionRequest;

        /**
         * 频道的请求信息
         */
        @SerializedName("channelApplyInfo")
        public ChannelApplyInfo channelApplyInfo;

        /**
         * 高管保护数据
         */
        @SerializedName("executiveNewestApplyInfo")
        public ExecutivesProtect executivesProtect;

    }

    /**
     * Unlike the other types, its count key is spelled unReadCount with a capital R, so a payload
     * using unreadCount leaves it 0.
     */
    public static class ExecutivesProtect {

        @SerializedName("applyTime")
        public long applyTime;

        @SerializedName("applicantName")
        public String applicantName;

        @SerializedName("unReadCount")
        public int unReadCount;

    }

    /**
     * 频道的请求信息
     */
    public static class ChannelApplyInfo {
        @SerializedName("inviterName")
        public String inviterName;

        @SerializedName("channelName")
        public String channelName;

        /**
         * Several types name their timestamp field time while binding different keys: applyTime
         * here, and userReviewTime, reviewTime, noticeMsgTime and inviteTime elsewhere.
         */
        @SerializedName("applyTime")
        public long time;

        @SerializedName("unreadCount")
        public int unreadCount;
    }

    /**
     * 好友详情
     */
    public static class FriendRequest {

        /**
         * Each kind keeps its own count; no field here sums them.
         */
        @SerializedName("unreadCount")
        public int unreadCount;

        @SerializedName("reviewUserName")
        public String reviewUserName;

        @SerializedName("userReviewTime")
        public long time;

    }

    /**
     * 团队请求详情
     */
    public static class EnterpriseRequest {

        @SerializedName("unreadCount")
        public int unreadCount;

        @SerializedName("reviewUserName")
        public String reviewUserName;

        @SerializedName("domainName")
        public String domainName;

        /**
         * role binds the key userType and stays an unparsed string.
         */
        @SerializedName("userType")
        public String role;

        @SerializedName("reviewTime")
        public long time;

    }

    /**
     * 团队消息详情
     */
    public static class SystemNotify {
        @SerializedName("unreadCount")
        public int unreadCount;

        /**
         * Holds the msgJson value as a raw string; nothing here parses it.
         */
        @SerializedName("msgJson")
        public String message;

        @SerializedName("noticeMsgTime")
        public long time;
    }

    /**
     * 团队邀请详情
     */
    public static class EnterpriseInvite {

        /**
         * Mirrors EnterpriseRequest without reviewUserName, with its time bound to inviteTime.
         */
        @SerializedName("unreadCount")
        public int unreadCount;

        @SerializedName("domainName")
        public String domainName;

        @SerializedName("userType")
        public String role;

        @SerializedName("inviteTime")
        public long time;

    }

    /**
     * 服务号和工具通知详情
     */
    public static class ServicenoNotify {

        /**
         * Each of the two keys gets its own instance, so the tool and sub counts are kept apart.
         */
        @SerializedName("unreadCount")
        public int unreadCount;

        @SerializedName("applyTime")
        public long time;

        @SerializedName("appType")
        public String appType;

        @SerializedName("appName")
        public String appName;

        @SerializedName("opName")
        public String opName;
    }

    /**
     * 应用权限申请详情
     */
    public static class AppPermissionRequest {

        /**
         * These fields carry no annotations, so Gson matches keys spelled exactly unreadCount,
         * appName, opName and requestTime.
         */
        public int unreadCount;

        public String appName;

        public String opName;

        public long requestTime;
    }
}
