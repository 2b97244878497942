/*
 * Supplies the API paths used by the update checker, built once from the configured API server
 * through ApiUrls.newUrls and cached for later calls.
 */
package app.version.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class UrlConfig extends ApiUrls {

    private static UrlConfig instance;

    public static UrlConfig getUrls() {
        if (instance == null) {
            instance = newUrls(AppConfig.apiServer, UrlConfig.class);
        }
        return instance;
    }

    public String versionPath = "/client/version";

}
