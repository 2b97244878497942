/*
 * Loads favourite folders and files page by page, keeping a cursor of page, last item kind and
 * sort time between getData calls. Each response first advances the cursor through setNextData,
 * then its folders and files are merged, folders first, into one list for the callback. Changing
 * the filter or sort type calls reset, so the next load starts from page one; unReset instead
 * moves the cursor to a given item.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.manager.file.model.drive.FavouriteSO
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.helper.HasMoreVO
import im.valmeno.ui.drive.helper.driveFileInfoListToFileListVO
import im.valmeno.ui.drive.helper.driveFolderInfoListToFileListVO
import im.valmeno.ui.drive.helper.getSortTimeFromDriveFileInfoBySortType
import im.valmeno.ui.drive.helper.getSortTimeFromDriveFolderInfoBySortType
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class CollectionFacade(val context: Context, lander: Lander) : BaseListFragmentFacade<FileListVO?>() {
    val driveManager: DriveManager = DriveManager.getInstance(lander)

    private var sortType: Int = 4
    var page = 1
    /**
     * Takes the inherited hasMore at construction and is kept equal to it by setNextData.
     */
    var hasMoreVO = HasMoreVO(hasMore)
    val driveFilterParam by lazy {
        DriveFilterParam().also {
            it.setTabType(2)
        }
    }
    var enterpriseId: String? = null

    var lastItemType:Int = ListType.folder
    var sortTime: Long = 0

    override fun getData(callBack: CallBack<List<FileListVO?>>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                // The cursor values sent here are whatever the last setNextData, reset or unReset
                // call left.
                val so = driveManager.searchFavourites(enterpriseId, lastItemType, sortTime, sortType, page, driveFilterParam)
                if (so != null && so.isOk() && so.data != null) {
                    setNextData(so.data)
                    val list = ArrayList<FileListVO?>()
                    val folders = driveFolderInfoListToFileListVO(context, so.data.folderList,sortType)
                    val files = driveFileInfoListToFileListVO(context, so.data.fileList,sortType)
                    list.addAll(folders)
                    list.addAll(files)
                    uiSuccessCallBack(callBack, list)
                } else {
                    // A null response still fails, with an exception built from an empty message.
                    val throwable = if (so != null) APIServerException(so) else APIServerException("")
                    uiErrorCallBack(callBack, throwable)
                }
            } catch (e: Exception) {
                uiErrorCallBack(callBack, (e))
            }
        })
    }

    fun isFilter(): Boolean = driveFilterParam.isFilter

    fun reset() {
        page = 1
        sortTime = 0
        lastItemType = ListType.folder
    }

    fun setNextData(data: FavouriteSO.Data) {
        hasMore = data.hasMore
        hasMoreVO.hasMore = hasMore
        // page only advances while the server reports more, so a final page keeps its number.
        if (hasMore) {
            page++
        }
        // Files are checked first because getData appends them after folders, so a non-empty file
        // list holds the last shown item; if both lists are empty, lastItemType and sortTime stay
        // as they were.
        if (data.fileList != null && data.fileList.size > 0) {
            lastItemType = ListType.FILE
            sortTime = (getSortTimeFromDriveFileInfoBySortType(sortType, data.fileList))
        } else if (data.folderList != null && data.folderList.size > 0) {
            lastItemType = ListType.folder
            sortTime = (getSortTimeFromDriveFolderInfoBySortType(sortType, data.folderList))
        }
    }

    /**
     * For example, an item whose type is not FILE and whose time is null sets lastItemType to
     * folder and sortTime to 0; page is left unchanged.
     */
    fun unReset(fileListVO: FileListVO) {
        if (fileListVO.type != null && fileListVO.type == ListType.FILE) {
            lastItemType = ListType.FILE
            sortTime = fileListVO.time ?: 0
        } else {
            lastItemType = ListType.folder
            sortTime = fileListVO.time ?: 0
        }
    }

    fun setFilterParam(driveFilterParam: DriveFilterParam) {
        // The values go into the held lazy instance through copy rather than replacing it, and
        // then the cursor restarts.
        this.driveFilterParam.copy(driveFilterParam)
        reset()
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
        reset()
    }

}
