/*
 * Shows one URL, taken from the fragment arguments, in an X5 web view, with a progress bar and a
 * tap-to-retry error view. The state field (0 not started, 1 loading, 2 failed) is shared by the
 * WebViewClient callbacks. Error callbacks show the error view and set state 2. onPageFinished
 * hides the error view only when state is not 2. fetchData finds the views, attaches the clients
 * and starts the first load, so it must run before any of these callbacks.
 */
package im.valmeno.ui.webview.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.X5WebView;
import im.valmeno.views.ui.BaseSupportFragment;

import java.util.Locale;

public class EasyWebViewFragment extends BaseSupportFragment {

    X5WebView webView;
    String url;
    RelativeLayout llFail;
    TextView tvNoNetInfo;
    ProgressBar progressBar;
    // 加载网页时的状况，0=刚开始，1=正在加载中，2=加载失败
    int state = 0;


    /**
     * Must run before the first loadUrl so that progress and error callbacks reach this fragment
     * from the very first load.
     */
    private void initSetting() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override

            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                EasyWebViewFragment.this.renderProgressBar(newProgress);


            }
        });
        webView.setWebViewClient(webViewClient);
        //设置支持JavaScript
        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);

        webSettings.setDomStorageEnabled(true);

        /**开启 database storage API 功能*/
        webSettings.setDatabaseEnabled(true);

        // LOAD_DEFAULT follows HTTP cache headers. The app cache files go into the app's private
        // cache directory.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

    }

    /**
     * Shared by all loads of this web view. It moves state between loading (1) and failed (2).
     */
    private WebViewClient webViewClient = new WebViewClient() {

        // Every navigation is loaded in this same web view, and returning true stops the default
        // handling. The state is marked loading again.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            LogUtils.logDebug("shouldOverrideUrlLoading");
            state = 1;
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // A load that reported an error keeps the error view visible. Otherwise the error view
            // is hidden 1000 ms after the page finishes.
            if (state != 2) {
                ThreadUtils.postDelayedOnMain(()-> {

                    llFail.setVisibility(View.GONE);

                }, 1000);


            }
            LogUtils.logDebug("onPageFinished");

        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            LogUtils.logDebug("onPageStarted");
        }

        // The legacy and the request-based error callbacks behave the same way. Setting state 2
        // keeps onPageFinished from hiding the error view.
        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            llFail.setVisibility(View.VISIBLE);
            LogUtils.logDebug("onReceivedError");
            state = 2;
        }


        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            llFail.setVisibility(View.VISIBLE);
            LogUtils.logDebug("onReceivedError");
            state = 2;
        }


        // super is called first, so the handler receives the default SSL decision. The page is
        // then treated as failed.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            llFail.setVisibility(View.VISIBLE);
            LogUtils.logDebug("onReceivedSslError");
            state = 2;
        }
    };

    /**
     * The URL is stored under the "url" key, which initBundle reads back.
     */
    public static EasyWebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        EasyWebViewFragment easyWebViewFragment = new EasyWebViewFragment();
        easyWebViewFragment.setArguments(args);
        return easyWebViewFragment;
    }


    /**
     * Colours the tail of the error text: the last 6 characters for English, the last 4 for other
     * languages. For a 30-character English text the span covers 24 to 30. The string resource
     * must be at least that long, or setSpan throws.
     */
    private void renderNoNetView() {
        String errorText = getResources().getString(R.string.error_text);
        SpannableString spannableString = new SpannableString(errorText);


        if (LocaleManager.getOrCreateInstance(getContext()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bida_text_color)), errorText.length() - 6, errorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bida_text_color)), errorText.length() - 4, errorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tvNoNetInfo.setText(spannableString);
    }

    /**
     * A value of 100 means the load is complete, so the bar is hidden. Any other value shows the
     * bar at that progress.
     */
    private void renderProgressBar(int newProgress) {
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_fragment_base;
    }

    @Override
    protected void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        url = arguments.getString("url");
    }

    @Override
    public void fetchData() {
        if (url != null && url.startsWith("www.")) {
            url = "http://" + url;
        }
        webView = (X5WebView) findView(R.id.webview);
        llFail = (RelativeLayout) findView(R.id.error_view);
        tvNoNetInfo = (TextView) findView(R.id.tv_no_net_info);

        // Tapping the error view retries the current URL and marks the load as in progress again.
        llFail.setOnClickListener(view -> {
            webView.loadUrl(url);
            state = 1;
        });

        initSetting();
        progressBar = (ProgressBar) findView(R.id.progressBar);

        webView.loadUrl(url);

        renderNoNetView();
        state = 1;
    }

    /**
     * Only a web view that fetchData has created is destroyed, because onDestroy can run before
     * fetchData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }
}
