package cn.valmeno.log_transfer_api.api

/**
 * Told of each queued item's upload, with the args and extras it was queued with.
 */
interface OnLogStateChangeListener {
    fun onUploadFailed(type: LogType, params: Map<String, Any>, extras: Map<String, Any>?, e: Throwable)

    fun onUploadSuccess(type: LogType, params: Map<String, Any>, extras: Map<String, Any>?)
}
