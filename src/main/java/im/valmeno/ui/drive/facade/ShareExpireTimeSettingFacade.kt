/*
 * Supplies the fixed list of share-link expiry choices for a picker and sends the chosen setting
 * to DriveManager. getData rebuilds the four options from string resources on every call and marks
 * as selected the one whose code equals expireType. setFilePermission runs updateShareLink off the
 * main thread, takes fileId, domainId and scope from the fields, and returns the result on the
 * main thread.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.model.ShareTypeVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

class ShareExpireTimeSettingFacade(val context: Context, val lander: Lander) :
    BaseListFragmentFacade<ShareTypeVO>() {
    /**
     * One list is reused and handed to the callback each time, so it is cleared and refilled on
     * every getData.
     */
    val list = mutableListOf<ShareTypeVO>()
    var fileId: String? = null
    var domainId: String? = null
    //选中的有效期类型
    var expireType = 4
    var scope: Int = 1

    override fun getData(callBack: CallBack<List<ShareTypeVO>>?) {
        // Clearing first keeps repeated calls from adding duplicate options. The order is forever
        // (4), 24 hours (1), 7 days (2), 1 month (3); for example, expireType 2 flags only the
        // 7-day entry.
        list.clear()
        list.add(
            ShareTypeVO(
                context.getString(R.string.expire_time_forever),
                4,
                expireType == 4
            )
        )
        list.add(
            ShareTypeVO(
                context.getString(R.string.expire_time_24h),
                1,
                expireType == 1
            )
        )
        list.add(
            ShareTypeVO(
                context.getString(R.string.expire_time_7_day),
                2,
                expireType == 2
            )
        )
        list.add(
            ShareTypeVO(
                context.getString(R.string.expire_time_1_month),
                3,
                expireType == 3
            )
        )
        callBack?.onSuccess(list)
    }


    private val driveManager = DriveManager.getInstance(lander)

    /**
     * The expireType parameter shadows the field, so a value sent here does not change which
     * option getData marks. The caller has to set the field to move the selection.
     */
    fun setFilePermission(permission: Int, expireType: Int, callBack: CallBack<BaseNewSO>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = driveManager.updateShareLink(
                    domainId,
                    expireType,
                    fileId,
                    ListType.FILE,
                    permission,
                    scope
                )
                // isOk decides between passing the reply on and wrapping it in APIServerException,
                // and either result is delivered on the main thread.
                ThreadUtils.runOnMain(Runnable {
                    if (so.isOk) {
                        callBack.onSuccess(so)
                    } else {
                        callBack.onFailure(APIServerException(so))
                    }
                })
            } catch (e: IOException) {
                // Only IOException is routed to onFailure here; other exceptions are not caught by
                // this block.
                ThreadUtils.runOnMain(Runnable {
                    callBack.onFailure(e)
                })
            }
        })
    }
}
