/*
 * Keeps the user's file selection, capped at nine entries, and sends it through a SendDelegate.
 * Screens register NotifyView listeners and route each tap through choose, which toggles the file
 * by fileId and tells every listener. setOKManager has to be called before ok, or the send counts
 * as failed. ok shows a progress dialog on the main thread, runs sendFiles on the IO dispatcher,
 * then shows a toast and, on success, finishes the activity with RESULT_OK. canSend separately
 * decides from sourceType and shareType whether a file may be sent.
 */
package im.valmeno.ui.drive.choose

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.choose.b.SendDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseFileViewModel : ViewModel() {
    interface NotifyView {
        fun onSelectionChanged(chooseFileVO: ChooseFileVO)
    }

    /**
     * Selected files in tap order; this same list is returned by getChooseFileVOs and passed to
     * sendFiles.
     */
    private val chooseFileVOs: MutableList<ChooseFileVO> = ArrayList()
    private var notifyMutableList: MutableList<NotifyView> = ArrayList()
    private var okManager: SendDelegate? = null
    var callId: String? = null
    var enterpriseId: String? = null
    var enterpriseName: String? = null
    var callType = 0
    /** The space (enterprise) a location chooser opened, as its screens set it. */
    var spaceId: String? = null
    var spaceName: String? = null
    private var progressDialog: Dialog? = null

    fun addNotifyView(notifyView: NotifyView) {
        notifyMutableList.add(notifyView)
    }

    fun removeNotifyView(notifyView: NotifyView) {
        notifyMutableList.remove(notifyView)
    }

    fun setOKManager(okManager: SendDelegate) {
        this.okManager = okManager
    }

    private fun selected(view: ImageView?, chooseFileVO: ChooseFileVO) {
        // The check runs before adding, so with nine already selected the tenth is refused and the
        // size never passes nine through this path.
        if (chooseFileVOs.size == 9) {
            ToastUtil.show(DriveStringIds.drive_choose_file_send_max)
            return
        }
        chooseFileVO.isSelected = true
        chooseFileVOs.add(chooseFileVO)
        view?.setImageResource(DrawableIds.icon_check_check)

        // Listeners are called after the flag and icon change, so they see the new state.
        for (listener: NotifyView in notifyMutableList) {
            listener.onSelectionChanged(chooseFileVO)
        }
    }

    private fun unSelected(view: ImageView?, chooseFileVO: ChooseFileVO) {
        chooseFileVO.isSelected = false

        // remove goes through equals, which compares fileId, so the stored instance is removed
        // even when a different object with the same ID is passed.
        chooseFileVOs.remove(chooseFileVO)
        view?.setImageResource(DrawableIds.icon_check_uncheck)

        for (listener: NotifyView in notifyMutableList) {
            listener.onSelectionChanged(chooseFileVO)
        }
    }

    fun choose(view: ImageView?, chooseFileVO: ChooseFileVO) {
        // Membership is decided by fileId, not by instance, so a freshly built VO for an already
        // selected file deselects it.
        if ((chooseFileVOs.find { it.fileId == chooseFileVO.fileId }) != null) {
            unSelected(view, chooseFileVO)
        } else {
            selected(view, chooseFileVO)
        }
    }

    fun ok(activity: Activity, driveManager: DriveManager) {
        // The call and domain IDs are packed into a Bundle that sendFiles receives along with the
        // selection.
        val arg =
            Bundle().apply {
                putString("callId", callId)
                putInt("callType", callType)
                putString("driveDomainId", enterpriseId)
            }
        // Sending runs off the main thread; the result is shown back on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            showProgressDialog(activity)
            val sendSucc = withContext(Dispatchers.IO) {
                // With no delegate set, the elvis turns the null into false, which shows the
                // failure toast.
                okManager?.sendFiles(driveManager, arg, chooseFileVOs) ?: false
            }
            if (sendSucc) {
                ToastUtil.show(DriveStringIds.has_sent)
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            } else {
                ToastUtil.show(DriveStringIds.drive_choose_file_send_fail)
            }
            dismissProgressDialog(activity)
        }
    }

    fun showProgressDialog(activity: Activity) {
        if (activity.isFinishing) return
        // Only one dialog is shown at a time: a second call while one is showing does nothing.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                return
            }
        }
        progressDialog = DialogFactory.createCancelableProgress(activity, false)
        progressDialog!!.show()
    }

    fun dismissProgressDialog(activity: Activity) {
        if (activity.isFinishing) return
        if (progressDialog != null) {
            val dialog = progressDialog
            if (dialog != null) {
                if (dialog.isShowing) {
                    try {
                        progressDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The reference is cleared only when the dialog was showing, so a hidden
                    // dialog stays referenced.
                    progressDialog = null
                }
            }
        }
    }

    /**
     * Returns the backing list, not a copy, so changes made by callers change what ok sends.
     */
    fun getChooseFileVOs(): MutableList<ChooseFileVO> {
        return chooseFileVOs
    }

    fun canSend(chooseFileVO: ChooseFileVO): Boolean {
        // A value of 4, 5 or 6 in either field is enough: sourceType 1 with shareType 5 gives
        // true, and null fields never match.
        val canSendSource = (chooseFileVO.sourceType == 4) || (chooseFileVO.sourceType == 5) || (chooseFileVO.sourceType == 6)
        val canSendShare = (chooseFileVO.shareType == 4) || (chooseFileVO.shareType == 5) || (chooseFileVO.shareType == 6)
        return canSendSource || canSendShare
    }

}
