/*
 * Shows one web page inside a fragment. newInstance stores a title and a required URL as
 * arguments, initBundle reads them back, and initWidget binds the top-bar views, then builds a
 * WebView, attaches it to the container and loads the URL. Page events from the two client classes
 * post messages to ProgressHandler, which animates the shared progress bar toward a target value
 * and hides it once it reaches 100. Back presses walk the WebView history and finish the activity
 * when no history is left. onDestroy releases the container and drops the WebView.
 */
package im.valmeno.views.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ZoomButtonsController
import im.valmeno.common.BaseHandler
import im.valmeno.views.R
import im.valmeno.views.ui.BaseSupportFragment

class WebExplorerFragment : BaseSupportFragment() {

    /**
     * Starts empty. While it is empty, page start and finish copy the page's own title into it.
     * onReceivedTitle replaces it through updateTitle whenever a non-empty title arrives.
     */
    private var mTitle = ""
    private lateinit var mUrl: String
    /**
     * Created lazily on the first progress message. It reaches the fragment only through the
     * BaseHandler it extends.
     */
    private val mProgressHandler: ProgressHandler by lazy { ProgressHandler(this) }
    private lateinit var mWebViewContainer: WebViewContainer
    private lateinit var mProgressBar: ProgressBar
    /**
     * Nullable because onDestroy clears it, and back() treats null the same as having no history.
     */
    private var mWebView: QTUIWebView? = null
    private lateinit var ivBack: ImageView
    private lateinit var tvBackLightApp: TextView
    private lateinit var closeLightApp: TextView
    private lateinit var ivRightTopPoint: ImageView
    private lateinit var webTitleTextView: TextView
    private lateinit var progressBar: ProgressBar

    companion object{
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_URL = "EXTRA_URL"

        private const val EVENT_SHOW_PROGRESS = 0
        private const val EVENT_HIDE_PROGRESS = 1

        /**
         * Throws IllegalArgumentException for an empty url. A null title is stored as an explicit
         * null, which initBundle reads back as "".
         */
        fun newInstance(title:String?,url:String):WebExplorerFragment {
            if (url.isEmpty()) {
                throw IllegalArgumentException("url cannot be empty")
            }

            val fragment = WebExplorerFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE,title)
            bundle.putString(EXTRA_URL,url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_webview_explorer

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mUrl = bundle.getString(EXTRA_URL)
        // Bundle.getString with a default also returns the default when the stored value is an
        // explicit null, so mTitle is never null here.
        mTitle = bundle.getString(EXTRA_TITLE,"")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        ivBack = findView(R.id.iv_back)
        tvBackLightApp = findView(R.id.tv_back_light_app)
        closeLightApp =  findView(R.id.tv_close_light_app)
        ivRightTopPoint =  findView(R.id.iv_point)
        webTitleTextView =  findView(R.id.activity_webview_webtitle_textview)
        progressBar = findView(R.id.webview_progressbar)
        // Both fields point at the same view. ProgressHandler drives mProgressBar.
        mProgressBar = findView(R.id.webview_progressbar)
        mWebViewContainer = findView(R.id.webview_container)
        // initTopbar shows mTitle and initWebView loads mUrl, so initBundle must have run before
        // this.
        initTopbar()
        initWebView()
    }

    override fun isNeedLander(): Boolean {
        return false
    }

    override fun fetchData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared after release so that a later back() finishes the activity
        // instead of touching the released view.
        mWebViewContainer.release()
        mWebView = null
    }

    /**
     * 点击左上角， 返回
     */
    private fun back() {
        // A local copy lets the mutable property be smart-cast after the null check.
        val webView = mWebView
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack()
                // The second check decides whether the back controls stay visible. For example,
                // going back from the third page to the second still leaves history, so they stay.
                // Going back from the second page to the first hides them.
                if (webView.canGoBack()) {
                    setCanBackView()
                } else {
                    setFirstPage()
                }
            } else {
                // With no history to go back through, the whole host activity closes, not just
                // this fragment.
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    private fun sendProgressMessage(progressType: Int, newProgress: Int, duration: Int) {
        // arg1 carries the target progress and arg2 the animation length in milliseconds. The hide
        // branch of the handler ignores both.
        val message = Message.obtain()
        message.what = progressType
        message.arg1 = newProgress
        message.arg2 = duration
        mProgressHandler.sendMessage(message)
    }

    private fun updateTitle(title: String?) {
        // Null or empty titles are skipped, so a preset title is never blanked.
        if ((title != null) && (title != "")) {
            mTitle = title
            webTitleTextView.text = title
        }
    }

    private fun getWebViewChromeClient(): WebChromeClient {
        return ExplorerWebViewChromeClient(
            this
        )
    }

    /**
     * @return 是否需要从容器导航条和容器本身获取到安全区域
     */
    private fun needDispatchSafeAreaInset():Boolean{
        // Always false, so ExplorerWebViewClient always passes false as its first super argument.
        return false
    }

    private fun getWebViewClient(): QTWebViewClient {
        return ExplorerWebViewClient(needDispatchSafeAreaInset())
    }

    private fun initTopbar() {
        ivBack.setOnClickListener {
            back()
        }
        tvBackLightApp.setOnClickListener {
            back()
        }
        closeLightApp.setOnClickListener {
            requireActivity().finish()
        }

        webTitleTextView.text = mTitle
    }

    /**
     * 创建WebView，放入容器并加载页面
     */
    private fun initWebView() {
        val webView: QTUIWebView = QTUIWebView(context)
        webView.setDownloadListener(NoOpDownloadListener)
        webView.webChromeClient = getWebViewChromeClient()
        webView.webViewClient = getWebViewClient()
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.requestFocus(View.FOCUS_DOWN)
        // Runs before the view is attached, so the zoom controls are configured before the first
        // page loads.
        setZoomControlGone(webView)
        mWebView = webView

        mWebViewContainer.attachWebView(mWebView!!, false)
        mWebView?.loadUrl(mUrl)
    }

    /**
    @param webView 表示要隐藏缩放工具条的WebView对象
    @description 隐藏缩放工具条
     */
    private fun setZoomControlGone(webView: WebView) {
        // Turns off the on-screen zoom controls in the settings. It then tries to swap WebView's
        // private controller field for one whose controls are hidden. If the field is missing or
        // access is refused, the exception is printed and only the settings change remains.
        val webViewSettings = webView.settings
        webViewSettings.displayZoomControls = false
        val classType = WebView::class.java
        try {
            val field = classType.getDeclaredField("mZoomButtonsController")
            field.isAccessible = true
            val zoomButtonsController = ZoomButtonsController(webView)
            zoomButtonsController.zoomControls.visibility = View.GONE
            try {
                field.set(webView, zoomButtonsController)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }

    private fun setCanBackView() {
        tvBackLightApp.visibility = View.VISIBLE
        ivBack.visibility = View.VISIBLE
    }

    /**
     * The first page has no history, so the back arrow and back label are hidden.
     */
    private fun setFirstPage() {
        setNotCanBackView()
    }

    private fun setNotCanBackView() {
        tvBackLightApp.visibility = View.GONE
        ivBack.visibility = View.GONE
    }

    /**
     * Ignores every download request, so links that start a download do nothing.
     */
    private object NoOpDownloadListener : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
        }
    }

    private inner class ExplorerWebViewClient(needDispatchSafeAreaInset: Boolean) :
        QTWebViewClient(needDispatchSafeAreaInset, true) {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hides the bar at once when loading finishes, whatever progress was reached.
            this@WebExplorerFragment.sendProgressMessage(EVENT_HIDE_PROGRESS, 100, 0)
            if (mTitle.isNullOrEmpty()) {
                updateTitle(view.title)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (mTitle.isNullOrEmpty()) {
                updateTitle(view.title)
            }
            // A target of 0 means no animation is under way, as on the first load or after a hide.
            // Only then does it start a 30% step over 500 ms. Otherwise onProgressChanged is
            // already driving the bar.
            if (mProgressHandler.mDstProgressIndex == 0) {
                sendProgressMessage(EVENT_SHOW_PROGRESS, 30, 500)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    private class ExplorerWebViewChromeClient(private val mFragment: WebExplorerFragment) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only forward moves are animated. For example, with a target of 30, a report of 20 is
            // ignored, while 45 animates from the bar's current value to 45 over 100 ms.
            if (newProgress > mFragment.mProgressHandler.mDstProgressIndex) {
                mFragment.sendProgressMessage(EVENT_SHOW_PROGRESS, newProgress, 100)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Uses the WebView's current title rather than the argument and replaces any preset
            // title when it is non-empty.
            mFragment.updateTitle(view.title)
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            // 不进入全屏自定义视图，直接通知已隐藏
            callback.onCustomViewHidden()
        }

        override fun onHideCustomView() {
        }
    }

    private class ProgressHandler(
        fragment: WebExplorerFragment,
    ) :
        BaseHandler<WebExplorerFragment>(fragment) {
        /**
         * 0 means idle. Both onPageStarted and onProgressChanged compare against this value.
         */
        var mDstProgressIndex: Int = 0 // 进度最终位置
        private var mDuration = 0 // 动画播放时长
        private var mAnimator: ObjectAnimator? = null // View动画

        override fun handleMessage(msg: Message, t: WebExplorerFragment) {
            when (msg.what) {
                EVENT_SHOW_PROGRESS -> {
                    mDstProgressIndex = msg.arg1
                    mDuration = msg.arg2
                    t.mProgressBar.visibility = View.VISIBLE
                    // The running animation is cancelled so two animators never write the bar at
                    // once. An ofInt animator given one value starts from the bar's current
                    // progress.
                    if (mAnimator != null && mAnimator!!.isRunning) {
                        mAnimator!!.cancel()
                    }
                    mAnimator = ObjectAnimator.ofInt(
                        t.mProgressBar,
                        "progress",
                        mDstProgressIndex
                    )
                    mAnimator!!.duration = mDuration.toLong()
                    mAnimator!!.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Cancelled animations also reach onAnimationEnd, but only a bar that
                            // actually reached 100 schedules the hide, 500 ms later.
                            if (t.mProgressBar.progress == 100) {
                                sendEmptyMessageDelayed(EVENT_HIDE_PROGRESS, 500)
                            }
                        }
                    })
                    mAnimator!!.start()
                }

                EVENT_HIDE_PROGRESS -> {
                    // Resetting the target to 0 lets the next onPageStarted begin a fresh 30%
                    // step.
                    mDstProgressIndex = 0
                    mDuration = 0
                    t.mProgressBar.progress = 0
                    t.mProgressBar.visibility = View.GONE
                    if (mAnimator != null && mAnimator!!.isRunning) {
                        mAnimator!!.cancel()
                    }
                    // A zero-length, never-started animator with no listeners replaces the old
                    // one. Later isRunning checks therefore see it as stopped, and no leftover
                    // listener can schedule another hide.
                    mAnimator = ObjectAnimator.ofInt(t.mProgressBar, "progress", 0)
                    mAnimator!!.duration = 0
                    mAnimator!!.removeAllListeners()
                }
            }
        }
    }
}
