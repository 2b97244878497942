/*
 * Feeds a group's app list to a base list fragment and unbinds apps from the group through the
 * view model's repository.
 */
package im.valmeno.ui.channel.facade

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class GroupAppListFacade2(private val groupDetailFacade: GroupViewModel) : BaseListFragmentFacadeV2<GroupAppVO>() {

    override suspend fun getData(callback: SimpleCallback<List<GroupAppVO>>) {
        // A null app list becomes an empty list, so onSuccess always gets a list.
        val data = groupDetailFacade.appList.value ?: mutableListOf()

        data.remove(GroupAppVO().apply {
            appId = "add"
        })
        data.remove(GroupAppVO().apply {
            appId = "delete"
        })
        callback.onSuccess(data)
    }

    /**
     * True only for a non-null result that reports isOk.
     */
    suspend fun removeApp(vo: GroupAppVO): Boolean {
        val removeGroupApp = groupDetailFacade.repository.unbindApp(vo.appId, groupDetailFacade.groupId)
        return removeGroupApp != null && removeGroupApp.isOk
    }
}
