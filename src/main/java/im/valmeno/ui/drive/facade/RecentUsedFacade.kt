/*
 * Pages through shared drive files with DriveManager.listSharedFiles and converts each page to
 * FileListVO rows. Every getData passes the current gmtModified cursor along with the filter's
 * file and origin types. setNextData saves hasMore and advances the cursor before the rows reach
 * the callback. reset and unReset move the cursor back for a reload.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.DriveFileInfo
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.manager.file.model.drive.FileShareSO
import im.valmeno.ui.drive.helper.HasMoreVO
import im.valmeno.ui.drive.helper.driveFileInfoListToFileListVO
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class RecentUsedFacade(
        val context: Context,
        lander: Lander
) : BaseListFragmentFacade<FileListVO>() {

    var enterpriseId: String? = null
    val driveManager: DriveManager = DriveManager.getInstance(lander)
    val driveFilterParam: DriveFilterParam by lazy {
        DriveFilterParam().apply {
            tabType = 1
        }
    }
    /**
     * Built from the base class's hasMore at construction and updated alongside it in setNextData.
     */
    var hasMoreVO = HasMoreVO(hasMore)
    // Paging cursor: gmtModified of the last loaded item
    var gmtModified = 0L

    override fun getData(callBack: CallBack<List<FileListVO>>) {
        ThreadUtils.postAsyncIfMain {
            try {
                val result = driveManager.listSharedFiles(enterpriseId, driveFilterParam.fileType, driveFilterParam.originType, gmtModified)
                // Without a result the error is an APIServerException with an empty message; a
                // failed result is passed into the exception.
                if (result != null && result.isOk) {
                    var list: List<FileListVO> = mutableListOf()
                    val pageItems = result.data
                    // When data is absent the callback gets an empty list and paging state stays
                    // as it was.
                    if (pageItems != null) {
                        setNextData(pageItems)
                        list = driveFileInfoListToFileListVO(context, pageItems.list, 2)
                    }
                    uiSuccessCallBack(callBack, list)
                } else {
                    val exception = if (result != null) APIServerException(result) else APIServerException("")
                    uiErrorCallBack(callBack, exception)
                }
            } catch (e: Exception) {
                uiErrorCallBack(callBack, e)
            }
        }
    }

    fun setNextData(data: FileShareSO.Data) {
        hasMore = data.hasMore
        hasMoreVO.hasMore = data.hasMore
        val list: List<DriveFileInfo>? = data.list
        // Only a non-empty page moves the cursor; if the last item's gmtModified is 800, the
        // following call sends 800.
        if (!list.isNullOrEmpty()) {
            gmtModified = list[list.size - 1].gmtModified
        }
    }

    fun unReset(fileListVO: FileListVO) {
        // A null time gives 0, which restarts paging from the first page.
        gmtModified = fileListVO.time ?: 0L
    }

    fun reset() {
        gmtModified = 0L
    }
}
