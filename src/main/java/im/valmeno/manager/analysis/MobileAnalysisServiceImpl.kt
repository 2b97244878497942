/*
 * Routes the app's analytics and crash reporting through MobileAnalysisService, with Umeng for
 * events and sign-in and Bugly for caught exceptions and crash uploads. init must come before
 * flush or any event call, because they read the lateinit context. flush then installs crash
 * handling, starts Umeng and starts log transfer, in that order, on one background coroutine.
 * init2 only sets up Umeng, and every tracked event carries the id last passed to setUserId.
 */
package im.valmeno.manager.analysis

import android.content.Context
import android.content.pm.ApplicationInfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

import im.valmeno.common.AppHelper
import im.valmeno.common.CrashHandler
import im.valmeno.common.config.ConfigLoader
import im.valmeno.common.config.AppConfig
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.NetworkUtils
import im.valmeno.ma.MobileAnalysisService

import java.util.HashMap
import java.util.Properties

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/manager_ma/service")
class MobileAnalysisServiceImpl : MobileAnalysisService {

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Stays null until setUserId runs, so earlier events send an empty accountId.
     */
    private var accountId: String? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun reportError(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }

    override fun trackEvent(event: String) {
        trackEventWithDefaultParams(event, null)
    }

    override fun flush() {
        // The coroutine is not tied to any lifecycle; its steps still run one after another inside
        // it.
        GlobalScope.launch {
            LogUtils.logDebug("initCrashHandle")
            initCrashHandle()
            LogUtils.logDebug("Start umeng")
            UmengHelper.start(context)
            LogUtils.logDebug("Start umeng over")
            LogTransferHelper.start(context)
        }
    }

    override fun init2(cxt: Context) {
        UmengHelper.setup(cxt)
    }

    /**
     * Order depends on the process: the main process installs the custom handler before Bugly,
     * other processes start Bugly first. The custom handler is skipped whenever AppConfig.debug is
     * true.
     */
    protected fun initCrashHandle() {
        val isMainProcess = NetworkUtils.isMainProcess(context)
        val action1 = {
            if (!AppConfig.debug) {
                // 使用自定义的处理方案
                CrashHandler.getInstance(context).install()
            }
            Unit
        }
        val action2 = {
            val properties = ConfigLoader.loadProperties("tencent.properties")
            val outEnabled = AppConfig.outEnabled
            this.initBugly(properties, isMainProcess)
        }
        if (isMainProcess) {
            action1()
            action2()
        } else {
            action2()
            action1()
        }
    }

    private fun initBugly(properties: Properties, isMainProcess: Boolean): Properties {
        val bid = properties.getProperty("bugly_appid")
        LogUtils.logDebug("Register Bugly")
        val strategyBuilder = CrashReport.UserStrategy(context)
        val appConfig = AppHelper.getAppConfig(context)
        strategyBuilder.setAppChannel(appConfig.installChannel)
        // A debuggable build reports the plain versionName; otherwise versionName "2.1" with
        // buildCode 305 becomes "2.1B305".
        strategyBuilder.setAppVersion(
                if (checkDebuggable(context))
                    appConfig.versionName
                else
                    appConfig.versionName + "B" + appConfig.buildCode
        )
        // Report delay of 20 seconds, written as 20000 ms.
        strategyBuilder.appReportDelay = 1000 * 20L
        // Only the main process is marked as the upload process.
        strategyBuilder.setUploadProcess(isMainProcess)
        CrashReport.initCrashReport(context, bid, AppConfig.debug, strategyBuilder)
        // Returns the same Properties it received.
        return properties
    }


    override fun setUserId(userId: String) {
        this.accountId = userId
        MobclickAgent.onProfileSignIn(userId)
    }


    private fun trackEventWithDefaultParams(event: String, map: MutableMap<String, String>?) {
        // A non-null map is changed in place, and these default keys overwrite any caller values
        // under the same names.
        val _map = map ?: HashMap()
        _map["accountId"] = accountId ?: ""
        _map["client"] = "Android"
        _map["version"] = AppConfig.getInstance(context).versionName
        MobclickAgent.onEvent(context, event, _map)
    }

    override fun logMessage(msg: String) {
        trackEvent(msg)
    }

    companion object {

        /**
         * Returns false if reading the application flags throws.
         */
        private fun checkDebuggable(context: Context): Boolean {
            return try {
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                false
            }
        }
    }

}
