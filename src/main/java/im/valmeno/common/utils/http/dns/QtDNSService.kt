/*
 * Resolves host names for OkHttp and steers later lookups toward app-supplied records once a host
 * or address has failed. In an enterprise network the system resolver is used; otherwise the HTTP
 * DNS provider is used when AppConfig.httpDnsEnabled is set, else the system resolver.
 * NetworkErrorInterceptor and feedback record failing hosts in failHostSet. A later lookup that
 * fails, returns nothing, or touches a recorded host or address also appends addresses from a
 * LocalDns that init builds on first need. One shared instance comes from getInstance.
 */
package im.valmeno.common.utils.http.dns

import android.content.Context
import com.google.gson.annotations.SerializedName
import im.valmeno.common.AppHelper
import im.valmeno.common.annotation.Marker2
import im.valmeno.common.config.AppConfig
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.NetworkUtils
import im.valmeno.common.utils.http.EnterpriseLanInterceptor
import im.valmeno.httpmanager.k.DnsProvider
import im.valmeno.ma.MobileAnalysisService
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.Response
import platform.PlatformRegistry
import platform.api.ValueProvider
import java.io.IOException
import java.net.InetAddress
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class QtDNSService private constructor(val context: Context) : Dns, Marker2 {
    /**
     * Stays null until the first lookup that needs app records, which calls init to build it.
     */
    internal var dnsProcessor: LocalDns? = null
    val networkErrorInterceptor = NetworkErrorInterceptor()

    /**
     * Host <=> Address
     */
    internal val failHostSet: MutableMap<String, InetAddress?> = HashMap()

    companion object {
        var instance: QtDNSService? = null
        private var dnsConfigKey: String = "19"

        /**
         * Get a instance of [QtDNSService]
         *
         * @param context [Context]
         */
        fun getInstance(context: Context): QtDNSService {
            // The first caller's context is the one kept; later calls return the same instance and
            // ignore their argument.
            if (instance == null) {
                instance = QtDNSService(context)
            }
            return instance as QtDNSService
        }
    }

    inner class NetworkErrorInterceptor : Interceptor {
        /**
         * Passes the request through unchanged and only acts on failure, always rethrowing so the
         * caller still sees the original exception.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // Failures while the device reports no connection are not recorded, so being
                // offline does not mark hosts as bad.
                if (NetworkUtils.isNetworkConnected(context)) {
                    if (e is NoRouteToHostException || e is SSLException || e is UnknownHostException || e is SocketException || e is SocketTimeoutException) {
                        // The connection can be absent when the failure happened before one was
                        // made; the host is then recorded with a null address.
                        val socketAddress = chain.connection()?.route()?.socketAddress()
                        val inetAddress = socketAddress?.address
                        feedback(e, chain.request().url().host(), inetAddress)
                    }
                }
                throw e
            }
        }
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val resultList: MutableList<InetAddress> = ArrayList()
        var appAddresses: List<InetAddress>? = null
        var localDns = false
        try {
            val isInEnterpriseEnv = EnterpriseLanInterceptor.getInstance().isInEnterpriseNetworkEnv
            LogUtils.logDebug("isInEnterpriseEnv:$isInEnterpriseEnv")
            // Enterprise mode takes precedence over the HTTP DNS setting and always uses the
            // system resolver.
            if (isInEnterpriseEnv) {
                resultList.addAll(Dns.SYSTEM.lookup(hostname))
            } else {
                if (AppConfig.httpDnsEnabled) {
                    resultList.addAll(DnsProvider.getInstance().lookup(hostname))
                } else {
                    resultList.addAll(Dns.SYSTEM.lookup(hostname))
                }
            }
        } catch (e: UnknownHostException) {
            LogUtils.logVerbose(e.message)
            // Recording the host with a null address makes the check below switch to app records,
            // and the entry stays for later lookups because nothing here removes it.
            failHostSet[hostname] = null
        }
        // Use the app's own records when resolution failed or touched a host/address that failed before
        if (failHostSet.containsKey(hostname) || resultList.isEmpty()) {
            localDns = true
        }
        // Also switches when a key in failHostSet equals a resolved address's text form, which
        // happens when a failed request used an IP literal as its host.
        if (!localDns && !failHostSet.isEmpty()) {
            for (address in resultList) {
                if (failHostSet.containsKey(address.hostAddress)) {
                    localDns = true
                }
            }
        }
        if (localDns) {
            if (dnsProcessor == null) {
                init(context)
            }
            try {
                // A failure inside LocalDns is logged and swallowed, so the resolver's results, if
                // any, are still returned.
                appAddresses = dnsProcessor?.lookup(hostname)
                if (appAddresses != null && appAddresses.isNotEmpty()) {
                    // App records are appended after the resolver's results, so resolver addresses
                    // keep first position.
                    resultList.addAll(appAddresses)
                    LogUtils.logError("Return app dns record.Host:" + hostname + ",Address[0]:" + appAddresses[0])
                }
            } catch (e: Exception) {
                LogUtils.logVerbose(e.message)
            }
        }
        // Throws only when both the resolver and the app records gave nothing.
        if (resultList.size == 0) {
            throw UnknownHostException(hostname)
        }
        return resultList
    }

    class Config {
        @SerializedName("dnsRecordList")
        val dnsRecordList: List<LocalDnsEntry>? = null
    }

    /**
     * A missing ValueProvider or config, or a null record list, still builds a LocalDns, just with
     * no entries.
     */
    fun init(context: Context) {
        val localDnsList: MutableList<LocalDnsEntry> = ArrayList()
        LogUtils.logError("Load local dns.")
        val valueProvider = PlatformRegistry.get(ValueProvider::class.java)
        val config = valueProvider?.getValue(dnsConfigKey, Config::class.java)
        if (config?.dnsRecordList != null) {
            localDnsList.addAll(config.dnsRecordList!!)
        }
        dnsProcessor = LocalDns(localDnsList)
        AppHelper.getBusHost(context).subscribe(this).post()
    }

    fun feedback(e: Throwable?, hostname: String?, inetAddress: InetAddress?) {
        // Repeats the interceptor's type filter because this method is public; a null or other
        // exception records and reports nothing.
        if (e is NoRouteToHostException || e is SSLException || e is UnknownHostException || e is SocketException || e is SocketTimeoutException) {
            LogUtils.logDebug(e?.message + ",host:" + hostname)
            if (hostname != null) {
                // A later failure for the same host overwrites the stored address.
                failHostSet[hostname] = inetAddress
            }
            RouteNavigator.navigate(MobileAnalysisService::class.java).reportError(e)
        }
    }

    fun getDNS(): Dns {
        return this
    }
}
