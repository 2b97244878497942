/*
 * Turns a Throwable into text for the user by looking up ErrorService through QtRouter, then
 * either returns that text or shows it as a toast.
 */
package im.valmeno.views

import android.content.Context
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.service.ErrorService
import im.valmeno.qtui.widget.toast.QtToast

fun Throwable.getErrorText(): CharSequence {
    return QtRouter.getInstance().navigation(ErrorService::class.java).getErrorText(this)
}

fun Throwable.showToast(context: Context) {
    QtToast.showToast(
        context, QtRouter.getInstance().navigation(ErrorService::class.java)
            .getErrorText(this).toString(), 2000
    )
}
