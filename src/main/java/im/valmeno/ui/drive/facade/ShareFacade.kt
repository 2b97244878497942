/*
 * Loads pages of shared drive files for a list screen and keeps paging state between calls.
 * getData queries DriveManager off the main thread using the share list type, sort type, page,
 * sort time and filter, then turns the entries into FileListVO rows delivered on the main thread.
 * After each usable response, setNextData advances page and sortTime so the next getData continues
 * from there. Changing the filter, share list type or sort type calls reset, which returns to page
 * 1 and sortTime 0.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.manager.file.model.drive.FileShareSO
import im.valmeno.ui.drive.helper.HasMoreVO
import im.valmeno.ui.drive.helper.driveFileInfoListToFileListVOShare
import im.valmeno.ui.drive.helper.getSortTimeFromDriveFileInfoBySortType
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

class ShareFacade(val context: Context, lander: Lander) :
    BaseListFragmentFacade<FileListVO>() {
    val driveManager: DriveManager = DriveManager.getInstance(lander)

    private var shareListType = 2

    val driveFilterParam by lazy { DriveFilterParam().apply { tabType = 3 } }
    private var sortType: Int = 3

    var sortTime: Long = 0L
    var enterpriseId: String? = null
    var hasMoreVO = HasMoreVO(hasMore)
    var page = 1

    fun getShareListType(): Int = shareListType

    fun getFileType(): Int = driveFilterParam.fileType

    override fun getData(callBack: CallBack<List<FileListVO>>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val fileShareSO: FileShareSO? = driveManager.searchSharedFiles(enterpriseId, shareListType, sortTime, sortType, page, driveFilterParam)
                // A null response and a response that is not ok both end in onFailure; for a null
                // response the exception is built from an empty string.
                if (fileShareSO == null || !fileShareSO.isOk) {
                    ThreadUtils.runOnMain {
                        callBack.onFailure(
                            fileShareSO?.let { APIServerException(it) } ?: APIServerException(""))
                    }
                    return@Runnable
                }
                var result: MutableList<FileListVO> = ArrayList<FileListVO>()
                // If data is null, the call still succeeds with an empty list and leaves the
                // paging state unchanged.
                if (fileShareSO.data != null) {
                    setNextData(fileShareSO.data)
                    result = driveFileInfoListToFileListVOShare(
                        context,
                        fileShareSO.data.list,
                        shareListType,
                        sortType
                    )

                }
                ThreadUtils.runOnMain { callBack.onSuccess(result) }
            } catch (e: java.lang.Exception) {
                ThreadUtils.runOnMain { callBack.onFailure(java.lang.Exception()) }
            }
        })

    }

    private fun setNextData(data: FileShareSO.Data) {
        hasMore = data.hasMore
        hasMoreVO.hasMore = hasMore
        // sortTime becomes the cursor taken from the page just received, chosen according to
        // sortType, for the next request.
        sortTime = getSortTimeFromDriveFileInfoBySortType(sortType, data.list)
        // The page number only advances when the server reports more results, so calling getData
        // again after the last page requests the same page number.
        if (hasMore) {
            page++
        }
    }

    fun unReset(fileListVO: FileListVO) {
        sortTime = fileListVO.time ?: 0
    }

    fun setFilterParam(driveFilterParam: DriveFilterParam) {
        this.driveFilterParam.copy(driveFilterParam)
        reset()
    }

    fun setShareListType(shareListType: Int) {
        this.shareListType = shareListType
        reset()
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
        reset()
    }

    fun reset() {
        page = 1;
        sortTime = 0;
    }

}
