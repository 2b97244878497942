/*
 * Uploads two kinds of logs. uploadLoganFile sends Logan logs labeled with today's date, the
 * package name, the lander id joined to the device id, the lander tag and the app version.
 * uploadLogFile queues each file in the external xlog directory with the log-transfer SDK, at most
 * once per five hours. Both first call initSdk, which stores the context that later calls share.
 * The local file is deleted after a successful upload, while Logan results are only logged.
 */
package im.valmeno.manager.analysis

import android.content.Context
import cn.valmeno.log_transfer_api.api.LogType
import cn.valmeno.log_transfer_api.api.OnLogStateChangeListener
import cn.valmeno.log_transfer_sdk.QtLogSDK
import com.dianping.logan.Logan
import com.dianping.logan.SendLogCallback
import com.facebook.stetho.okhttp3.StethoInterceptor
import im.valmeno.common.AppHelper
import im.valmeno.common.config.AppConfig
import im.valmeno.common.config.AppPrefs
import im.valmeno.common.config.DeviceInfo
import im.valmeno.common.lander.LanderContainer

import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

internal object LogTransferHelper {
    /**
     * Shared context, set by initSdk; uploadLoganFile requires it to be non-null after that call.
     */
    private var context: Context? = null

    // Initializes the log SDK the first time a non-null context is set
    private fun initSdk(context: Context?) {
        if (context != null && this.context == null) {
            QtLogSDK.init(context, AppConfig.logServerAddress)
            QtLogSDK.addOkHttpInterceptor(StethoInterceptor())
        }
        // Overwritten on every call, even with null, so the latest context is kept while the SDK
        // stays initialized with the first one.
        this.context = context
    }

    fun uploadLoganFile(lander: LanderContainer) {
        initSdk(lander.context)
        // Requires lander.context to be non-null, because initSdk has just stored it and context!!
        // reads it back.
        Logan.s(
            AppConfig.loganUploadAddress,
            SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis())),
            context!!.packageName,
            lander.id + "," + DeviceInfo.getInstance(context).deviceId2,
            lander.tag,
            AppHelper.getAppConfig(context).versionCode.toString(),
            AppHelper.getAppConfig(context).versionName,
            LogSendResultCallback
        )
    }

    fun uploadLogFile(context: Context) {
        initSdk(context)
        val prefs = AppPrefs.getInstance(context)
        // Defaults to 0, so the first call always passes the interval check.
        val lastUploadTime = prefs.prefs.getLong("last_log_upload_time", 0)
        //5小时上传一次
        if (System.currentTimeMillis() - lastUploadTime < 5 * 60 * 60 * 1000) {
            return
        }
        // Runs off the calling thread. The timestamp is saved only after start(), so an exception
        // leaves it unchanged and the next call tries again.
        ThreadUtils.postAsync {
            try {
                val logService = QtLogSDK.getLogService()
                val map = HashMap<String, String>()
                val deviceId = DeviceInfo.getInstance(context).deviceId2
                val dir = im.valmeno.common.log.LogUtils.getExternalLogDir(context) + "/xlog"
                val file = File(dir)
                // If the directory is missing, nothing is queued, but the listener is still set
                // and the service still starts.
                if (file.exists()) {
                    for (listFile in file.listFiles()) {
                        val absolutePath = listFile.absolutePath
                        map["log_path"] = absolutePath
                        val simpleDateFormat =
                            SimpleDateFormat("yyyyMMdd").format(Date(listFile.lastModified()))
                        map["date"] = simpleDateFormat
                        map["device_id"] = deviceId
                        map["project_name"] = "qt"
                        logService.addUploadItem(LogType.FILE, map, null)
                    }
                }
                logService.setLogStateListener(object : OnLogStateChangeListener {
                    override fun onUploadFailed(
                        logType: LogType,
                        logMap: Map<String, Any>,
                        extraMap: Map<String, Any>?,
                        throwable: Throwable
                    ) {
                        LogUtils.logDebug("log upload failed")
                        val filePath = logMap["log_path"] as String
                        val file1 = File(filePath)
                        // A failed item is removed from the queue only when its local file no
                        // longer exists; otherwise it stays queued.
                        if (!file1.exists()) {
                            logService.removeUploadItem(logType, map, extraMap)
                        }
                    }

                    override fun onUploadSuccess(
                        logType: LogType,
                        logMap: Map<String, Any>,
                        extraMap: Map<String, Any>?
                    ) {
                        LogUtils.logDebug("log upload success")
                        val filePath = logMap["log_path"] as String
                        val file1 = File(filePath)
                        // Deleting the uploaded file keeps a later directory scan from queuing it
                        // again.
                        if (file1.exists()) {
                            file1.delete()
                        }
                    }
                })
                logService.start()
                AppPrefs.getInstance(context).prefs.edit().putLong("last_log_upload_time", System.currentTimeMillis())
                    .apply()
            } catch (e: Exception) {
                LogUtils.logDebug("log upload failed")
            }

        }
    }

    @JvmStatic
    fun start(context: Context?){

    }

    /**
     * Decodes the response body as UTF-8 and logs it with the HTTP code; a null body is logged as
     * an empty string.
     */
    object LogSendResultCallback : SendLogCallback {
        override fun onLogSendCompleted(code: Int, data: ByteArray?) {
            var result = ""
            data?.let {
                result = String(it, Charset.forName("utf-8"))
            }
            LogUtils.logDebug("upload result, httpCode: $code, details: $result")
        }

    }


}
