/*
 * Tracks the load status of the fragment's X5 web view and decides when to show the error layout
 * or retry. Load and reload calls (through the OnLoadListener) and onPageStarted set Loading.
 * onReceivedError or the timeout task set an error status. onPageFinished then settles the status,
 * checks the page HTML against configured domain rules and updates the layout. The status,
 * failCount and lastUrl are shared by all these paths. One automatic reload happens per URL, and
 * the cache is cleared when the very first page of the web view fails.
 */
package im.valmeno.ui.webview.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.webview.X5WebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 处理网络不可用、接收到加载错误、自定义页面错误的情况
 * 网络不可用和接收到错误时显示错误页面
 * 提供错误处理功能
 *
 * @ClassName FragmentWebViewErrorHelper
 */
public class FragmentWebViewErrorHelper implements View.OnClickListener, X5WebView.OnLoadListener {

    /**
     * The fragment's web view and error layout must already exist here. The domain rules come from
     * the platform value provider as a Config and may be null, which disables page-content checks.
     */
    public FragmentWebViewErrorHelper(WebViewSupportFragment fragment) {
        this.context = fragment.getContext();
        this.webView = fragment.getWebview();
        this.errorLayout = fragment.getErrorLayout();
        this.config = PlatformRegistry.get(ValueProvider.class).getValue("18", Config.class);
        errorLayout.setOnClickListener(this);
    }

    /**
     * failCount is incremented before this check, so the first failure gives 1 and returns true,
     * which allows one automatic retry. A second failure gives 2, and no further retry happens.
     */
    private boolean isFirstFail() {
        LogUtils.logFormat("Fail count:%d", failCount.get());
        return failCount.get() <= 1;
    }

    /**
     * A web view with no back history failed on the first page it loaded.
     */
    private boolean isEnterPageFail() {
        LogUtils.logFormat("enterUrl:%s ,LastUrl url:%s", enterUrl, lastUrl);
        boolean ret = !webView.canGoBack(); //同一个Loader第一次加载就失败
        LogUtils.logError("isEnterPageFail:" + ret);
        return ret;
    }

    /**
     * Each rule with non-null fields is tried in turn. domain is a regex matched against the whole
     * URL. For a match, the page's outer HTML, or "" when the X5 extension is unavailable, must
     * fully match regex. The first such match makes it a page error.
     */
    private boolean pageError(WebView view, String url) {
        if (config != null && config.domainList != null)
            for (DomainInfo info : config.domainList) {
                if (info != null && info.domain != null && info.regex != null && url.matches(info.domain)) {
                    LogUtils.logFormat("Matches url:%s", url);
                    String content = view.getX5WebViewExtension() != null ? view.getX5WebViewExtension().getDocumentOuterHTML() : "";
                    if (content.matches(info.regex)) {
                        LogUtils.logFormat("Page error,Url:%s", url);
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * If the web view still shows lastUrl, it reloads; otherwise it loads lastUrl again, for
     * example when a failed navigation left a different current URL.
     */
    private void reload(WebView view) {
        if (isEnterPageFail()) {
            //进入页面就失败的情况，清除缓存
            clearCache(view);
        }
        if (webView.getUrl()!=null && webView.getUrl().equals(lastUrl)) {
            LogUtils.logFormat("Reload url:%s", view.getUrl());
            view.reload();
        } else {
            LogUtils.logFormat("Load lastUrl:%s", lastUrl);
            view.loadUrl(lastUrl);
        }
    }

    private void clearCache(WebView view) {
        LogUtils.logError("Clear cache.");
        view.clearCache(true);
    }

    /**
     * 活动销毁
     */
    public void onActivityDestroy() {
        // Clears the cache on destroy only when the entry page ended in an error, and stops a
        // pending timeout task.
        if ((status.get() == Status.ReceivedError || status.get() == Status.PageError) && isEnterPageFail()) {
            clearCache(webView);
        }
        if (checkTimeoutFuture != null && !checkTimeoutFuture.isCancelled()) {
            checkTimeoutFuture.cancel(true);
        }
    }


    /**
     * 点击重新加载
     */
    @Override
    public void onClick(View v) {
        // A tap on the error layout retries the last URL.
        reload(webView);
    }

    /**
     * 加载新的网页
     */
    @Override
    public void onLoadUrl(WebView view, String newUrl, Map<String, String> extraHeader) {
        // The failure count resets only for a different URL, so loading the same URL again keeps
        // counting toward the one-retry limit.
        if (newUrl != null && !newUrl.equals(lastUrl)) { //不同的Url置空错误次数
            failCount.set(0);
        }
        lastUrl = newUrl;
        status.set(Status.Loading);
    }


    /**
     * 重新加载
     */
    @Override
    public void onReload(WebView view) {
        // A reload of a different URL from lastUrl starts the failure count again.
        if (!view.getUrl().equals(lastUrl)) {
            failCount.set(0);
        }
        lastUrl = view.getUrl();
        status.set(Status.Loading);
    }


    /**
     * WebviewClient页面加载完成
     */
    public void onPageFinished(WebView view, String url) {
        LogUtils.logFormat("Url:%s", url);
        // lastUrl follows the finished URL, so after a redirect retries use the final address.
        lastUrl = url;
        if (checkTimeoutFuture != null) {
            checkTimeoutFuture.cancel(true);
        }

        // The compareAndSet succeeds only if no error was reported during this load. Only such a
        // load can be checked for a content error and marked PageError.
        if (status.compareAndSet(Status.Loading, Status.Loaded)) { //成功加载
            if (pageError(view, url)) { //页面加载错误
                status.compareAndSet(Status.Loaded, Status.PageError);
            }
        }
        if (status.get() == Status.Loaded) {//加载成功
            failCount.set(0);
            hideErrorLayout();
        } else if (status.get() == Status.NetworkError) {//网络错误
            showErrorPage(status.get());
        } else if (status.get() == Status.PageError || status.get() == Status.ReceivedError) {//加载错误
            failCount.incrementAndGet();
            showErrorPage(status.get());
            if (isFirstFail()) {
                reload(view);
            }
        } else {
            LogUtils.logFormat("Status:%s", status.get().name());
        }
    }

    /**
     * WebviewClient 页面开始
     */
    public void onPageStarted(String url) {
        // The first URL ever started is kept as the entry URL.
        if (enterUrl == null) {
            enterUrl = url;
        }
        status.set(Status.Loading);
        if (checkTimeoutFuture != null && !checkTimeoutFuture.isCancelled()) {
            checkTimeoutFuture.cancel(true);
        }
        // Each page start replaces the previous timeout task with a fresh 10-minute one.
        checkTimeoutFuture = ThreadUtils.scheduleDelayed(checkTimeout, 10, TimeUnit.MINUTES);
    }

    /**
     * WebviewClient 接收到错误
     */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        LogUtils.logFormat("ErrorCode:%d,Des:%s,Url:%s", errorCode, description, failingUrl);
        // With no network the error is recorded as NetworkError, which shows the error layout but
        // is never retried automatically.
        if (!NetworkUtils.isNetworkConnected(context)) {
            status.set(Status.NetworkError);
        } else {
            status.set(Status.ReceivedError);
        }
        // The code and description are stored on the enum constant itself, so they are shared by
        // every user of that constant and overwritten by the next error.
        status.get().code = errorCode;
        status.get().description = description;
        Toast.makeText(context, description, Toast.LENGTH_LONG).show();
    }

    /**
     * Only NetworkError and ReceivedError show the layout; every other status hides it.
     */
    private void showErrorPage(Status statusTemp) {
        if (statusTemp == Status.NetworkError) { //网络不可用错误页面
            showErrorLayout();
        } else if (statusTemp == Status.ReceivedError) { //接收到错误页面
            showErrorLayout();
        } else {
            hideErrorLayout();
        }
    }

    /**
     * 显示错误页面
     */
    public void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);//显示错误页面
        webView.setVisibility(View.INVISIBLE);
    }


    /**
     * 隐藏错误页面
     */
    public void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts as Loading. Callbacks and the timeout task update it with compareAndSet so that an
     * error is not overwritten by a later success.
     */
    AtomicReference<Status> status = new AtomicReference<>(Status.Loading);

    /**
     * Number of failed finishes for the current lastUrl. It is reset on success or when the URL
     * changes.
     */
    AtomicInteger failCount = new AtomicInteger(0);


    Context context;
    String defaultTitle;
    CheckTimeout checkTimeout = new CheckTimeout();
    ScheduledFuture checkTimeoutFuture;
    String lastUrl;
    String enterUrl;
    Config config;


    X5WebView webView;
    RelativeLayout errorLayout;


    /**
     * Load outcome of the current page. Error constants also carry the last error code and
     * description.
     */
    public enum Status {
        Loading,            //Web页面加载中
        Loaded,             //Web页面加载完成
        ReceivedError,      //接收系统错误
        PageError,          //自定义页面错误
        NetworkError;        //网络不可用

        int code;
        String description;
    }

    /**
     * Deserialized through Gson field names. A missing domainList turns off page-content checks.
     */
    public static class Config {

        @SerializedName("domainList")
        List<DomainInfo> domainList; //URL匹配规则
    }

    /**
     * 处理超时未收到错误的情况
     */
    class CheckTimeout implements Runnable {
        @Override
        public void run() {
            // Timeout tasks fire on a scheduler thread, so the task reposts itself to the web
            // view's thread before it touches status or the view.
            if (!ThreadUtils.isMainThread()) {
                webView.post(this);
            } else {
                // Only a load still in Loading times out. It becomes a NetworkError with the
                // timeout code, and loading is stopped.
                if (status.compareAndSet(Status.Loading, Status.NetworkError)) {
                    status.get().code = WebViewClient.ERROR_TIMEOUT;
                    webView.stopLoading();
                }
            }
        }
    }


    /**
     * 判断是否为页面错误的信息内容
     */
    public static class DomainInfo {
        /**
         * Both fields are regular expressions that must match the whole text: domain against the
         * URL, regex against the page HTML.
         */
        @SerializedName("domain")
        public String domain;//域名

        @SerializedName("regex")
        public String regex;//内容
    }

}
