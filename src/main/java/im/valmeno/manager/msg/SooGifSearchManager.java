/*
 * Searches SooGif for stickers by keyword, with a signed, paged GET request. The constructor reads
 * the signing salt from expression.properties; searchSooGif then builds the query and adds a sign
 * value that sign computes from the keyword, scope, timestamp and salt. Requests use a client this
 * class creates itself, not the lander's shared one, so they reach SooGif directly. Failures give
 * null, which ExpressionManager passes on.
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
import im.valmeno.manager.msg.model.SearchExpressionSooGifSO;

import java.io.IOException;
import java.util.Properties;

public class SooGifSearchManager extends BaseManager<LanderContainer> {
    /**
     * Sent as the scope parameter and also mixed into the signature, so both must carry the same
     * value.
     */
    private String scope = "valmeno";
    private String salt;
    private HttpClient httpClient;

    public SooGifSearchManager(LanderContainer lander) {
        super(lander);
        // A separate client is built here because the search targets the SooGif server rather than
        // the app's own API.
        httpClient = new HttpClient();
        try {
            Properties prop = ConfigLoader.loadProperties("expression.properties");
            salt = prop.getProperty("soogif_salt");
            LogUtils.logDebug("salt loaded=" + (salt != null));
        } catch (Exception e) {
            e.printStackTrace();
            // When the properties cannot be loaded, the error is reported and salt stays null;
            // string joining then puts the text "null" into every signature.
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
    }

    /**
     * Uses the same look up or register pattern as ExpressionManager.getInstance.
     */
    public static synchronized SooGifSearchManager getInstance(LanderContainer lander) {
        SooGifSearchManager ins = null;
        try {
            ins = lander.getService(SooGifSearchManager.class);
        } catch (ClassNotFoundException e) {
            ins = lander.register(new SooGifSearchManager(lander));
        }
        return ins;
    }

    /**
     * 从SooGif拉取表情数据
     */
    public SearchExpressionSooGifSO searchSooGif(String keyword, long timeStamp, String pageNumber, String pageSize) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("text", keyword);
            // The type is always S_1M; the 1 MiB size filter is applied again in
            // ExpressionManager.searchSooGif.
            params.addQueryParam("type", "S_1M");
            params.addQueryParam("pageNumber", pageNumber);
            params.addQueryParam("pageSize", pageSize);
            params.addQueryParam("timestamp", timeStamp + "");
            params.addQueryParam("scope", scope);
            // The timestamp is turned into a string once for the query and again for the
            // signature, so both carry the same digits.
            params.addQueryParam("sign", sign(keyword, scope, timeStamp + ""));
            return httpClient.sendSync(HttpMethod.GET, SearchUrls.getUrls().searchPath, params, SearchExpressionSooGifSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加签
     */
    public String sign(String keyword, String scope, String timeStamp) {
        //sign规则md5(text+scope+timestamp+salt)
        String sign = keyword + scope + timeStamp + salt;
        // The four parts are joined with no separators before hashing, in the order text, scope,
        // timestamp, salt.
        return Data.MD5(sign);
    }
}
