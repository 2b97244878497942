/*
 * Loads a drive folder's detail once, then pages through the folder's operation log for a list
 * screen. Each getData call first fetches and converts the folder detail while none is cached,
 * then requests logs from the gmtCreate cursor, advances that cursor, updates hasMore and passes
 * the converted entries to the callback.
 */
package im.valmeno.ui.drive.facade

import android.app.Activity
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.JsonUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.FileLogSO
import im.valmeno.manager.file.model.drive.FolderDetailSO
import im.valmeno.ui.drive.model.FileOperationVO
import im.valmeno.ui.drive.model.FolderDetailVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class DriveFolderDetailFacade(
  private val activity: Activity,
  val lander: LanderContainer
) : BaseListFragmentFacadeV2<FileOperationVO>() {

  val driveManager by lazy { DriveManager.getInstance(lander) }
  var domainId: String? = null
  var folderId: String? = null

  var folderDetailVO: FolderDetailVO? = null
    private set

  /**
   * Paging cursor, starting at construction time and replaced after each non-empty successful
   * page.
   */
  private var gmtCreate = AppHelper.getCurrentTime()

  override suspend fun getData(callBack: SimpleCallback<List<FileOperationVO>>) {
    // A failed detail fetch leaves folderDetailVO null, so the next call retries it, and no logs
    // are requested this time.
    if (folderDetailVO == null) {
      // 第一次进来需要获取文件夹的详情
      val response = driveManager.fetchFolderDetail(domainId, folderId)
      val folderDetailSO = response?.data
      if (response == null || !response.isOk() || folderDetailSO == null) {
        callBack.onFailure(APIServerException(response))
        return
      }
      folderDetailVO = JsonUtils.convertObject(folderDetailSO, FolderDetailVO::class.java)
    }
    // 获取文件夹的操作日志
    val response = driveManager.fetchFolderLogs(domainId, folderId, gmtCreate)
    val logSo = response?.data
    if (response != null && response.isOk() && logSo != null) {
      logSo.list?.apply {
        // An empty list leaves the cursor unchanged.
        if (size > 0) {
          val fileLogSO = response.data.list[response.data.list.size - 1]
          gmtCreate = fileLogSO.gmtCreate
        }
      }
      // hasMore is taken from the response even when its list is null.
      hasMore = response.data.hasMore
      callBack.onSuccess(JsonUtils.convertList(response.data.list, FileOperationVO::class.java))
    } else {
      callBack.onFailure(APIServerException(response))
    }
  }
}
