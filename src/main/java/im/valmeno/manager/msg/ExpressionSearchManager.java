/*
 * Queries an external GIF search service. The constructor reads an app id from
 * expression.properties, and buildSignature joins the search path and every query parameter in a
 * fixed alphabetical order, then takes an upper-cased MD5 of the result. searchExpressions sends
 * those same parameters plus the signature as a GET and returns null on network errors.
 * getInstance hands out the lander's registered instance, registering one on first use.
 */
package im.valmeno.manager.msg;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.mob.tools.utils.Data;

import im.valmeno.common.config.ConfigLoader;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.model.SearchExpressionCloudSO;

import java.io.IOException;

public class ExpressionSearchManager extends BaseManager<LanderContainer> {

    /**
     * This manager uses its own HttpClient rather than the lander's.
     */
    private HttpClient httpClient = new HttpClient();

    private String appId;
    private int gtMin = 200;
    private int gtMax = 200;


    public ExpressionSearchManager(LanderContainer lander) {
        super(lander);
        // A missing or unreadable properties file is logged and reported, but construction does
        // not fail and appId stays unset.
        try {
            this.appId = ConfigLoader.loadProperties("expression.properties").getProperty("expression_cloud_appid");
            LogUtils.logDebug("expressionCloudAppId="+ appId);

        } catch (Exception e) {
            e.printStackTrace();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
    }

    /**
     * Synchronized so that two first callers cannot both register a new instance.
     */
    public static synchronized ExpressionSearchManager getInstance(LanderContainer lander) {
        ExpressionSearchManager manager;
        try {
            manager = (ExpressionSearchManager) lander.getService(ExpressionSearchManager.class);
        } catch (ClassNotFoundException e) {
            manager = lander.register(new ExpressionSearchManager(lander));
        }
        return manager;
    }

    public String buildSignature(String q, long timestamp, String p,String size) {
        // The order and values here must match the query built in searchExpressions, or the
        // signature will not match. Example: q=cat, p=1, size=20 and timestamp=1000 hash
        // "/gifs/search" +
        // "app_id=<id>&fs=medium&fs_limit=1024&gt_max=200&gt_min=200&p=1&q=cat&size=20&ssl_res=true&timestamp=1000",
        // with no "?" and with q unencoded.
        String str = ExpressionUrls.getUrls().searchPath + "app_id="+ appId +
                "&fs=medium" +
                "&fs_limit=1024" +
                "&gt_max="+gtMax+
                "&gt_min="+gtMin+
                "&p="+ p +
                "&q=" + q +
                "&size=" + size +
                "&ssl_res=true" +
                "&timestamp=" + timestamp;
         return Data.MD5(str).toUpperCase();
    }

    public SearchExpressionCloudSO searchExpressions(String q, long timestamp, String p,String size) {
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.addQueryParam("app_id",appId);
            requestParams.addQueryParam("fs","medium");
            requestParams.addQueryParam("fs_limit","1024");
            requestParams.addQueryParam("gt_max",gtMax+"");
            requestParams.addQueryParam("gt_min",gtMin+"");
            requestParams.addQueryParam("p",p);
            requestParams.addQueryParam("q",q);
            requestParams.addQueryParam("size",size);
            requestParams.addQueryParam("ssl_res","true");
            requestParams.addQueryParam("timestamp",timestamp+"");
            requestParams.addQueryParam("signature",buildSignature(q,timestamp,p,size));
            SearchExpressionCloudSO searchExpressionCloudSO = (SearchExpressionCloudSO) httpClient.sendSync(HttpMethod.GET, ExpressionUrls.getUrls().searchPath,
                    requestParams, SearchExpressionCloudSO.class).parseResponse();
            return searchExpressionCloudSO;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
