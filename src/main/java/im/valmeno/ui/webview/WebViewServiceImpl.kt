package im.valmeno.ui.webview

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import cn.valmeno.sdk.webview.WebViewService

import im.valmeno.ui.webview.fragment.H5Type
import im.valmeno.ui.webview.fragment.WebViewSupportFragment
import im.valmeno.views.ui.BaseSupportFragment

/**
 * The web view service other modules reach by route: the fragment that shows a url in the app's
 * web view, with the app's own JS API and no enterprise.
 */
@Route(path = "/sdkwebview/newservice")
class WebViewServiceImpl : WebViewService {

    override fun init(context: Context?) {
    }

    override fun getWebViewFragment(url: String): BaseSupportFragment =
        WebViewSupportFragment.newInstance("", url, H5Type.QT)
}
