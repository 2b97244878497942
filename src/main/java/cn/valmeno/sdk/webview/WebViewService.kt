package cn.valmeno.sdk.webview

import com.alibaba.android.arouter.facade.template.IProvider

import im.valmeno.views.ui.BaseSupportFragment

/**
 * WebView 服务
 */
interface WebViewService : IProvider {

    /**
     * 获取承载 WebView 的 Fragment
     */
    fun getWebViewFragment(url: String): BaseSupportFragment
}
