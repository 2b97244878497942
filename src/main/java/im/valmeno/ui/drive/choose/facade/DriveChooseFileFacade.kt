/*
 * Loads, for a list screen, the enterprises linked to the account's cloud drive charge records.
 * getData fetches the charge records from the cloud drive manager and caches them. It takes the
 * domain ids of the records with storageType 1 and resolves them to enterprise records through the
 * enterprise service, which is looked up lazily by the lander's id.
 */
package im.valmeno.ui.drive.choose.facade

import android.app.Activity
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.JsonUtils
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.manager.file.api.CloudDriveManager
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.drive.model.EnterpriseChargeVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2
import java.io.IOException

class DriveChooseFileFacade(private val activity: Activity, val lander: Lander) : BaseListFragmentFacadeV2<EnterpriseDO>()
{
    /**
     * Cleared and refilled on each successful getData, so it holds only the latest charge records.
     */
    private var enterpriseChargeVOS = mutableListOf<EnterpriseChargeVO>()
    val enterpriseService: EnterpriseService by
        lazy { QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java) }
    private val driveManager by lazy { DriveManager.getInstance(lander) }
    val cloudDriveManager: CloudDriveManager by lazy { CloudDriveManager.getInstance(lander) }

    /**
     * 根据id获取企业信息
     */
    fun getEnterpriseByIds(ids:List<String>):List<EnterpriseDO>? {
        return try {
            val service = enterpriseService.accountEnterpriseHelper.getEnterpriseListByIds(ids)
            service
        } catch (exception: DbException) {
            exception.printStackTrace()
            // A database error gives null here, and getData treats that as no enterprises rather
            // than as a failure.
            null
        }
    }

    @Throws(IOException::class)
    override suspend fun getData(callBack: CallBack<List<EnterpriseDO>>) {
        val enterpriseList = mutableListOf<EnterpriseDO>()
        val so = cloudDriveManager.enterpriseCharge
        if (so?.isOk == true) {
            val enterpriseChargeList =
                JsonUtils.convertList(so.data, EnterpriseChargeVO::class.java)
            enterpriseChargeVOS.clear()
            enterpriseChargeList?.let {
                enterpriseChargeVOS.addAll(it)
            }
            // For example, records with storageType 1, 2 and 1 give two domain ids.
            val domainIds = mutableListOf<String>()
            enterpriseChargeVOS.forEach {
                //企业云盘过滤出来
                if (it.storageType == 1) {
                    domainIds.add(it.domainId)
                }
            }
            // Both branches report success. With no matching records, the callback gets an empty
            // list.
            if (domainIds.size>0){
                val enterprise = getEnterpriseByIds(domainIds)
                enterprise?.let {
                    enterpriseList.addAll(it)
                }
                callBack.onSuccess(enterpriseList)
            }else{
                callBack.onSuccess(enterpriseList)
            }
        }else{
            // A null or non-ok response is reported as a bare exception, without the response's
            // details.
            callBack.onFailure(Exception())
        }
    }

}
