/*
 * Holds SDK-wide settings: the SharedPreferences file name, the client name and the server URL,
 * whose setter notifies RetrofitUtils.
 */
package cn.valmeno.log_transfer_sdk.config

import cn.valmeno.log_transfer_sdk.utils.RetrofitUtils

object Configs {

    /**
     * SP file name
     */
    const val LOG_PLATFORM_SP_NAME = "log_platform"

    var LOG_SDK_CLIENT_NAME: String = "QtLogSDK/1.0"

    var serverUrl: String = ""
        @JvmName("setServerUrl")
        set(value) {
            field = value
            RetrofitUtils.onUrlChange()
        }

}
