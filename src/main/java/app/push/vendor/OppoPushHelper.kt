/*
 * Wraps the vendor SDK's PushManager singleton. Registration passes the app key, secret and
 * callback straight through. Pausing and resuming run only when isSupported reports that the
 * device can receive this push, and any exception the SDK throws there is logged and swallowed.
 */
package app.push.vendor

import android.content.Context

import com.coloros.mcssdk.PushManager
import com.coloros.mcssdk.callback.PushCallback

import im.valmeno.common.utils.LogUtils

object OppoPushHelper {
    fun register(context: Context, appKey: String, appSecurity: String, callback: PushCallback) {
        context.applicationContext
        PushManager.getInstance().register(
            context,
            appKey,
            appSecurity,
            callback
        )
    }

    fun pausePush(context: Context) {
        if (isSupported(context)) {
            try {
                PushManager.getInstance().pausePush()
            } catch (e: Exception) {
                LogUtils.logVerbose(e.message)
            }
        }
    }

    fun resumePush(context: Context) {
        if (isSupported(context)) {
            try {
                PushManager.getInstance().resumePush()
            } catch (e: Exception) {
                LogUtils.logVerbose(e.message)
            }
        }
    }

    /**
     * Delegates to the SDK's static device check, which pausePush and resumePush both consult
     * before calling the singleton.
     */
    fun isSupported(context: Context): Boolean {
        return PushManager.isSupportPush(context)
    }
}
