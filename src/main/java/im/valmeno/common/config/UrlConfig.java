/*
 * Builds web endpoint URLs by appending fixed paths to a base address. DEFAULT uses
 * AppConfig.webAddress as read when this class is first initialised.
 */
package im.valmeno.common.config;

public class UrlConfig {
    public static final UrlConfig DEFAULT = new UrlConfig(AppConfig.webAddress);

    /**
     * 群聊-获取聊天记录
     */
    public final String teamMsgUrl;
    public final String tmsUrl;

    public UrlConfig(String url) {
        // The URL ends with appId=, so callers append the id value directly.
        teamMsgUrl = url + "/team/mobile/getClientHisMsg?appId=";
        // 群聊-获取入群信息
        String teamApplyUrl = url + "/team/mobile/teammng/getApplyInfo";
        tmsUrl = url + "/tms/mobile/";
        String faceVerifyUrl = url + "/tms/mobile/#/face-verify";
    }
}
