/*
 * Lets OkHttp read and write cookies through the com.tencent.smtt WebView CookieManager, so HTTP
 * calls and that WebView share one store. The constructor creates the CookieSyncManager instance
 * that both methods call, so it has to run first.
 */
package im.valmeno.ui.webview.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import im.valmeno.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class HttpCookieManager implements CookieJar {

    public HttpCookieManager(Context context) {
        CookieSyncManager.createInstance(context);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        CookieSyncManager.getInstance().sync();
        String str = CookieManager.getInstance().getCookie(url.url().toString());
        LogUtils.logDebug("Cookie:" + (TextUtils.isEmpty(str) ? "none" : "present"));
        List<Cookie> cookies = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // The whole cookie string goes to Cookie.parse, which yields at most one cookie. A
            // null result adds nothing, and the request goes without cookies.
            Cookie parse = Cookie.parse(url, str);
            if (parse != null) {
                cookies.add(parse);
            }
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Joins each cookie's toString with "; " into one string and stores it under the request
        // URL, syncing before and after the write.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            if (i > 0) {
                stringBuilder.append("; ");
            }
            String cookie = cookies.get(i).toString();
            stringBuilder.append(cookie);
        }
        CookieSyncManager.getInstance().sync();
        CookieManager.getInstance().setCookie(url.url().toString(), stringBuilder.toString());
        CookieSyncManager.getInstance().sync();
    }
}
