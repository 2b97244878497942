package im.valmeno.ui.webview.jsapi.controller

import androidx.annotation.Keep

/** The device checks getAttendanceEnvInfo hands a page. */
@Keep
data class AttendanceEnvInfo(
    val isRoot: Boolean,
    val isDevelopmentEnable: Boolean,
    val isUSBDebugEnable: Boolean,
    val isInEmulator: Boolean,
    val isOpenMockLocation: Boolean,
    val isInXposedFramework: Boolean,
    val mobileSensitiveAppList: List<String>
)
