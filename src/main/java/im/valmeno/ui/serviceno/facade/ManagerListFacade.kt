/*
 * Loads the accounts of a service number's managers for a recycler list, off the calling thread.
 * getData reads the cached service number for the app and domain, then resolves its manager ids
 * through the contact service routed for this lander. A null or empty manager list yields an empty
 * result.
 */
package im.valmeno.ui.serviceno.facade

import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.LogUtils
import app.serviceno.ServicenoManager
import im.valmeno.sdk.contact.model.AccountModel
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade
import java.io.IOException

class ManagerListFacade(
    val lander: Lander,
    val appId: String,
    val domainId: String
) : BaseRecyclerFacade<AccountModel>() {

    /**
     * Created on first use and reused by every later load.
     */
    val manager by lazy { ServicenoManager.getInstance(lander) }

    override fun getData(callBack: SimpleCallback<List<AccountModel>>) {
        AppHelper.executeCompute {
            val sdo = manager.getCachedServiceno(appId, domainId)
            // Nothing is reported when the service number is not cached
            if (sdo != null) {
                if (!sdo.managers.isNullOrEmpty()) {
                    try {
                        LogUtils.logDebug("managers: getmanagers")
                        val list = QtRouter.getInstance().navigation(
                            lander.id, ContactService::class.java
                        ).getAccountCompatibleByIds(sdo.managers, domainId)
                        callBack.onSuccess(list)
                    } catch (e: IOException) {
                        // On IOException the trace is printed and the callback receives no call.
                        e.printStackTrace()
                    }
                } else {
                    callBack.onSuccess(ArrayList())
                }
            }
        }
    }
}
