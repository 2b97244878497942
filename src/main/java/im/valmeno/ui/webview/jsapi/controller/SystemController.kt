/*
 * Answers the web page's getAttendanceEnvInfo bridge call with a snapshot of device checks from
 * AntiCheatUtils. The snapshot is packed into an AttendanceEnvInfo and handed back to the page
 * through the ParamsModel callbacks.
 */
package im.valmeno.ui.webview.jsapi.controller

import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.annotation.Subscribe2
import im.valmeno.ui.webview.jsapi.JsBridgeManager
import im.valmeno.ui.webview.jsapi.ParamsModel
import im.valmeno.ui.webview.utils.AntiCheatUtils

class SystemController(jsBridgeManager: JsBridgeManager) : BaseController(jsBridgeManager) {

    @Subscribe2(alias = "getAttendanceEnvInfo")
    fun getAttendanceEnvInfo(paramsModel: ParamsModel) {
        LogUtils.logDebug("on getAttendanceEnvInfo - $paramsModel")

        // All seven checks run before onSuccess is called. An Exception from any check, or from
        // onSuccess itself, sends nothing partial: the page gets onFail with a fixed message and
        // null data.
        try {
            paramsModel.onSuccess(
                AttendanceEnvInfo(
                    isRoot = AntiCheatUtils.isRoot(),
                    isDevelopmentEnable = AntiCheatUtils.isDevelopmentEnable(),
                    isUSBDebugEnable = AntiCheatUtils.isUSBDebugEnable(),
                    isInEmulator = AntiCheatUtils.isInEmulator(),
                    isOpenMockLocation = AntiCheatUtils.isOpenMockLocation(),
                    isInXposedFramework = AntiCheatUtils.isInXposedFramework(),
                    mobileSensitiveAppList = AntiCheatUtils.getMobileSensitiveAppList()
                )
            )
        } catch (e: Exception) {
            paramsModel.onFail("获取环境信息失败", null)
        }
    }
}
