/*
 * Supplies the add-app picker and binds a chosen app to a group. getData loads apps for the
 * group's domain and keeps only account-scoped ones for type 2 groups. It sorts them by follow
 * time and marks those already in the GroupViewModel's appList as added. addGroupApp binds through
 * the repository and, on success, saves a local record stamped with the current time.
 */
package im.valmeno.ui.channel.facade

import im.valmeno.common.AppHelper
import im.valmeno.common.callback.CallBack
import app.serviceno.ServicenoManager
import im.valmeno.manager.apps.model.ServicenoDO
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.ui.channel.model.toGroupAppVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacadeV2

class AddGroupAppFacade(private val groupDetailFacade: GroupViewModel) : BaseListFragmentFacadeV2<GroupAppVO>() {

    /**
     * Created on first use from the view model's lander.
     */
    private val appManager by lazy {
        ServicenoManager.getInstance(groupDetailFacade.lander)
    }

    /**
     * 添加应用 为群应用
     */
    fun addGroupApp(vo: GroupAppVO): Boolean {
        val so = groupDetailFacade.repository.bindApp(vo.appId, groupDetailFacade.groupId)
        // The local record is saved only when bindApp returns a non-null, ok result. Otherwise the
        // method returns false and stores nothing.
        return if (so != null && so.isOk) {
            val gado = vo.toGroupAppDO(
                AppHelper.getCurrentTime().toString(),
                vo.domainId
            )
            groupDetailFacade.repository.saveGroupApp(gado)
            true
        } else {
            false
        }
    }

    override suspend fun getData(callBack: CallBack<List<GroupAppVO>>) {
        val groupType = groupDetailFacade.groupType
        // Type 2 groups query with an empty domain id; other groups use the enterprise id.
        val domainId = if (groupType == 2) {
            ""
        } else {
            groupDetailFacade.enterpriseId
        }
        var appList = appManager.getServicenoListByDomain(domainId)
        if (groupType == 2) { // 只保留 account 范围的应用
            val outer = mutableListOf<ServicenoDO>()
            for (app in appList) {
                if (app.scope == "account") {
                    outer.add(app)
                }
            }
            appList = outer
        }
        if (appList.size > 1) {
            appList.sortWith(FollowTimeComparator() )
        }
        val dataList = mutableListOf<GroupAppVO>()
        for (vo in appList) {
            val groupAppVO = vo.toGroupAppVO()
            // The match relies on GroupAppVO equality. A null appList value leaves isAdded false.
            val indexOf = groupDetailFacade.appList.value?.indexOf(groupAppVO)
            if (indexOf != null && indexOf != -1) { // 判断应用是否已经添加到群里了
                groupAppVO.isAdded = true
            }
            dataList.add(groupAppVO)
        }
        callBack.onSuccess(dataList)
    }

    /**
     * 按关注时间升序
     */
    class FollowTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both arguments are cast, so sorting anything other than ServicenoDO throws
            // ClassCastException. compareValues places a null followTime first.
            val oo1 = o1 as ServicenoDO
            val oo2 = o2 as ServicenoDO
            return compareValues(oo1.followTime, oo2.followTime)
        }
    }
}
