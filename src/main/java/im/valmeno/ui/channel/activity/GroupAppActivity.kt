package im.valmeno.ui.channel.activity

import app.emoji.drawable.R
import im.valmeno.ui.channel.adapter.GroupAppListAdapter
import im.valmeno.ui.channel.facade.GroupAppListFacade
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.views.ui.baserecycler.BaseRecyclerViewActivity

class GroupAppActivity : BaseRecyclerViewActivity<GroupAppListAdapter, GroupAppListFacade>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_group_app_list
    }

    override fun createAdapter(): GroupAppListAdapter {
        // The adapter starts with an empty list.
        val appList = arrayListOf<GroupAppVO>()
        return GroupAppListAdapter(appList)
    }

    override fun createFacade(): GroupAppListFacade {
        // Either extra is null when it is missing from the intent, and it is passed to the facade
        // as is.
        val groupId = intent.getStringExtra("groupId")
        val domainId = intent.getStringExtra("domainId")
        return GroupAppListFacade(lander, groupId, domainId)
    }
}
