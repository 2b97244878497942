/*
 * Shows the members a shared file is granted to and lets the user add members or select and remove
 * them. Tapping a row toggles it into one of three pending-delete sets held by the facade, keyed
 * by account id, organization id or mobile. The delete button's color and clickability follow
 * whether any set is non-empty. After the server confirms a delete, matching rows are dropped
 * locally, the sets are cleared and a ShareMemberUpdateEvent is posted. New members arrive either
 * through a facade callback or as an AddMobileMemberSuccessEvent handled on the main thread.
 */
package im.valmeno.ui.drive.fragment.share

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.adapter.SpaceMemberDeleteAdapter
import im.valmeno.ui.drive.event.AddMobileMemberSuccessEvent
import im.valmeno.ui.drive.event.ShareMemberUpdateEvent
import im.valmeno.ui.drive.facade.SpecifiedMemberFacade
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ui.baserecycler.BaseListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecifiedMemberFragment : BaseListFragment<SpaceMemberDeleteAdapter, SpecifiedMemberFacade>() {

    companion object

    private lateinit var tvAddMember: TextView
    private lateinit var tvDeleteMember: TextView
    private var fileId: String? = null
    private var domainId: String? = null
    private var permissionType: Int = 0
    /**
     * A value of 1 takes the callback path in addMember; any other value uses addMobileMember and
     * relies on the event subscriber. Both defaults match those read in initBundle.
     */
    private var memberType: Int = 1

    /**
     * The facade copies these fields once, so it only sees the bundle values if initBundle has
     * already run.
     */
    override fun createFacade(): SpecifiedMemberFacade {
        facade =
            activity?.let { SpecifiedMemberFacade(it, userLander as Lander) }
        facade.domainId = domainId
        facade.fileId = fileId
        facade.permissionType = permissionType
        facade.memberType = memberType
        return facade
    }

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_fragment_specified_member
    }

    override fun createAdapter(): SpaceMemberDeleteAdapter {
        mAdapter = SpaceMemberDeleteAdapter()
        // The kind is checked in a fixed order: account, then organization, otherwise mobile.
        // Selecting asserts the matching id is non-null, so a row missing the id for its kind
        // throws here.
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val driveMemberVO = mAdapter.getData()[position]
            if (driveMemberVO.isSelected()) {
                if (driveMemberVO.isAccount()) {
                    facade.deleteAccountIds.remove(driveMemberVO.accountId)
                } else if (driveMemberVO.isOrg()) {
                    facade.deleteOrgIds.remove(driveMemberVO.organizationId)
                } else {
                    facade.deleteMobiles.remove(driveMemberVO.mobile)
                }
                driveMemberVO.setSelected(false)
            } else {
                if (driveMemberVO.isAccount()) {
                    facade.deleteAccountIds.add(driveMemberVO.accountId!!)
                } else if (driveMemberVO.isOrg()) {
                    facade.deleteOrgIds.add(driveMemberVO.organizationId!!)
                } else {
                    facade.deleteMobiles.add(driveMemberVO.mobile!!)
                }
                driveMemberVO.setSelected(true)
            }
            // Only the tapped row is redrawn, then the button is recomputed from the updated sets.
            mAdapter.notifyItemChanged(position)
            resetDeleteButton()
        })
        return mAdapter
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        fileId = bundle?.getString("fileId")
        domainId = bundle?.getString("enterpriseId")
        // Unlike the lines above, this asserts the bundle is non-null.
        permissionType = bundle!!.getInt("permissionType", 0)
        memberType = bundle.getInt("memberType", 1)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        tvAddMember = root.findViewById(DriveViewIds.tv_drive_add_member)
        tvDeleteMember = root.findViewById(DriveViewIds.tv_drive_delete_member)
        // The button starts clickable before anything is selected; resetDeleteButton only takes
        // over after the first tap or delete.
        tvDeleteMember.setClickable(true)
        tvAddMember.setOnClickListener(View.OnClickListener { addMember() })
        tvDeleteMember.setOnClickListener(View.OnClickListener {
            facade?.deleteSelectMember(object : SimpleCallback<BaseNewSO>() {
                override fun onSuccess(obj: BaseNewSO) {
                    onDeleteSuccess()
                    // The empty view replaces the list only when the delete removed every
                    // remaining row.
                    if (mAdapter.getData().size == 0) {
                        showEmptyView()
                    }
                }
            })
        })
    }

    private fun addMember() {
        if (memberType == 1) {
            facade?.addMember(object : SimpleCallback<List<DriveMemberVO>>() {
                override fun onSuccess(obj: List<DriveMemberVO>) {
                    onAddSuccess(obj)
                }
            })
        } else {
            facade.addMobileMember(this@SpecifiedMemberFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMobileMemberSuccess(event: AddMobileMemberSuccessEvent) {
        //permissionType相同说明是新增，否则删除
        if (event.getPermissionType() == permissionType) {
            mAdapter.addData(event.getMembers())
            userLander.getBus().post(ShareMemberUpdateEvent())
            showContentView()
        } else {
            mAdapter.getData().removeAll(event.getMembers())
            mAdapter.notifyDataSetChanged()
            if (mAdapter.getData().size == 0) {
                showEmptyView()
            } else {
                showContentView()
            }
        }
    }

    /**
     * Each kind is filtered and removed in turn, so a row is dropped if its id is in its set. For
     * example, with account A and mobile M selected, the first pass removes A's row and the third
     * removes M's row. The sets are then cleared, which greys out the button.
     */
    private fun onDeleteSuccess() {
        val accounts =
            mAdapter.getData().filter { facade.deleteAccountIds.contains(it.accountId) }
        mAdapter.getData().removeAll(accounts)
        val orgs =
            mAdapter.getData().filter { facade.deleteOrgIds.contains(it.organizationId) }
        mAdapter.getData().removeAll(orgs)
        val mobiles =
            mAdapter.getData().filter { facade.deleteMobiles.contains(it.mobile) }
        mAdapter.getData().removeAll(mobiles)
        mAdapter.notifyDataSetChanged()
        facade.deleteAccountIds.clear()
        facade.deleteMobiles.clear()
        facade.deleteOrgIds.clear()
        resetDeleteButton()
        userLander.getBus().post(ShareMemberUpdateEvent())
    }

    private fun resetDeleteButton() {
        // For example, with one organization selected, deleteOrgIds has size 1, so canDelete is
        // true and the button uses app_color and accepts clicks.
        val canDelete = facade.deleteAccountIds.size > 0
                || facade.deleteMobiles.size > 0
                || facade.deleteOrgIds.size > 0
        if (!canDelete) {
            tvDeleteMember.setTextColor(_mActivity.resources.getColor(DriveColorRes.color_40_222222))
            tvDeleteMember.setClickable(false)
        } else {
            tvDeleteMember.setTextColor(_mActivity.resources.getColor(DriveColorRes.app_color))
            tvDeleteMember.setClickable(true)
        }
    }

    /**
     * The content view is shown before appending, so a list that was empty becomes visible with
     * the new rows.
     */
    private fun onAddSuccess(list: List<DriveMemberVO>) {
        showContentView()
        mAdapter.addData(list)
        userLander.getBus().post(ShareMemberUpdateEvent())
    }

    /**
     * Paging is off, so the facade's single load supplies the whole list.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    override fun swipeBackEnable(): Boolean {
        return false
    }

    override fun getEmptyText(): Int {
        return DriveStringIds.drive_file_no_data;
    }
}
