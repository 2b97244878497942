/*
 * Holds the SooGif search path and lazily builds a single instance rooted at
 * AppConfig.expressionSoogifServer.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class SearchUrls extends ApiUrls {

    public String searchPath = "/oapi/backend/image/search";

    private static SearchUrls instance;

    public static SearchUrls getUrls() {
        // The instance is created on first use, and every later call returns that same object.
        if (instance == null) {
            instance = (SearchUrls) newUrls(AppConfig.expressionSoogifServer, SearchUrls.class);
        }
        return instance;
    }
}
