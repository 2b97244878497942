package im.valmeno.views.util;

import android.app.Activity;

import im.valmeno.common.router.RouteBuilder;

/**
 * Opens a web address in the app's own browser page (route "/web/web").
 */
public class AppLauncher {

    /**
     * keyValues are extra parameters for the page, in pairs: a name, then its value.
     */
    public static void launch(Activity activity, String url, String... keyValues) {
        RouteBuilder builder = RouteBuilder.of(activity, "/web/web");
        builder.putString("url", url);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.putString(keyValues[i], keyValues[i + 1]);
        }
        builder.navigate();
    }

    /**
     * Opens url in the app's browser page from wherever the caller is (no activity at hand).
     */
    public static void openUrl(String url) {
        RouteBuilder.of("/web/web").putString("url", url).navigate();
    }
}
