/*
 * Searches drive items on a background thread and pages through the results with a cursor. getData
 * calls listFavourites when folderId is empty and searchDriveFiles otherwise, then turns the
 * returned folders and files into one FileListVO list for the callback. setNextData updates page,
 * gmtModified and lastItemType from each response, so the next getData call fetches the following
 * page. reset puts those three back to their first-page values.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import android.text.TextUtils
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
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.search.BaseSearchFacade

class  SearchFileFacade(val context: Context, private val lander: Lander) : BaseSearchFacade<FileListVO>() {
    var enterpriseId: String? = null
    var folderId: String? = null //folderId不为空时在该文件夹内搜索，为空时直接搜索
    var gmtModified: Long = 0//下一页的GmtModified
        private set
    var lastItemType = ListType.folder
        private set
    var page = 1
        private set
    val driveManager: DriveManager = DriveManager.getInstance(lander)
    /**
     * setNextData keeps hasMoreVO.hasMore equal to hasMore after each page.
     */
    var hasMoreVO = HasMoreVO(hasMore)
        private set
    /**
     * Built once, on first use, and reused for every folder search.
     */
    val driveFilterParam: DriveFilterParam by lazy {
        DriveFilterParam().apply {
            tabType = 6
        }
    }


    override fun getData(callBack: CallBack<List<FileListVO>>) {
        ThreadUtils.postAsyncIfMain {
            try {
                val favouriteSO: FavouriteSO = if (TextUtils.isEmpty(folderId)) {
                    driveManager.listFavourites(this.enterpriseId, searchKeyword, gmtModified, lastItemType)
                } else {
                    driveManager.searchDriveFiles(enterpriseId, folderId, searchKeyword, lastItemType, gmtModified, 2, page, driveFilterParam)
                }
                if (favouriteSO != null && favouriteSO.isOk) {
                    val resultList: MutableList<FileListVO> = ArrayList()
                    if (favouriteSO.data != null) {
                        // The cursor is updated before conversion, so it moves forward even when
                        // this page yields no rows.
                        setNextData(favouriteSO.data)
                        val folderList = driveFolderInfoListToFileListVO(context, favouriteSO.data.folderList, 2)
                        val fileList = driveFileInfoListToFileListVO(context, favouriteSO.data.fileList, 2)
                        // Folders always come before files in the list handed to the callback.
                        resultList.addAll(folderList)
                        resultList.addAll(fileList)
                    }
                    callBack.onSuccess(resultList)
                } else {
                    // A null response fails with an empty message. A response that is not OK is
                    // passed into the exception itself.
                    if (favouriteSO == null) {
                        callBack.onFailure(APIServerException(""))
                    } else {
                        callBack.onFailure(APIServerException(favouriteSO))
                    }
                }
            } catch (e: Exception) {
                // Any exception from fetching or converting is reported on the main thread as a
                // new plain Exception, so the callback never sees the original cause.
                ThreadUtils.runOnMain {
                    callBack.onFailure(Exception())
                }
            }
        }
    }


    /**
     * hasMore and hasMoreVO are left as they were, so they keep the last page's value until the
     * next response.
     */
    override fun reset() {
        lastItemType = ListType.folder
        gmtModified = 0
        page = 1
    }

    private fun setNextData(data: FavouriteSO.Data) {
        hasMore = data.hasMore
        hasMoreVO.hasMore = hasMore
        // page only moves forward while the server reports more results.
        if (hasMore) {
            page += 1
        }
        // Files take precedence: if the page ends with files and the last one has gmtModified
        // 1700, the next request sends FILE and 1700. A page with no files and no folders leaves
        // both values unchanged.
        if (data.fileList != null && data.fileList.size > 0) {
            lastItemType = ListType.FILE
            gmtModified = data.fileList[data.fileList.size - 1].gmtModified
        } else if (data.folderList != null && data.folderList.size > 0) {
            lastItemType = ListType.folder
            gmtModified = data.folderList[data.folderList.size - 1].gmtModified
        }
    }

}
