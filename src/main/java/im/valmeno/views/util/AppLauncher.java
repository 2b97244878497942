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

    /** Opens a web address in the app's browser page. */
    public static void openUrl(String url) {
        RouteBuilder.of("/web/web").putString("url", url).navigate();
    }

    /** Opens an app's web entrance, telling the page which app and enterprise it serves. */
    public static void launch(String url, String appId, String domainId) {
        RouteBuilder.of("/web/web").putString("url", url).putString("appId", appId)
                .putString("domainId", domainId).navigate();
    }

    /** Opens the page of the app with this id. */
    public static void open(String appId) {
        openLightApp(null, appId, null);
    }

    public static void openApp(Activity activity, String appId) {
        RouteBuilder.of(activity, "/serviceno/details").putString("id", appId).navigate();
    }

    public static void openLightApp(String name, String appId, String domainId) {
        RouteBuilder.of("/serviceno/details").putString("id", appId).putString("domainId", domainId).navigate();
    }

    /**
     * launch and openUrl, under the names the homepage and service-number screens call them by.
     */
    public static void launchApp(String url, String appId, String domainId) {
        launch(url, appId, domainId);
    }

    public static void openEntrance(String url, String appId, String domainId) {
        launch(url, appId, domainId);
    }

    public static void openLink(String url) {
        openUrl(url);
    }

    public static void openLinkWith(Activity activity, String url) {
        launch(activity, url);
    }

    public static void open(Activity activity, String url) {
        launch(activity, url);
    }

    public static void openUrl(Activity activity, String url) {
        launch(activity, url);
    }

    public static void openUrl(Activity activity, String url, String domainId) {
        launch(activity, url, "domainId", domainId);
    }
}
