/*
 * Holds the topic module's API paths as public string fields and shares one instance built through
 * ApiUrls.newUrls for the configured API server.
 */
package cn.valmeno.manager.topic;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class TopicUrls extends ApiUrls {
    private static TopicUrls cachedUrls = null;

    public static TopicUrls getUrls() {
        // Built on the first call and reused afterwards, so a later change to AppConfig.apiServer
        // does not reach the cached instance.
        if (null == cachedUrls) {
            cachedUrls = ApiUrls.newUrls(AppConfig.apiServer, TopicUrls.class);
        }
        return cachedUrls;
    }


    public String topicPath = "/topic";

    public String reportPath = "/topic/report";//举报话题

    public String itemReportPath = "/topic/item/report";//举报话题动态

    public String pagePath = "/topic/page";

    public String detailPath = "/topic/detail";

    public String fansPagePath = "/topic/fans/page";

    public String followPath = "/topic/follow";

    public String managerPath = "/topic/manager";


    /**
     * Same value as topicPath; both fields are kept as separate entries.
     */
    public String topicBasePath = "/topic";


    public String itemPath = "/topic/item";

    public String stsUploadPath = "/topic/file/sts/upload";

    public String enablePath = "/topic/enable";//话题状态

}
