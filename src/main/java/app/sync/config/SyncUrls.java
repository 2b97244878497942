/*
 * Holds relative paths for the sync endpoints and hands out one shared instance, created on the
 * first getUrls call from the configured API server, without locking.
 */
package app.sync.config;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class SyncUrls extends ApiUrls {
    private static SyncUrls instance;

    public String dataAfterPath = "/client/sync/data/after";
    public String indexMaxPath = "/client/sync/index/max";

    public SyncUrls() {
    }

    public static SyncUrls getUrls() {
        if (instance == null){
            instance = newUrls(AppConfig.apiServer , SyncUrls.class);
        }
        return instance;
    }
}
