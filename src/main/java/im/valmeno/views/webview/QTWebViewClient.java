package im.valmeno.views.webview;

import android.webkit.WebViewClient;

/**
 * The app's WebViewClient: pages and the links in them load in the web view itself.
 * needDispatchSafeAreaInset says whether the page takes the container's safe area, and
 * loadInView whether links stay in this view; subclasses read them.
 */
public class QTWebViewClient extends WebViewClient {
    protected final boolean needDispatchSafeAreaInset;
    protected final boolean loadInView;

    public QTWebViewClient(boolean needDispatchSafeAreaInset, boolean loadInView) {
        this.needDispatchSafeAreaInset = needDispatchSafeAreaInset;
        this.loadInView = loadInView;
    }
}
