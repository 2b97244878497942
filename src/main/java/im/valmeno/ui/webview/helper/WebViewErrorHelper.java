/*
 * Tracks the load state of the activity's X5 web view and swaps it for an error layout when
 * loading fails. Page callbacks drive one shared status. onPageStarted, onLoadUrl and onReload set
 * it to Loading. onReceivedError, the timeout task or onTokenLoadFail move it to an error.
 * onPageFinished turns Loading into Loaded, checks the HTML against configured patterns, then
 * shows or hides the error view. failCount and lastUrl together allow one automatic reload per
 * URL, after which only the error layout remains; tapping that layout reloads by hand.
 * onActivityDestroy cancels the pending timeout and may clear the cache.
 */
package im.valmeno.ui.webview.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.tencent.smtt.sdk.WebView;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.X5WebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class WebViewErrorHelper implements View.OnClickListener, X5WebView.OnLoadListener {
    String defaultTitle;
    TextView webTitleTextView;
    RelativeLayout errorLayout;
    X5WebView webView;
    Context context;
    Config config;

    ImageView errorIV;
    TextView errorTV;

    /**
     * Shared between the web view callbacks and the timeout task; the compareAndSet calls below
     * change it only while it still holds the expected value, so a late timeout can't overwrite
     * Loaded or an error.
     */
    AtomicReference<Status> status = new AtomicReference<>(Status.Loading);
    AtomicInteger failCount = new AtomicInteger(0); //failCount <= 1: reload, otherwise only show errorLayout.
    CheckTimeout checkTimeout = new CheckTimeout();
    /**
     * Handle of the timeout scheduled in onPageStarted; it is cancelled when a page finishes, when
     * a new page starts, or when the activity is destroyed.
     */
    ScheduledFuture checkTimeoutFuture;

    /**
     * First URL seen by onPageStarted; it is set once and afterwards only logged.
     */
    String enterUrl;
    /**
     * URL to retry. It is updated on every loadUrl, reload and page finish, and compared against
     * the next URL to detect a move, which resets failCount.
     */
    String lastUrl;

    public WebViewErrorHelper(Activity activity){
        context = activity.getApplicationContext();
        webView = activity.findViewById(R.id.webView);
        webTitleTextView = activity.findViewById(R.id.activity_webview_webtitle_textview);
        errorLayout = activity.findViewById(R.id.error_relativelayout);
        errorIV = activity.findViewById(R.id.iv_webview_error);
        errorTV = activity.findViewById(R.id.tv_webview_error);
        // Holds the per-domain error patterns used by pageError; when it is absent, no page is
        // ever marked PageError.
        config = PlatformRegistry.get(ValueProvider.class).getValue("18", Config.class);
        errorLayout.setOnClickListener(this);
    }

    /**
     * Fills and shows the error layout for NetworkError or ReceivedError; any other status hides
     * it. The title bar takes defaultTitle if set, otherwise the error-specific title, and is left
     * unchanged for other statuses when defaultTitle is null.
     */
    private void showErrorPage(Status errorStatus) {
        CharSequence title = defaultTitle;
        if (errorStatus == Status.NetworkError) {
            errorIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_network_error));
            errorTV.setText(context.getText(R.string.webview_error_network));
            showErrorLayout();
            if (title == null) {
                title = context.getText(R.string.webview_title_error_network);
            }
        } else if (errorStatus == Status.ReceivedError) {
            errorIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_not_open_page));
            errorTV.setText(context.getText(R.string.webview_error_not_open_page));
            showErrorLayout();
            if (title == null) {
                title = context.getText(R.string.webview_title_error_not_open_page);
            }
        } else {
            hideErrorLayout();
        }
        if (title != null) {
            webTitleTextView.setText(title);
        }
    }

    public void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    public void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    public void onActivityDestroy(){
        // Clears the cache only when the failed page is the first in history, that is, when the
        // web view has nothing to go back to.
        if((status.get() == Status.ReceivedError||status.get() == Status.PageError) && isEnterPageFail()){
            clearCache(webView);
        }
        if (checkTimeoutFuture != null && !checkTimeoutFuture.isCancelled()) {
            checkTimeoutFuture.cancel(true);
        }
    }

    @Override
    public void onClick(View v) {
        reload(webView);
    }

    @Override
    public void onLoadUrl(WebView webView, String url, Map<String, String> headers) {
        // A different URL starts a new retry budget; loading the same URL again keeps the count,
        // so automatic reloads stay bounded.
        if(url != null && !url.equals(lastUrl)){
            failCount.set(0);
        }
        lastUrl = url;
        status.set(Status.Loading);
    }

    public void onPageFinished(WebView webView, String url) {
        LogUtils.logFormat("Url:%s", url);
        lastUrl = url;
        if (checkTimeoutFuture != null) {
            checkTimeoutFuture.cancel(true);
        }
        // Only a load that ended with no error recorded becomes Loaded; an error set earlier by
        // onReceivedError or the timeout is kept.
        if(status.compareAndSet(Status.Loading, Status.Loaded)){
            if(pageError(webView, url)){
                status.compareAndSet(Status.Loaded, Status.PageError);
            }
        }
        if (status.get() == Status.Loaded) {
            failCount.set(0);
            hideErrorLayout();
        }else if (status.get() == Status.NetworkError) {
            showErrorPage(status.get());
        } else if (status.get() == Status.PageError ||
                status.get() == Status.ReceivedError){
            // On the first failure for a URL, the count goes from 0 to 1, isFirstFail is true and
            // the page reloads. If it fails again, the count reaches 2 and only the error page
            // stays.
            failCount.incrementAndGet();
            showErrorPage(status.get());
            if(isFirstFail()){
                reload(webView);
            }
        }else{
            LogUtils.logFormat("Status:%s", status.get().name());
        }
    }

    /**
     * Returns true when the URL fully matches a configured domain pattern and the page's whole
     * outer HTML fully matches that entry's regex. String.matches needs the entire string to
     * match. Entries with a missing field are skipped, the first hit wins, and without the X5
     * extension the HTML is taken as empty.
     */
    private boolean pageError(WebView webView, String url){
        if(config != null && config.domainList != null){
            for(DomainInfo domainInfo : config.domainList){
                if(domainInfo == null ||
                        domainInfo.domain == null ||
                        domainInfo.regex == null){
                    continue;
                }
                if(!url.matches(domainInfo.domain)){
                    continue;
                }
                LogUtils.logFormat("Matches url:%s", url);
                String contents = "";
                if (webView.getX5WebViewExtension() != null) {
                    contents = webView.getX5WebViewExtension().getDocumentOuterHTML();
                }
                if(contents.matches(domainInfo.regex)){
                    LogUtils.logFormat("Page error,Url:%s", url);
                    return true;
                }
            }
        }
        return false;
    }

    public void onPageStarted(WebView webView, String url) {
        if(enterUrl == null){
            enterUrl = url;
        }
        status.set(Status.Loading);
        // Only one timeout runs at a time; the old one is cancelled before the new 10-minute check
        // is scheduled.
        if (checkTimeoutFuture != null && !checkTimeoutFuture.isCancelled()) {
            checkTimeoutFuture.cancel(true);
        }
        checkTimeoutFuture = ThreadUtils.scheduleDelayed(checkTimeout, 10, TimeUnit.MINUTES); //10 min timeout
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtils.logFormat("ErrorCode:%d,Des:%s,Url:%s", errorCode, description, failingUrl);
        // An error that occurs with no connectivity is recorded as NetworkError, which
        // onPageFinished shows without an automatic reload.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            status.set(Status.NetworkError);
        } else {
            status.set(Status.ReceivedError);
        }
        // code and description are stored on the enum constant itself, so they hold the latest
        // values for that status wherever the constant is used.
        status.get().code = errorCode;
        status.get().description = description;
        Toast.makeText(context, description, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReload(WebView webView) {
        if(!webView.getUrl().equals(lastUrl)){
            failCount.set(0);
        }
        lastUrl = webView.getUrl();
        status.set(Status.Loading);
    }

    /**
     * Acts only while the page is still Loading. Unlike onPageFinished, it doesn't raise
     * failCount, so it reloads whenever the count is at most 1.
     */
    public void onTokenLoadFail(String domainId) {
        if(status.compareAndSet(Status.Loading, Status.ReceivedError)){
            if(isFirstFail()){
                reload(webView);
            }else{
                showErrorPage(status.get());
            }
        }
    }

    private boolean isFirstFail(){
        LogUtils.logFormat("Fail count:%d", failCount.get());
        return failCount.get()  <= 1;
    }

    /**
     * True when the web view has no back history, meaning the failing page is the first one
     * loaded.
     */
    private boolean isEnterPageFail(){
        LogUtils.logFormat("enterUrl:%s ,LastUrl url:%s", enterUrl, lastUrl);
        boolean isEnterPage = !webView.canGoBack();
        LogUtils.logError("isEnterPageFail:" + isEnterPage);
        return isEnterPage;
    }

    private void reload(WebView view) {
        if(isEnterPageFail()){
            clearCache(view);
        }
        // Reloads in place when the view still shows lastUrl; otherwise it loads lastUrl afresh.
        if (webView.getUrl()!= null && webView.getUrl().equals(lastUrl)) {
            LogUtils.logFormat("Reload url:%s", view.getUrl());
            view.reload();
        } else {
            LogUtils.logFormat("Load lastUrl:%s", lastUrl);
            view.loadUrl(lastUrl);
        }
    }

    private void clearCache(WebView view){
        LogUtils.logError("Clear cache.");
        view.clearCache(true);
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    /**
     * Re-posts itself to the web view until it runs on the main thread, where web view calls
     * belong. A load still in Loading after the delay becomes NetworkError with code -8 and is
     * stopped.
     */
    class CheckTimeout implements Runnable {
        @Override
        public void run() {
            if (!ThreadUtils.isMainThread()) {
                webView.post(this);
                return;
            }
            if(status.compareAndSet(Status.Loading, Status.NetworkError)){
                status.get().code = -8;
                webView.stopLoading();
            }
        }
    }

    public enum Status {
        Loading,
        Loaded,
        ReceivedError,
        PageError,
        NetworkError;
        int code;
        String description;
    }

    /**
     * One configured rule: domain is a regex for the whole URL, and regex is a pattern for the
     * page's whole outer HTML.
     */
    public static class DomainInfo{
        @SerializedName("domain")
        public String domain; //regex
        @SerializedName("regex")
        public String regex;
    }

    /**
     * Deserialized by Gson through the value provider; domainList may be null, which disables page
     * checks.
     */
    public static class Config{
        @SerializedName("domainList")
        List<DomainInfo> domainList;
    }
}
