/*
 * Shows a group's apps as a four-column grid, plus an all-apps row that shows the total count, and
 * loads that list for the group. loadData fills facade.appList twice on a background coroutine,
 * first from the local store and then from the server; the server step also writes each app back
 * to the local store. The observer registered in init turns each emitted list into the shown
 * tiles: it strips the "add"/"delete" marker entries, keeps the first few apps and appends markers
 * according to admin and archived state. Taps on tiles, markers and the all-apps row open further
 * screens through the host fragment.
 */
package im.valmeno.ui.channel.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.LogUtils
import im.valmeno.ma.MobileAnalysisService
import app.serviceno.ServicenoManager
import app.channel.group.GroupRepository
import im.valmeno.manager.channel.model.db.GroupAppDO
import im.valmeno.manager.channel.model.service.ChannelAppListSO
import im.valmeno.ui.channel.R
import im.valmeno.ui.channel.adapter.GroupDetailsAppListAdapter
import im.valmeno.ui.channel.facade.GroupViewModel
import im.valmeno.ui.channel.fragment.AddGroupAppFragment
import im.valmeno.ui.channel.fragment.GroupAppListFragment
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.ui.channel.model.toGroupAppVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportFragment
import java.util.Vector

/**
 * Built only in code, from the host fragment's activity; the fragment is also the lifecycle owner
 * for the observer and the navigator for every screen opened here.
 */
@SuppressLint("ViewConstructor")
class GroupAppView(val fragment: SupportFragment, val lander: Lander, val facade: GroupViewModel) : RelativeLayout(fragment.supportDelegate.activity) {

    private val groupDetailManager: GroupRepository by lazy { GroupRepository.getInstance(lander) }

    private val serviceNoManager by lazy { ServicenoManager.getInstance(lander) }

    private val adapter: GroupDetailsAppListAdapter
    private val recyclerApp: RecyclerView
    private val stivAllApps: SingleTextItemView
    /**
     * Paging cursor returned by the server, where -1 means there is no further page.
     */
    private var nextIndex: Int = 0
    /**
     * Set to true when a reload starts, then recomputed from nextIndex once the server answers.
     */
    private var hasMore = false
    /**
     * Read only inside the observer, so a change takes effect at the next emission of appList.
     */
    private var archived = false

    init {
        val view = LayoutInflater.from(fragment.supportDelegate.activity).inflate(R.layout.view_group_app, this)

        recyclerApp = view.findViewById(R.id.rv_apps)


        stivAllApps = view.findViewById(R.id.stivAllApps)
        // Starts at a count of 0 until the first list arrives.
        stivAllApps.setName(resources.getString(R.string.group_detail_all_app_temp, 0))

        val activity = fragment.supportDelegate.activity
        // Four columns match the four tiles the observer shows at most.
        recyclerApp.layoutManager = GridLayoutManager(activity, 4)
        adapter = GroupDetailsAppListAdapter(Vector())
        adapter.setHasStableIds(true)

        (recyclerApp.itemAnimator!! as? SimpleItemAnimator)?.let {
            // Turning off change animations stops items from cross-fading each time setNewData
            // replaces the list.
            it.supportsChangeAnimations = false
        }

        recyclerApp.adapter = adapter

        adapter.setOnAppItemClickListener(object : GroupDetailsAppListAdapter.OnAppItemClickListener {
            override fun onItemClick(adapter: GroupDetailsAppListAdapter, view: View, model: GroupAppVO, position: Int) {
                // 点击应用图标，跳转
                jumpToAppDetail(position)
            }

            override fun onRemoveClick() {
                QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("group_click_RemoveBot")
                openRemoveAppList()
            }

            override fun onAddClick() {
                QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("group_click_AddBot")
                openAddAppPage()
            }
        })

        // Lists posted by loadSuccess are ArrayLists, so subList returns a view, and adding
        // markers to it inserts them into appList itself. That is why the previous pass's markers
        // are removed first. It is also why appList positions match adapter positions.
        facade.appList.observe(fragment, Observer { appList ->
            removeAddVO(appList)
            removeDelVO(appList)
            // Counted after the markers are stripped, so the label shows apps only.
            val allCount = appList.size
            // Example with 5 apps: an admin who is not archived sees 2 apps plus the add and
            // delete tiles; a non-admin sees 3 apps plus the add tile; in archived mode either
            // sees the first 4 apps and no markers.
            val itemList = if (facade.isAdmin) {
                if (archived) {
                    if (appList.size > 4) appList.subList(0, 4) else appList
                } else {
                    (if (appList.size > 2) appList.subList(0, 2) else appList).apply {
                        addAddVO(this)
                        // The add tile is already in the list here, so an admin with no apps gets
                        // only the add tile, and one app gives app, add and delete.
                        addDelVO(this)
                    }
                }
            } else {
                if (archived) {
                    if (appList.size > 4) appList.subList(0, 4) else appList
                } else {
                    (if (appList.size > 3) appList.subList(0, 3) else appList).apply {
                        addAddVO(this)
                    }
                }
            }
            adapter.setNewData(itemList)
            stivAllApps.setName(resources.getString(R.string.group_detail_all_app_temp, allCount))
        })

        stivAllApps.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the same list fragment that the remove tile opens with mode 1.
                fragment.start(GroupAppListFragment.newInstance(0))
            }
        })
    }

    fun setArchived(archived: Boolean) {
        this.archived = archived
    }

    /**
     * Fetches the first page (index 0), sorts it by addedTime from oldest to newest, and saves
     * each app locally before resolving its display info.
     */
    private suspend fun loadFromService(callback: CallBack<Boolean>) {
        LogUtils.logDebug("loadFromService")
        val list = ArrayList<GroupAppVO>()
        val response = groupDetailManager.getChannelApps(facade.getGroupId(), 0)

        val data = response?.data
        // On a null or failed response the list stays empty, and that empty list is still posted
        // with success true.
        if (response != null && response.isOk && data != null) {
            nextIndex = data.nextIndex
            data.totalCount
            val apps: MutableList<ChannelAppListSO.result> = data.list
            if (apps.size > 1) {
                apps.sortWith(AddedTimeComparator())
            }
            for (groupApp in apps) {
                val app = GroupAppDO().apply {
                    appId = groupApp.appId
                    domainId = facade.enterpriseId
                    groupId = facade.getGroupId()
                    // Stores the server timestamp as a string.
                    joinTime = groupApp.addedTime.toString()
                }
                groupDetailManager.saveGroupApp(app)
                // An app whose info cannot be resolved is still saved locally but is left out of
                // the shown list.
                findGroupAppInfo(groupApp.appId, facade.enterpriseId)?.let {
                    list.add(it)
                }
            }
            hasMore = nextIndex != -1
        }
        LogUtils.logDebug("loadFromService success size")
        loadSuccess(list, callback)
    }

    /**
     * The callback can fire twice: true after the local load, then true after the server load, or
     * false if the server step throws. Exceptions from the local load are ignored so the server
     * step still runs.
     */
    fun loadData(callback: CallBack<Boolean>) {
        GlobalScope.launch(Dispatchers.IO) {
            nextIndex = 0
            hasMore = true
            // 从本地加载应用列表
            try {
                loadFromLocal(callback)
            } catch (e: Throwable) {
            }

            // 发起请求刷新列表
            try {
                loadFromService(callback)
            } catch (e: Throwable) {
                LogUtils.logDebug("loadFromService onFailure")
                withContext(Dispatchers.Main) {
                    callback.onSuccess(false)
                }
            }
        }

    }

    private suspend fun loadFromLocal(callback: CallBack<Boolean>) {
        val list = ArrayList<GroupAppVO>()

        val groupApps: MutableList<GroupAppDO>? = groupDetailManager.getGroupApps(facade.getGroupId())

        // A null or empty result posts an empty list.
        if (groupApps != null && groupApps.size > 0) {
            for (groupApp in groupApps) {
                val appId = groupApp.appId
                val domainId = groupApp.domainId
                val groupAppVO = findGroupAppInfo(appId, domainId)
                if (groupAppVO != null) {
                    list.add(groupAppVO)
                }

            }
        }
        LogUtils.logDebug("loadFromLocal success size")
        loadSuccess(list, callback)
    }

    /**
     * Tries the local lookup first, treating its exceptions as not found, then the cache, then a
     * network detail request that uses enterpriseId rather than domainId. It returns null when all
     * three miss, and callers then skip the app.
     */
    private suspend fun findGroupAppInfo(appId: String, domainId: String): GroupAppVO? {
        val serviceNo = run {
            try {
                serviceNoManager.findServiceno(appId, domainId)
            } catch (e: Exception) {
                null
            }
        } ?: serviceNoManager.getCachedServiceno(appId) ?: serviceNoManager.getServicenoDetail(appId, facade.enterpriseId, false)?.data?.info
        if (serviceNo == null) {
            return null
        }
        return serviceNo.toGroupAppVO()
    }

    private suspend fun loadSuccess(list: MutableList<GroupAppVO>, callback: CallBack<Boolean>) {
        LogUtils.logDebug("loadSuccess: ${list.size}")

        // postValue delivers asynchronously even from the main thread, so the observer may see the
        // list after onSuccess has returned.
        withContext(Dispatchers.Main) {
            facade.appList.postValue(list)
            callback.onSuccess(true)
        }
    }


    private fun addAddVO(list: MutableList<GroupAppVO>) {
        // No markers are added for users who have not joined or when the facade reports the group
        // as archived.
        if (!facade.isJoined || facade.isArchived) return
        val vo = GroupAppVO()
        vo.appId = "add"
        list.add(vo)
    }

    private fun addDelVO(list: MutableList<GroupAppVO>) {
        if (!facade.isJoined || facade.isArchived) return
        // With at most one entry, which is usually just the add tile, there is nothing to remove.
        if (list.size <= 1) {
            return
        }
        val vo = GroupAppVO()
        vo.appId = "delete"
        list.add(vo)
    }

    /**
     * This works only if GroupAppVO equality matches entries by appId, and remove drops only the
     * first match.
     */
    private fun removeAddVO(list: MutableList<GroupAppVO>) {
        val vo = GroupAppVO()
        vo.appId = "add"
        list.remove(vo)
    }

    private fun removeDelVO(list: MutableList<GroupAppVO>) {
        val vo = GroupAppVO()
        vo.appId = "delete"
        list.remove(vo)
    }

    /**
     * 点击应用，跳转至应用详情界面
     *
     * @param position 应用在列表中的位置
     */
    private fun jumpToAppDetail(position: Int) {
        // Reads from appList rather than the adapter; this lines up because the markers sit in
        // appList at the same positions as on screen.
        val appItem: GroupAppVO? = facade.appList.value?.get(position)
        appItem?.let {
            val detail: RouteBuilder = RouteBuilder.of("/serviceno/details")
            detail.putString("id", it.appId)
            detail.putString("domainId", facade.enterpriseId)
            detail.navigate()
        }

    }

    private fun openRemoveAppList() {
        fragment.start(GroupAppListFragment.newInstance(1))
    }

    private fun openAddAppPage() {
        fragment.start(AddGroupAppFragment.newInstance())
    }

    class AddedTimeComparator : Comparator<ChannelAppListSO.result> {
        override fun compare(o1: ChannelAppListSO.result, o2: ChannelAppListSO.result): Int {
            // compareValues orders a null addedTime before any non-null value.
            return compareValues(o1.addedTime, o2.addedTime)
        }
    }
}
