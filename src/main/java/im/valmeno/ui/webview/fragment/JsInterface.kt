/*
 * Bridges JavaScript calls from a web page to a bridge manager tied to the page's current URL.
 * onPageStarted records the URL and drops any manager built for a different one. _invoke parses
 * the JSON into InvokeParams, builds the manager for pageUrl if needed, and passes it the function
 * name with a ParamsModelQbee wrapping this object. Replies reach the page through
 * evaluateJavascript.
 */
package im.valmeno.ui.webview.fragment

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import im.valmeno.common.config.AppConfig
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.LogUtils
import im.valmeno.ui.webview.JavascriptInterface
import im.valmeno.ui.webview.model.InvokeParams

class JsInterface(
    private val lander: LanderContainer,
    private val activity: FragmentActivity?,
    private val domainId: String,
    private val jsBridgeInterfaceQbeeL: JsBridgeInterfaceQbee
) {

    internal var pageUrl: String? = null
    private val viewType = JavascriptInterface.ViewType.general

    internal var jsBridgeManager: WebQbeeAppJsBridgeManager? = null
    internal var gson: Gson? = null
    var redirectUri: String? = null

    @android.webkit.JavascriptInterface
    fun _invoke(json: String) {
        val model = getGson().fromJson(json, InvokeParams::class.java)

        // A manager is reused only while its URL equals pageUrl; otherwise it is destroyed before
        // being replaced, so it does not outlive its page.
        if (this.jsBridgeManager == null) {
            jsBridgeManager = newJsBridgeManager()
        } else if (this.jsBridgeManager?.getUrl() != this.pageUrl) {
            this.jsBridgeManager?.onDestroy()
            this.jsBridgeManager = newJsBridgeManager()
        }

        this.jsBridgeManager?.invoke(model.funName, ParamsModelQbee(this, model))
    }


    fun evaluateJavascript(javaScript: String) {
        jsBridgeInterfaceQbeeL?.evaluateJavascript(javaScript)
    }

    fun getActivity(): Activity? {
        return activity
    }

    /**
     * Creates a single Gson on first use and returns that same instance afterwards.
     */
    fun getGson(): Gson {
        if (gson == null) {
            gson = Gson()
        }
        return gson as Gson
    }

    fun getLander(): LanderContainer? {
        return lander
    }

    protected fun newJsBridgeManager(): WebQbeeAppJsBridgeManager {
        val uri = Uri.parse(pageUrl)
        // Requires pageUrl to have a host; the !! throws when it has none.
        val host = uri.host!!
        val index = host.indexOf(".workhub-cn.example")

        // Same page under the alternate domain, for matching against the H5 address
        var hostUrl = ""
        if (index > 0) {
            var tempHost = host.substring(0, index)
            tempHost += ".workhub-im.example"
            hostUrl = "${uri.scheme}://${tempHost}${uri.path}"
        }

        if (this.pageUrl?.contains(AppConfig.h5Address) == true ||
            hostUrl.contains(AppConfig.h5Address)
        ) {
            return WebQbeeAppJsBridgeManager(this.pageUrl, domainId, this)
        }
        return WebQbeeAppJsBridgeManager(this.pageUrl, domainId, this)
    }

    fun onDestroy() {
        this.jsBridgeManager?.onDestroy()
    }

    fun onPageStarted(url: String) {
        LogUtils.logDebug("pageUrl:$pageUrl")
        pageUrl = url
        // Clearing the manager here makes the next _invoke build a new one for the new page.
        if (this.jsBridgeManager != null && this.jsBridgeManager?.getUrl() != this.pageUrl) {
            this.jsBridgeManager?.onDestroy()
            this.jsBridgeManager = null
        }
    }
}
