/*
 * Feeds a list with the EnterpriseDO items given at construction. Every getData call succeeds with
 * that same list, with no loading, filtering or paging.
 */
package im.valmeno.ui.drive.choose.facade

import android.app.Activity

import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class EnterpriseListFacade(
    private val activity: Activity,
    lander: Lander,
    private val list: List<EnterpriseDO>,
) : BaseListFragmentFacadeV2<EnterpriseDO>() {
    override suspend fun getData(callBack: CallBack<List<EnterpriseDO>>) {
        callBack.onSuccess(list)
    }
}
