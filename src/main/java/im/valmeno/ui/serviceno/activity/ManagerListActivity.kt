/*
 * Shows service-number managers in a recycler screen with the confirm button hidden. Tapping a row
 * opens a single chat with that account. Tapping a child view of a row opens the account's detail
 * page. The facade gets the screen's lander plus appId and domainId from the launching intent.
 */
package im.valmeno.ui.serviceno.activity

import android.view.View
import app.emoji.ios11.LayoutIds
import app.emoji.ios11.StringResources
import im.valmeno.common.lander.Lander
import im.valmeno.common.router.RouteBuilder
import im.valmeno.sdk.contact.model.AccountModel
import im.valmeno.ui.serviceno.adapter.ManagerListAdapter
import im.valmeno.ui.serviceno.facade.ManagerListFacade
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity

class ManagerListActivity : BaseRecyclerViewActivity<ManagerListAdapter, ManagerListFacade>() {

    override fun getLayoutId(): Int  = LayoutIds.activity_manager_list

    override fun initData() {
        super.initData()
        tvOk.visibility = View.GONE
        tvTitle.text = resources.getString(StringResources.service_no_manager)
    }

    override fun createAdapter(): ManagerListAdapter {
        return ManagerListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as AccountModel
                RouteBuilder.of(this@ManagerListActivity, ("/message/chat/single"))
                    .putValue("id", data.id).navigate()
            }
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as AccountModel
                RouteBuilder.of(this@ManagerListActivity, ("/account/detail"))
                    .putValue("accountId", data.id).navigate()
            }
        }
    }

    override fun createFacade(): ManagerListFacade {
        // getStringExtra returns null for a missing extra, and either value goes to the facade
        // unchecked.
        val appId = intent.getStringExtra("appId")
        val domainId = intent.getStringExtra("domainId")
        return ManagerListFacade(lander as Lander, appId, domainId)
    }
}
