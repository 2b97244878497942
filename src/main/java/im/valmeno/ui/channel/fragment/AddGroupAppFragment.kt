/*
 * Shows the group's available apps and lets the user pick one not yet added, then adds it to the
 * group on confirm. Item clicks set a single isChoose flag. The confirm button takes the chosen
 * item, calls the facade off the main thread, and on success appends the item to the
 * activity-scoped GroupViewModel's appList. The facade is built around that same shared ViewModel.
 */
package im.valmeno.ui.channel.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.emoji.drawable.ColorRes2
import app.emoji.drawable.LayoutIds
import app.emoji.drawable.ResourceIds
import app.emoji.drawable.StringRes2
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.ui.channel.adapter.AddGroupAppAdapter
import im.valmeno.ui.channel.facade.AddGroupAppFacade
import im.valmeno.ui.channel.facade.GroupViewModel
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加群内应用
 */
class AddGroupAppFragment : BaseListFragmentV2<GroupAppVO, AddGroupAppAdapter, AddGroupAppFacade>() {

    /**
     * Resolved lazily from the activity's ViewModelProvider, so every fragment of that activity
     * gets the same GroupViewModel instance.
     */
    private val groupDetailFacadeLazy = lazy {
        ViewModelProvider(_mActivity)[GroupViewModel::class.java]
    }

    override fun getLayoutId() = LayoutIds.fragment_add_group_app_recycler

    override fun initWidget(view: View?) {
        super.initWidget(view)
        findView<ImageView>(ResourceIds.iv_back).setOnClickListener { pop() }
        findView<TextView>(ResourceIds.tv_title).text = resources.getText(StringRes2.group_add_robot_title) //添加小助手
        findView<TextView>(ResourceIds.tv_ok).text = resources.getString(StringRes2.ok)
        findView<TextView>(ResourceIds.tv_ok).setTextColor(resources.getColor(ColorRes2.app_color))
        findView<TextView>(ResourceIds.tv_ok).setOnClickListener { addGroupApp() }
    }

    override fun getEmptyText() = StringRes2.group_add_app_no_app_hint

    private fun addGroupApp() {
        // The click handler keeps at most one item chosen. With no choice, confirm simply closes
        // the screen.
        val item = mAdapter.data.firstOrNull { it.isChoose }
        if (item != null) {
            GlobalScope.launch(Dispatchers.Main) {
                showProgressDialog("")
                // The add call runs on the Default dispatcher, and its boolean result picks the
                // branch below on Main.
                val success = withContext(Dispatchers.Default) {
                    facade.addGroupApp(item)
                }
                if (success) {
                    // If appList holds null, the add is skipped and null is posted back unchanged.
                    val value = groupDetailFacade.appList.value
                    value?.add(item)
                    groupDetailFacade.appList.postValue(value)
                    dismissProgressDialog()
                    // Selection flags are cleared before leaving so the adapter's items are not
                    // left marked as chosen.
                    mAdapter.data.forEach { it.isChoose = false }
                    mAdapter.notifyDataSetChanged()
                    ToastUtil.show(StringRes2.group_add_robot_success)
                    pop()
                } else {
                    dismissProgressDialog()
                    ToastUtil.show(StringRes2.group_add_robot_fail)
                }
            }
        } else {
            pop()
        }
    }

    override suspend fun loadDataSuccess(list: List<GroupAppVO>) {
        super.loadDataSuccess(list)
        // A non-empty list reveals the header. An empty one hides the confirm button, since
        // nothing can be picked.
        if (list.isNotEmpty()) {
            requireView().findViewById<TextView>(ResourceIds.tv_header).visibility = View.VISIBLE
        } else {
            findView<TextView>(ResourceIds.tv_ok).visibility = View.GONE
        }
    }

    override fun createAdapter(): AddGroupAppAdapter {
        mAdapter = AddGroupAppAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].isAdded) {
                return@setOnItemClickListener
            }
            mAdapter.data.forEach { it.isChoose = false }
            mAdapter.data[position].isChoose = true
            mAdapter.notifyDataSetChanged()
        }
        return mAdapter
    }

    override fun createFacade() = AddGroupAppFacade(groupDetailFacade)

    /**
     * Delegates to the lazy above; createFacade's read of it triggers the lookup.
     */
    private val groupDetailFacade: GroupViewModel by groupDetailFacadeLazy

    companion object {
        fun newInstance(): AddGroupAppFragment {
            return AddGroupAppFragment()
        }
    }

}
