/*
 * Sets up the SDK: init keeps the application context, writes a client identification string into
 * Configs and records the server URL. getLogService requires init to have run first. The other
 * calls hand their work to SDKLogger, RetrofitUtils or LogTransferManager, and the KEY_ constants
 * name the entries of the upload args map that LogTransferManager reads.
 */
package cn.valmeno.log_transfer_sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import cn.valmeno.log_transfer_api.api.LogService
import cn.valmeno.log_transfer_sdk.config.Configs
import cn.valmeno.log_transfer_sdk.listener.OnSDKPrintLogListener
import cn.valmeno.log_transfer_sdk.log.SDKLogger
import cn.valmeno.log_transfer_sdk.utils.CheckUtils
import cn.valmeno.log_transfer_sdk.utils.RetrofitUtils
import okhttp3.Interceptor

/**
 * This Class is to Install Sdk
 *
 */
@SuppressLint("StaticFieldLeak")
object QtLogSDK {
  /**
   * Null until init; afterwards it holds the application context, so no Activity is retained by
   * this object.
   */
  private var context: Context? = null
  const val KEY_DATE = "date"
  const val KEY_OSS_KEY = "oss_key"
  const val KEY_LOG_PATH = "log_path"
  const val KEY_PROJECT_NAME = "project_name"
  const val KEY_DEVICE_ID = "device_id"
  const val KEY_VALUE_STRING = "value"

  /**
   * 设置日志打印回调，SDK内部的打印会走该回调
   */
  fun setOnSDKPrintLogListener(cb: OnSDKPrintLogListener) {
    SDKLogger.logger = cb
  }

  fun init(context: Context, serverUrl: String) {
    this.context = context.applicationContext
    initClientName(context)
    Configs.serverUrl = serverUrl
  }

  private fun initClientName(context: Context) {
    val info: PackageInfo? = try {
      context.packageManager.getPackageInfo(
          context.packageName, 0
      )
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      null
    }

    //app名称
    info!!.applicationInfo.loadLabel(context.packageManager)
    //app版本
    val versionCode = info.versionCode.toString()

    // For example, versionCode 12 on release 11, model M1 and build X gives "QtLog/12;Android
    // 11;M1 Build/X;0".
    Configs.LOG_SDK_CLIENT_NAME =
        String.format("QtLog/%s;Android %s;%s Build/%s;%s",
            versionCode, Build.VERSION.RELEASE, Build.MODEL, Build.ID, "0")
  }

  //用户新增使用，熟悉okhttp再使用
  fun addOkHttpInterceptor(interceptor: Interceptor) {
    RetrofitUtils.interceptorList.add(interceptor)
    // The interceptor is added before onUrlChange, so the list already holds it when that call
    // runs.
    RetrofitUtils.onUrlChange()
  }

  fun getLogService(): LogService {
    // CheckUtils runs first; if context is still null, an IllegalArgumentException follows.
    CheckUtils.checkSDKInit()
    if (context == null) {
      throw IllegalArgumentException(
          "You should init SDK before using")
    }
    // Each call builds a new QtLogServiceImpl around the stored context.
    return QtLogServiceImpl(context!!)
  }

  /**
   * QTBOX绑定设备关系
   */
  fun bindQtBoxDevice(wifiName: String, deviceId: String) {
    // The project is fixed to "qtbox" and wifiName goes in as the user, so this call blocks and
    // may throw IOException.
    LogTransferManager.bindDeviceUserRelation(deviceId, "qtbox", wifiName)
  }

}
