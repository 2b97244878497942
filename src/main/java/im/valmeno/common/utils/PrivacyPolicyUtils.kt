/*
 * Stores the privacy agreement choice as the hasAgreementAgreed flag in AppHelper's shared
 * preferences and logs each read and write with the current process name.
 */
package im.valmeno.common.utils

import android.content.Context
import im.valmeno.common.AppHelper
import im.valmeno.common.log.ProcessUtil

// 隐私协议

object PrivacyPolicyUtils {
    fun isPrivacyPolicyAgreed(context: Context): Boolean {
        // Defaults to false when the flag was never written.
        val result = AppHelper.getSharedPreferences(context)
            .getBoolean("hasAgreementAgreed", false)
        LogUtils.logDebug(
            "PrivacyPolicyUtils,obtainPrivacyPolicyDialogStatus:$result,ProcessName:${ProcessUtil.getProcessName(context)}"
        )
        return result
    }

    fun agreePrivacyPolicy(context: Context) {
        // commit writes synchronously, so the flag is on disk before the log line runs.
        AppHelper.getSharedPreferences(context)
            .edit()
            .putBoolean("hasAgreementAgreed", true)
            .commit()
        LogUtils.logDebug(
            "PrivacyPolicyUtils,updatePrivacyPolicyDialogStatus:$this,ProcessName:${ProcessUtil.getProcessName(context)}"
        )
    }
}
