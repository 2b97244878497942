/*
 * Checks a folder name typed by the user and, if it is valid, shows a progress dialog and asks the
 * fragment's folder facade to rename the folder; the fields kept here let RenameResultCallBack
 * update the list row and close the dialogs later.
 */
package im.valmeno.ui.drive.fragment.home

import android.app.Dialog
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.helper.isNameValid
import im.valmeno.ui.drive.model.DriveSpaceVO
import kotlin.jvm.internal.Ref

class RenameNameCallBack(
	val fragment: EnterpriseSpaceFragment,
	val vo: DriveSpaceVO,
	val position: Int,
	val dialogRef: Ref.ObjectRef<Dialog?>
) : SimpleCallback<String>() {
	override fun onSuccess(name: String) {
		// An invalid name starts no request and closes no dialog here.
		if (isNameValid(fragment.supportActivity, name, ListType.folder)) {
			fragment.showProgressDialog("")
			fragment.folderFacade.rename(vo.folderId, name, RenameResultCallBack(this, name))
		}
	}
}
