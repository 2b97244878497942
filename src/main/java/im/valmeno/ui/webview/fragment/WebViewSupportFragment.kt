/*
 * Hosts an X5 web view that shows one enterprise domain's H5 page, with a JavaScript bridge and an
 * optional VPN step before loading. initBundle reads the domainId, url and h5Type arguments,
 * registers the fragment on the event bus, builds the facade and the bridge. fetchData then
 * configures the web view and its clients, and either starts the VPN or loads the page. fetchData
 * reads lateinit fields, so initBundle must run first. Page loads go through addHeader, which
 * fetches an Authorization token asynchronously and loads with extra headers. Event bus
 * subscribers switch the VPN overlay views and call window functions in the page through escaped
 * JavaScript strings.
 */
package im.valmeno.ui.webview.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import im.valmeno.common.AppHelper
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.config.AppConfig
import im.valmeno.common.event.app.OnAppResumeEvent
import im.valmeno.common.event.network.NetEnvDetectEvent
import im.valmeno.common.exception.DataException
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.NetworkUtils
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.manager.team.event.VpnConfigPrepareFailedEvent
import im.valmeno.manager.team.event.VpnConnectedEvent
import im.valmeno.manager.team.event.VpnDisconnectedEvent
import im.valmeno.manager.team.event.VpnStartConnectEvent
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.webview.R
import im.valmeno.ui.webview.X5WebView
import im.valmeno.ui.webview.event.QbeeReloadWindowEvent
import im.valmeno.ui.webview.event.WebviewCloseEvent
import im.valmeno.ui.webview.facade.WebPictureHandleFacade
import im.valmeno.ui.webview.facade.WebViewSupportFacade
import im.valmeno.ui.webview.utils.WebHttpManager
import im.valmeno.views.ui.BaseSupportFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/sdkwebview/service")
class WebViewSupportFragment : BaseSupportFragment(), JsBridgeInterfaceQbee {
    /**
     * Set from the "url" argument in initBundle and normalized by initUrl. A missing argument
     * becomes the text "null" through toString, which is not empty.
     */
    lateinit var mUrl: String
    lateinit var domainId: String
    lateinit var h5Type: String
    lateinit var facade: WebViewSupportFacade
    /**
     * Created in initJSBridge during initBundle. The same object is later registered on the web
     * view by addJs.
     */
    var jsInterface: JsInterface? = null
    protected var webViewErrorHelper: FragmentWebViewErrorHelper? = null

    /**
     * Holds the normalized mUrl after initUrl and is copied into each JsInterface that gets
     * created. It stays null when initUrl finishes early on an empty URL.
     */
    var redirectUri: String? = null
    protected var webPictrueHandleFacade: WebPictureHandleFacade? = null
    /**
     * Only showLoading writes this, setting it to 1.
     */
    var state = 0

    /**
     * Creates the bridge only when initJSBridge has not already done so. It then exposes the
     * object to page scripts under the global name "ValmenoJSBridge".
     */
    private fun addJs() {
        if (jsInterface == null) {
            jsInterface = JsInterface(userLander, activity, domainId, this)
            jsInterface!!.redirectUri = redirectUri
        }
        findView<X5WebView>(R.id.webView).addJavascriptInterface(
            jsInterface,
            "ValmenoJSBridge"
        )
    }

    private fun initErrorHelper() {
        webViewErrorHelper = FragmentWebViewErrorHelper(this)
        findView<X5WebView>(R.id.webView)
            .setOnLoadListener(webViewErrorHelper)
    }

    /**
     * When the web view reports a selected image, the picture facade receives both the image URL
     * and the current page URL. Any URL the facade returns through the callback is loaded in the
     * main web view.
     */
    private fun initListener() {
        val callback = object : SimpleCallback<String>() {
            override fun onSuccess(url: String?) {
                findView<X5WebView>(R.id.webView)?.loadUrl(url)
            }
        }
        webPictrueHandleFacade = WebPictureHandleFacade(
            userLander, _mActivity, domainId, callback
        )
        this.findView<X5WebView>(R.id.webView).setOnSelectItemListener(
            object : X5WebView.OnSelectItemListener {
                override fun onImgSelected(url: String) {
                    LogUtils.logDebug("handlePic$url")
                    webPictrueHandleFacade!!.handlePicture(url, findView<X5WebView>(R.id.webView).url)
                }
            })
    }

    /**
     * The plain load below runs only when addHeader returns false. Because hasNeedAuth always
     * returns true, addHeader always does the load itself and returns true.
     */
    private fun loadUrl() {
        if (!addHeader(mUrl)) {
            findView<X5WebView>(R.id.webView)?.run {
                LogUtils.logDebug("loadUrl: $mUrl")
                loadUrl(mUrl)
            }
        }
    }

    /**
     * Appends app tokens to the engine's existing user agent. For example, version 3.2 with
     * English locale adds " Valmeno/3.2 netType/<type> Language/en" to the end. Pages can parse
     * these tokens to learn the app version, network type and language.
     */
    private fun setUA(webSetting: WebSettings) {
        val appConfig = AppHelper.getAppConfig(_mActivity)
        val valmenoVersion = " Valmeno/" + appConfig.versionString

        val netType = NetworkUtils.getNetworkType(_mActivity)
        val typeAndLanguage = valmenoVersion + " netType/" + netType + " Language/" +
                LocaleManager.getOrCreateInstance(_mActivity.applicationContext).getLocale().language
        LogUtils.logDebug("uA=$typeAndLanguage")

        var ua = webSetting.userAgentString + typeAndLanguage
        LogUtils.logDebug("uA=$ua")

        webSetting.setUserAgent(ua)
    }

    /**
     * Ignores both arguments, so every URL takes the authorized path in addHeader.
     */
    fun hasNeedAuth(url: String, forceAuth: Boolean): Boolean = true

    /**
     * Runs on the main thread each time the app resumes and asks the page to reload its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppResume(event: OnAppResumeEvent) {
        evaluateJavascript("window.requestRefreshData()")
    }


    /**
     * The script runs through AppHelper.executeSerial. On API 19 and above it uses
     * evaluateJavascript with no result callback, so any return value is discarded. Older versions
     * run it as a "javascript:" URL instead.
     */
    override fun evaluateJavascript(javaScript: String?) {
        AppHelper.executeSerial {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val webView = findView<X5WebView>(R.id.webView)
                webView?.evaluateJavascript(javaScript, null)
            } else {
                val webView = findView<X5WebView>(R.id.webView)
                webView?.loadUrl("javascript:$javaScript")
                LogUtils.logDebug("loadUrl: $mUrl")
            }
        }
    }

    /**
     * The order matters. The bridge, the clients and the settings (including the user agent) are
     * all installed before checkConnectVpnOrLoad triggers the first load. That way the first page
     * already sees the bridge, and its start and finish events reach MyWebViewClient.
     */
    override fun fetchData() {
        addJs()

        if (Build.VERSION.SDK_INT >= 19) { // 19 就是4.4
            WebView.setWebContentsDebuggingEnabled(AppConfig.debug)
        }
        findView<X5WebView>(R.id.webView).webViewClient = MyWebViewClient()
        findView<X5WebView>(R.id.webView)
            .webChromeClient = CustomWebChromeClient(this)
        findView<X5WebView>(R.id.webView)
            .scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        findView<X5WebView>(R.id.webView)
            .setInitialScale(100)

        initWebSettings()
        // X5 视频播放参数
        val bundle = Bundle()
        bundle.putBoolean("standardFullScreen", false)
        bundle.putBoolean("supportLiteWnd", true)
        bundle.putInt("DefaultVideoScreen", 1)
        // The video parameters are passed only when the X5 extension object exists. Otherwise they
        // are skipped without error.
        if (findView<X5WebView>(R.id.webView).x5WebViewExtension != null) {
            LogUtils.logDebug("setVideoParams:$bundle")
            findView<X5WebView>(R.id.webView).x5WebViewExtension
                .invokeMiscMethod("setVideoParams", bundle)
        }


        initListener()
        initErrorHelper()
        checkConnectVpnOrLoad()
    }

    fun getErrorLayout(): RelativeLayout {
        return findView(R.id.error_relativelayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_support_webview
    }

    fun getWebview(): X5WebView {
        return findView(R.id.webView)
    }

    /** A page of an enterprise behind the VPN waits for it (loaded once connected); others load now. */
    fun checkConnectVpnOrLoad() {
        // The connecting overlay is shown before connectVpn, so it is already visible when start,
        // connected or failure events arrive.
        if (facade.isNeedVpn()) {
            showVpnConnecting()
            facade.connectVpn()
        } else {
            loadUrl()
        }
    }

    fun hideVpnConnecting() {
        LogUtils.logDebug("hide workbench connecting view")
        findView<FrameLayout>(R.id.fr_loading).visibility = View.GONE
    }

    fun hideVpnErrorView() {
        findView<RelativeLayout>(R.id.rl_failed).visibility = View.GONE
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        AppHelper.eventBus.register(this)
        domainId = bundle?.getString("domainId").toString()
        mUrl = bundle?.getString("url").toString()
        h5Type = bundle?.getString("h5Type").toString()

        facade = WebViewSupportFacade(
            userLander, domainId, mUrl, h5Type
        )
        initUrl()
        initJSBridge()
    }

    @Throws(DataException::class)
    protected fun initJSBridge() {
        jsInterface = JsInterface(
            userLander, activity, domainId, this
        )
        jsInterface!!.redirectUri = redirectUri
    }

    protected fun initUrl() {
        LogUtils.logDebug("initUrl")
        if (mUrl.isEmpty()) {
            activity?.finish()
            return
        }

        // 自动给URL加上前缀
        if (mUrl.startsWith("www.")) {
            mUrl = "http://$mUrl"
        }
        redirectUri = mUrl
    }

    /**
     * The geolocation database lives in the app-private "database" directory, since mode 0 is
     * MODE_PRIVATE. fetchData ignores the returned settings object.
     */
    protected fun initWebSettings(): WebSettings {
        val webSettings = findView<X5WebView>(R.id.webView).settings
        webSettings.textZoom = 100

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setUseWideViewPort(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true) // 支持通过JS打开新窗口
        webSettings.javaScriptEnabled = true                              // 支持js
        webSettings.setBuiltInZoomControls(true)                  // 设置显示缩放按钮
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)                           //支持缩放
        webSettings.allowFileAccess = true                          // 支持File文件协议
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath(
            _mActivity.applicationContext.getDir(
                "database", 0
            ).path
        )

        webSettings.defaultTextEncodingName = "UTF-8"
        setUA(webSettings)
        val bundle = Bundle()
        bundle.putBoolean("standardFullScreen", false)
        bundle.putBoolean("supportLiteWnd", true)

        /**
         * 允许 https 页面加载 http 资源
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        return webSettings

    }

    /**
     * The retry button only starts a new VPN connection. The views change later, when the VPN
     * events arrive.
     */
    override fun initWidget(v: View?) {
        findView<TextView>(R.id.tv_retry).setOnClickListener { facade.connectVpn() }
    }

    /**
     * Returns true when the fragment has handled the navigation itself, so the web view does not
     * load it. The schemes http, https, javascript, ftp and valmeno go through addHeader. Any
     * other scheme, such as "tel:", is handed to the system with ACTION_VIEW. If no app can start
     * it, the method returns false and the web view handles the URL.
     */
    fun loading(url: String): Boolean {
        if (url.startsWith("http:") || url.startsWith("https:")
            || url.startsWith("javascript:") || url.startsWith("ftp:")
            || url.startsWith("valmeno:")
        ) {
            return addHeader(url)
        } else {
            showLoading()
            webViewErrorHelper?.hideErrorLayout()
            val uric = Uri.parse(
                url
            )
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uric
            try {
                startActivity(intent)
            } catch (e: Exception) {
                LogUtils.logDebug(url)
                return false
            }
            return true
        }
    }

    /**
     * 携带鉴权头加载url
     *
     * @param url
     */
    fun addHeader(url: String): Boolean {
        if (hasNeedAuth(url, true)) {
            val headers: MutableMap<String, String> =
                hashMapOf()
            headers["client"] = "valmeno"
            headers["Content-Language"] =
                LocaleManager.getOrCreateInstance(_mActivity.applicationContext).getLocale().language
            userLander?.let {
                WebHttpManager.loadAuthorization(
                    it.manager, domainId, object :
                        SimpleCallback<String>() {
                        override fun onSuccess(authorization: String) {
                            headers["Authorization"] = authorization
                            findView<X5WebView>(R.id.webView)?.run {
                                loadUrl(url, headers)
                                LogUtils.logDebug("loadUrl: $url")
                            }
                        }

                        override fun onFailure(e: Exception) {
                            super.onFailure(e)
                            LogUtils.logDebug("loadAuthorization failed")
                            showError()
                        }
                    })
                return true
            } ?: kotlin.run {
                findView<X5WebView>(R.id.webView).loadUrl(url, headers)
                LogUtils.logDebug("loadUrl: $url")
            }
            return true
        }
        return false
    }

    /* 页面原生刷新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQbeeReloadWindow(event: QbeeReloadWindowEvent) {
        LogUtils.logDebug("url:$mUrl")
        findView<X5WebView>(R.id.webView).run {
            loadUrl(mUrl)
            reload()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnConfigPrepareFailedEvent(event: VpnConfigPrepareFailedEvent?) {
        if (facade.isNeedVpn()) {
            showVpnErrorView()
        }
        LogUtils.logDebug("Workbench vpn prepare failed.")
        hideVpnConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnConnectedEvent(event: VpnConnectedEvent?) {
        if (facade.isWaitingConnected) {
            LogUtils.logDebug("Workbench vpn connect success.")
            loadUrl()
            facade.isWaitingConnected = false
        }
        hideVpnConnecting()
        hideVpnErrorView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnDisconnectedEvent(event: VpnDisconnectedEvent?) {
        val domainId = event?.domainId
        if (domainId != this.domainId)
            return

        facade.isWaitingConnected = false
        if (facade.isNeedVpn()) {
            showVpnErrorView()
        }
        LogUtils.logDebug("Workbench vpn connect failed.")
        hideVpnConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnStartConnectEvent(event: VpnStartConnectEvent?) {
        val domainId = event?.domainId
        if (domainId != this.domainId)
            return

        showVpnConnecting()
        hideVpnErrorView()

    }

    /**
     * webview 关闭事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebviewClose(event: WebviewCloseEvent) {
        evaluateJavascript("window.webviewClose('${escapeJsString(event.url)}')")
    }

    /**
     * Unregistering first stops event callbacks from reaching views that are being torn down. The
     * web view is destroyed before the bridge is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppHelper.eventBus.unregister(this)
        webViewErrorHelper?.onActivityDestroy()

        //释放资源
        findView<X5WebView>(R.id.webView)?.destroy()
        jsInterface?.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetEnvDetectEvent(event: NetEnvDetectEvent) {
        if (isVisible && facade.isNeedVpn()) {
            facade.connectVpn()
        }
    }

    /**
     * Sends the menu detail as a single-quoted string argument to window.notifyClientAction in the
     * page.
     */
    fun refreshWorkbench(qbeeMenuDetail: String) {
        evaluateJavascript("window.notifyClientAction('${escapeJsString(qbeeMenuDetail)}')")
    }

    // 转义后放入 js 单引号字符串
    private fun escapeJsString(value: String?): String {
        return value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

    fun reload() {
        findView<X5WebView>(R.id.webView)?.reload()
    }

    /**
     * Hides the skeleton view and the main page and shows the error layout. MyWebViewClient and a
     * failed token fetch both call this.
     */
    fun showError() {
        findView<X5WebView>(R.id.webView_loading)?.visibility = View.GONE
        //显示错误界面缺省页
        findView<RelativeLayout>(R.id.error_relativelayout)?.visibility = View.VISIBLE
        //隐藏主页面
        findView<X5WebView>(R.id.webView)?.visibility = View.GONE
    }

    /**
     * Runs on every page start from MyWebViewClient, so the skeleton view's settings are applied
     * again each time. It loads skeleton.html from the app assets, hides the error layout, makes
     * the main web view visible and sets state to 1.
     */
    fun showLoading() {
        findView<X5WebView>(R.id.webView_loading).visibility = View.GONE
        findView<X5WebView>(R.id.webView_loading).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        findView<X5WebView>(R.id.webView_loading)
            .setInitialScale(100)
        val webSettings = findView<X5WebView>(R.id.webView_loading).settings
        webSettings.textZoom = 100

        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setUseWideViewPort(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true) // 支持通过JS打开新窗口
        webSettings.javaScriptEnabled = true                              // 支持js
        webSettings.setBuiltInZoomControls(true)                  // 设置显示缩放按钮
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)                           //支持缩放
        webSettings.allowFileAccess = true                          // 支持File文件协议
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath(
            _mActivity.applicationContext.getDir(
                "database", 0
            ).path
        )
        webSettings.defaultTextEncodingName = "UTF-8"
        findView<X5WebView>(R.id.webView_loading)
            .loadUrl("file:////android_asset/skeleton.html")
        findView<RelativeLayout>(R.id.error_relativelayout).visibility = View.GONE

        findView<X5WebView>(R.id.webView).visibility = View.VISIBLE
        state = 1
    }

    fun showVpnConnecting() {
        LogUtils.logDebug("show workbench connecting view")
        findView<FrameLayout>(R.id.fr_loading).visibility = View.VISIBLE
    }

    fun showVpnErrorView() {
        findView<RelativeLayout>(R.id.rl_failed).visibility = View.VISIBLE
    }

    /**
     * A page start shows the loading state, a finished page calls loadingSuccess, and a load error
     * shows the error layout. Each callback also informs the error helper, and a page start
     * informs the bridge as well.
     */
    protected inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) { // 页面加载完成
            loadingSuccess()
            webViewErrorHelper?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) { // 页面开始加载
            LogUtils.logDebug("url:$url")
            jsInterface?.onPageStarted(url)
            webViewErrorHelper?.onPageStarted(url)
            showLoading()
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            webViewErrorHelper?.onReceivedError(errorCode, description, failingUrl)
            showError()
        }

        override fun onReceivedSslError(
            view: WebView?,
            sslErrorHandler: SslErrorHandler,
            e: SslError?
        ) {
            DialogFactory.createTitledDialog(
                _mActivity,
                resources.getString(R.string.alert),
                _mActivity.resources.getString(R.string.security_warning),
                resources.getString(R.string.ok),
                resources.getString(R.string.cancel),
                false,
                { _, _ -> sslErrorHandler.proceed() },
                null
            ).show()
        }

        /**
         * Returning loading's result decides whether the web view continues this navigation
         * itself: false means it continues, true means the fragment took over.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            LogUtils.logDebug("url:${url!!}")
            return loading(url)
        }
    }

    /**
     * Called when a page finishes. It hides the skeleton view and the error layout and shows the
     * main page.
     */
    fun loadingSuccess() {
        if (findView<X5WebView>(R.id.webView_loading) != null) //隐藏加载页面
            findView<X5WebView>(R.id.webView_loading).visibility = View.GONE
        if (findView<RelativeLayout>(R.id.error_relativelayout) != null)
            findView<RelativeLayout>(R.id.error_relativelayout).visibility = View.GONE
        if (findView<X5WebView>(R.id.webView) != null) { //显示主页面
            findView<X5WebView>(R.id.webView)?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Writes the three values into the Bundle it receives and returns that same Bundle.
         */
        private fun bundle(
            bundle: Bundle,
            domainId: String,
            url: String,
            h5Type: String
        ): Bundle {
            bundle.putString("domainId", domainId)
            bundle.putString("url", url)
            bundle.putString("h5Type", h5Type)
            return bundle
        }

        /**
         * The enterprise id is stored under the "domainId" key, which initBundle reads back as
         * domainId.
         */
        fun newInstance(
            enterpriseId: String,
            url: String,
            h5Type: String
        ): WebViewSupportFragment {
            LogUtils.logDebug("newInstance")
            val bundle = Bundle()
            bundle(
                bundle,
                enterpriseId,
                url,
                h5Type
            )
            val webViewSupportFragment = WebViewSupportFragment()
            LogUtils.logDebug("url: $url")
            webViewSupportFragment.arguments = bundle
            return webViewSupportFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
