/*
 * Decides whether a scanned QR link should open an in-app route. The constructor loads a
 * path-to-target map from a bundled JSON asset; handleUrl then checks the link's scheme and host
 * against three configured prefixes, lets a function interceptor block it, and looks up the path.
 * On a match it posts CloseCaptureActivityEvent on the lander bus and navigates, passing the
 * link's query parameters and any values set earlier through putParam.
 */
package im.valmeno.common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.FilterConfig;
import im.valmeno.common.event.CloseCaptureActivityEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 扫码白名单跳转处理
 */
public class QrWhitelistHandler {
    private String url;
    private Activity activity;
    private FilterConfig whitelist;
    private LanderContainer landerContext;
    private Map<String, String> extraParams;

    public QrWhitelistHandler(Activity activity, String url, @Nullable LanderContainer landerContext) {
        this.activity = activity;
        this.landerContext = landerContext;
        this.extraParams = new HashMap<>();
        this.url = url;
        loadWhitelist();
    }

    private boolean isFunctionBlocked() {
        FunctionWhiteListInterceptor interceptor = new FunctionWhiteListInterceptor(url, landerContext);
        return interceptor.intercept();
    }

    private void loadWhitelist() {
        try {
            Context context = null;
            // The activity is preferred as the asset source; with neither an activity nor a lander
            // context the whitelist stays null and handleUrl returns false.
            if (activity != null) {
                context = activity;
            } else if (landerContext != null) {
                context = landerContext.getContext();
            }
            if (context == null) {
                return;
            }
            InputStream is = context.getAssets().open("qrcode.whitelist.filter.json");
            // The buffer is sized from available() and filled by a single read; an IOException is
            // printed and leaves whitelist null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer, "utf8");
            whitelist = new Gson().fromJson(json, FilterConfig.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 表示是否处理
     */
    public boolean handleUrl() {
        if (whitelist == null || whitelist.getFilter() == null) {
            return false;
        }
        String[] intercepts = AppConfig.qrcodeInterceptPrefixes;
        Uri uri = Uri.parse(url);
        String base = uri.getScheme() + "://" + uri.getHost();
        if (intercepts[0].equals(base)
                || intercepts[1].equals(base)
                || intercepts[2].equals(base)
                ) {
            // A blocked function still counts as handled: the capture screen is told to close but
            // no route opens. Both this branch and the match below use landerContext, so it must
            // be non-null once the prefix matches.
            if (isFunctionBlocked()) {
                landerContext.getBus().post(new CloseCaptureActivityEvent());
                return true;
            }
            String target = whitelist.getFilter().get(uri.getPath());
            if (!TextUtils.isEmpty(target)) {
                landerContext.getBus().post(new CloseCaptureActivityEvent());
                openRoute(uri, target);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public QrWhitelistHandler putParam(String key, String value) {
        extraParams.put(key, value);
        return this;
    }

    private void openRoute(Uri uri, String target) {
        Set<String> names = uri.getQueryParameterNames();
        RouteBuilder builder = RouteBuilder.of(activity, target);
        for (String name : names) {
            builder.putString(name, uri.getQueryParameter(name));
        }
        // Query values are copied first, then the fromUrlInterceptor flag, then the putParam
        // entries.
        builder.putValue("fromUrlInterceptor", true);
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            builder.putString(entry.getKey(), entry.getValue());
        }
        builder.navigate();
    }
}
