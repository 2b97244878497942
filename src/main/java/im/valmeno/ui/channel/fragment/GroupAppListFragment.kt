/*
 * Lists a group's apps in one of two modes chosen by type. In mode 0, tapping an app opens its
 * detail route; in mode 1, the user marks one app and removes it. The facade is built from the
 * activity-scoped GroupViewModel. After a successful removal, the adapter's data is posted back to
 * that view model's appList.
 */
package im.valmeno.ui.channel.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources.channel.values.ColorRes
import app.emoji.drawable.LayoutIds
import app.emoji.drawable.ResourceIds
import app.resources.channel.values.StringRes
import im.valmeno.common.router.RouteBuilder
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.ui.channel.adapter.GroupAllAppListAdapter
import im.valmeno.ui.channel.facade.GroupAppListFacade2
import im.valmeno.ui.channel.facade.GroupViewModel
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupAppListFragment : BaseListFragmentV2<GroupAppVO, GroupAllAppListAdapter, GroupAppListFacade2>() {
    /**
     * Scoped to the hosting activity, so fragments in the same activity share this instance and
     * its appList.
     */
    val groupDetailFacade : GroupViewModel by lazy {
        ViewModelProvider(_mActivity).get(
            GroupViewModel::class.java
        )
    }

    /**
     * Set through newInstance before the fragment is shown. initWidget and the item click handler
     * read it: 1 means delete mode and 0 means detail mode.
     */
    var type = 0
    companion object{
        fun newInstance(type : Int): GroupAppListFragment {
            val fragment = GroupAppListFragment()
            fragment.type = type
            return fragment
        }
    }

    /**
     * With no item marked, it just closes the screen. Otherwise removal runs on IO, and the list
     * changes only when removeApp returns true.
     */
    fun deleteOk() {
        val choose = mAdapter.data.firstOrNull { it.isChoose }
        if (choose != null) {
            GlobalScope.launch(Dispatchers.Main) {
                val index = mAdapter.data.indexOf(choose)
                showProgressDialog("")
                val result = withContext(Dispatchers.IO){
                    facade.removeApp(choose)
                }
                if (result) {
                    mAdapter.remove(index)
                    groupDetailFacade.appList.postValue(mAdapter.data)
                    dismissProgressDialog()
                    pop()
                } else {
                    // On failure the screen stays open with the selection intact, so the user can
                    // try again.
                    dismissProgressDialog()
                    ToastUtil.show(StringRes.group_delete_robot_fail)
                }
            }
        } else {
            pop()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.base_fragment_group_all_app_recycler
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val tvOk = findView<TextView>(ResourceIds.tv_ok)
        findView<ImageView>(ResourceIds.iv_back).setOnClickListener { pop() }
        tvOk.text = resources.getString(StringRes.ok)
        tvOk.setTextColor(resources.getColor(ColorRes.app_color))
        if (type == 1) {
            findView<TextView>(ResourceIds.tv_title).text = resources.getText(StringRes.group_delete_robot_title)
            tvOk.visibility = View.VISIBLE
        } else {
            findView<TextView>(ResourceIds.tv_title).text = resources.getText(StringRes.group_robot_title)
            tvOk.visibility = View.GONE
        }
        // Only delete mode acts on the confirm button; in other modes the button is hidden and a
        // click does nothing.
        tvOk.setOnClickListener {
            when(type) {
                1 -> deleteOk()
                else -> { }
            }
        }
    }

    override fun createAdapter(): GroupAllAppListAdapter {
        val groupAllAppAdapter = GroupAllAppListAdapter()
        groupAllAppAdapter.setOnItemClickListener { _, _, position ->
            if(type == 0) {
                val route = RouteBuilder.of("/serviceno/details")
                route.putString(
                    "id",
                    mAdapter.data[position].appId
                )
                route.putString(
                    "domainId",
                    mAdapter.data[position].domainId
                )
                route.navigate()
            } else if(type == 1) {
                // Marks exactly the tapped row. For example, tapping position 2 of 4 leaves only
                // item 2 chosen, which is the one deleteOk later finds.
                mAdapter.data.forEachIndexed { index, groupAppVO ->
                    groupAppVO.isChoose = index == position
                }
                groupAllAppAdapter.notifyDataSetChanged()
            }
        }
        return groupAllAppAdapter
    }

    override fun createFacade(): GroupAppListFacade2 {
        // The facade receives the activity-scoped view model rather than creating its own.
        return GroupAppListFacade2(groupDetailFacade)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
