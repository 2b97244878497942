/*
 * Handles the result of the rename request started by RenameNameCallBack, reaching the fragment,
 * item and dialog through that callback's fields; on either outcome, it closes both the held
 * dialog and the progress dialog.
 */
package im.valmeno.ui.drive.fragment.home

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.views.ErrorMessages

class RenameResultCallBack(val renameNameCallBack: RenameNameCallBack, private val name: String) :
	SimpleCallback<Boolean>() {
	override fun onFailure(e: Exception?) {
		renameNameCallBack.run {
			// dialogRef.element must be set before the result arrives, or the !! throws.
			dialogRef.element!!.dismiss()
			fragment.dismissProgressDialog()
			ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
		}
	}

	override fun onSuccess(result: Boolean?) {
		renameNameCallBack.run {
			// The list item's model is changed in place, and only its row is refreshed, with a
			// "rename" payload.
			vo.folderName = name
			fragment.adapter.notifyItemChanged(position, "rename")
			dialogRef.element!!.dismiss()
			fragment.dismissProgressDialog()
		}
	}
}
