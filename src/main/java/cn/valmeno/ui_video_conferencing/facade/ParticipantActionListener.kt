/*
 * Callback contract for participant operations, their results and list changes.
 */
package cn.valmeno.ui_video_conferencing.facade

interface ParticipantActionListener {
    fun onOperation(operation: Int)
    fun onResult(operation: Int, accountId: String?, channelId: String?)
    fun notifyChanged()
}
