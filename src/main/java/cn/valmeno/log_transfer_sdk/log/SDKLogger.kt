/*
 * Routes internal SDK log text through the replaceable logger. By default it writes the text to
 * Android's info log, and null content becomes "null". Assigning logger redirects every later log
 * call.
 */
package cn.valmeno.log_transfer_sdk.log

import android.util.Log
import cn.valmeno.log_transfer_sdk.listener.OnSDKPrintLogListener

class SDKLogger {
    companion object {
        const val TAG = ""
        var logger: OnSDKPrintLogListener = object : OnSDKPrintLogListener {
            override fun log(content: String?) {
                Log.i(TAG, content ?: "null")
            }
        }

        fun log(content: String?) {
            logger.log(content)
        }
    }
}
