/*
 * Shared dialog button listener that only dismisses the dialog whose button was pressed.
 */
package im.valmeno.ui.drive.fragment.home

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}
}
