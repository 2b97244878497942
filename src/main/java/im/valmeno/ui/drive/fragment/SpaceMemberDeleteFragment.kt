/*
 * Lets the user pick members of a shared folder space, either accounts or organizations, and
 * remove them in one request. The picked ids live in the facade's deleteAccountIds and
 * deleteOrgIds lists, while each row's isSelected flag drives how it is drawn, so every toggle
 * path updates both. Rows change through tapping a row, the select-all icon, or a
 * SpaceMemberSelectEvent from the search popup, which shares this fragment's facade. Confirming
 * sends the selection through the facade, then drops the matching rows and posts
 * SpaceMemberDeleteEvent.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import im.valmeno.common.lander.Lander
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.adapter.SpaceMemberDeleteAdapter
import im.valmeno.ui.drive.event.SpaceMemberDeleteEvent
import im.valmeno.ui.drive.event.SpaceMemberSelectEvent
import im.valmeno.ui.drive.facade.SpaceMemberDeleteFacade
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.ui.drive.view.SearchDeleteMemberPopWindow
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseListFragment
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 删除文件夹成员
 */
class SpaceMemberDeleteFragment : BaseListFragment<SpaceMemberDeleteAdapter, SpaceMemberDeleteFacade>() {


    companion object {
        /**
         * The bundle is expected to carry "folderId" and "domainId" string entries, read back in
         * initBundle.
         */
        fun newInstance(bundle: Bundle): SpaceMemberDeleteFragment {
            return SpaceMemberDeleteFragment().apply { arguments = bundle }
        }
    }

    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private var folderId: String? = null
    private var domainId: String? = null
    private var searchPopupWindow: SearchDeleteMemberPopWindow? = null

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_fragment_space_member_delete
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Missing keys or a null bundle leave these ids null, and createFacade passes them on as
        // they are.
        folderId = bundle?.getString("folderId")
        domainId = bundle?.getString("domainId")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        tvTitle = root?.findViewById(DriveViewIds.tv_title)!!
        ivBack = root.findViewById(DriveViewIds.iv_back)
        ivBack.setOnClickListener { pop() }
        tvTitle.text = _mActivity.resources.getString(DriveStringIds.drive_space_members)
    }


    /**
     *  监听删除的成员选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberSelect(event: SpaceMemberSelectEvent) {
        // indexOf matches by equality, and the matching row is replaced with the event's instance
        // so its selected state shows here.
        val index = mAdapter.data.indexOf(event.member)
        if (index != -1) {
            mAdapter.data[index] = event.member
            mAdapter.notifyItemChanged(index)
        }
        // Runs even when no row matched, because a selection made elsewhere still changes the
        // facade's count.
        checkSelectAllIcon()
    }

    override fun setupViews() {
        super.setupViews()
        requireView().findViewById<ImageView>(DriveViewIds.iv_select_all).setOnClickListener {
            selectAll()
        }
        requireView().findViewById<Button>(DriveViewIds.btn_delete_confirm).setOnClickListener {
            deleteMember()
        }
        requireView().findViewById<LinearLayout>(DriveViewIds.ll_search).setOnClickListener {
            showSearchPop()
        }
    }

    private fun selectMember(position: Int) {
        // Tapping flips the row and keeps the facade's id lists in step: selected account rows add
        // accountId, selected organization rows add organizationId. A selected row with a null id
        // throws at the !! below.
        val member = mAdapter.data[position] as DriveMemberVO
        if (member.isSelected) {
            if (member.isAccount) {
                facade.deleteAccountIds.remove(member.accountId)
            } else {
                facade.deleteOrgIds.remove(member.organizationId)
            }
            member.isSelected = false
        } else {
            if (member.isAccount) {
                facade.deleteAccountIds.add(member.accountId!!)
            } else {
                facade.deleteOrgIds.add(member.organizationId!!)
            }
            member.isSelected = true
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * 检查是否全选icon
     */
    private fun checkSelectAllIcon() {
        // The icon shows checked only when the picked count equals the row count, e.g. 2 of 3
        // picked shows unchecked. With no rows, 0 equals 0 and it shows checked.
        val size = facade.getAllSelectedCount()
        if (size == mAdapter.data.size) {
            //全选
            requireView().findViewById<ImageView>(DriveViewIds.iv_select_all)
                .setImageDrawable(resources.getDrawable(DrawableIds.icon_check_check))
        } else {
            requireView().findViewById<ImageView>(DriveViewIds.iv_select_all)
                .setImageDrawable(resources.getDrawable(DrawableIds.icon_check_uncheck))
        }
    }

    private fun deleteMember() {
        // With nothing picked, the confirm button does nothing and no request is sent.
        if (facade.getAllSelectedCount() != 0) {
            showProgressDialog("")
            facade.deleteSelectMember(object : SimpleCallback<BaseNewSO>() {
                override fun onFailure(e: Exception?) {
                    super.onFailure(e)
                    // On failure the rows and the picked ids are kept, so the user can confirm
                    // again.
                    dismissProgressDialog()
                    QtToast.show(_mActivity, ErrorMessages.getErrorStringRes(e))
                }

                override fun onSuccess(obj: BaseNewSO) {
                    onDeleteSuccess()
                    // The empty view is checked after onDeleteSuccess has already removed the
                    // deleted rows.
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                }
            })
        }
    }

    private fun onDeleteSuccess() {
        dismissProgressDialog()
        // Account rows are removed first, then organization rows, each matched by its id against
        // the facade's lists.
        val list2Remove = mAdapter.data.filter { facade.deleteAccountIds.indexOf(it.accountId) != -1 }
        mAdapter.data.removeAll(list2Remove)


        val deleteOrgs = mAdapter.data.filter { facade.deleteOrgIds.indexOf(it.organizationId) != -1 }
        mAdapter.data.removeAll(deleteOrgs)
        mAdapter.notifyDataSetChanged()
        // Other screens listening on the user's bus learn that members were removed.
        userLander.bus.post(SpaceMemberDeleteEvent())
    }

    private fun selectAll() {
        val allSelectedCount = facade.getAllSelectedCount()
        // When every row is already picked, the icon acts as "clear all"; otherwise it picks every
        // row, including ones already picked.
        if (allSelectedCount == mAdapter.data.size) {
            //取消全选
            facade.deleteAccountIds.clear()
            facade.deleteOrgIds.clear()
            for (item in mAdapter.data) {
                item.isSelected = false
            }
            requireView().findViewById<ImageView>(DriveViewIds.iv_select_all)
                .setImageDrawable(resources.getDrawable(DrawableIds.icon_check_uncheck))
        } else {
            for (item in mAdapter.data) {
                item.isSelected = true
                if (item.isAccount) {
                    facade.deleteAccountIds.add(item.accountId!!)
                } else {
                    facade.deleteOrgIds.add(item.organizationId!!)
                }
            }
            requireView().findViewById<ImageView>(DriveViewIds.iv_select_all)
                .setImageDrawable(resources.getDrawable(DrawableIds.icon_check_check))
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun showSearchPop() {
        // The popup is built once and reused until it is dismissed. onDismiss clears the field, so
        // the next tap builds a new one.
        if (searchPopupWindow == null) {
            searchPopupWindow = SearchDeleteMemberPopWindow(
                _mActivity, userLander as Lander
            )
            // Sharing the facade lets picks made in search land in the same id lists used by
            // deleteMember.
            searchPopupWindow?.setFacade(facade)
            searchPopupWindow?.setSearchClickListener(object : BaseSearchPopwindow.SearchClickListenerImpl() {
                override fun onLeftClick() {
                    // The popup's left button closes this whole fragment, not just the popup.
                    this@SpaceMemberDeleteFragment.pop()
                }

                override fun onDismiss() {
                    searchPopupWindow = null
                }

                override fun onItemChildClick(`object`: Any) {
                }

                override fun onItemClick(`object`: Any) {
                }

                override fun onRightClick() {
                }

                override fun onRightTabClick() {
                }
            })
        }
        searchPopupWindow?.show()
    }

    override fun isNeedEventBus(): Boolean {
        // Returning true opts this fragment into the event bus, which onMemberSelect needs to
        // receive events.
        return true
    }

    override fun createAdapter(): SpaceMemberDeleteAdapter {
        mAdapter = SpaceMemberDeleteAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            selectMember(position)
        }
        return mAdapter
    }

    override fun isLoadMore(): Boolean {
        // The member list is loaded in one go, without paging.
        return false
    }

    override fun createFacade(): SpaceMemberDeleteFacade {
        facade = SpaceMemberDeleteFacade(_mActivity, userLander as Lander)
        // These ids come from initBundle, so they reach the facade only if initBundle has already
        // run.
        facade.domainId = domainId
        facade.folderId = folderId
        return facade
    }

}
