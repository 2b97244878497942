/*
 * Shows the user's service numbers in a list. On creation it sets up the title bar and a
 * RecyclerView. loadData then fetches every service number and the enterprise list on the IO
 * dispatcher, and hands the mapped view objects to the adapter on the main thread. Tapping a row
 * opens the service chat, tapping the header image opens the details page, and the title's right
 * button logs an analytics event before opening the discover page. Delete and update events rerun
 * loadData, so the list is rebuilt from scratch each time.
 */
package im.valmeno.ui.serviceno.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.QtRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.serviceno.ServicenoManager
import im.valmeno.ui.res.ColorResources
import app.emoji.ios11.LayoutIds
import app.emoji.ios11.StringResources
import app.emoji.ios11.ViewIds
import im.valmeno.common.router.RouteBuilder
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.apps.event.ServicenoDeleteEvent
import im.valmeno.manager.apps.event.ServicenoUpdateEvent
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.serviceno.adapter.SmartAssistantAdapter
import im.valmeno.ui.serviceno.adapter.assistant.SmartAssistantVO
import im.valmeno.views.ui.activity.LoginedTitleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务号页面，显示我的服务号
 */
@Route(path = "/serviceno/app/smart")
class SmartAssistantActivity : LoginedTitleActivity(), CoroutineScope by MainScope() {

    /**
     * Resolved on first use, which happens inside getMyRobotApps on the IO dispatcher; Kotlin's
     * default lazy is synchronized, so overlapping loads share one instance.
     */
    val servicenoManager: ServicenoManager by lazy {
        ServicenoManager.getInstance(lander)
    }

    /**
     * One adapter instance is shared by initData, loadData and both listeners, and the listeners
     * read items back from its data list by position.
     */
    val adapter: SmartAssistantAdapter by lazy { SmartAssistantAdapter() }

    private fun initTitle() {
        findViewById<TextView>(ViewIds.tv_title).setText(StringResources.contact_smart_assistant)
        findViewById<TextView>(ViewIds.tv_back).setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.tv_ok).apply {
            setText(StringResources.discover)
            visibility = View.VISIBLE
            setTextColor(resources.getColor(ColorResources.app_color))
            setOnClickListener(DiscoverClickListener)
        }
    }

    /**
     * Launched on MainScope, so the IO work suspends off the main thread and setNewData runs back
     * on the main thread. Each call replaces the whole list, and if two loads overlap, whichever
     * finishes last sets the data.
     */
    private fun loadData() {
        launch {
            adapter.setNewData(getMyRobotApps())
        }
    }

    private fun initData() {
        findViewById<RecyclerView>(ViewIds.rv_main).apply {
            layoutManager = LinearLayoutManager(this@SmartAssistantActivity)
            this@SmartAssistantActivity.adapter.bindToRecyclerView(this)
        }
        adapter.apply {
            onItemClickListener = ItemClickListener
            onItemChildClickListener = ItemChildClickListener
            // With this empty view set, an empty result shows the no-data message instead of a
            // blank list.
            val emptyView = LayoutInflater.from(this@SmartAssistantActivity)
                .inflate(LayoutIds.empty_view_v2, null, false).apply {
                    findViewById<TextView>(ViewIds.tv_empty_info)
                        .setText(StringResources.ui_serviceno_smart_assistant_no_data)
                }
            setEmptyView(emptyView)
        }
        // Loading starts only after the listeners and empty view are in place, so the first result
        // is rendered through the configured adapter.
        loadData()
    }

    /**
     * Pairs each service number with the name of the enterprise whose id equals its domainId; an
     * app whose domainId matches no enterprise gets an empty name. The lookup is a linear find per
     * app, and list order follows allServicenos.
     */
    private suspend fun getMyRobotApps() = withContext(Dispatchers.IO) {
        val apps = servicenoManager.allServicenos
        val enterpriseList = QtRouter.getInstance()
            .navigation(lander.id, EnterpriseService::class.java)
            .accountEnterpriseHelper.enterpriseList
        apps.map {
            val name = enterpriseList.find { ep ->
                ep.id == it.domainId
            }?.name.orEmpty()
            SmartAssistantVO(name, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initTitle and initData, because both look up views by
        // id.
        setContentView(LayoutIds.activity_smart_assistant)
        initTitle()
        initData()
    }

    /**
     * The listeners are objects and hold no activity reference; this one logs the analytics event
     * first, then opens the discover route.
     */
    private object DiscoverClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .logMessage("contact_click_bot_findBot")
            QtRouter.getInstance().build("/serviceno/app/smart/discover").navigation()
        }
    }

    private object ItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View?,
            position: Int
        ) {
            // The cast relies on every adapter item being a SmartAssistantVO, which holds because
            // loadData only supplies those.
            val vo = adapter.data[position] as SmartAssistantVO
            val chatRoute = RouteBuilder.of("/message/chat/service")
            chatRoute.putValue("id", vo.servicenoDO.appId)
            chatRoute.putValue("chatType", MessageInfo.ChatType.app)
            chatRoute.putValue("domainId", vo.servicenoDO.domainId)
            chatRoute.navigate()
        }
    }

    private object ItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View,
            position: Int
        ) {
            // Only the header image is handled; clicks on any other child view are ignored.
            if (view.id == ViewIds.iv_header) {
                val vo = adapter.data[position] as SmartAssistantVO
                QtRouter.getInstance().build("/serviceno/details")
                    .withString("id", vo.servicenoDO.appId)
                    .withString("domainId", vo.servicenoDO.domainId)
                    .withString("scope", vo.servicenoDO.scope)
                    .navigation()
            }
        }
    }

    /**
     * Both events are delivered on the main thread and reload the full list rather than patching
     * single rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServicenoDeleteEvent(event: ServicenoDeleteEvent) = loadData()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServicenoUpdateEvent(event: ServicenoUpdateEvent) = loadData()
}
