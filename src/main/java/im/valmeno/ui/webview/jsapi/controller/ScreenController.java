/*
 * Sets the hosting activity's screen orientation, either from an orientation query parameter in a
 * page URL or from explicit landscape and portrait bridge calls.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;

public class ScreenController extends BaseController {

    public ScreenController(JsBridgeManager jsBridgeManager) {
        super(jsBridgeManager);
    }

    /**
     * Reads orientation from the URL query, case-insensitively. Empty or missing restores the
     * orientation stored in AppSessionPrefs, "auto" unlocks rotation, "landscape" locks landscape,
     * and any other value locks portrait. Returns true only for auto and landscape; when activity
     * or url is null it changes nothing and returns false. For example, ?orientation=Landscape
     * gives landscape and true.
     */
    public static boolean processScreenParam(Activity activity, String url, AppSessionPrefs appSessionPrefs) {
        if (activity != null && url != null) {
            Uri uri = Uri.parse(url);
            String orientationStr;
            try {
                // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs such
                // as mailto: ones, and that case is treated like a missing parameter.
                orientationStr = uri.getQueryParameter("orientation");
            } catch (UnsupportedOperationException e) {
                orientationStr = "";
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(orientationStr)) {
                activity.setRequestedOrientation(appSessionPrefs.getRequestedOrientation());
                return false;
            } else if ("auto".equalsIgnoreCase(orientationStr)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return true;
            } else if ("landscape".equalsIgnoreCase(orientationStr)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return true;
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
        } else {
            return false;
        }
    }

    @Subscribe2(alias = "landscapeView")
    public void landscapeView(ParamsModel paramsModel) {
        // Any failure, including a missing activity, is reported to the page with the exception
        // message.
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            paramsModel.onSuccess("");
        } catch (Exception e) {
            paramsModel.onFail(e.getMessage(), null);
        }
    }

    /**
     * The page calls this method as portraitView.
     */
    @Subscribe2(alias = "portraitView")
    public void verticalView(ParamsModel paramsModel) {
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            paramsModel.onSuccess("");
        } catch (Exception e) {
            paramsModel.onFail(e.getMessage(), null);
        }
    }
}
