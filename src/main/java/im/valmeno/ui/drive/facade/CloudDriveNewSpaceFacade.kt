package im.valmeno.ui.drive.facade

import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.api.CloudDriveManager
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.drive.model.EnterpriseChargeVO

/**
 * The drive home's enterprises: those whose drive is charged (storage type and whether a space may
 * be made), and the one shown, kept in the account's preferences as "currentDomainId".
 */
class CloudDriveNewSpaceFacade(val lander: LanderContainer) {

    val chargeList: MutableList<EnterpriseChargeVO> = mutableListOf()
    val enterpriseList: MutableList<EnterpriseDO> = mutableListOf()
    var domainId: String = ""

    val currentEnterprise: EnterpriseDO?
        get() = enterpriseList.firstOrNull { it.id == domainId }

    private fun charge(domainId: String): EnterpriseChargeVO? = chargeList.firstOrNull { it.domainId == domainId }

    fun getCurrentStorageType(): Int = charge(domainId)?.storageType ?: 2

    fun canCreateSpace(domainId: String): Boolean = charge(domainId)?.createSpaceEnable ?: false

    /**
     * Loads the charged enterprises off the main thread and reports on it; the saved enterprise
     * stays shown while it is among them, else the first one is.
     */
    fun loadEnterprises(callBack: SimpleCallback<BaseNewSO>) {
        ThreadUtils.postAsyncIfMain {
            try {
                val so = CloudDriveManager.getInstance(lander).enterpriseCharge
                if (so == null || !so.isOk) {
                    ThreadUtils.runOnMain { callBack.onFailure(if (so == null) APIServerException("") else APIServerException(so)) }
                    return@postAsyncIfMain
                }
                val charges = JsonUtils.convertList(so.data, EnterpriseChargeVO::class.java) ?: emptyList()
                val service = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)
                val enterprises = service.accountEnterpriseHelper.getEnterpriseListByIds(charges.map { it.domainId }) ?: emptyList()
                ThreadUtils.runOnMain {
                    chargeList.clear()
                    chargeList.addAll(charges)
                    enterpriseList.clear()
                    enterpriseList.addAll(enterprises)
                    val saved = lander.preferences.getString("currentDomainId", "") ?: ""
                    domainId = if (enterpriseList.any { it.id == saved }) saved else enterpriseList.firstOrNull()?.id ?: ""
                    callBack.onSuccess(so)
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMain { callBack.onFailure(e) }
            }
        }
    }
}
