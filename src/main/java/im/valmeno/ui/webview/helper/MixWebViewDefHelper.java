/*
 * Default error helper: `showError` only returns the `customError` flag read by the parent, and
 * `getError` supplies no view.
 */
package im.valmeno.ui.webview.helper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import im.valmeno.common.router.RouteRequest;

/**
 * @Description: 空的错误处理
 */
public class MixWebViewDefHelper extends MixWebViewHelper {
    public MixWebViewDefHelper(Activity activity, RouteRequest request) {
        super(activity, request);
    }

    @Override
    public boolean showError(RelativeLayout layout, String url) {
        return super.showError(layout, url);
    }

    @Override
    protected View getError() {
        return null;
    }
}
