/*
 * Builds the list of share-permission choices for a file and sends a chosen permission to the
 * server. getData calls isWebOfficeEnable to see whether the enterprise in domainId allows online
 * editing. Only then does it offer the edit row, before the download and preview-only rows.
 * setFilePermission sends a permission, an expiry and the current scope for fileId through
 * DriveManager, then reports back on the main thread.
 */
package im.valmeno.ui.drive.facade

import android.content.Context
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.model.ShareTypeVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade
import java.io.IOException

class SharePermissionSettingFacade(
    val context: Context,
    val lander: Lander,
) : BaseListFragmentFacade<ShareTypeVO>() {
    val list: MutableList<ShareTypeVO> = ArrayList()

    /**
     * 分享权限
     */
    var permission = 4

    /**
     * 过期时间
     */
    var expireType = 0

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

    /**
     * 企业是否开启在线编辑
     */
    fun isWebOfficeEnable(): Boolean {
        // Any exception from the router lookup or the enterprise query is swallowed, and the
        // method then returns false.
        runCatching {
            val api = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)
            api.accountEnterpriseHelper.getEnterpriseFunctionById(domainId)
        }.onSuccess {
            return it.webofficeEnable
        }
        return false
    }

    override fun getData(callBack: CallBack<List<ShareTypeVO>>?) {
        // Cleared first so repeated calls rebuild this same list instance instead of appending
        // duplicate rows.
        list.clear()
        //可编辑(在线编辑)
        val isWebOfficeEnable = isWebOfficeEnable()
        if (isWebOfficeEnable) {
            val all = context.getString(R.string.permission_type_edit)
            list.add(
                ShareTypeVO(all,
                    5,
                    permission == 5)
            )
        }
        //可下载
        val forever = context.getString(R.string.permission_type_download)
        list.add(ShareTypeVO(forever,
            3,
            permission == 3))
        //仅预览
        val expireTime = context.getString(R.string.permission_type_only_look)
        list.add(ShareTypeVO(expireTime,
            1,
            permission == 1))
        callBack?.onSuccess(list)
    }

    /**
     * The permission and expireType parameters shadow the fields and are sent as given; only
     * scope, domainId and fileId come from the fields.
     */
    fun setFilePermission(permission: Int, expireType: Int, callBack: CallBack<BaseNewSO>) {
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
