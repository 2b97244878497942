/*
 * Converts drive server records for files, folders and spaces into the list objects the drive
 * screens show, and builds the action menus and the add-item bottom dialog from permission codes.
 * Each list converter maps records one to one and in order, picking the shown time by a sort-type
 * code and a coloured tag by origin type. The getSortTime functions read that same field from the
 * last record of a list. The menu builders return localized label strings, and clickAddToOperation
 * dispatches a tap by comparing its label with the same resource strings. The file-type checks
 * read a WebOfficeSupportsTypeVO stored in the PlatformRegistry ValueProvider under key "40", and
 * name validation shows a toast and returns false at the first rule that fails.
 */
package im.valmeno.ui.drive.helper

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.QtList
import im.valmeno.manager.file.api.DownloadManager
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO
import im.valmeno.manager.file.model.drive.DriveFileInfo
import im.valmeno.manager.file.model.drive.DriveFolderInfo
import im.valmeno.manager.file.model.drive.DriveSpaceInfo
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.ui.drive.model.DriveSpaceVO
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.ui.drive.model.FolderListVO
import im.valmeno.views.ErrorMessages
import me.yokeyword.fragmentation.SupportFragment
import app.route.RouteMeta2
import platform.PlatformRegistry
import platform.api.ValueProvider

import java.io.File

/**
 * <p>
 *     @Description: drive帮助类
 * </p>
 */

var memberListInatance: QtList<DriveMemberVO> = QtList<DriveMemberVO>()

/**
 * drive文件列表信息数据转换为前端需要的数据集
 */
fun driveFileInfoListToFileListVO(context: Context, fromList: List<DriveFileInfo>?, sortType: Int): MutableList<FileListVO> {
    // Returns a new list that is empty when fromList is null or empty; otherwise it holds one
    // FileListVO per DriveFileInfo, in input order.
    val fileListVOS: MutableList<FileListVO> = ArrayList()
    if (!fromList.isNullOrEmpty()) {
        for (driveFileInfo in fromList) {
            val fileListVO = FileListVO(driveFileInfo.fileId)
            fileListVO.name = driveFileInfo.fileName
            // 1:创建时间 2:修改时间 3:分享时间 4:收藏时间 8:修改时间
            when (sortType) {
                // Sort types other than 1, 2, 3, 4 and 8 match no branch and leave time at
                // FileListVO's default; 8 reads the same field as 2.
                1 ->
                    fileListVO.time = driveFileInfo.gmtCreate
                2 ->
                    fileListVO.time = driveFileInfo.gmtModified
                3 ->
                    fileListVO.time = driveFileInfo.gmtShared
                4 ->
                    fileListVO.time = driveFileInfo.gmtMarked
                8 ->
                    fileListVO.time = driveFileInfo.gmtModified
            }
            fileListVO.size = driveFileInfo.size
            fileListVO.operatorName = driveFileInfo.operatorName
            fileListVO.operatorId = driveFileInfo.operatorId
            // An operationEvent of 1 labels the operator as the uploader; any other value,
            // including 0, labels them as the updater.
            if (driveFileInfo.operationEvent == 1) {
                fileListVO.operator = context.resources.getString(DriveStringIds.drive_upload)
            } else {
                fileListVO.operator = context.resources.getString(DriveStringIds.drive_update)
            }
            fileListVO.contentType = driveFileInfo.contentType
            fileListVO.permission = driveFileInfo.permission
            fileListVO.sharePermission = driveFileInfo.sharePermission
            fileListVO.type = ListType.FILE
            fileListVO.originType = driveFileInfo.originType
            fileListVO.mark = driveFileInfo.mark
            fileListVO.shareOpen = driveFileInfo.shareOpen
            fileListVO.shareColleague = driveFileInfo.shareColleague
            fileListVO.ownerName = driveFileInfo.ownerName
            fileListVO.ownerId = driveFileInfo.ownerId
            // originType 1, 2 and 3 set tag text, background colour and text colour; any other
            // value leaves all three unset. For 2 the tag is the enterprise-space label, a hyphen
            // and spaceName, so a space named "Design" gives "<label>-Design"; a null spaceName
            // would be appended as the text "null" by Kotlin string concatenation.
            when (driveFileInfo.originType) {
                1 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_my_space)
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_100_FFF1EE)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_100_FE6A49)
                }
                2 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_enterprise_space) + "-" + driveFileInfo.spaceName
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_100_F0F4FF)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_100_4D79F3)
                }
                3 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_header_collection_time_shared_with_me)
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_20_FFBF47)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_100_FFBF47)
                }
            }
            fileListVOS.add(fileListVO)
        }
    }
    return fileListVOS
}

/**
 * drive文件夹列表信息数据转换为前端需要的数据集
 */
fun driveFolderInfoListToFileListVO(context: Context, fromList: List<DriveFolderInfo>?, sortType: Int): MutableList<FileListVO> {
    // Folder counterpart of driveFileInfoListToFileListVO. Folders get no size, operator or
    // sharePermission values, and an empty or null input yields an empty list.
    val fileListVOS: MutableList<FileListVO> = ArrayList()
    if (!fromList.isNullOrEmpty()) {
        for (folderInfo in fromList) {
            val fileListVO = FileListVO(folderInfo.folderId)
            fileListVO.name = folderInfo.folderName
            // 1:创建时间 2:修改时间 4:收藏时间 8:修改时间
            when (sortType) {
                // There is no branch for sort type 3, so folders sorted by share time, or by any
                // unlisted code, keep the default time.
                1 -> fileListVO.time = folderInfo.gmtCreate
                2 -> fileListVO.time = folderInfo.gmtModified
                4 -> fileListVO.time = folderInfo.gmtMarked
                8 -> fileListVO.time = folderInfo.gmtModified
            }
            fileListVO.permission = folderInfo.permission
            fileListVO.type = ListType.folder
            fileListVO.originType = folderInfo.originType
            fileListVO.mark = folderInfo.mark
            // Share flags are forced to false for folders instead of being copied from the record.
            fileListVO.shareOpen = false
            fileListVO.shareColleague = false
            fileListVO.ownerName = folderInfo.ownerName
            fileListVO.ownerId = folderInfo.ownerId
            // Same originType scheme as for files, with the enterprise tag also built as label,
            // hyphen and spaceName.
            when (folderInfo.originType) {
                1 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_my_space)
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_100_FFF1EE)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_100_FE6A49)
                }
                2 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_enterprise_space) + "-" + folderInfo.spaceName
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_100_F0F4FF)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_100_4D79F3)
                }
                3 -> {
                    fileListVO.tag = context.resources.getString(DriveStringIds.drive_header_collection_time_shared_with_me)
                    fileListVO.tagBgColor = context.resources.getColor(DriveColorRes.color_100_FFBF47)
                    fileListVO.tagColor = context.resources.getColor(DriveColorRes.color_20_FFBF47)
                }
            }
            fileListVOS.add(fileListVO)
        }
    }
    return fileListVOS
}

/**
 * drive文件夹列表信息数据转换为前端需要的数据集
 */
fun driveFolderInfoListToFolderListVO(context: Context, fromList: List<DriveFolderInfo>?): MutableList<FolderListVO> {
    // Carries only id, name, permission and modified time into each FolderListVO, preserving input
    // order; null or empty input gives an empty list.
    val fileListVOS: MutableList<FolderListVO> = ArrayList()
    if (!fromList.isNullOrEmpty()) {
        for (folderInfo in fromList) {
            val folderListVO = FolderListVO(folderInfo.folderId, folderInfo.folderName, folderInfo.permission, folderInfo.gmtModified)
            fileListVOS.add(folderListVO)
        }
    }
    return fileListVOS
}

/**
 * Returns the field chosen by sortType from the last element of list, using the same codes as
 * driveFileInfoListToFileListVO. When list is null or empty, or sortType matches no branch, it
 * returns the current wall-clock millis. Example: sortType 2 with three records returns the third
 * record's gmtModified.
 */
fun getSortTimeFromDriveFileInfoBySortType(sortType: Int, list: List<DriveFileInfo>?): Long {
    var sortTime = System.currentTimeMillis()
    if (!list.isNullOrEmpty()) {
        // 取列表最后一项对应排序字段的时间
        when (sortType) {
            1 -> sortTime = list[list.size - 1].gmtCreate
            2 -> sortTime = list[list.size - 1].gmtModified
            3 -> sortTime = list[list.size - 1].gmtShared
            4 -> sortTime = list[list.size - 1].gmtMarked
            8 -> sortTime = list[list.size - 1].gmtModified
        }
    }
    return sortTime
}

/**
 * DriveFileInfo 转化为FileListVO
 *
 * @param context  context
 * @param fromList  fromList
 * @param shareListType  shareListType
 * @param sortType sortType
 * @return List<FileListVO>  List<FileListVO>
 */
fun driveFileInfoListToFileListVOShare(context: Context, fromList: List<DriveFileInfo>?, shareListType: Int, sortType: Int): MutableList<FileListVO> {
    // Variant for share lists: the operator name and id come from shareName and shareId instead of
    // operatorName and operatorId, and sort type 4 has no branch.
    val fileListVOS: MutableList<FileListVO> = ArrayList()
    if (!fromList.isNullOrEmpty()) {
        for (driveFileInfo in fromList) {
            val fileListVO = FileListVO(driveFileInfo.fileId)
            fileListVO.name = driveFileInfo.fileName
            // 1:创建时间 2:修改时间 3:分享时间 8:修改时间
            when (sortType) {
                1 ->
                    fileListVO.time = driveFileInfo.gmtCreate
                2 ->
                    fileListVO.time = driveFileInfo.gmtModified
                3 ->
                    fileListVO.time = driveFileInfo.gmtShared
                8 ->
                    fileListVO.time = driveFileInfo.gmtModified
            }
            fileListVO.size = driveFileInfo.size
            fileListVO.operatorName = driveFileInfo.shareName
            fileListVO.operatorId = driveFileInfo.shareId
            fileListVO.contentType = driveFileInfo.contentType
            fileListVO.permission = driveFileInfo.permission
            fileListVO.sharePermission = driveFileInfo.sharePermission
            fileListVO.type = ListType.FILE
            fileListVO.originType = driveFileInfo.originType
            fileListVO.mark = driveFileInfo.mark
            fileListVO.shareOpen = driveFileInfo.shareOpen
            fileListVO.shareColleague = driveFileInfo.shareColleague
            fileListVO.ownerName = driveFileInfo.ownerName
            fileListVO.ownerId = driveFileInfo.ownerId
            // The operator label is set only when shareListType is 2; for other share list types
            // it stays at FileListVO's default.
            if (shareListType == 2) {
                fileListVO.operator = context.resources.getString(DriveStringIds.drive_share)
            }
            fileListVOS.add(fileListVO)
        }
    }
    return fileListVOS
}

/**
 *  是否可以在线编辑的类型
 */
fun isCanEditType(fileName: String): Boolean {
    // The config is fetched on every call. The `!!` throws a NullPointerException if no
    // ValueProvider is registered, while a null config value just makes every name non-editable.
    val webOfficeSupports = PlatformRegistry.get(ValueProvider::class.java)!!.getValue("40", WebOfficeSupportsTypeVO::class.java)
    if (webOfficeSupports == null) {
        return false
    }
    // The extension is compared by exact string equality with each entry of the supports list, in
    // the form FileUtils.getFileExtension returns it; the first match returns true.
    val fileEx = FileUtils.getFileExtension(fileName)
    for (ex in webOfficeSupports.supports) {
        if (fileEx == ex) {
            return true
        }
    }
    return false
}

/**
 * DriveSpaceInfo 转换为 driveSpaceVO
 *
 * @param context context
 * @param fromList fromList
 * @return List<DriveSpaceVO> List<DriveSpaceVO>
 */
fun driveDriveSpaceInfoListToDriveSpaceVO(context: Context, fromList: List<DriveSpaceInfo>?): MutableList<DriveSpaceVO> {
    // Null or empty input gives an empty list. The space creator's name is stored as ownerName,
    // and DriveSpaceVO fields not assigned here keep their defaults.
    val driveSpaceVOS: MutableList<DriveSpaceVO> = ArrayList()
    if (!fromList.isNullOrEmpty()) {
        for (spaceInfo in fromList) {
            val spaceVO = DriveSpaceVO()
            spaceVO.gmtCreate =spaceInfo.gmtCreate
            spaceVO.folderId = spaceInfo.folderId
            spaceVO.folderName = spaceInfo.folderName
            spaceVO.ownerName = spaceInfo.creatorName
            spaceVO.permission = spaceInfo.permission
            spaceVO.usedStorage = spaceInfo.usedStorage
            driveSpaceVOS.add(spaceVO)
        }
    }
    return driveSpaceVOS
}

/**
 * Folder counterpart of getSortTimeFromDriveFileInfoBySortType. It has no branch for 3, so that
 * code, like any unlisted one or an empty list, returns the current time.
 */
fun getSortTimeFromDriveFolderInfoBySortType(sortType: Int, list: List<DriveFolderInfo>?): Long {
    var sortTime = System.currentTimeMillis()
    if (!list.isNullOrEmpty()) {
        // 取列表最后一项对应排序字段的时间
        when (sortType) {
            1 -> sortTime = list[list.size - 1].gmtCreate
            2 -> sortTime = list[list.size - 1].gmtModified
            4 -> sortTime = list[list.size - 1].gmtMarked
            8 -> sortTime = list[list.size - 1].gmtModified
        }
    }
    return sortTime
}

/**
 * 添加操作
 * @param fragment 当前页面
 * @param bundle 传参数
 * @param callBackUpload 上传文件的回调
 * @param callBackCreate 新建文件夹、文件的回调
 */
fun clickAddToOperation(fragment: SupportFragment?, bundle: Bundle, folderListItemHelper: FolderListItemHelper?,
                        isShowUpload: Boolean, isShowCreate: Boolean, callBackUpload: SimpleCallback<Boolean>,
                        callBackCreate: SimpleCallback<Boolean>) {

    // A null fragment shows no dialog and never invokes either callback.
    if (fragment == null) {
        return
    }

    // A null helper hides the Word, Excel and PPT items. Taps on the remaining items then do
    // nothing, because every dispatch below uses a safe call on the helper.
    val enterpriseWebOfficeEnable = folderListItemHelper?.isEnterpriseWebOfficeEnable() ?: false

    // The listener indexes this same list with `which`, so the dialog items and list entries must
    // stay in the same order. The `!!` throws if the fragment is not attached to an activity.
    val list = getBottomGridDialogVOs(fragment, isShowUpload, isShowCreate, enterpriseWebOfficeEnable)
    val dialog = DialogFactory.createBottomGridDialog(fragment.activity!!, list, DialogInterface.OnClickListener { dialog, which ->
        when (list[which].label) {
            fragment.resources.getString(DriveStringIds.drive_upload_file) -> {
                folderListItemHelper?.uploadFile(bundle, callBackUpload)
            }
            fragment.resources.getString(DriveStringIds.drive_create_folder) -> {
                folderListItemHelper?.createFolder(bundle, callBackCreate)
            }
            fragment.resources.getString(DriveStringIds.drive_create_word) -> {
                folderListItemHelper?.createFile(1, bundle, callBackCreate)
            }
            fragment.resources.getString(DriveStringIds.drive_create_excel) -> {
                folderListItemHelper?.createFile(2, bundle, callBackCreate)
            }
            fragment.resources.getString(DriveStringIds.drive_create_ppt) -> {
                folderListItemHelper?.createFile(3, bundle, callBackCreate)
            }
        }
    })
    dialog.show()
}


/**
 * 获取操作集合
 */
private fun getBottomGridDialogVOs(fragment: SupportFragment, isShowUpload: Boolean, isShowCreate: Boolean, isWebOfficeEnable: Boolean): MutableList<RouteMeta2> {
    // Items appear in this order: upload, then Word, Excel and PPT (only when upload is shown and
    // web office is enabled), then create folder. Example: upload true, create true, web office
    // false gives two items, upload and create folder. The priority field carries the icon
    // drawable id.
    val datas: MutableList<RouteMeta2> = ArrayList()
    if (isShowUpload) {
        val upVO = RouteMeta2()
        upVO.priority = DrawableIds.icon_up_file_cloud
        upVO.label = fragment.resources.getString(DriveStringIds.drive_upload_file)
        datas.add(upVO)
        if (isWebOfficeEnable) {
            val wordVO = RouteMeta2()
            wordVO.priority = DrawableIds.icon_create_word_file_cloud
            wordVO.label = fragment.resources.getString(DriveStringIds.drive_create_word)
            datas.add(wordVO)

            val excelVO = RouteMeta2()
            excelVO.priority = DrawableIds.icon_create_excel_file_cloud
            excelVO.label = fragment.resources.getString(DriveStringIds.drive_create_excel)
            datas.add(excelVO)

            val PptVO = RouteMeta2()
            PptVO.priority = DrawableIds.icon_create_ppt_file_cloud
            PptVO.label = fragment.resources.getString(DriveStringIds.drive_create_ppt)
            datas.add(PptVO)
        }
    }
    if (isShowCreate) {
        val createVO = RouteMeta2()
        createVO.priority = DrawableIds.icon_create_new_folder_cloud
        createVO.label = fragment.resources.getString(DriveStringIds.drive_create_folder)
        datas.add(createVO)
    }
    return datas
}

/**
 * 文件名称是否非法
 */
fun isNameValid(context: Context, name: String, listType: Int?): Boolean {

    // A null or unrecognized listType returns false without a toast. Each known type checks
    // emptiness, then length, then characters, and the first failure shows a toast for 2000 ms and
    // returns false.
    when (listType) {
        ListType.FILE -> {
            // For a non-null String both checks are true only for "", so whitespace-only names
            // pass this step.
            if (TextUtils.isEmpty(name) || name.isEmpty()) {
                val fileNameValidNull = context.resources.getString(DriveStringIds.drive_file_name_valid_null)
                QtToast.showToast(context, fileNameValidNull, 2000)
                return false
            }
            // Length is counted in UTF-16 units: 100 passes, 101 fails.
            if (name.length > 100) {
                val fileNameValidLong = context.resources.getString(DriveStringIds.drive_file_name_valid_long)
                QtToast.showToast(context, fileNameValidLong, 2000)
                return false
            }
            // Each character is passed to ErrorMessages.isAllowedChar with the punctuation set. The
            // first character that fails shows the rule toast (the folder rule string, also for
            // files) and rejects the name.
            for (c in name) {
                if (!ErrorMessages.isAllowedChar(c, "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&\$\$%%")) {
                    val folderNameValidRule = context.resources.getString(DriveStringIds.drive_folder_name_valid_rule)
                    QtToast.showToast(context, folderNameValidRule, 2000)
                    return false
                }
            }
            return true
        }
        ListType.folder -> {
            if (TextUtils.isEmpty(name) || name.isEmpty()) {
                val folderNameValidNull = context.resources.getString(DriveStringIds.drive_folder_name_valid_null)
                QtToast.showToast(context, folderNameValidNull, 2000)
                return false
            }
            // Folders share the file limit of 100 units but use folder-specific messages.
            if (name.length > 100) {
                val folderNameValidLong = context.resources.getString(DriveStringIds.drive_folder_name_valid_long)
                QtToast.showToast(context, folderNameValidLong, 2000)
                return false
            }
            // Same allowed-character set as for files. Failure shows the folder rule message.
            for (c in name) {
                if (!ErrorMessages.isAllowedChar(c, "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&\$\$%%")) {
                    val folderNameValidRule = context.resources.getString(DriveStringIds.drive_folder_name_valid_rule)
                    QtToast.showToast(context, folderNameValidRule, 2000)
                    return false
                }
            }
            return true
        }
        ListType.SPACE -> {
            if (TextUtils.isEmpty(name) || name.isEmpty()) {
                val folderNameValidRule = context.resources.getString(DriveStringIds.drive_space_name_valid_null)
                QtToast.showToast(context, folderNameValidRule, 2000)
                return false
            }
            // Space names have a tighter limit: 50 units pass, 51 fail.
            if (name.length > 50) {
                val folderNameValidRule = context.resources.getString(DriveStringIds.drive_space_name_valid_long)
                QtToast.showToast(context, folderNameValidRule, 2000)
                return false
            }
            for (c in name) {
                if (!ErrorMessages.isAllowedChar(c, "，,。.、\\；;：:？?！!‘’'“”\"………《》<>（）()［］[]【】－-——_··~~/＊*＃#&&\$\$%%")) {
                    // Space names that fail the character check get the space-specific rule
                    // message.
                    val folderNameValidRule = context.resources.getString(DriveStringIds.drive_space_name_valid_rule)
                    QtToast.showToast(context, folderNameValidRule, 2000)
                    return false
                }
            }
            return true
        }
    }
    return false
}

/**
 * 文件功能操作：根据文件权限和分享权限生成操作菜单项
 */

fun getFileOperationInfo(vo: FileListVO, resources: Resources, tabType: Int, shareListType: Int,
                         manager: DownloadManager, storageType: Int, selfId: String, webOfficeEnable: Boolean): List<String> {
    // Labels are appended first by vo.permission, then by vo.sharePermission, so one item can
    // collect the same label twice; the loop at the end removes such repeats. The collection or
    // cancel-collection toggle is always the first label.
    val list: MutableList<String> = ArrayList()
    //收藏取消收藏
    if (vo.mark) {
        val cancelCollection = resources.getString(DriveStringIds.drive_file_info_cancel_collection)
        list.add(cancelCollection)
    } else {
        val collection = resources.getString(DriveStringIds.drive_file_info_collection)
        list.add(collection)
    }

    // 按文件权限添加操作
    if (vo.permission == 1 || vo.permission == 2) {
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
        // Permission 2 adds edit, rename, copy and delete only when ownerId is non-empty and equal
        // to selfId; permission 1, or a record not owned by the caller, gets only file info.
        if (vo.permission == 2
                && !vo.ownerId.isNullOrEmpty() && vo.ownerId.equals(selfId)) {
            // The `!!` throws if the name is null. Edit needs both an extension listed under edits
            // in the web office config and webOfficeEnable.
            val name: String = vo.name!!
            if (isCanPreviewType(name)) {
                if (webOfficeEnable) {
                    val edit = resources.getString(DriveStringIds.drive_file_info_edit)
                    list.add(edit)
                }
            }
            val rename = resources.getString(DriveStringIds.drive_file_info_rename)
            list.add(rename)
            val copy = resources.getString(DriveStringIds.drive_file_info_copy)
            list.add(copy)
            val delete = resources.getString(DriveStringIds.drive_file_info_delete)
            list.add(delete)
        }
    } else if (vo.permission == 3) {
        val copy = resources.getString(DriveStringIds.drive_file_info_copy)
        list.add(copy)
        //已下载则打开，否则下载
        val downloadFile = manager.getDownloadedFile(vo.id)
        if (downloadFile != null && File(downloadFile.filepath).exists()) {
            val open = resources.getString(DriveStringIds.open)
            list.add(open)
        } else {
            val download = resources.getString(DriveStringIds.drive_file_info_download)
            list.add(download)
        }
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
    } else if (vo.permission == 4) {
        //发送
        if (storageType != 2) {
            val sends = resources.getString(DriveStringIds.drive_file_info_send)
            list.add(sends)
        }
        val copy = resources.getString(DriveStringIds.drive_file_info_copy)
        list.add(copy)
        //已下载则打开，否则下载
        val downloadFile = manager.getDownloadedFile(vo.id)
        if (downloadFile != null && File(downloadFile.filepath).exists()) {
            val open = resources.getString(DriveStringIds.open)
            list.add(open)
        } else {
            val download = resources.getString(DriveStringIds.drive_file_info_download)
            list.add(download)
        }
        // Edit, rename and delete require ownership; copy, open or download, and file info do not.
        if (!vo.ownerId.isNullOrEmpty() && vo.ownerId.equals(selfId)) {
            val name: String = vo.name!!
            if (isCanPreviewType(name)) {
                if (webOfficeEnable) {
                    val edit = resources.getString(DriveStringIds.drive_file_info_edit)
                    list.add(edit)
                }
            }
            val rename = resources.getString(DriveStringIds.drive_file_info_rename)
            list.add(rename)
            val delete = resources.getString(DriveStringIds.drive_file_info_delete)
            list.add(delete)
        }
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
    } else if (vo.permission == 5 || vo.permission == 6) {
        //发送
        if (storageType != 2) {
            val sends = resources.getString(DriveStringIds.drive_file_info_send)
            list.add(sends)
        }
        // Permissions 5 and 6 get the full set with no ownership check: send, edit, share, rename,
        // move, copy, open or download, file info and delete.
        val name: String = vo.name!!
        if (isCanPreviewType(name)) {
            if (webOfficeEnable) {
                val edit = resources.getString(DriveStringIds.drive_file_info_edit)
                list.add(edit)
            }
        }
        val share = resources.getString(DriveStringIds.drive_share_title)
        list.add(share)
        val rename = resources.getString(DriveStringIds.drive_file_info_rename)
        list.add(rename)
        val moveTo = resources.getString(DriveStringIds.drive_file_info_move_to)
        list.add(moveTo)
        val copy = resources.getString(DriveStringIds.drive_file_info_copy)
        list.add(copy)
        //已下载则打开，否则下载
        val downloadFile = manager.getDownloadedFile(vo.id)
        if (downloadFile != null && File(downloadFile.filepath).exists()) {
            val open = resources.getString(DriveStringIds.open)
            list.add(open)
        } else {
            val download = resources.getString(DriveStringIds.drive_file_info_download)
            list.add(download)
        }
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)

        // Exit share is added only on tab type 3 with share list type 2.
        if (tabType == 3 && shareListType == 2) {
            val exitShare = resources.getString(DriveStringIds.drive_file_info_exit_share)
            list.add(exitShare)
        }
        val delete = resources.getString(DriveStringIds.drive_file_info_delete)
        list.add(delete)
    }

    // 按分享权限添加操作
    if (vo.sharePermission == 1) {
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)

        if (tabType == 3 && shareListType == 2) {
            val exitShare = resources.getString(DriveStringIds.drive_file_info_exit_share)
            list.add(exitShare)
        }
    } else if (vo.sharePermission == 3) {
        //发送
        if (storageType != 2) {
            val sends = resources.getString(DriveStringIds.drive_file_info_send)
            list.add(sends)
        }
        //已下载则打开，否则下载
        val downloadFile = manager.getDownloadedFile(vo.id)
        if (downloadFile != null && File(downloadFile.filepath).exists()) {
            val open = resources.getString(DriveStringIds.open)
            list.add(open)
        } else {
            val download = resources.getString(DriveStringIds.drive_file_info_download)
            list.add(download)
        }
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
        if (tabType == 3 && shareListType == 2) {
            val exitShare = resources.getString(DriveStringIds.drive_file_info_exit_share)
            list.add(exitShare)
        }
    } else if (vo.sharePermission == 5) {
        //发送
        if (storageType != 2) {
            val sends = resources.getString(DriveStringIds.drive_file_info_send)
            list.add(sends)
        }
        // The `!!` throws when sharePermission is 5 and the name is null.
        val name: String = vo.name!!
        if (isCanPreviewType(name)) {
            if (webOfficeEnable) {
                val edit = resources.getString(DriveStringIds.drive_file_info_edit)
                list.add(edit)
            }
        }
        val share = resources.getString(DriveStringIds.drive_share_title)
        list.add(share)
        val rename = resources.getString(DriveStringIds.drive_file_info_rename)
        list.add(rename)
        val copy = resources.getString(DriveStringIds.drive_file_info_copy)
        list.add(copy)
        //已下载则打开，否则下载
        val downloadFile = manager.getDownloadedFile(vo.id)
        if (downloadFile != null && File(downloadFile.filepath).exists()) {
            val open = resources.getString(DriveStringIds.open)
            list.add(open)
        } else {
            val download = resources.getString(DriveStringIds.drive_file_info_download)
            list.add(download)
        }
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
        if (tabType == 3 && shareListType == 2) {
            val exitShare = resources.getString(DriveStringIds.drive_file_info_exit_share)
            list.add(exitShare)
        }
    }
    // 去重并保持原有顺序
    val set: MutableSet<String> = HashSet()

    val newList: MutableList<String> = ArrayList()
    for (element in list) {
        if (set.add(element)) {
            newList.add(element)
        }
    }
    return newList
}

/**
 * 文件夹功能操作：根据文件夹权限生成操作菜单项
 */
fun getFolderOperationInfo(vo: FileListVO, resources: Resources, selfId: String): List<String> {
    // The list always starts with the collection toggle, then adds labels by permission code; any
    // other code returns only that toggle.
    val list: MutableList<String> = ArrayList()
    //收藏取消收藏
    if (vo.mark) {
        val cancelCollection = resources.getString(DriveStringIds.drive_file_info_cancel_collection)
        list.add(cancelCollection)
    } else {
        val collection = resources.getString(DriveStringIds.drive_file_info_collection)
        list.add(collection)
    }
    // 权限为2或4且为本人所有
    if (vo.permission == 2 || vo.permission == 4) {
        // With selfId non-null, a null ownerId makes this false. Permission 2 or 4 not owned by
        // the caller then falls through, matches neither branch, and returns only the toggle.
        if (vo.ownerId.equals(selfId)) {
            //重命名详情删除
            val rename = resources.getString(DriveStringIds.drive_file_info_rename)
            list.add(rename)
            val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
            list.add(fileInfo)
            val delete = resources.getString(DriveStringIds.drive_file_info_delete)
            list.add(delete)
            // The early return keeps the owned 2 and 4 case from reaching the move branch, so
            // owners get rename, file info and delete but never move.
            return list
        }
    }
    // 权限为5或6
    if (vo.permission == 5 || vo.permission == 6) {
        //移动重命名详情删除
        val moveTo = resources.getString(DriveStringIds.drive_file_info_move_to)
        list.add(moveTo)
        val rename = resources.getString(DriveStringIds.drive_file_info_rename)
        list.add(rename)
        val fileInfo = resources.getString(DriveStringIds.drive_file_info_file_info)
        list.add(fileInfo)
        val delete = resources.getString(DriveStringIds.drive_file_info_delete)
        list.add(delete)
    }
    return list
}

/**
 * 空间功能操作：仅权限为6时显示操作
 */
fun getSpaceOperationInfo(vo: DriveSpaceVO, resources: Resources): List<String> {
    val list: MutableList<String> = ArrayList()

    // Any permission other than 6 returns an empty list, so the caller receives no actions.
    if (vo.permission == 6) {
        //权限设置、重命名、删除
        val setting = resources.getString(DriveStringIds.drive_info_permission_setting)
        list.add(setting)
        val rename = resources.getString(DriveStringIds.drive_file_info_rename)
        list.add(rename)
        val delete = resources.getString(DriveStringIds.drive_file_info_delete)
        list.add(delete)
    }
    return list
}


/**
 * Same lookup as isCanEditType but matches against the edits list instead of supports.
 * getFileOperationInfo uses it to decide whether to show the edit label.
 */
fun isCanPreviewType(fileName: String): Boolean {
    val webOfficeSupports = PlatformRegistry.get(ValueProvider::class.java)!!.getValue("40", WebOfficeSupportsTypeVO::class.java)
    if (webOfficeSupports == null) {
        return false
    }
    val fileEx = FileUtils.getFileExtension(fileName)
    // The first exact match between the extension and an entry of edits returns true; no match, or
    // an empty list, returns false.
    for (ex in webOfficeSupports.edits) {
        if (fileEx == ex) {
            return true
        }
    }
    return false

}
