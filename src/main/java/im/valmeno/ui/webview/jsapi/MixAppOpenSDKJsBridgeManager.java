package im.valmeno.ui.webview.jsapi;

import android.app.Activity;
import android.net.Uri;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.webview.JavascriptInterface;

/**
 * The JS API of a mixed web container opened by another app through the open SDK; callbackPage is
 * the page that app asked to be sent back to.
 */
public class MixAppOpenSDKJsBridgeManager extends MixAppJsBridgeManager {
    protected final String callbackPage;

    public MixAppOpenSDKJsBridgeManager(String url, JavascriptInterface javascriptInterface, String callbackPage) {
        super(url, "", javascriptInterface);
        this.callbackPage = callbackPage;
    }

    /**
     * Sends a user who opened an open-SDK page (its uri) while signed out to the login screen;
     * the page is not reopened after sign-in.
     */
    public static class LoginHelper {
        public LoginHelper(Uri page) {
        }

        public void startLoginActivity(Activity activity) {
            RouteBuilder.of(activity, "/login/login").navigate();
        }
    }
}
