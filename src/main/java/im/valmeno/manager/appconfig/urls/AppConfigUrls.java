/*
 * Holds the request paths for config sync and A/B sync, and lazily creates one shared instance
 * bound to AppConfig.apiServer through ApiUrls.newUrls.
 */
package im.valmeno.manager.appconfig.urls;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class AppConfigUrls extends ApiUrls {

    public String syncPath = "/client/config/sync";
    public String abSyncPath = "/client/ab/sync";

    private static AppConfigUrls instance = null;

    public static AppConfigUrls getUrls() {
        if (instance == null)
            instance = ApiUrls.newUrls(AppConfig.apiServer, AppConfigUrls.class);
        return instance;
    }

}
