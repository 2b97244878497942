package im.valmeno.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds one web view filling the layout. release() takes it out and destroys it.
 */
public class WebViewContainer extends FrameLayout {
    private WebView webView;

    public WebViewContainer(Context context) {
        super(context);
    }

    public WebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param onTop true puts the web view above the container's other children, false below them
     */
    public void attachWebView(WebView webView, boolean onTop) {
        this.webView = webView;
        ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (onTop) {
            addView(webView, params);
        } else {
            addView(webView, 0, params);
        }
    }

    public void release() {
        if (webView != null) {
            removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
