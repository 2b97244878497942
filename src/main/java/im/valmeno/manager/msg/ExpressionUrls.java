/*
 * Lazily creates one shared ExpressionUrls based on AppConfig.expressionServer and holds the
 * relative path of the GIF search endpoint.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class ExpressionUrls extends ApiUrls{
    private static ExpressionUrls instance;

    // 表情云搜索表情
    public String searchPath = "/gifs/search";

    public static ExpressionUrls getUrls(){
        if(instance==null){
            instance = ApiUrls.newUrls(AppConfig.expressionServer, ExpressionUrls.class);
        }
        return instance;
    }

}
