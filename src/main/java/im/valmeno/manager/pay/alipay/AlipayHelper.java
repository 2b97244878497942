/*
 * Runs the Alipay SDK's payment and authorization flows on the calling thread and reports the
 * outcome through a SimpleCallback. Each public method builds an SDK task from the Activity and
 * wraps the returned result map in a result model. It then overwrites a fixed set of alipay.com
 * cookies through the WebView CookieManager, and only after that calls onSuccess or onFailure.
 * Failures carry the SDK status, parsed as an int, in a BaseNewSO wrapped in an
 * APIServerException.
 */
package im.valmeno.manager.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.pay.model.AliAuthResultModel;
import im.valmeno.manager.pay.model.AliPayResultModel;

import java.util.Map;

public class AlipayHelper {


    /**
     * 支付宝支付
     * @param activity activity
     * @param orderInfo 支付信息
     * @param callback 回调
     */
    public static void pay(Activity activity, String orderInfo, SimpleCallback<AliPayResultModel> callback)
    {
        PayTask alipay = new PayTask(activity);
        // payV2 hands back the outcome as its return value, so the method waits here until the SDK
        // flow ends, and the callback then fires on this same thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        AliPayResultModel payResult = new AliPayResultModel(result);

        String resultStatus = payResult.getResultStatus();

        // Cookies are cleared before either branch runs, so code in onSuccess or onFailure already
        // sees the cleared cookie state.
        clearCookies(activity);

        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            callback.onSuccess(payResult);
        } else {
            // The status string becomes the int error code, e.g. "4000" gives code 4000 with the
            // model's result text; a null or non-numeric status makes parseInt throw before
            // onFailure is reached.
            BaseNewSO serverException = new BaseNewSO(Integer.parseInt(resultStatus),payResult.getResult());
            callback.onFailure(new APIServerException(serverException));
        }
    }


    /**
     * 支付宝授权
     * @param activity activity
     * @param authInfo 授权信息
     * @param callback 回调
     */
    public static void authorize(Activity activity, String authInfo, SimpleCallback<AliAuthResultModel> callback)
    {
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> result = authTask.authV2(authInfo, true);
        AliAuthResultModel authResult = new AliAuthResultModel(result, true);

        //返回码
        String resultStatus = authResult.getResultStatus();

        clearCookies(activity);
        // 验证是否授权成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            // Reached only when both checks pass: status "9000" with resultCode "200"; status
            // "9000" with any other resultCode takes the failure branch.
            callback.onSuccess(authResult);
        } else {
            // Unlike pay, the message here is the resultCode rather than the result text, e.g.
            // status 9000 with resultCode "202" yields BaseNewSO(9000, "202").
            BaseNewSO serverException = new BaseNewSO(Integer.parseInt(resultStatus), authResult.getResultCode());
            callback.onFailure(new APIServerException(serverException));
        }
    }


    /**
     * 清除cookies
     * @param context context
     */
    private static void clearCookies(Context context) {
        // The sync manager is created before the cookie writes so that sync() at the end can flush
        // them.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // With no CookieManager there is nothing to clear, and the method returns without syncing.
        if (cookieManager == null) {
            return;
        }
        // Each cookie is overwritten with an empty value under its domain; a domain with a leading
        // dot also matches its subdomains.
        cookieManager.setCookie(".mobilegw.alipay.com", "spanner=");

        cookieManager.setCookie("authweb.alipay.com", "CHAIR_SESS=");
        cookieManager.setCookie("authweb.alipay.com", "spanner=");

        cookieManager.setCookie("auth.alipay.com", "JSESSIONID=");
        cookieManager.setCookie("auth.alipay.com", "JSESSIONID=");
        cookieManager.setCookie("auth.alipay.com", "_uab_collina=");
        cookieManager.setCookie("auth.alipay.com", "umdata_=");
        cookieManager.setCookie("auth.alipay.com", "spanner=");

        cookieManager.setCookie(".alipay.com", "ctoken=");
        cookieManager.setCookie(".alipay.com", "umt=");
        cookieManager.setCookie(".alipay.com", "cna=");
        cookieManager.setCookie(".alipay.com", "zone=");
        cookieManager.setCookie(".alipay.com", "ALIPAYJSESSIONID=");

        cookieManager.setCookie("rds.alipay.com", "spanner=");

        cookieManager.setCookie(".ynuf.alipay.com", "umdata_=");

        cookieManager.setCookie(".kcart.alipay.com", "apay_id=");
        cookieManager.setCookie(".kcart.alipay.com", "apay_sid=");
        cookieManager.setCookie(".kcart.alipay.com", "apay_aid=");
        cookieManager.setCookie("kcart.alipay.com", "spanner=");

        // Flushes the overwritten cookie values to persistent storage.
        cookieSyncManager.sync();
    }
}
