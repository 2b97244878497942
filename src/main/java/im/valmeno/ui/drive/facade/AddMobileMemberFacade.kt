/*
 * Backs a list screen where phone numbers are entered, and shares a drive file with those numbers.
 * getData resets the list to one empty InputMobileVO row. setShareToMobileMember builds share
 * parameters, calls DriveManager on a background thread, and reports the outcome on the main
 * thread. fileId, domainId and permission are read when a request is built, so they must be set
 * before sharing.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.manager.file.model.drive.FileShareMobileParam
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.model.InputMobileVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

class AddMobileMemberFacade(context: Context, val lander: Lander) : BaseListFragmentFacade<InputMobileVO>() {
    private val driveManager = DriveManager.getInstance(lander)
    /**
     * The same list instance is cleared and refilled on each getData call rather than replaced.
     */
    val list: MutableList<InputMobileVO> = mutableListOf()
    var fileId: String? = null
    var domainId: String? = null
    /**
     * Read when setShareToMobileMember runs, before the background task starts, so changing it
     * later does not affect a request already built.
     */
    var permission = 5

    override fun getData(callBack: CallBack<List<InputMobileVO>>?) {
        list.clear()
        list.add(InputMobileVO())
        callBack?.onSuccess(list)
    }


    fun setShareToMobileMember(mobileList: List<String>, callBack: CallBack<BaseNewSO>) {
        val mobileParams = mobileList.map {
            FileShareMobileParam().apply {
                this.mobile = it
                this.orderTime = AppHelper.getCurrentTime()
                this.permission = this@AddMobileMemberFacade.permission
            }
        }
        ThreadUtils.postAsync(Runnable {
            try {
                val so = driveManager.updateFileShareMembers(
                    fileId, domainId,
                    ListType.FILE, null, null,
                    mobileParams,
                    ArrayList(),
                    ArrayList(),
                    null
                )
                ThreadUtils.runOnMain {
                    // A response that is not ok is still delivered through onFailure, wrapped in
                    // an APIServerException.
                    if (so.isOk) {
                        callBack.onSuccess(so)
                    } else {
                        callBack.onFailure(APIServerException(so))
                    }
                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain { callBack.onFailure(Exception(e)) }
            }
        })
    }
}
