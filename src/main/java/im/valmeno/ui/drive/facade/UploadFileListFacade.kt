/*
 * Fills the upload list screen from the drive manager's stored upload records and forwards retry
 * and delete actions to it. uploadFiles is the shared list that getData fills and deleteUpload
 * shrinks.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.JsonUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.event.UploadFileDeleteEvent
import im.valmeno.ui.drive.model.DriveFileUploadVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class UploadFileListFacade(private val activity: Activity, val lander: Lander) : BaseListFragmentFacade<DriveFileUploadVO>() {

    val uploadFiles: ArrayList<DriveFileUploadVO> = ArrayList()
    private val driveManager: DriveManager = DriveManager.getInstance(lander)

    /**
     * Appends without clearing first, so a second call adds the records again. The callback
     * receives the uploadFiles instance itself, and it is called even when there are no records.
     */
    override fun getData(callback: CallBack<List<DriveFileUploadVO>>?) {
        val list = driveManager.listUploadRecords()
        if (list != null) {
            if (list.size > 0) {
                val uploadList = JsonUtils.convertList(list, DriveFileUploadVO::class.java)
                uploadFiles.addAll(uploadList)
            }
        }
        callback?.onSuccess(uploadFiles)
    }

    fun isUploading(filePath: String): Boolean {
        return driveManager.hasUploadTask(filePath)
    }

    fun retryUpload(fileVO: DriveFileUploadVO) {
        driveManager.startUploadTask(fileVO.filePath, fileVO.folderId, fileVO.domainId)
    }

    /**
     * Removes the item locally, drops its upload task by file path, and then notifies listeners on
     * the lander's bus.
     */
    fun deleteUpload(fileVO: DriveFileUploadVO) {
        uploadFiles.remove(fileVO)
        driveManager.removeUploadTask(fileVO.filePath)
        lander.bus.post(UploadFileDeleteEvent(fileVO.filePath))
    }
}
