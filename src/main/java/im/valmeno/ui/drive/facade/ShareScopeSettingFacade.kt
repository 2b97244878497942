/*
 * Builds the three visibility-scope choices for a file's share link and sends a chosen scope to
 * the server. getData checks the row whose code matches the scope field. setFilePermission sends a
 * permission and a scope, with the current expireType, for fileId and domainId through
 * DriveManager, then reports back on the main thread.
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

class ShareScopeSettingFacade(
    val context: Context,
    val lander: Lander,
) : BaseListFragmentFacade<ShareTypeVO>() {
    val list: MutableList<ShareTypeVO> = ArrayList()

    /**
     * 分享权限
     */
    var permission = 0

    /**
     * 过期时间
     */
    var expireType = 4

    /**
     * 范围
     */
    var scope = 1

    /**
     * 企业id
     */
    var domainId: String? = null

    /**
     * 文件id
     */
    var fileId: String? = null

    private val driveManager = DriveManager.getInstance(lander)

    override fun getData(callBack: CallBack<List<ShareTypeVO>>?) {
        // Cleared first so each call rebuilds the rows instead of appending; this same instance
        // goes to the callback.
        list.clear()
        //仅自己可见
        val noScopeString = context.getString(R.string.scope_no_scope)
        // Codes 1, 2 and 3 match the self-only, enterprise and specified-member labels; with the
        // default scope 1 the self-only row starts checked.
        list.add(ShareTypeVO(noScopeString, 1, scope == 1))
        //企业成员可见
        val enterpriseString = context.getString(R.string.scope_enterprise)
        list.add(ShareTypeVO(enterpriseString, 2, scope == 2))
        //指定成员可见
        val specifiedString = context.getString(R.string.scope_specified_member)
        list.add(ShareTypeVO(specifiedString, 3, scope == 3))

        callBack?.onSuccess(list)
    }

    /**
     * The permission and scope parameters shadow the fields and are sent as given; the call does
     * not update those fields.
     */
    fun setFilePermission(permission: Int, scope: Int, callBack: CallBack<BaseNewSO>) {
        ThreadUtils.postAsyncIfMain {
            try {
                //更新分享链接
                val baseNewSO = driveManager.updateShareLink(domainId,
                    expireType,
                    fileId,
                    ListType.FILE,
                    permission,
                    scope)
                ThreadUtils.runOnMain {
                    // A response whose isOk is false is wrapped in an APIServerException and sent
                    // down the failure path.
                    if (baseNewSO.isOk) {
                        callBack.onSuccess(baseNewSO)
                    } else {
                        callBack.onFailure(APIServerException(baseNewSO))
                    }
                }
            } catch (e: IOException) {
                ThreadUtils.runOnMain {
                    callBack.onFailure(e)
                }
            }
        }
    }
}
