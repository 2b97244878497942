/*
 * Runs the drive folder list's item actions: copying, moving, creating folders and documents,
 * saving a shared file into a drive folder, picking a storage folder, and starting an upload. Each
 * action reads its inputs from a Bundle and, where it calls the server, shows the shared progress
 * dialog and calls DriveManager. On success it posts an event on the lander bus so list screens
 * can refresh, then reports through success. Every server failure goes through fail, which shows
 * an error toast instead of calling the caller's callback. Name-entry actions first collect a name
 * in an InputDialog and only start the server call once isNameValid accepts it.
 */
package im.valmeno.ui.drive.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils.postAsyncIfMain
import im.valmeno.common.utils.thread.ThreadUtils.runOnMain
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.event.SaveQtFileEvent
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.event.CreateFolderEvent
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.ui.drive.model.FolderListVO
import im.valmeno.ui.drive.view.InputDialog
import im.valmeno.views.ErrorMessages
import im.valmeno.views.util.AppLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The enterpriseId passed here is the domain sent with every DriveManager call below; it is a var,
 * so later calls use whatever value it holds at that moment.
 */
class FolderListItemHelper(val activity: Activity, val lander: Lander, var enterpriseId: String) {

    val driveManager: DriveManager = DriveManager.getInstance(lander)

    /**
     * One progress dialog is shared by all actions; showDialog and dismissDialog always reach it
     * through runOnMain, so background work may call them.
     */
    val pgDialog = DialogFactory.createCancelableProgress(activity, true)

    val enterpriseService = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)

    /**
     * Any Throwable from the enterprise lookup yields false, so a missing or failing lookup is
     * treated as web office being off.
     */
    fun isEnterpriseWebOfficeEnable(): Boolean {
        val enterprise = try {
            enterpriseService.accountEnterpriseHelper.getEnterpriseFunctionById(enterpriseId)
        } catch (e: Throwable) {
            return false
        }
        return enterprise.webofficeEnable
    }

    fun showDialog() {
        runOnMain {
            pgDialog.show()
        }
    }

    /**
     * Expects a FileListVO under "vo" and a destination under "folderId"; a missing "vo" throws
     * inside the try and ends in fail rather than a crash.
     */
    fun copyFile(bundle: Bundle, callBack: CallBack<Boolean>) {
        showDialog()
        postAsyncIfMain {
            try {
                val fileListVO = bundle.getParcelable<FileListVO>("vo")!!
                val result = driveManager.copyFile(enterpriseId, fileListVO.id, bundle.getString("folderId"))
                // A null result and a result that is not ok both fail; only the non-null case
                // carries the server response into the exception.
                if (null != result && result.isOk) {
                    // The event carries the copied item, the code 7 and the destination folder id,
                    // so listeners can tell which folder gained the copy.
                    val event = FileListVOChangeEvent(fileListVO, 7)
                    event.setFolderId(bundle.getString("folderId"))
                    lander.bus.post(event)
                    runOnMain { ToastUtil.showSuccess(DriveStringIds.drive_file_operation_log_copy_success) }
                    // success dismisses the progress dialog and calls back with true on the main
                    // thread.
                    success(callBack)
                } else {
                    if (null == result) {
                        fail(APIServerException(""))
                    } else {
                        fail(APIServerException(result))
                    }
                }
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    /**
     * The dialog is declared before the listener so the listener can dismiss it; it is only
     * assigned after build, which is safe because the listener can only fire after show.
     */
    fun createFolder(bundle: Bundle, callBack: CallBack<Boolean>) {
        var dialog: Dialog? = null
        var builder = InputDialog.Builder(activity)
        builder.setTitle(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_title, bundle.getString("folderName")))
        builder.setHint(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_hint))
        builder.setCancelText(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_cancel))
        builder.setOkText(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_ok))
        builder.setListener(object : CallBack<String>() {
            override fun onSuccess(name: String) {
                // On an invalid name the input dialog stays open and nothing is sent, so the user
                // can correct the name.
                if (isNameValid(activity, name, ListType.folder)) {
                    dialog!!.dismiss()
                    showDialog()
                    postAsyncIfMain {
                        try {
                            // The new folder is created under the bundle's "folderId" with the
                            // exact name typed.
                            val createFolderModel = driveManager.createFolder(enterpriseId, bundle.getString("folderId"), name)
                            if (null != createFolderModel && createFolderModel.isOk) {
                                // The event builds the new list row locally from the returned id
                                // and permission plus the current time, so listeners can insert it
                                // without reloading the folder.
                                val event = CreateFolderEvent(
                                            bundle.getString("folderId"),
                                            FolderListVO(
                                                createFolderModel.data.folderId,
                                                name,
                                                createFolderModel.data.permission,
                                                AppHelper.getCurrentTime()
                                            )
                                        )
                                // The tag defaults to an empty string when the bundle has none,
                                // letting listeners tell which screen started the request.
                                event.setTag(bundle.getString("tag", ""))
                                lander.bus.post(event)
                                success(callBack)
                            } else {
                                if (null == createFolderModel) {
                                    fail(APIServerException(""))
                                } else {
                                    fail(APIServerException(createFolderModel))
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            fail(e)
                        }
                    }
                }
            }
        })
        dialog = builder.build()
        dialog.show()
    }

    /**
     * Moves a single item, read from "vo", into the bundle's "folderId".
     */
    fun moveToFile(bundle: Bundle, callBack: CallBack<Boolean>) {
            showDialog()
            postAsyncIfMain {
                try {
                    val fileListVO = bundle.getParcelable<FileListVO>("vo")!!
                    // files and documents are passed through separate id parameters
                    var documentIds: String? = null
                    var fileIds: String? = null
                    // Only items typed FILE go in fileIds; every other type, a null type included,
                    // is sent as a document id, and the unused parameter stays null.
                    if (null != fileListVO.type && fileListVO.type == ListType.FILE) {
                        fileIds = fileListVO.id
                    } else {
                        documentIds = fileListVO.id
                    }
                    val folderId = bundle.getString("folderId")
                    val result = driveManager.moveFiles(enterpriseId, fileIds, documentIds, folderId)
                    if (null != result && result.isOk) {
                        // Posted with code 6 and the destination folder id after a successful
                        // move, then a move toast is shown on the main thread.
                        val event = FileListVOChangeEvent(fileListVO, 6)
                        event.setFolderId(folderId)
                        lander.bus.post(event)
                        runOnMain { ToastUtil.showSuccess(DriveStringIds.drive_file_operation_log_move_success) }
                        success(callBack)
                    } else {
                        if (null == result) {
                            fail(APIServerException(""))
                        } else {
                            fail(APIServerException(result))
                        }
                    }
                } catch (e: Exception) {
                    fail(e)
                }
            }
    }

    /**
     * Runs on the main dispatcher so uploadFileToQt can suspend. The progress dialog stays up
     * across both the upload and the save.
     */
    fun saveFileToDrive(bundle: Bundle, callBack: CallBack<Boolean>) {
        showDialog()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val fileInfo = bundle.getParcelable<SaveQtFileToDriveModel>("fileInfo")
                // Without "fileInfo" there is nothing to save, so the action fails at once with a
                // plain exception.
                if (fileInfo == null) {
                    fail(java.lang.Exception())
                    return@launch
                }
                val folderId = bundle.getString("folderId", "")
                val driveDomainId = bundle.getString("driveDomainId", "")
                // A local path means the file must be uploaded first; the returned URL is written
                // into fileInfo.url so saveQtFileToDrive sends it. An empty path skips the upload
                // and saves the model as it is.
                if (!TextUtils.isEmpty(fileInfo.path)) {
                    fileInfo.url = uploadFileToQt(fileInfo)
                }
                // Missing "folderId" and "driveDomainId" are sent as empty strings, not null.
                val result = driveManager.saveQtFileToDrive(fileInfo, folderId, driveDomainId)
                if (null != result && result.isOk) {
                    val event = SaveQtFileEvent()
                    lander.bus.post(event)
                    // No runOnMain is needed here because this coroutine already runs on the main
                    // dispatcher.
                    ToastUtil.showSuccess(DriveStringIds.drive_file_operation_log_save_success)
                    success(callBack)
                } else {
                    if (null == result) {
                        fail(APIServerException(""))
                    } else {
                        fail(APIServerException(result))
                    }
                }
            } catch (e: java.lang.Exception) {
                fail(e)
            }
        }
    }

    /**
     * Returns the chosen folder to the calling activity and closes it instead of calling the
     * server; the callback is not called on this path.
     */
    fun selectTeamworkFileStoragePath(bundle: Bundle, callBack: CallBack<Boolean>) {
        try {
            val folderId = bundle.getString("folderId", "")
            val folderName = bundle.getString("folderName", "")
            val enterpriseName = bundle.getString("enterpriseName", "")
            val result = Intent()
            // The current enterpriseId is returned as "domainId", next to the folder id and the
            // names read from the bundle.
            result.putExtra("domainId", enterpriseId)
            result.putExtra("folderId", folderId)
            result.putExtra("folderName", folderName)
            result.putExtra("domainName", enterpriseName)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        } catch (e: java.lang.Exception) {
            fail(e)
        }
    }

    /**
     * Logs the click, stores the bundle values in ParentFolderHolder and opens the mobile file
     * chooser for a result.
     */
    fun uploadFile(bundle: Bundle, callBack: CallBack<Boolean>) {
        val mobileAnalysisService = QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
        mobileAnalysisService.logMessage("drive_click_upload")
        ParentFolderHolder.parentId = bundle.getString("enterpriseId")
        ParentFolderHolder.parentName = bundle.getString("folderId")
        val choose = ARouter.getInstance()
                .build("/file/choosemobilefiles")
        // LogisticsCenter.completion resolves the route to its destination class, so a plain
        // Intent can be built and started for a result with request code 257.
        LogisticsCenter.completion(choose)
        val intent = Intent(lander.context, choose.destination)
        activity.startActivityForResult(intent, 257)
        // Reports success as soon as the chooser is launched; the picked files arrive later in the
        // activity's result.
        callBack.onSuccess(true)
    }

    /**
     * fileType picks the title, hint and file suffix through the helpers below. Like createFolder,
     * it creates nothing until isNameValid accepts the name typed.
     */
    fun createFile(fileType: Int, bundle: Bundle, callBack: CallBack<Boolean>) {
        var dialog: Dialog? = null
        val folderName = bundle.getString("folderName")
        val title =  getCreateDocumentTitleByType(fileType, folderName)
        val hint = getCreateDocumentHintByType(fileType)
        val builder = InputDialog.Builder(activity)
        builder.setTitle(title)
        builder.setHint(hint)
        builder.setCancelText(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_cancel))
        builder.setOkText(activity.resources.getString(DriveStringIds.drive_create_folder_dialog_ok))
        builder.setListener(object : CallBack<String>() {
            override fun onSuccess(name: String) {
                if (isNameValid(activity, name, ListType.FILE)) {
                    dialog!!.dismiss()
                    showDialog()
                    // The suffix is added after validation, so the user types only the base name;
                    // for example fileType 2 and "Budget" send "Budget.xls".
                    val docName = "$name${getDocumentSuffixByType(fileType)}"
                    postAsyncIfMain {
                        try {
                            val createDocumentModel = driveManager.createDocument(enterpriseId,bundle.getString("folderId"), docName,fileType)
                            if (null != createDocumentModel && createDocumentModel.isOk) {
                                val folderList = FolderListVO(
                                    createDocumentModel.data.folderId,
                                    name,
                                    createDocumentModel.data.permission,
                                    AppHelper.getCurrentTime())
                                // After creation the new file's edit info is fetched with the
                                // fixed arguments shown, and its editUrl is opened only when that
                                // fetch is ok.
                                val accessOpenApi = driveManager.fetchEditFileInfo(createDocumentModel.data.fileId,
                                    enterpriseId,
                                    "weboffice.drive",
                                    1)
                                if(accessOpenApi != null && accessOpenApi.isOk) {
                                    AppLauncher.openUrl(accessOpenApi.data.editUrl)
                                }
                                // success is reported once the document exists, whether or not the
                                // edit URL could be fetched.
                                success(callBack)
                            } else {
                                if (null == createDocumentModel) {
                                    fail(APIServerException(""))
                                } else {
                                    fail(APIServerException(createDocumentModel))
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            fail(e)
                        }
                    }
                }
            }
        })
        dialog = builder.build()
        dialog.show()
    }

    /**
     * Types 1, 2 and 3 map to ".doc", ".xls" and ".ppt"; any other value, such as 0 or 5, falls
     * back to ".doc".
     */
    fun getDocumentSuffixByType(type: Int): String {
        var suffix = ".doc"
        when(type){
            1 -> suffix = ".doc"
            2 -> suffix = ".xls"
            3 -> suffix = ".ppt"
        }
        return suffix
    }

    /**
     * Like the suffix, an unknown type uses the word-document title; folderName fills the title's
     * format argument.
     */
    private fun getCreateDocumentTitleByType(type: Int,folderName:String): String {
        var title = activity.resources.getString(DriveStringIds.drive_create_file_word_dialog_title,folderName)
        when(type){
            1 -> title = activity.resources.getString(DriveStringIds.drive_create_file_word_dialog_title,folderName)
            2 -> title = activity.resources.getString(DriveStringIds.drive_create_file_excel_dialog_title,folderName)
            3 -> title = activity.resources.getString(DriveStringIds.drive_create_file_ppt_dialog_title,folderName)
        }
        return title
    }

    /**
     * Unknown types fall back to the word-document hint.
     */
    private fun getCreateDocumentHintByType(type: Int): String {
        var hint = activity.resources.getString(DriveStringIds.drive_create_file_word_dialog_hint)
        when(type){
            1 -> hint = activity.resources.getString(DriveStringIds.drive_create_file_word_dialog_hint)
            2 -> hint = activity.resources.getString(DriveStringIds.drive_create_file_excel_dialog_hint)
            3 -> hint = activity.resources.getString(DriveStringIds.drive_create_file_ppt_dialog_hint)
        }
        return hint
    }


    /**
     * Turns ImageUploader's callback into a suspending call. The caller waits until the upload
     * reports, and then gets the uploaded URL or the exception.
     */
    private suspend fun uploadFileToQt(fileInfo: SaveQtFileToDriveModel) : String= suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.Main) {
            val imageUploader = ImageUploader(lander)
            try {
                val callBack = object : CallBack<String>(){
                    override fun onSuccess(obj: String) {
                        // Event listeners are unregistered before resuming, so the uploader stops
                        // receiving events once the URL is known.
                        imageUploader.unregisterEvents()
                        continuation.resume(obj)
                    }

                    override fun onFailure(e: Exception) {
                        // A continuation may be resumed only once, so the uploader must report
                        // either success or failure, not both.
                        continuation.resumeWithException(e)
                    }
                }
                // The caller has already checked that path is not empty; a null path here throws
                // and is passed on through the catch below.
                imageUploader.upload(callBack, fileInfo.path!!, fileInfo.imageWidth, fileInfo.imageHeight)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }


    /**
     * Dismisses the progress dialog and reports true on the main thread; this is the only place a
     * server action calls the caller's callback.
     */
    fun success(callBack: CallBack<Boolean>) {
        runOnMain {
            dismissDialog()
            callBack.onSuccess(true)
        }
    }

    /**
     * Dismisses the progress dialog and shows the error text that ErrorMessages picks for the
     * exception; the caller's callback is not called.
     */
    fun fail(e: Exception) {
        runOnMain {
            dismissDialog()
            ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
        }
    }

    fun dismissDialog() {
        runOnMain {
            pgDialog.dismiss()
        }
    }

}
