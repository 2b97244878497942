package im.valmeno.ui.webview.utils

import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The device checks a clock-in reports: root, developer options, USB debugging, an emulator, mock
 * locations, the Xposed framework and installed location-faking apps.
 */
object AntiCheatUtils {
    private val suPaths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    private val sensitivePackages = arrayOf("com.lerist.fakelocation", "com.deniu.multi", "de.robv.android.xposed.installer")

    fun isRoot(): Boolean = suPaths.any { File(it).exists() }

    fun isDevelopmentEnable(): Boolean =
        Settings.Global.getInt(Utils.getApp().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    fun isUSBDebugEnable(): Boolean =
        Settings.Global.getInt(Utils.getApp().contentResolver, Settings.Global.ADB_ENABLED, 0) != 0

    fun isInEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish"
            || Build.HARDWARE == "ranchu" || Build.PRODUCT.contains("sdk")

    @Suppress("DEPRECATION")
    fun isOpenMockLocation(): Boolean =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION) == "1"

    fun isInXposedFramework(): Boolean = try {
        Class.forName("de.robv.android.xposed.XposedBridge")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun getMobileSensitiveAppList(): List<String> = sensitivePackages.filter {
        try {
            Utils.getApp().packageManager.getPackageInfo(it, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The names of the checks that hold, comma-separated (empty when none does). */
    fun buildAnomaly(): String = listOfNotNull(
        "root".takeIf { isRoot() },
        "development".takeIf { isDevelopmentEnable() },
        "usbDebug".takeIf { isUSBDebugEnable() },
        "emulator".takeIf { isInEmulator() },
        "mockLocation".takeIf { isOpenMockLocation() },
        "xposed".takeIf { isInXposedFramework() },
        "sensitiveApps".takeIf { getMobileSensitiveAppList().isNotEmpty() }
    ).joinToString(",")
}
