/*
 * Toggles a file's favourite mark on the server, then mirrors the change in its FileListVO. The
 * request runs on whatever thread runs this task; only the flag flip and the success report are
 * posted to the main thread, while every failure goes to helper.fail.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.common.exception.APIServerException
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.ui.drive.model.FileListVO

internal class MarkTask constructor(private val helper: FileListItemHelper, private val vo: FileListVO) : Runnable {
    override fun run() {
        try {
            // The value sent depends on the current mark: a marked item sends 2, an unmarked one
            // sends 1.
            val favorite = if (vo.mark) 2 else 1
            val so: BaseNewSO? = helper.driveManager.updateFavourite(helper.enterpriseId, favorite, vo.id,
                vo.type!!
            )
            if (so != null) {
                if (so.isOk) {
                    ThreadUtils.runOnMain {
                        // The flag flips only after the server accepts, so a marked item becomes
                        // unmarked and is reported with RefreshType.LOADING.
                        vo.mark = !vo.mark
                        if (vo.mark) {
                            helper.success(vo, RefreshType.SUCCESS)
                        } else {
                            helper.success(vo, RefreshType.LOADING)
                        }
                    }
                } else {
                    helper.fail(APIServerException(so))
                }
            } else {
                helper.fail(APIServerException(""))
            }
        } catch (e: Exception) {
            // Also catches the NullPointerException raised when vo.type is null.
            helper.fail(e)
        }
    }
}
