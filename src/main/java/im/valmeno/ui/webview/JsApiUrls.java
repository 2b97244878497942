/*
 * Endpoint path strings for JS bridge server calls; the shared Instance comes from ApiUrls.newUrls
 * with AppConfig.apiServer and this class.
 */
package im.valmeno.ui.webview;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class JsApiUrls extends ApiUrls {
    public static final JsApiUrls Instance = ApiUrls.newUrls(AppConfig.apiServer, JsApiUrls.class);

    public String getOpenIds = "/synergy/user/openid";

    public String getAccountIds = "/synergy/user/aid";

    public String submitTeamInfo = "/v1/teamAuth/apply";

    /**
     * 校验JsApi
     */
    public String verifyJsApi = "/synergy/js/verify";

    public String ocrImage = "/ocr";

    public String tokenEncryption = "/workbench/token/encryption";
}
