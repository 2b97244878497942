/*
 * Shows a search popup over space members: each search rebuilds matchedMembers from
 * memberListInatance and hands it to the adapter, or shows the empty view when nothing matches.
 * Tapping a result asks the facade given through setFacade to show the permission-change dialog
 * for that member, so setFacade must be called before any result can be tapped.
 */
package im.valmeno.ui.drive.view

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.common.lander.LanderContainer
import im.valmeno.qtui.widget.edittext.SearchEditText
import im.valmeno.ui.drive.adapter.SpaceMemberSettingAdapter
import im.valmeno.ui.drive.facade.SpaceMemberSettingFacade
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow

class SearchSpaceMemberPopWindow(context: Context, lander: LanderContainer) :
        BaseSearchPopwindow<SpaceMemberSettingAdapter>(context) {
    private lateinit var facade: SpaceMemberSettingFacade
    /**
     * Reused across searches: cleared at the start of each onSearch and then refilled from the
     * member list.
     */
    private val matchedMembers = mutableListOf<DriveMemberVO>()

    override fun onSearch(text: SearchEditText?, s: String?) {
        super.onSearch(text, s)
        matchedMembers.clear()
        // Members whose permission equals 6 are left out. Matching is case-sensitive: account
        // members match on accountName first, then on organizationName; other members match on
        // organizationName only.
        memberListInatance.filter { it.permission != 6 }
                .forEach {
                    if (it.isAccount) {
                        if (it.accountName?.contains(s.toString(), false)!!) {
                            matchedMembers.add(it)
                        } else if (it.organizationName?.contains(s.toString(), false) == true) {
                            matchedMembers.add(it)
                        }
                    } else {
                        if (it.organizationName?.contains(s.toString(), false) == true) {
                            matchedMembers.add(it)
                        }
                    }
                }
        if (matchedMembers.size == 0) {
            showEmptyView()
        } else {
            mAdapter.setNewData(matchedMembers)
            showContentView()
        }
    }

    fun setFacade(facade: SpaceMemberSettingFacade) {
        this.facade = facade
    }

    override fun isAutoSearch(): Boolean = false

    override fun createAdapter(): SpaceMemberSettingAdapter {
        mAdapter = SpaceMemberSettingAdapter()
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Reads the member from the adapter's current data at the tapped position; facade
                // is lateinit, so a tap before setFacade throws.
                facade.showChangePermissionDialog(mAdapter.data[position] as DriveMemberVO)
            }
        }
        return mAdapter
    }
}
