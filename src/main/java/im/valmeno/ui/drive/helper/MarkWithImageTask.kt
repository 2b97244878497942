/*
 * Toggles a file's favourite mark on the server and, once it succeeds, flips the FileListVO flag,
 * reports success and swaps the given ImageView's icon to match. The network call runs on the
 * calling thread; all view and flag updates are posted to the main thread, and errors go to
 * helper.fail.
 */
package im.valmeno.ui.drive.helper

import android.widget.ImageView
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.model.FileListVO

internal class MarkWithImageTask constructor(private val helper: FileListItemHelper, private val vo: FileListVO, private val view: ImageView) :
    Runnable {
    override fun run() {
        try {
            // Example: vo.mark true sends 2 and, on success, ends with the normal icon; vo.mark
            // false sends 1 and ends highlighted.
            val favorite = if (vo.mark) 2 else 1
            val so: BaseNewSO? = helper.driveManager.updateFavourite(helper.enterpriseId, favorite, vo.id,
                vo.type!!
            )
            if (so != null) {
                if (so.isOk) {
                    // The ImageView is only touched here, because Android views must be changed on
                    // the main thread.
                    ThreadUtils.runOnMain {
                        vo.mark = !vo.mark
                        if (vo.mark) {
                            helper.success(vo, RefreshType.SUCCESS)
                            view.setImageResource(DrawableIds.icon_collect_cloud_highlight)
                        } else {
                            helper.success(vo, RefreshType.LOADING)
                            view.setImageResource(DrawableIds.icon_collect_cloud_normal)
                        }
                    }
                } else {
                    // On any failure the mark and the icon keep their previous state.
                    helper.fail(APIServerException(so))
                }
            } else {
                helper.fail(APIServerException(""))
            }
        } catch (e: Exception) {
            // Includes the NullPointerException from a null vo.type.
            helper.fail(e)
        }
    }
}
