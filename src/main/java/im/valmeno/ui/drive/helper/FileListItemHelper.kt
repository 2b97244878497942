/*
 * Turns taps on drive list items into actions on files and folders: preview, open, rename, send,
 * share, move, copy, download, favourite, delete and detail screens. The list uses
 * itemClickCallback, and the two menu listeners map a tapped label back to one of the private
 * action methods. Server actions run their DriveManager call through ThreadUtils.postAsyncIfMain.
 * They end in success, which posts a FileListVOChangeEvent with an operation code on the lander
 * bus, or in fail, which toasts the error; both close the shared progress dialog. Screen actions
 * push a fragment through startFragment, which picks its host from tabType. resetData can later
 * swap enterpriseId and storageType.
 */
package im.valmeno.ui.drive.helper

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.HighlightUtils
import im.valmeno.common.utils.MimeTypeUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.api.DownloadManager
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.dialog.QtAlertDialog
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.config.ItemClickCallback
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.event.FolderRefreshEvent
import im.valmeno.ui.drive.fragment.DriveDownloadFragment
import im.valmeno.ui.drive.fragment.DriveFileDetailFragment
import im.valmeno.ui.drive.fragment.DriveFolderDetailFragment
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment
import im.valmeno.ui.drive.fragment.home.DriveFolderFragment
import im.valmeno.ui.drive.fragment.share.FileShareFragment
import im.valmeno.ui.drive.model.DriveFolderVO
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.ui.drive.view.InputDialog
import im.valmeno.views.ErrorMessages
import im.valmeno.views.util.AppLauncher
import me.yokeyword.fragmentation.SupportFragment
import java.io.File
import java.io.IOException

/**
 * tabType chooses the host fragment in startFragment and what a folder tap does in onNextFolder.
 * enterpriseId is sent as the domain or enterprise id with every request and route built here.
 */
class FileListItemHelper(
    val fragment: SupportFragment,
    val lander: Lander,
    var tabType: Int,
    var enterpriseId: String,
    var storageType: Int) {

    /**
     * Built from the activity and the enterprise id at construction. resetData keeps its
     * enterpriseId in step. Its createFolder, moveToFile and copyFile are handed to
     * ChooseSpaceFragment as callbacks.
     */
    var folderListItemHelper = FolderListItemHelper(fragment.supportDelegate.activity, lander, enterpriseId)

    val driveManager: DriveManager = DriveManager.getInstance(lander)

    /**
     * One progress dialog per helper, built from the fragment's activity at construction.
     * showDialog and dismissDialog reuse it rather than creating a new one.
     */
    val pgDialog: QtAlertDialog = DialogFactory.createCancelableProgress(fragment.activity, true)

    /**
     * Looked up by lander id through the router. Only isWebOfficeEnable reads it.
     */
    val enterpriseService: EnterpriseService =
            QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)

    /**
     * Passed unchanged to getFileOperationInfo when the file menu is built. Nothing in this class
     * changes it from 2.
     */
    var shareListType: Int = 2

    /**
     * For files, only the part before the first dot is offered for editing. The extension is set
     * aside and appended again on submit, so this dialog cannot change it.
     */
    private fun rename(vo: FileListVO) {
        var oldName = vo.name ?: ""
        var ext = ""

        val hint: String
        if (vo.type == ListType.FILE) {
            hint = fragment.resources.getString(DriveStringIds.drive_rename_file_dialog_hint)
            // idx > 0 keeps whole any name that starts with a dot or has none. For example,
            // "notes.v2.docx" offers "notes", while ".env" offers ".env".
            val idx = oldName.indexOf(".")
            oldName = if (idx > 0) {
                oldName.substring(0, idx)
            } else {
                oldName
            }
            // The extension is read from the full original name. When that yields an empty value
            // it is taken from the content type instead, and only the name-derived value is
            // lower-cased.
            ext = FileIcoHelper.getFileExtensionByName(vo.name)
            ext = if (TextUtils.isEmpty(ext)) {
                FileIcoHelper.getFileExtension(vo.contentType)
            } else {
                ext.lowercase()
            }

        } else {
            hint = fragment.resources.getString(DriveStringIds.drive_create_folder_dialog_hint)
        }

        // Declared before the builder so the callback can close the dialog on success. It is
        // assigned once build returns, before the user can submit.
        var dialog: Dialog? = null
        val builder = InputDialog.Builder(fragment.supportDelegate.activity)
        builder.setTitle(fragment.resources.getString(DriveStringIds.drive_file_info_rename))
        // Passed through HighlightUtils.stripHighlight, as is every name this class shows or
        // forwards.
        builder.setContent(HighlightUtils.stripHighlight(oldName))
        builder.setHint(hint)
        builder.setCancelText(fragment.resources.getString(DriveStringIds.drive_create_folder_dialog_cancel))
        builder.setOkText(fragment.resources.getString(DriveStringIds.drive_rename_file_dialog_ok))
        builder.setListener(object : SimpleCallback<String>() {
                    override fun onSuccess(name: String) {
                        val context = fragment.supportDelegate.activity
                        // isNameValid decides using the activity and the item type. When it
                        // returns false, no request is sent and no progress dialog appears.
                        if (!isNameValid(context, name, vo.type)) return
                        showDialog()
                        // The request runs off the main thread. Every path, including a thrown
                        // exception, ends in success or fail, and both dismiss the progress
                        // dialog.
                        ThreadUtils.postAsyncIfMain {
                            try {
                                val so: BaseNewSO? = if (vo.type == ListType.FILE) {
                                    // Files are renamed with the kept extension appended again.
                                    // Entering "budget" for "notes.v2.docx" with ext "docx" sends
                                    // "budget.docx"; folders send the typed name as is.
                                    driveManager.renameFile(enterpriseId, vo.id, "$name.$ext")
                                } else {
                                    driveManager.updateFolderName(enterpriseId, vo.id, name)
                                }

                                // A null response and a non-OK response both count as failures.
                                // The null case builds its APIServerException from an empty
                                // message.
                                if (so != null && so.isOk()) {
                                    dialog?.dismiss()
                                    if (vo.type == ListType.FILE) {
                                        // vo is changed in place before the event is posted, so
                                        // receivers of the code 5 change event already see the new
                                        // name.
                                        vo.name = "$name.$ext"
                                    } else {
                                        vo.name = name
                                    }
                                    success(vo, 5)
                                } else {
                                    if (so == null) {
                                        fail(APIServerException(""))
                                    } else {
                                        fail(APIServerException(so))
                                    }
                                }
                            } catch (e: Exception) {
                                fail(e)
                            }
                        }
                    }
                })
        dialog = builder.build()
        dialog.show()
    }

    /**
     * Hands the file to the message share route by id, content type, size and name. No server call
     * or progress dialog is involved.
     */
    private fun send(vo: FileListVO) {
        val route = RouteBuilder.of(fragment.supportDelegate.activity, "/message/share")
        route.putString("type", "file")
        route.putString("fileId", vo.id)
        route.putString("from", "drive")
        route.putString("contentType", vo.contentType)
        route.putValue("fileLength", vo.size)
        route.putString("fileName", HighlightUtils.stripHighlight(vo.name))
        route.putString("enterpriseId", enterpriseId)
        route.navigate()
    }

    /**
     * Acts only when DownloadManager has a downloaded record for this id; otherwise the tap does
     * nothing. If opening throws IOException, the error is toasted and the downloaded file at that
     * path is deleted through the manager.
     */
    private fun open(vo: FileListVO) {
        val fileDetailManager = DownloadManager.getInstance(lander)
        val dfdo = fileDetailManager.getDownloadedFile(vo.id)
        if (dfdo != null) {
            try {
                val file = File(dfdo.filepath)
                FileUtils.openFile(file, fragment.supportDelegate.activity)
            } catch (e: IOException) {
                ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
                fileDetailManager.deleteDownloadedFile(dfdo.filepath)
            }
        }
    }

    /**
     * Fetches a preview URL and opens the network preview route with it, then posts code 17, the
     * same code previewOnline uses. A null data object makes the !! throw inside the try, which
     * ends in fail.
     */
    private fun previewImg(vo: FileListVO) {
        ThreadUtils.postAsyncIfMain {
            try {
                val so = driveManager.fetchPreview(vo.id, enterpriseId)
                if (so != null && so.isOk()) {
                    dismissDialog()
                    val previewUrl = so.data!!.previewUrl

                    val route = RouteBuilder.of("/preview/network")
                    route.putString("url", previewUrl)
                    route.putString("contentType", vo.contentType)
                    route.putString("domainId", enterpriseId)
                    route.putString("fileName", vo.name)
                    route.putValue("length", vo.size)
                    route.putValue("isSubItem", true)
                    route.putValue("isFromJsapi", true)
                    route.navigate()
                    success(vo, 17)
                } else {
                    if (so == null) {
                        fail(APIServerException(""))
                    } else {
                        fail(APIServerException(so))
                    }
                }
            } catch (e: Exception) {
                fail(e)
            }
        }


    }

    /**
     * Asks for a "weboffice.drive" preview and opens the returned URL through AppLauncher instead
     * of an in-app route. It shares code 17 and the null handling with previewImg.
     */
    private fun previewOnline(vo: FileListVO) {

        ThreadUtils.postAsyncIfMain {
            try {
                val so = driveManager.fetchFilePreview(vo.id, enterpriseId, "weboffice.drive")
                if (so != null && so.isOk()) {
                    dismissDialog()
                    AppLauncher.launch(fragment.supportDelegate.activity, so.data!!.previewUrl)
                    success(vo, 17)
                } else {
                    if (so == null) {
                        fail(APIServerException(""))
                    } else {
                        fail(APIServerException(so))
                    }
                }
            } catch (e: Exception) {
                fail(e)
            }
        }


    }

    /**
     * Any exception from the enterprise lookup yields false. onSuccess is inline, so the return
     * inside it exits this function with the lookup's webofficeEnable flag.
     */
    fun isWebOfficeEnable(): Boolean {
        runCatching {
            enterpriseService.accountEnterpriseHelper.getEnterpriseFunctionById(enterpriseId)
        }.onSuccess {
            return it.webofficeEnable
        }.onFailure {
        }
        return false
    }

    /**
     * Downloading goes through the detail screen with startDownload set to true, rather than
     * downloading here.
     */
    private fun download(vo: FileListVO) {
        noPreviewToDetail(vo, true)
    }

    /**
     * Unlike the two preview paths, edit shows the progress dialog itself before the request. On
     * success it launches the returned edit URL and posts code 18.
     */
    private fun edit(vo: FileListVO) {
        showDialog()
        ThreadUtils.postAsyncIfMain {
            try {
                val so = driveManager.fetchEditFileInfo(vo.id, enterpriseId, "weboffice.drive", 1)
                if (so != null && so.isOk()) {
                    dismissDialog()
                    AppLauncher.launch(fragment.supportDelegate.activity, so.data!!.editUrl)
                    success(vo, 18)
                } else {
                    if (so == null) {
                        fail(APIServerException(""))
                    } else {
                        fail(APIServerException(so))
                    }
                }
            } catch (e: Exception) {
                fail(e)
            }
        }


    }

    /**
     * Nothing is sent until the user confirms; only the positive button's handler calls
     * cancelFileShare.
     */
    private fun exitShare(vo: FileListVO) {
        val dlg = DialogFactory.createTitledDialog(
                fragment.supportDelegate.activity,
                null,
                fragment.resources.getString(DriveStringIds.drive_exitshare_dialog_title),
                fragment.resources.getString(DriveStringIds.delete),
                fragment.resources.getString(DriveStringIds.cancel),
                false,
                { dialog, which ->
                    showDialog()
                    ThreadUtils.postAsyncIfMain {
                        try {
                            val so: BaseNewSO?
                            so = driveManager.cancelFileShare(enterpriseId, vo.id, vo.type!!)
                            if (so != null && so.isOk()) {
                                success(vo, 10)
                            } else {
                                if (so == null) {
                                    fail(APIServerException(""))
                                } else {
                                    fail(APIServerException(so))
                                }
                            }
                        } catch (e: Exception) {
                            fail(e)
                        }
                    }
                },
                null)
        dlg.show()
    }

    /**
     * Passes the whole item as a parcelable. folderInfo, by contrast, passes only the id and name.
     */
    private fun fileInfo(vo: FileListVO) {
        val args = Bundle()
        args.putString("domainId", enterpriseId)
        args.putParcelable("fileVO", vo)
        startFragment(DriveFileDetailFragment.newInstance(args))
    }

    private fun folderInfo(vo: FileListVO) {
        val args = Bundle()
        args.putString("domainId", enterpriseId)
        args.putString("folderId", vo.id)
        args.putString("folderName", vo.name)
        startFragment(DriveFolderDetailFragment.newInstance(args))
    }

    /**
     * The share screen gets the resource id, the enterprise as domain id, the name and the content
     * type.
     */
    private fun goPublicShare(vo: FileListVO) {
        val args = Bundle()
        args.putString("resourceId", vo.id)
        args.putString("domainId", enterpriseId)
        args.putString("fileName", HighlightUtils.stripHighlight(vo.name))
        args.putString("contentType", vo.contentType)
        startFragment(FileShareFragment.newInstance(args))
    }

    /**
     * Only the header text depends on whether the item is a folder. Both branches open
     * ChooseSpaceFragment with the same createFolder and moveToFile callbacks, so
     * folderListItemHelper handles the chosen destination.
     */
    private fun moveTo(vo: FileListVO) {
        val args = Bundle()
        args.putString("enterpriseId", enterpriseId)
        args.putString("titleString", fragment.resources.getString(DriveStringIds.drive_file_info_move_to_title))
        if (vo.type != ListType.FILE) {
            args.putString("headerString", fragment.resources.getString(DriveStringIds.drive_folder_info_move_to_header))
        } else {
            args.putString("headerString", fragment.resources.getString(DriveStringIds.drive_file_info_move_to_header))
        }
        args.putString("leftString", fragment.resources.getString(DriveStringIds.drive_create_folder))
        args.putString("rightString", fragment.resources.getString(DriveStringIds.drive_move_to_file))
        args.putParcelable("vo", vo)
        if (vo.type != ListType.FILE) {
            startFragment(ChooseSpaceFragment.newInstance(args,
                    folderListItemHelper::createFolder,
                    folderListItemHelper::moveToFile))
        } else {
            startFragment(
                ChooseSpaceFragment.newInstance(args,
                    folderListItemHelper::createFolder,
                    folderListItemHelper::moveToFile))
        }
    }

    /**
     * Used by the folder menu for both the add and the cancel favourite rows. It shows the
     * progress dialog and runs MarkTask, which gets this helper and the item, off the main thread.
     */
    private fun onCollection(vo: FileListVO) {
        showDialog()
        ThreadUtils.postAsyncIfMain(MarkTask(this, vo))
    }

    /**
     * vo.permission must be non-null, because the !! here is outside any try. In tab 5 no new
     * screen is pushed: a FolderRefreshEvent tagged with this fragment's hash code is posted
     * instead.
     */
    private fun onNextFolder(vo: FileListVO) {
        val vo1 = DriveFolderVO(enterpriseId, vo.id, HighlightUtils.stripHighlight(vo.name),
            vo.permission!!, storageType)
        if (tabType == 5) {
            lander.bus.post(FolderRefreshEvent(fragment.hashCode(), vo1, true))
        } else {
            startFragment(DriveFolderFragment.newInstance(vo1))
        }
    }

    /**
     * isShowDownload is true only when permission is known and at least 3. A permission of 2 or
     * null gives false, and 3 gives true.
     */
    private fun noPreviewToDetail(vo: FileListVO, startDownload: Boolean) {
        val args = Bundle()
        args.putString("enterpriseId", enterpriseId)
        args.putString("fileId", vo.id)
        args.putBoolean("startDownload", startDownload)
        val permission = vo.permission
        args.putBoolean("isShowDownload", permission != null && permission >= 3)
        startFragment(DriveDownloadFragment.newInstance(args))
    }

    /**
     * tabType and the progress dialog are kept; only the ids used by later requests change.
     * folderListItemHelper gets the new enterpriseId too, so move and copy target the same
     * enterprise.
     */
    fun resetData(enterpriseId: String, storageType: Int) {
        this.storageType = storageType
        this.enterpriseId = enterpriseId
        folderListItemHelper.enterpriseId = enterpriseId
    }

    /**
     * Posted to the main thread because callers may be on a background thread; dismissDialog does
     * the same.
     */
    fun showDialog() {
        ThreadUtils.runOnMain(Runnable { pgDialog.show() })
    }

    /**
     * 跳转到vod播放
     *
     * @param vo       云文档vo
     * @param isMp3    是否为mp3
     */
    private fun jumpToVodPlayActivity(vo: FileListVO, isMp3: Boolean) {
        // isMp3 is forwarded to the player route together with the file id and the enterprise as
        // domain id.
        val route = RouteBuilder.of("/video/video/vod")
        route.putString("fileId", vo.id)
        route.putString("type", "drive")
        route.putString("domainId", enterpriseId)
        route.putValue("isMp3", isMp3)
        route.navigate()
    }

    /**
     * Video and mp3 go to the player only with permission 3 or more. Otherwise they fall through
     * to the same checks as other files. permission is read with !! only for those media types,
     * but name must be non-null for every file that reaches the when.
     */
    private fun onPreview(vo: FileListVO) {
        val isVideo = FileUtils.isVideo(vo.contentType)
        val isMp3 = FileUtils.isMp3(vo.contentType)
        if (isVideo || isMp3) {
            if (vo.permission!! >= 3) {
                jumpToVodPlayActivity(vo, isMp3)
                return
            }
        }
        when {
            isCanEditType(vo.name!!) -> {
                previewOnline(vo)
            }
            MimeTypeUtils.isImageMime(vo.contentType) -> {
                previewImg(vo)
            }
            else -> {
                noPreviewToDetail(vo, false)
            }
        }
    }

    /**
     * Nothing appears if the fragment has no activity. The same label list feeds both the dialog
     * rows and the listener, which finds the action by the tapped row's text.
     */
    private fun onShowFolderInfoMenu(view: View, vo: FileListVO) {
        val actx = fragment.activity
        if (actx != null) {
            val menus = getFolderOperationInfo(vo, actx.resources, lander.id)
            val dlg = DialogFactory.createBottomListDialog(fragment.activity, null,
                    menus.toTypedArray(), FolderInfoMenuListener(actx, menus, vo), null)
            dlg.show()
        }
    }

    private fun onShowFileInfoMenu(view: View, vo: FileListVO) {
        val actx = fragment.activity
        if (actx != null) {
            // The file menu also depends on tab type, shareListType, download state, storage type
            // and whether web office is enabled. All of these are read at the moment the menu
            // opens.
            val menus = getFileOperationInfo(vo, actx.resources, tabType, shareListType,
                DownloadManager.getInstance(lander), storageType, lander.id, isWebOfficeEnable())
            val dlg = DialogFactory.createBottomListDialog(fragment.activity, null,
                    menus.toTypedArray(), FileInfoMenuListener(actx, menus, vo), null)
            dlg.show()
        }
    }

    /**
     * Exactly one of fileId and folderId is non-null, chosen by whether the item is a file. The
     * request is sent only after the positive button and posts code 13 on success.
     */
    private fun delete(vo: FileListVO) {
        val isFolder = vo.type != ListType.FILE
        val fileId: String? = if (isFolder) null else vo.id
        val folderId: String? = if (isFolder) vo.id else null
        val title: String = if (isFolder) fragment.resources.getString(
            DriveStringIds.drive_folder_delete_dialog_title, HighlightUtils.stripHighlight(vo.name))
            else fragment.resources.getString(
                DriveStringIds.drive_file_delete_dialog_title, HighlightUtils.stripHighlight(vo.name))
        val dlg = DialogFactory.createTitledDialog(
                fragment.supportDelegate.activity,
                null,
                title,
                fragment.resources.getString(DriveStringIds.delete),
                fragment.resources.getString(DriveStringIds.cancel),
                false,
                { dialog, which ->
                    showDialog()
                    ThreadUtils.postAsyncIfMain {
                        try {
                            val so: BaseNewSO?
                            so = driveManager.deleteFilesAndFolders(enterpriseId, fileId, folderId)
                            if (so != null && so.isOk()) {
                                success(vo, 13)
                            } else {
                                if (so == null) {
                                    fail(APIServerException(""))
                                } else {
                                    fail(APIServerException(so))
                                }
                            }
                        } catch (e: Exception) {
                            fail(e)
                        }
                    }

                }, null)
        dlg.show()
    }

    /**
     * 收藏按钮
     */
    private fun onCollection(imageView: ImageView, vo: FileListVO) {
        showDialog()
        ThreadUtils.postAsyncIfMain(MarkWithImageTask(this, vo, imageView))
    }

    /**
     * Same chooser and texts layout as moveTo, but with copy titles and copyFile as the confirm
     * callback.
     */
    private fun copy(vo: FileListVO) {
        val args = Bundle()
        args.putString("enterpriseId", enterpriseId)
        args.putString("titleString", fragment.resources.getString(DriveStringIds.drive_file_info_copy_title))
        args.putString("headerString", fragment.resources.getString(DriveStringIds.drive_file_info_copy_title_header))
        args.putString("leftString", fragment.resources.getString(DriveStringIds.drive_create_folder))
        args.putString("rightString", fragment.resources.getString(DriveStringIds.drive_file_info_copy))
        args.putParcelable("vo", vo)
        startFragment(ChooseSpaceFragment.newInstance(args,
                folderListItemHelper::createFolder,
                folderListItemHelper::copyFile))
    }

    /**
     * Runs on the main thread because fail is called from the background request threads.
     */
    fun failToast(e: Exception) {
        ThreadUtils.runOnMain(Runnable { ToastUtil.showError(ErrorMessages.getErrorStringRes(e)) })
    }

    /**
     * tabType 6 pushes from this fragment, 4 and 5 from its parent, and every other value from its
     * grandparent. The casts require that host to exist and be a SupportFragment; a null parent
     * makes the cast throw.
     */
    private fun startFragment(f: SupportFragment) {
        if (tabType == 6) {
            fragment.start(f)
        } else if (tabType != 4 && tabType != 5) {
            (fragment.parentFragment?.parentFragment as SupportFragment).start(f)
        } else {
            (fragment.parentFragment as SupportFragment).start(f)
        }
    }

    fun dismissDialog() {
        ThreadUtils.runOnMain(Runnable { pgDialog.dismiss() })
    }

    /**
     * Codes posted by this class: 5 rename, 10 exit share, 13 delete, 17 preview, 18 edit.
     */
    fun success(vo: FileListVO, operator: Int) {
        dismissDialog()
        lander.bus.post(FileListVOChangeEvent(vo, operator))
    }

    /**
     * Shared end of every failing request path: close the progress dialog, then toast the message
     * resolved by ErrorMessages.
     */
    fun fail(e: Exception) {
        dismissDialog()
        failToast(e)
    }

    /**
     * Finds the action by comparing the tapped row's text with string resources. Labels must
     * therefore come from the same resources that getFolderOperationInfo uses, and if two
     * resources resolve to the same text, the first branch wins.
     */
    inner class FolderInfoMenuListener(private val context: Context,
                                       private val list: List<String>,
                                       private val vo: FileListVO
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (list[which]) {
                // The add and cancel favourite rows both run the same onCollection(vo).
                context.getString(DriveStringIds.drive_file_info_collection) -> {
                    onCollection(vo)
                }
                context.getString(DriveStringIds.drive_file_info_cancel_collection) -> {
                    onCollection(vo)
                }
                context.getString(DriveStringIds.drive_file_info_move_to) -> {
                    moveTo(vo)
                }
                context.getString(DriveStringIds.drive_file_info_rename) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_folder_rename")
                    rename(vo)
                }
                context.getString(DriveStringIds.drive_file_info_delete) -> {
                    // delete only shows its confirmation, so this analytics event records the menu
                    // tap, not a completed deletion.
                    delete(vo)
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_folder_delete")
                }
                context.getString(DriveStringIds.drive_file_info_file_info) -> {
                    folderInfo(vo)
                }
                else -> {
                    dialog?.dismiss()
                }
            }
            // The dialog is closed after every tap, whichever branch ran.
            dialog?.dismiss()
        }
    }

    /**
     * Uses the same text matching as the folder listener, over the larger file menu. Rows not
     * listed fall to the else branch.
     */
    inner class FileInfoMenuListener(private val context: Context,
                                     private val list: List<String>,
                                     private val vo: FileListVO
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (list[which]) {
                context.getString(DriveStringIds.drive_file_info_collection) -> {
                    onCollection(vo)
                }
                context.getString(DriveStringIds.drive_file_info_cancel_collection) -> {
                    onCollection(vo)
                }
                context.getString(DriveStringIds.drive_file_info_send) -> {
                    send(vo)
                }
                context.getString(DriveStringIds.drive_file_info_edit) -> {
                    edit(vo)
                }
                context.getString(DriveStringIds.drive_share_title) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_public_sharing")
                    goPublicShare(vo)
                }
                context.getString(DriveStringIds.drive_file_info_rename) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_file_rename")
                    rename(vo)
                }
                context.getString(DriveStringIds.drive_file_info_move_to) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_move")
                    moveTo(vo)
                }
                context.getString(DriveStringIds.drive_file_info_copy) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_create_a_copy")
                    copy(vo)
                }
                context.getString(DriveStringIds.drive_file_info_download) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_download")
                    download(vo)
                }
                // The open row has an effect only when the file is already downloaded.
                context.getString(DriveStringIds.open) -> {
                    open(vo)
                }
                context.getString(DriveStringIds.drive_file_info_file_info) -> {
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_file_details")
                    fileInfo(vo)
                }
                context.getString(DriveStringIds.drive_file_info_exit_share) -> {
                    exitShare(vo)
                }
                // As in the folder menu, the delete analytics event is logged once the
                // confirmation is shown, not after the server call.
                context.getString(DriveStringIds.drive_file_info_delete) -> {
                    delete(vo)
                    QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                            .logMessage("drive_click_file_delete")
                }
                else -> {
                    dialog?.dismiss()
                }
            }
            dialog?.dismiss()
        }
    }

    /**
     * The list passes taps here for preview, folder navigation, the two menus and the favourite
     * control. Each one is bound to the matching method of this helper.
     */
    val itemClickCallback = ItemClickCallback(::onPreview,
            ::onNextFolder,
            ::onShowFileInfoMenu,
            ::onShowFolderInfoMenu,
            ::onCollection
    )

}
