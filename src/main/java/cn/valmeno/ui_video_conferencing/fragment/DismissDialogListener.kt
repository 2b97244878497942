/*
 * Closes whichever dialog it is attached to when any button is clicked.
 */
package cn.valmeno.ui_video_conferencing.fragment

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
