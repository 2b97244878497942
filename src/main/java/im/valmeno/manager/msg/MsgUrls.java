/*
 * Holds the relative endpoint paths for the message, file, expression, call, process-status,
 * domain-management, helper, batch, document-auth and pinned-chat APIs as public string fields.
 * Callers reach them through the shared MSG_URLS instance, which ApiUrls.newUrls builds for this
 * class from the configured API server.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class MsgUrls extends ApiUrls {
    /**
     * AppConfig.apiServer is read once, when this class is initialized, and passed with the class
     * to newUrls.
     */
    public final static MsgUrls MSG_URLS = ApiUrls.newUrls(AppConfig.apiServer, MsgUrls.class);

    /**
     * Session, sync, recent and ack paths used by the message APIs.
     */
    public String sessionContextUrl = "/msg/session_context";
    public String sessionRecentUrl = "/msg/session_recent";
    public String sessionUrl = "/msg/session";
    public String syncDetailUrl = "/msg/sync_detail";
    public String recentV2Url = "/msg/recent/v2";
    public String ackUrl = "/msg/ack";
    public String ackRangeUrl = "/msg/ack_range";
    public String callUrl = "/msg/call";
    public String singleUrl = "/msg/single";
    /**
     * The file paths below live under /file rather than /msg.
     */
    public String downloadHeaderSignatureUrl = "/file/download/header/signature";
    public String voiceHeaderSignatureUrl = "/file/voice/header/signature";
    public String sendHistoryUrl = "/file/send/history";
    public String transmitHistoryUrl = "/file/transmit/history";
    public String voiceMsgUrl = "/file/voice/msg";
    public String handyFileUrl = "/file/handy";

    /**
     * Paths for the custom expression list and its add, delete, info, word-filter and package
     * operations.
     */
    public String expressionListUrl = "/msg/expression/list";
    public String expressionDelUrl = "/msg/expression/del";
    public String expressionAddUrl = "/msg/expression/add";
    public String expressionInfoUrl = "/msg/expression/info";
    public String expressionIllegalWordFilterUrl = "/msg/expression/illegalword/filter";
    public String expressionPackageUrl = "/msg/expression/package";
    public String callMptySendMessageUrl = "/call/mpty/sendmessage";
    public String appProcessStatusUrl = "/synergy/app/process/status";
    public String appProcessReadUrl = "/synergy/app/process/read";

    public String domainNoLoginUrl = "/domain/manage/no/login";
    public String domainNoActiveUrl = "/domain/manage/no/active";
    public String domainExportNoLoginUrl = "/domain/manage/export/no/login";
    public String domainExportNoActiveUrl = "/domain/manage/export/no/active";
    /**
     * domainSwitchUrl and domainSwitchSecondUrl hold the same path.
     */
    public String domainSwitchUrl = "/domain/manage/switch";
    public String domainSwitchSecondUrl = "/domain/manage/switch";

    public String helperSyncInfoUrl = "/helper/sync/info";
    public String helperInfoUrl = "/helper/info";

    /**
     * Paths for batch sending, its logs and receiver lists.
     */
    public String batchLogListUrl = "/msg/batch/log/list";
    public String batchReceiverListUrl = "/msg/batch/receiver/list";
    public String batchUrl = "/msg/batch";
    public String batchCommonUrl = "/msg/batch/common";

    public String wpsAuthUrl = "/wps/auth";
    /**
     * Pinned-chat paths, used alongside the top-operation and top-sync packets handled elsewhere.
     */
    public String topOperationUrl = "/msg/top/operation";
    public String topSyncUrl = "/msg/top/sync";

}
