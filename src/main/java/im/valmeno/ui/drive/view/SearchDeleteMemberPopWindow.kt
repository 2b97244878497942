/*
 * Search popup for choosing space members to remove. Each search rebuilds searchList from the
 * shared memberListInatance, skipping members whose permission is 6. It keeps accounts whose
 * accountName contains the text and any member whose organizationName contains it. Tapping a row
 * toggles its selection, adds or removes its id in the facade's deleteAccountIds or deleteOrgIds,
 * and posts a SpaceMemberSelectEvent on the facade's lander bus.
 */
package im.valmeno.ui.drive.view

import android.content.Context
import im.valmeno.common.lander.Lander
import im.valmeno.qtui.widget.edittext.SearchEditText
import im.valmeno.ui.drive.adapter.SpaceMemberDeleteAdapter
import im.valmeno.ui.drive.event.SpaceMemberSelectEvent
import im.valmeno.ui.drive.facade.SpaceMemberDeleteFacade
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow

class SearchDeleteMemberPopWindow(context: Context, val lander: Lander) : BaseSearchPopwindow<SpaceMemberDeleteAdapter>(context) {

    private val searchList: MutableList<DriveMemberVO> = ArrayList()
    /**
     * lateinit, so setFacade must be called before any row is tapped, or selectMember throws.
     */
    private lateinit var facade: SpaceMemberDeleteFacade

    fun setFacade(facade: SpaceMemberDeleteFacade) {
        this.facade = facade
    }

    override fun onSearch(sender: SearchEditText?, searchText: String?) {
        super.onSearch(sender, searchText)
        // Cleared on every search, so results never carry matches from an earlier query.
        searchList.clear()
        val finalList = memberListInatance.filter { vo: DriveMemberVO -> vo.permission != 6 }
        for (vo in finalList) {
            // Case-sensitive substring test. An account that fails the name test still goes on to
            // the organizationName test, and continue keeps a member from being added twice.
            if (vo.isAccount && vo.accountName!!.contains(searchText.toString())) {
                searchList.add(vo)
                continue
            }
            if (vo.organizationName?.contains(searchText.toString()) == true) {
                searchList.add(vo)
                continue
            }
        }

        // Zero matches shows the empty view without replacing the adapter data.
        if (searchList.size == 0) {
            showEmptyView()
        } else {
            mAdapter.setNewData(searchList)
            showContentView()
        }
    }

    override fun createAdapter(): SpaceMemberDeleteAdapter {
        mAdapter = SpaceMemberDeleteAdapter()
        mAdapter.setOnItemClickListener { _, _, position -> selectMember(position) }
        return mAdapter as SpaceMemberDeleteAdapter
    }

    private fun selectMember(position: Int) {
        // position indexes the adapter's current data, which is the list set by the latest
        // non-empty search.
        val vo = mAdapter.data[position]
        if (vo.isSelected) {
            if (vo.isAccount) {
                facade.deleteAccountIds.remove(vo.accountId)
            } else if (vo.isOrg) {
                facade.deleteOrgIds.remove(vo.organizationId)
            }
            vo.isSelected = false
        } else {
            // A member that is neither an account nor an org only flips isSelected, with no id
            // recorded.
            if (vo.isAccount) {
                facade.deleteAccountIds.add(vo.accountId!!)
            } else if (vo.isOrg) {
                facade.deleteOrgIds.add(vo.organizationId!!)
            }
            vo.isSelected = true
        }
        mAdapter.notifyItemChanged(position)
        // The event carries the member and its new isSelected value.
        facade.lander.bus.post(SpaceMemberSelectEvent(vo, vo.isSelected))
    }

    override fun isAutoSearch(): Boolean {
        return false
    }
}
