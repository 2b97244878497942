/*
 * Rewrites outgoing requests so that chosen paths on configured hosts go to a mapped proxy
 * address, and sends that configuration to another component through a service intent. hosts and
 * addresses are parallel lists matched by index, and whiteList holds exact encoded paths.
 * getInstance lazily creates one shared instance under a lock.
 */
package im.valmeno.common.utils.http

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import im.valmeno.common.utils.LogUtils

import java.util.ArrayList

import okhttp3.HttpUrl
import okhttp3.Request

/** 提供企业内网跨网处理核心类，resource-common 层提供给上层应用持有的引用，以便上层业务更新
 */
class EnterpriseLanInterceptor(
    var hosts: ArrayList<String> = arrayListOf(),
    var addresses: ArrayList<String> = arrayListOf(),
    var whiteList: ArrayList<String> = arrayListOf()
) : APIInterceptor() {

    companion object {
        private var instance: EnterpriseLanInterceptor? = null

        @Synchronized
        @JvmStatic
        fun getInstance(): EnterpriseLanInterceptor {
            if (instance == null) {
                instance = EnterpriseLanInterceptor()
            }
            return instance as EnterpriseLanInterceptor
        }
    }

    var isInEnterpriseNetworkEnv = false
    /**
     * Takes the first hosts entry whose text contains the request host and returns the addresses
     * entry at the same index, or null when nothing matches; host "a.com" matches the entry
     * "a.com:8080".
     */
    private fun checkProxyHost(host: String): String? {
        val i = hosts.indexOfFirst {
            it.contains(host)
        }
        return if (i >= 0){
            addresses[i]
        } else null
    }

    fun isInWhiteList(path: String): Boolean{
        return whiteList.find {
            it == path
        } != null
    }

    override fun beforeSend(request: Request): Request {
        var newRequest: Request = request
        // 请求地址白名单过滤
        val encodePath = request.url().encodedPath();
        val host = request.url().host()
        val address = checkProxyHost(host)
        LogUtils.logDebug("$host/$encodePath - ${isInWhiteList(encodePath)} - $address - ${hosts} - ${addresses}")
        // A request is rewritten only when its path is whitelisted and its host maps to an
        // address, and any other request passes through unchanged.
        if (isInWhiteList(encodePath) && address != null) {
            LogUtils.logDebug("Need proxy.$host/$encodePath")
            val builder = newRequest.newBuilder()
            // 配置代理前缀
            val uri = Uri.parse(address)
            val port = if (uri.port > 0) uri.port else 80
            val url = request.url().newBuilder()
                .host(uri.host ?: "")
                .scheme(uri.scheme ?: "")
                .port(port)
                .build()
            LogUtils.logDebug("newUrl:${url}")
            builder.url(url)
            newRequest = builder.build()
        }
        return newRequest
    }

    // 通过 CrossLanDataService 同步配置
    fun setData2CoreProcess(context: Context) {
        val intent = Intent(context, CrossLanDataService::class.java)
        intent.putStringArrayListExtra("host", hosts)
        intent.putStringArrayListExtra("address", addresses)
        intent.putStringArrayListExtra("whiteList", whiteList)
        intent.putExtra("isInEnterpriseNetworkEnv", isInEnterpriseNetworkEnv)
        // From Android O on, the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
        LogUtils.logDebug("")
    }
}
