/*
 * Holds the four frequent-contact endpoint paths under /contact/frequent and exposes them through
 * one lazily built shared instance.
 */
package api.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class ContactFrequentUrls extends ApiUrls {

    public String frequentSyncPhone = "/contact/frequent/sync/phone";

    public String frequentAdd = "/contact/frequent/add";

    public String frequentDelete = "/contact/frequent/delete";

    public String frequentGroupAll = "/contact/frequent/group/all";

    private static ContactFrequentUrls instance;

    /**
     * Built once from AppConfig.apiServer through ApiUrls.newUrls; later calls return the cached
     * object.
     */
    public static ContactFrequentUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, ContactFrequentUrls.class);
        }
        return instance;
    }
}
