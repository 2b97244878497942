/*
 * Callback contract that receives the SDK's own internal log text.
 */
package cn.valmeno.log_transfer_sdk.listener

/**
 * 日志SDK内部输出日志
 */
interface OnSDKPrintLogListener {
    fun log(content: String?)
}
