/*
 * Projection error handling. `getData` reads the device and WiFi names along with the parent's
 * `customError` flag. `showError` makes the root visible and passes a no-network message to the
 * `ErrorListener`. When the custom flag is set, it also replaces the root's children with a
 * `MixWebProjectionErrorView`. Both listeners should be set before `showError`, since `getError`
 * copies the click listener into each view it builds.
 */
package im.valmeno.ui.webview.helper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import im.valmeno.common.router.RouteRequest;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.view.MixWebProjectionErrorView;

/**
 * @Description: 投屏错误处理
 */
public class MixWebViewProjectionHelper extends MixWebViewHelper {

    //投屏设备的名称
    String name = "";
    //WiFi 名称
    String wifiName = "";

    ErrorListener errorListener;
    MixWebProjectionErrorView.ProjectionErrorClickListener errorClickListener;


    public MixWebViewProjectionHelper(Activity activity, RouteRequest request) {
        super(activity, request);
    }

    @Override
    protected void getData(RouteRequest request) {
        // Keeps the parent's `customError` parsing before reading the projection extras.
        super.getData(request);
        name = request.getString("projectionName");
        wifiName = request.getString("projectionWifiName");
    }


    @Override
    protected View getError() {
        MixWebProjectionErrorView errorView = new MixWebProjectionErrorView(activity);
        errorView.setName(name);
        errorView.setWifiName(wifiName);
        // The error view fills its parent `RelativeLayout`.
        RelativeLayout.LayoutParams rulesParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        errorView.setLayoutParams(rulesParams);
        errorView.setProjectionErrorClickListener(errorClickListener);
        return errorView;
    }

    public void setErrorClickListener(MixWebProjectionErrorView.ProjectionErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public boolean showError(RelativeLayout root, String url) {
        // The root is shown even when no custom page is built.
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
        if (errorListener != null) {
            errorListener.onErrorShow(activity.getResources().getString(R.string.ui_webview_projection_no_net));
        }

        if (root != null && needCustomError) {
            // Clearing first keeps repeated calls from stacking error views.
            root.removeAllViews();
            View err = getError();
            root.addView(err);
        }
        // Tells the caller whether this helper built the custom page.
        return needCustomError;
    }

    public interface ErrorListener {

        void onErrorShow(String msg);

    }

}
