/*
 * Shows a group's app list on top of the base recycler activity. It supplies the layout, an
 * adapter over an empty list, and a facade built from the "groupId" and "domainId" intent extras
 * with the activity's lander cast to Lander.
 */
package im.valmeno.ui.channel.activity

import app.emoji.drawable.R
import im.valmeno.common.lander.Lander
import im.valmeno.ui.channel.adapter.GroupDetailsAppListAdapter
import im.valmeno.ui.channel.facade.GroupAppListFacade
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity

class GroupAppActivity : BaseRecyclerViewActivity<GroupDetailsAppListAdapter, GroupAppListFacade>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_group_app_list
    }

    override fun createAdapter(): GroupDetailsAppListAdapter {
        val appList = arrayListOf<GroupAppVO>()
        return GroupDetailsAppListAdapter(appList)
    }

    override fun createFacade(): GroupAppListFacade {
        val groupId = intent.getStringExtra("groupId")
        val domainId = intent.getStringExtra("domainId")
        return GroupAppListFacade(lander as Lander, groupId, domainId)
    }
}
