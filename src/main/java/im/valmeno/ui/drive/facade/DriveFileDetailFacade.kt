/*
 * Loads a file's detail once and then its operation log page by page, both from DriveManager. Each
 * getData call reuses the stored detail when present and requests the log page for the current
 * gmtCreate, then moves gmtCreate to the last entry returned.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.JsonUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.model.FileDetailVO
import im.valmeno.ui.drive.model.FileOperationVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class DriveFileDetailFacade(
    val activity: Activity,
    val lander: Lander
) : BaseListFragmentFacadeV2<FileOperationVO>() {

    var domainId :String? = null
    var fileId :String? = null
    /**
     * 文件详情
     */
    var fileDetailVO: FileDetailVO? = null
    /**
     * 关于获取日志的分页
     */
    var gmtCreate:Long = AppHelper.getCurrentTime()
    val driveManager:DriveManager by lazy{ DriveManager.getInstance(lander) }

    override suspend fun getData(callBack: CallBack<List<FileOperationVO>>) {
        // The detail is fetched only on the first call; a failure here reports onFailure and skips
        // the log request.
        if (fileDetailVO == null) {
            val so = driveManager.fetchFileDetail(domainId, fileId)
            if (!so.isOk) {
                callBack.onFailure(APIServerException(so))
                return
            }
            fileDetailVO = JsonUtils.convertObject(so.data, FileDetailVO::class.java)
        }
        val logSO = driveManager.fetchFileLogs(domainId, fileId, gmtCreate)
        if (logSO.isOk && logSO.data != null) {
            if (logSO.data.list != null && logSO.data.list.size > 0) {
                // Moving the cursor to the last entry's gmtCreate makes the next call continue
                // after it; an empty or null list leaves it unchanged.
                gmtCreate = logSO.data.list[logSO.data.list.size - 1].gmtCreate
            }
            hasMore = logSO.data.hasMore
            callBack.onSuccess(JsonUtils.convertList<FileOperationVO>(logSO.data.list, FileOperationVO::class.java))
        } else {
            // A response with an ok status but null data also ends here.
            callBack.onFailure(APIServerException(logSO))
        }
    }

}
