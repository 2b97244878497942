/*
 * Serves a single drive file's detail screen, using the download and drive managers obtained for
 * one lander. getDetail fetches the file's metadata from the drive on a background thread. It
 * reports the result through the callback on the main thread. The other methods pass straight
 * through to the download manager, to check, look up, start or delete downloads by url, file id or
 * path.
 */
package im.valmeno.ui.drive.facade

import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.api.DownloadManager
import im.valmeno.manager.file.model.db.DownloadedFileDO
import im.valmeno.manager.file.model.drive.FileDetailSO
import im.valmeno.manager.file.task.DomainCloudDriveFileDownload
import java.io.IOException

class DriveDownloadFileDeatilFacade(val lander: Lander, val domainId: String, val fileId: String) {

    private val manager: DownloadManager = DownloadManager.getInstance(lander)

    val driveManager: DriveManager = DriveManager.getInstance(lander)

    fun isFileDownloading(url: String): Boolean {
        return manager.isDownloading(url)
    }

    /**
     * A null response calls onFailure(null). A response that is not ok, or that has no data, calls
     * onFailure with an APIServerException built from it. Only IOException is caught and passed to
     * the callback.
     */
    fun getDetail(callBack: CallBack<FileDetailSO>) {
        ThreadUtils.postAsync {
            try {
                val so = driveManager.fetchFileDetail(domainId, fileId)
                if (so != null) {
                    if (!so.isOk() || so.data == null) {
                        ThreadUtils.runOnMain { callBack.onFailure(APIServerException(so)) }
                    } else {
                        ThreadUtils.runOnMain { callBack.onSuccess(so) }
                    }
                } else {
                    ThreadUtils.runOnMain {
                        callBack.onFailure(null)
                    }

                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain {
                    callBack.onFailure(e)
                }
            }
        }
    }

    /**
     * The fileId parameter shadows the constructor property, so the lookup uses the argument, not
     * the facade's own file.
     */
    fun getDownloadedFile(fileId: String): DownloadedFileDO? {
        return manager.getDownloadedFile(fileId)
    }

    fun getFileDownloadByUrl(url: String): DomainCloudDriveFileDownload? {
        val download = manager.getDownload(url)
        // The manager can return other download kinds for a url; anything that is not a
        // DomainCloudDriveFileDownload is returned as null.
        return if (download != null && download is DomainCloudDriveFileDownload) {
            download
        } else {
            null
        }
    }

    /**
     * fileId and domainId here are parameters that shadow the constructor properties, so the task
     * is created for whatever is passed in. The caller gets the created task object back.
     */
    fun downloadToPathDrive(
        fileId: String,
        path: String,
        domainId: String
    ): DomainCloudDriveFileDownload {
        return manager.createDownloadTask(fileId, path, domainId)
    }

    fun deleteDownloadedFile(path: String) {
        manager.deleteDownloadedFile(path)
    }

}
