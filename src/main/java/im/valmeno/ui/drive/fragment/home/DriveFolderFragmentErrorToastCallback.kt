/*
 * Shows a toast with the matching error text when a Boolean operation fails; success produces no
 * visible reaction here.
 */
package im.valmeno.ui.drive.fragment.home

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.views.ErrorMessages

class DriveFolderFragmentErrorToastCallback  internal constructor(): SimpleCallback<Boolean>() {

    override fun onSuccess(result: Boolean?) {

    }


    override fun onFailure(e: Exception?) {
        // The nullable exception is passed as is, and ErrorMessages maps it to the string resource
        // shown.
        ToastUtil.show(ErrorMessages.getErrorStringRes(e))
    }



}
