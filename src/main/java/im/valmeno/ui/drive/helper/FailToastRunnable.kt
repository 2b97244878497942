/*
 * Wraps an exception so that running it shows a toast with the matching error message.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.views.ErrorMessages

internal class FailToastRunnable(private val exception: Exception) : Runnable {
    override fun run() {
        // The shown text is a string resource picked from the exception.
        ToastUtil.show(ErrorMessages.getErrorStringRes(exception))
    }
}
