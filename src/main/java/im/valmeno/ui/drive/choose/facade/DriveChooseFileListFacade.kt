/*
 * Loads a drive folder's contents one page at a time for a file-picking list and converts them to
 * ChooseFileVO items. Each getData call sends the current cursor (page, lastItemType, sortTime) to
 * DriveManager.searchDriveFiles, along with sortType and a fixed filter. setNextData then moves
 * that cursor past the returned page so the next call continues from there. reset restores the
 * starting cursor and must run before reloading from the top, for example after folderId changes.
 */
package im.valmeno.ui.drive.choose.facade

import android.content.Context

import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.manager.file.model.drive.FavouriteSO
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.helper.driveFileInfoListToFileListVO
import im.valmeno.ui.drive.helper.driveFolderInfoListToFileListVO
import im.valmeno.ui.drive.helper.getSortTimeFromDriveFileInfoBySortType
import im.valmeno.ui.drive.helper.getSortTimeFromDriveFolderInfoBySortType
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class DriveChooseFileListFacade(
    val context: Context,
    val lander: Lander,
    var folderId: String,
    val chooseFileFacade: ChooseFileViewModel,
    val enterpriseId: String,
) : BaseListFragmentFacadeV2<ChooseFileVO>() {
    val driveManager: DriveManager = DriveManager.getInstance(lander)
    var lastItemType: Int = ListType.folder
    private var sortType: Int = 2
    var page: Int = 1
    var sortTime: Long = 0
    fun reset() {
        page = 1
        sortTime = 0L
        lastItemType = ListType.folder
    }

    override suspend fun getData(callBack: CallBack<List<ChooseFileVO>>) {
        val result =
            driveManager.searchDriveFiles(
                enterpriseId,
                folderId,
                "",
                lastItemType,
                sortTime,
                sortType,
                page,
                driveFilterParam
            )
        if (result != null && result.isOk) {
            val fileListData = mutableListOf<FileListVO>()
            result.data?.let {
                setNextData(it)
                // Within each page, folders are listed before files, and both conversions use the
                // same sortType.
                fileListData += driveFolderInfoListToFileListVO(context, result.data.folderList, sortType)
                fileListData += driveFileInfoListToFileListVO(context, result.data.fileList, sortType)
            }
            // Each item is bound to chooseFileFacade. An ok result with null data gives an empty
            // list and leaves the cursor unchanged.
            callBack.onSuccess(fileListData.map { it.toChooseFileVO(chooseFileFacade) }.toList())
        } else {
            if (result == null) {
                // A null result is still reported as a failure, using an exception built from an
                // empty message.
                callBack.onFailure(APIServerException(""))
            } else {
                callBack.onFailure(APIServerException(result))
            }
        }
    }

    // Advances the paging cursor (page, item type and sort time) from the last returned page.
    private fun setNextData(data: FavouriteSO.Data) {
        this.hasMore = data.hasMore
        // The page number only advances while the server reports more data, so the last page
        // leaves it unchanged.
        if (hasMore) {
            page++
        }
        // A non-empty file list decides the next cursor ahead of folders. If both lists are empty,
        // lastItemType and sortTime keep their previous values.
        if (data.fileList != null && data.fileList.size > 0) {
            this.lastItemType = ListType.FILE
            sortTime = getSortTimeFromDriveFileInfoBySortType(sortType, data.fileList)
        } else if (data.folderList != null && data.folderList.size > 0) {
            this.lastItemType = ListType.folder
            sortTime = getSortTimeFromDriveFolderInfoBySortType(sortType, data.folderList)
        }
    }
    /**
     * Built once on first access and reused by every request from this instance.
     */
    val driveFilterParam: DriveFilterParam by lazy {
        val param = DriveFilterParam()
        param.tabType = 7
        param
    }
}
