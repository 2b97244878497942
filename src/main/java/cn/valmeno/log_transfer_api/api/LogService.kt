package cn.valmeno.log_transfer_api.api

/**
 * A queue of log uploads: items are added or removed, and start() uploads what is queued.
 */
interface LogService {
    fun addUploadItem(type: LogType, args: Map<String, Any>, exts: Map<String, Any>?)

    fun removeUploadItem(type: LogType, args: Map<String, Any>, exts: Map<String, Any>?)

    fun setLogStateListener(listener: OnLogStateChangeListener)

    fun start()

    fun stop()
}
