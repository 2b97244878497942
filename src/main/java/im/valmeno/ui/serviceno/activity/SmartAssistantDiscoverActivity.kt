/*
 * Shows a list of bots the user can discover and follow. Tapping a row opens the bot's detail
 * route, passing its appId, domainId and openScope. Tapping the row's add view logs an analytics
 * event, then addBot follows the bot through the facade's servicenoManager and marks the item
 * followed. A ServicenoUpdateEvent arriving on the main thread likewise flags the matching row as
 * followed and redraws only that row.
 */
package im.valmeno.ui.serviceno.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.QtRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.checkError
import im.valmeno.common.utils.LogUtils
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.apps.event.ServicenoUpdateEvent
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.serviceno.adapter.SmartAssistDiscoverVO
import im.valmeno.ui.serviceno.adapter.SmartAssistantDiscoverAdapter
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity
import im.valmeno.work.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/serviceno/app/smart/discover")
class SmartAssistantDiscoverActivity : BaseRecyclerViewActivity<SmartAssistantDiscoverAdapter, SmartAssistantDiscoverFacade>() , CoroutineScope by MainScope() {

    override fun getLayoutId(): Int {
        return im.valmeno.work.R.layout.activity_smart_assistant_discover
    }


    override fun createAdapter(): SmartAssistantDiscoverAdapter {
        val adapter = SmartAssistantDiscoverAdapter()
        adapter.setOnItemClickListener(DetailsItemClickListener)
        // Child clicks on any view other than tv_add are ignored, so the row click and the add
        // button stay separate actions.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val vo = adapter.data[position] as SmartAssistDiscoverVO
            if (view.id == R.id.tv_add) {
                QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("contact_click_bot_findBot_add")
                addBot(vo)
            }
        }
        return adapter
    }

    override fun createFacade(): SmartAssistantDiscoverFacade {
        // Requires the inherited lander to be a Lander, otherwise the cast throws while the facade
        // is being created.
        return SmartAssistantDiscoverFacade(lander as Lander)
    }

    private fun initTitle(){
        findViewById<TextView>(R.id.tv_title).setText(R.string.discover)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        // The title bar's confirm button has no role on this screen, so it is hidden.
        findViewById<TextView>(R.id.tv_ok).visibility=View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServicenoUpdateEvent(event: ServicenoUpdateEvent) {
        val data = adapter.data
        // Matches by appId only; if no row matches, nothing changes. For example, an event for
        // appId "b" with rows "a", "b" updates index 1.
        val item = data.find { //找到需要修改的数据项
            it.vo.appId == event.serviceno.appId
        }
        item?.let {
            item.isFollow=true
            // indexOf returns the first element equal to the found item, which is the same row
            // find returned.
            val index = data.indexOf(it)//拿到需要修改数据的下标
            adapter.notifyItemChanged(index) //更新指定数据
        }

    }

    /**
     * 添加机器人
     * @param vo 待添加的机器人项
     */
    fun addBot(vo: SmartAssistDiscoverVO) {
        // MainScope keeps the dialog, adapter and toast calls on the main thread; only the follow
        // request moves to IO.
        launch {
            showProgressDialog("")
            try {
                // Any exception here, including one raised by checkError, skips the success steps
                // and goes to the catch.
                withContext(Dispatchers.IO) { checkError(facade.servicenoManager.followServiceno(vo.vo.appId, vo.vo.domainId)) }
                vo.isFollow=true
                adapter.notifyDataSetChanged()
                QtToast.showToast(
                    this@SmartAssistantDiscoverActivity,
                    R.string.ui_serviceno_add_success
                )
            } catch (t: Throwable) {
                QtToast.showToast(this@SmartAssistantDiscoverActivity, ErrorMessages.getMessage(t))
                LogUtils.logWarningThrowable("add bot list error", t)
            }
            // Runs after both the success and the failure path, because the catch does not
            // rethrow.
            dismissProgressDialog()
        }
    }

    /**
     * Stateless singleton; it reads the tapped item from the adapter passed in, so it holds no
     * reference to the activity.
     */
    private object DetailsItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.data[position] as SmartAssistDiscoverVO
            QtRouter.getInstance().build("/serviceno/details")
                .withString("id", item.vo.appId)
                .withString("domainId", item.vo.domainId)
                .withString("scope", item.vo.openScope)
                .navigation()
        }


    }

}
