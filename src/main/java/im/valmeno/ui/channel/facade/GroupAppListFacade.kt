/*
 * Recycler facade over AccountModel items that keeps the given lander and creates its
 * ServicenoManager from it only on first access.
 */
package im.valmeno.ui.channel.facade

import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import app.serviceno.ServicenoManager
import im.valmeno.sdk.contact.model.AccountModel
import im.valmeno.views.ui.baserecycler.BaseRecyclerFacade

class GroupAppListFacade(val lander: Lander, groupId: String, domainId: String) :
    BaseRecyclerFacade<AccountModel>() {

    private val manager by lazy {
        ServicenoManager.getInstance(lander)
    }
    override fun getData(callBack: CallBack<MutableList<AccountModel>>) {
    }
}
