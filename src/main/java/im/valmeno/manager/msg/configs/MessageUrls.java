/*
 * Holds the relative endpoint paths for the message features as public string fields. getUrls
 * hands out one shared instance, built through newUrls with AppConfig.apiServer on first use.
 */
package im.valmeno.manager.msg.configs;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class MessageUrls extends ApiUrls {

    private static MessageUrls instance;

    /** 哔哒-发送消息url */
    public String bidaSms = "/msg/bida/sms";

    /** 哔哒-已读url */
    public String bidaRead = "/msg/bida/read";

    /** 哔哒-消息未读数url */
    public String bidaUnreadNumber = "/msg/bida/unread/number";

    /** 哔哒-消息详情接口 */
    public String bidaMsgDetail = "/msg/bida/msg/detail";
    /** 解析url接口 */
    public String analysisLink = "/msg/analysis/link";

    /** 域名查询接口 */
    public String domainMessage = "/domain/message";

    /** 单聊已读接口 */
    public String dialogRead = "/msg/dialog/read";

    /** 单聊会话设置接口 */
    public String sessionStatus = "/msg/session/status";

    /** 哔哒-提醒配额 */
    public String bidaRemindQuota = "/msg/bida/remind/quota";

    /** 哔哒-发送提醒消息接口 */
    public String bidaRemind = "/msg/bida/remind";

    /** 哔哒-查询消息未读提醒 */
    public String bidaRemindQuery = "/msg/bida/remind/query";


    /** 接口已读 */
    public String read = "/msg/read";

    /** 加待办 */
    public String pending = "/msg/pending";

    /** 待办列表 */
    public String pendingList = "/msg/pending/list";

    /** 清空待办（所有类型待办） */
    public String pendingAll = "/msg/pending/all";

    /** 收藏 */
    public String collect = "/msg/collect";

    /** 收藏列表 */
    public String collectList = "/msg/collect/list";

    public static MessageUrls getUrls() {
        // Created on the first call and cached from then on. AppConfig.apiServer is read only at
        // that moment, so a later change to it does not reach the cached instance.
        if (instance == null) {
            instance = newUrls(AppConfig.apiServer, MessageUrls.class);
        }
        return instance;
    }
}
