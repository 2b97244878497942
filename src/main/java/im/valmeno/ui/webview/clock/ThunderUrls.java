package im.valmeno.ui.webview.clock;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class ThunderUrls extends ApiUrls {
    public String needThunder = "/sign/thunder/need";
    public String signThunder = "/sign/thunder";

    private static ThunderUrls urls;

    public static ThunderUrls getUrls() {
        // Built once, on first use, against AppConfig.oaServer, and reused afterwards.
        if (urls == null)
            urls = ApiUrls.newUrls(AppConfig.oaServer,ThunderUrls.class);
        return urls;
    }
}
