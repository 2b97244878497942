/*
 * Loads a paged listing of one drive folder and turns each response into list items for a base
 * list fragment. getData runs the search away from the main thread, converts folders and then
 * files into FileListVO, and reports the result or failure through runOnMain. Each successful
 * response updates a shared cursor (page, lastItemType, sortTime, hasMore) that the next getData
 * call sends. So each load depends on the previous response. reset, setSortType and setFilterParam
 * clear the cursor, and unReset sets it from a chosen list item.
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
import im.valmeno.ui.drive.helper.SortHelper
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class MySpaceFacade(
    context: Context,
    lander: Lander,
    folderId: String,
    tabType: Int
) : BaseListFragmentFacade<FileListVO>() {

    val context = context

    val lander = lander

    var folderId = folderId

    val tabType = tabType

    /**
     * Created on first access, with the facade's tab type already set; setFilterParam updates this
     * same instance.
     */
    val driveFilterParam by lazy {
        DriveFilterParam().also { it.tabType = this.tabType }
    }

    var enterpriseId: String? = null

    var sortTime: Long = 0

    val driveManager = DriveManager.getInstance(lander)

    var lastItemType = ListType.folder

    /**
     * Takes the inherited hasMore value at construction; setNextData keeps it in step after each
     * response.
     */
    var hasMoreVO = HasMoreVO(hasMore = hasMore)

    var page = 1

    /**
     * 是否显示新建相关功能
     */
    var isShowCreate = true

    /**
     * 是否 显示上传文件相关功能
     */
    var isShowUpload = true

    private var sortType = SortHelper.instance.sortType

    /**
     * A new sort order makes the old cursor meaningless, so paging restarts from page 1.
     */
    fun setSortType(sortType: Int) {
        this.sortType = sortType
        reset()
    }

    override fun getData(callBack: CallBack<MutableList<FileListVO>>) {
        ThreadUtils.postAsyncIfMain({
            try {
                val result = driveManager.searchDriveFiles(enterpriseId, folderId,
                    "", lastItemType, sortTime,
                    sortType, page, driveFilterParam)
                // A null result and a non-ok result both go to failure; an ok result with null
                // data still succeeds with an empty list.
                if (result?.isOk() == true) {
                    val datas = mutableListOf<FileListVO>()
                    if (result.data != null) {
                        // Updates the cursor before the callback runs, so a load that the callback
                        // triggers sends the next position.
                        setNextData(result.data)
                        val folderDatas = driveFolderInfoListToFileListVO(
                            context,
                            result.data.folderList,
                            sortType
                        )
                        val attDatas = driveFileInfoListToFileListVO(
                            context,
                            result.data.fileList,
                            sortType
                        )
                        // Within one page, folders always come before files.
                        datas.addAll(folderDatas)
                        datas.addAll(attDatas)
                    }
                    ThreadUtils.runOnMain {
                        callBack.onSuccess(datas)
                    }
                } else {
                    ThreadUtils.runOnMain {
                        if (result == null) {
                            callBack.onFailure(APIServerException(""))
                        } else {
                            callBack.onFailure(APIServerException(result))
                        }
                    }
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain {
                    // Any exception from the search or conversion is reported as a new plain
                    // Exception.
                    callBack.onFailure(Exception())
                }
            }
        })
    }

    private fun setNextData(data: FavouriteSO.Data) {
        hasMore = data.hasMore
        hasMoreVO.hasMore = hasMore
        // The page number only advances while the server reports more data.
        if (hasMore) {
            page++
        }
        when {
            // Files take precedence: a page with 3 folders and 2 files sets the cursor from the
            // files. If both lists are null or empty, the cursor is left unchanged.
            data.fileList?.size ?: 0 > 0 -> {
                lastItemType = ListType.FILE
                sortTime = getSortTimeFromDriveFileInfoBySortType(sortType, data.fileList)
            }
            data.folderList?.size ?: 0 > 0 -> {
                lastItemType = ListType.folder
                sortTime = getSortTimeFromDriveFolderInfoBySortType(sortType, data.folderList)
            }
        }
    }

    /**
     * 根据列表项恢复排序状态的值（lastItemType、sortTime），供外界使用
     */
    fun unReset(fileListVO: FileListVO) {
        // Any type other than FILE counts as a folder; a null time gives 0, the same start value
        // that reset uses.
        when (fileListVO.type) {
            ListType.FILE -> {
                lastItemType = ListType.FILE
                sortTime = fileListVO.time ?: 0
            }
            else -> {
                lastItemType = ListType.folder
                sortTime = fileListVO.time ?: 0
            }
        }
    }

    /**
     * 设置筛选查询项
     */
    fun setFilterParam(driveFilterParam: DriveFilterParam) {
        this.driveFilterParam.copy(driveFilterParam)
        // 重置查询条件
        reset()
    }

    fun reset(){
        page = 1
        sortTime = 0 // 从头开始找
        lastItemType = ListType.folder
    }

    /**
     * Reports whether the current filter parameters count as an active filter.
     */
    fun isFilter() = driveFilterParam.isFilter
}
