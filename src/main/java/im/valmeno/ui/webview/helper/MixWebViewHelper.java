/*
 * Base for web view error handling. The constructor reads the route through `getData`, which
 * subclasses may extend. `showError` reports whether a custom error page is wanted, and subclasses
 * build that page in `getError`.
 */
package im.valmeno.ui.webview.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import im.valmeno.common.router.RouteRequest;

/**
 * @Description: 错误处理抽象
 */
public abstract class MixWebViewHelper {
    /**
     * Stays false unless the route asks for a custom error page.
     */
    public boolean needCustomError = false;
    Activity activity;
    RelativeLayout errorRelativeLayout;

    public MixWebViewHelper(Activity activity, RouteRequest request) {
        this.activity = activity;
        getData(request);
    }

    protected abstract View getError();

    /**
     * 读取是否使用自定义的错误页面
     */
    protected void getData(RouteRequest request) {
        String custom = request.getString("customError");
        if (!TextUtils.isEmpty(custom)) {
            // Only the exact value `"true"` enables it, and any other non-empty value sets false.
            // An empty or missing value keeps the current setting.
            needCustomError = "true".equals(custom);
        }
    }

    /**
     * 展示错误页面
     */
    public boolean showError(RelativeLayout root, String url) {
        return needCustomError;
    }
}
