/*
 * Holds the search endpoint paths and lazily builds one shared instance from AppConfig.apiServer
 * through newUrls.
 */
package search;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class SearchUrls extends ApiUrls {
    private static SearchUrls self;
    //联系人搜索接口
    public String contactSearchPath = "/contact/colleague/search";
    //资讯的接口
    public String articleSearchPath = "/synergy/article/search";
    //组织联系人
    public String organizationSearchPath = "/domain/organization/search";
    //聊天记录
    public String chatAllSearchPath = "/msg/search/chat/all";
    //聊天记录-单人聊天或群聊
    public String chatSingleSearchPath = "/msg/search/chat/single";
    //搜索文件
    public String fileSearchPath = "/file/search";

    public static SearchUrls getUrls() {
        // Built once on first call; later changes to AppConfig.apiServer do not affect the
        // returned instance.
        if (self == null) {
            self = newUrls(AppConfig.apiServer, SearchUrls.class);
        }
        return self;
    }
}
