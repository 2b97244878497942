/*
 * Shows the members of a drive space as a list, and lets the user add, delete, filter and search
 * them. The list is built from the shared memberListInatance list, and the facade does the server
 * calls and holds the folder and domain ids. Adding runs in this order: contacts selector, then
 * the permission dialog, then facade.addSpaceMember, then AddCallback. The selector listener hands
 * its picks to the callback through selectResult and the facade's addAccountIds and addOrgIds.
 * Filter, delete and update results arrive as EventBus events on the main thread, which rebuild or
 * patch the adapter data.
 */
package im.valmeno.ui.drive.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import contacts.selector.ContactsSelector
import contacts.select.marker.impl.IdMarker
import contacts.select.ItemFlags
import contacts.select.SelectConfig
import contacts.select.SelectionState
import app.assist.model.DefaultSelectListener
import app.assist.model.OrgItem
import app.assist.model.PersonItem
import contacts.select.adapter.SelectionResolver
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.ActivityStack
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.SpaceMemberSettingAdapter
import im.valmeno.ui.drive.event.FileFilterEvent
import im.valmeno.ui.drive.event.SpaceMemberDeleteEvent
import im.valmeno.ui.drive.event.SpaceMemberUpdateEvent
import im.valmeno.ui.drive.facade.SpaceMemberSettingFacade
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.ui.drive.view.SearchSpaceMemberPopWindow
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseListFragment
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 空间成员设置页面
 */
class SpaceMemberSettingFragment : BaseListFragment<SpaceMemberSettingAdapter, SpaceMemberSettingFacade>() {

    // 成员列表编辑 fragment (添加 / 删除)
    companion object {
        /**
         * Callers pass "folderId" and "domainId" in the bundle, which are the keys initBundle
         * reads.
         */
        fun newInstance(bundle: Bundle): SpaceMemberSettingFragment {
            val fragment = SpaceMemberSettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both views are lateinit and assigned in initWidget, so reading them earlier throws.
     */
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView

    /**
     * Stays null when the bundle has no "folderId" entry; createFacade copies it into the facade.
     */
    private var folderId: String? = null

    private var domainId: String? = null

    /**
     * Holds the permission code last picked in the add dialog and starts at 0. AddCallback stamps
     * it on new members, and onMemberDelete filters by it.
     */
    private var permissionType: Int = 0

    /**
     * Returns false so the whole member list is shown at once, without paging.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_space_member_setting
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        folderId = bundle?.getString("folderId")
        domainId = bundle?.getString("domainId")
    }

    /**
     * view!! throws if the base class passes a null root view.
     */
    override fun initWidget(view: View?) {
        super.initWidget(view)
        tvTitle = view!!.findViewById(R.id.tv_title)
        ivBack = view!!.findViewById(R.id.iv_back)
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pop()
            }
        })
        tvTitle.text = _mActivity.resources.getString(R.string.drive_space_members)
    }

    // 根据权限筛选成员
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileFilter(event: FileFilterEvent) {
        // A permissionType of 0 means no filter. That view keeps members with a null permission
        // and drops those with permission 6.
        var filterList: List<DriveMemberVO>? = null
        // This local value comes from the event and shadows the field, so the field is left
        // unchanged.
        val permissionType = event.filterParam.permissionType
        val list = if (permissionType != 0) {
            // Filtering makes a new list, so memberListInatance itself is never narrowed here.
            filterList = memberListInatance.filter { it.permission == permissionType }.toMutableList() // 过滤出各权限
            filterList
        } else {
            memberListInatance.filter { it.permission == null || it.permission != 6 }.toMutableList()
        }
        // Storing the list on the facade keeps the facade's copy equal to what the adapter shows.
        facade.memberList = list
        mAdapter.setNewData(facade.memberList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberDelete(event: SpaceMemberDeleteEvent) {
        var filterList: List<DriveMemberVO>? = null
        // Filters by the field, so after a delete the list uses the permission from the last add
        // dialog. When that is 0, it shows everyone except permission 6.
        val list = if (permissionType != 0) {
            filterList = memberListInatance.filter { it.permission == permissionType }.toMutableList() // 过滤出各权限
            filterList
        } else {
            memberListInatance.filter { it.permission == null || it.permission != 6 }.toMutableList()
        }
        facade.memberList = list
        mAdapter.setNewData(facade.memberList)
        // A delete can empty the list, so the page switches between the empty view and the content
        // view.
        checkMemberView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberUpdate(event: SpaceMemberUpdateEvent) {
        // Finds the row through DriveMemberVO equality. If the member is not shown in the current
        // filtered list, indexOf returns -1 and nothing changes.
        var index = mAdapter.data.indexOf(event.driveMemberVO) // 取出索引值
        if (index != -1) {
            mAdapter.data[index] = event.driveMemberVO
            // Only the changed row is redrawn, and the list order stays as it is.
            mAdapter.notifyItemChanged(index) // adapter 更新数据
        }
    }

    override fun setupViews() {
        super.setupViews()
        requireView().findViewById<TextView>(R.id.tv_drive_add_member).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goAddMember()
            }
        })

        requireView().findViewById<TextView>(R.id.tv_drive_delete_member).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goDeleteMember()
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_filter).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goFilterPermission()
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showSearchPop()
            }
        })
    }

    private fun checkMemberView() {
        // Checks the adapter's data rather than memberListInatance, because the adapter may hold a
        // filtered subset.
        if (mAdapter.data.size == 0) {
            showEmptyView()
        } else {
            showContentView()
        }
    }

    override fun createAdapter(): SpaceMemberSettingAdapter {
        mAdapter = SpaceMemberSettingAdapter()
        // Tapping any row opens the facade's permission dialog for that member.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            facade.showChangePermissionDialog(item as DriveMemberVO)
        }
        return mAdapter
    }

    override fun createFacade(): SpaceMemberSettingFacade {
        // The facade gets whatever domainId and folderId hold at this moment, so initBundle has to
        // have run before this.
        facade = SpaceMemberSettingFacade(_mActivity, userLander as Lander)
        facade.domainId = domainId
        facade.folderId = folderId
        return facade
    }

    private fun goAddMember() {
        val builder = ContactsSelector.create(_mActivity, userLander)
        // The second argument grows with the current member count plus 200, and disableLimit is
        // also set.
        val config = SelectConfig(true, memberListInatance.size + 200)
        config.disableLimit = true
        config.setShowGroup(false)
        config.setHeaderShown(false)
        config.setShowAccount(false)
        config.subtitle = _mActivity.getString(R.string.drive_admin)
        config.disabledText = _mActivity.getString(R.string.drive_member_unselect_hint)
        builder.setConfig(config)
        val itemFlags = ItemFlags()
        itemFlags.showCategories = true
        itemFlags.title = domainId
        builder.applyExtras(itemFlags)
        // Current admin accounts show as disabled and current admin orgs show as already selected,
        // so existing members cannot be picked again.
        val selectionState = SelectionState() // 剔除已有成员
        selectionState.addDisabledIds(facade.getAdminAccountIds())
        selectionState.addSelectedItems(facade.getAdminOrgs())
        builder.addPage(selectionState)
        builder.setFilter(IdMarker(domainId))
        builder.setListener(object : DefaultSelectListener() {
            override fun onFinishSelect(selections: SelectionResolver?): Boolean {
                // Both id lists are cleared first, so ids from an earlier add do not leak into
                // this one.
                facade.addAccountIds.clear()
                // The full selection is kept for AddCallback, which builds the new member rows
                // from it.
                selectResult = selections
                selections?.let {
                    facade.addAccountIds.addAll(it.accountIds)
                }
                facade.addOrgIds.clear()
                selections?.let {
                    facade.addOrgIds.addAll(it.orgIds)
                }
                // The server call waits until the user picks a permission in the dialog.
                showChoosePermissionDialog()
                return false
            }

            override fun onCancelSelect(): Boolean {
                return true
            }
        })
        builder.open()
    }

    private fun finishSelect() {
        // close() is called on a newly created selector for the same activity and lander.
        ContactsSelector.create(_mActivity, userLander).close()
    }

    private fun goDeleteMember() {
        val bundle = Bundle()
        // Uses the same keys as initBundle, so the delete page gets this space's ids.
        bundle.putString("folderId", folderId)
        bundle.putString("domainId", domainId)
        val deleteMemberFragment = SpaceMemberDeleteFragment.newInstance(bundle)
        start(deleteMemberFragment)
    }

    private fun goFilterPermission() {
        val bundle = Bundle()
        bundle.putBoolean("onlySelectPermissionType", true)
        // The lazy driveFilterParam is the same object every time, so the filter page gets the
        // same parameter on each visit.
        bundle.putParcelable("filterParam", driveFilterParam)
        start(FileFilterFragment.newInstance(bundle))
    }

    val driveFilterParam: DriveFilterParam by lazy {
        DriveFilterParam()
    }

    private var selectResult: SelectionResolver? = null

    private fun showChoosePermissionDialog() {
        // The dialog is built on the main thread, because this method is called from the
        // selector's finish callback.
        ThreadUtils.runOnMain(object : Runnable {
            override fun run() {
                val collection = facade.getPermissionDialogItems()
                // The dialog is attached to the activity at the top of ActivityStack, not to
                // _mActivity, while its title string is read from _mActivity.
                DialogFactory.createTitledListDialog(ActivityStack.currentActivity(),
                        _mActivity.resources.getString(R.string.drive_info_permission_setting), collection.toTypedArray(), AddMemberDialogItemClickListener()).show()
            }
        })
    }

    inner class AddMemberDialogItemClickListener : DialogInterface.OnClickListener {

        /**
         * Maps dialog positions to permission codes, so it depends on the order of
         * getPermissionDialogItems. For example, which=1 sets permissionType to 4 and calls
         * addSpaceMember(4, ...). Position 5 only closes the selector and adds nothing.
         */
        override fun onClick(di: DialogInterface?, which: Int) {
            when (which) {
                0 -> {
                    permissionType = 5
                    facade.addSpaceMember(permissionType, AddCallback())
                }
                1 -> {
                    permissionType = 4
                    facade.addSpaceMember(permissionType, AddCallback())
                }
                2 -> {
                    permissionType = 2
                    facade.addSpaceMember(permissionType, AddCallback())
                }
                3 -> {
                    permissionType = 3
                    facade.addSpaceMember(permissionType, AddCallback())
                }
                4 -> {
                    permissionType = 1
                    facade.addSpaceMember(permissionType, AddCallback())
                }
                5 -> {
                    finishSelect()
                }
                else -> {
                    di?.dismiss()
                }
            }
            // Runs after every branch, so the dialog is dismissed in every case.
            di?.dismiss()
        }

    }

    inner class AddCallback : SimpleCallback<BaseNewSO>() {
        override fun onFailure(ex: Exception?) {
            super.onFailure(ex)
            // Shows the error text from ErrorMessages for the failed add, and the member list is
            // left unchanged.
            QtToast.showToast(_mActivity, ErrorMessages.getErrorStringRes(ex))
        }

        override fun onSuccess(t: BaseNewSO?) {
            QtToast.showToast(_mActivity, R.string.add_success)
            finishSelect()
            // 刷新本地adapter的数据---这里直接处理选的用户和单位
            // 成员列表中已包含的新增成员先删除
            memberListInatance.filter { facade.addAccountIds.indexOf(it.accountId) != -1 }.run {
                memberListInatance.removeAll(this)
            }
            memberListInatance.filter { facade.addOrgIds.indexOf(it.organizationId) != -1 }.run {
                memberListInatance.removeAll(this)
            }
            // 按选择结果创建新增的人员与单位成员
            selectResult?.getSelectables()?.let {
                for (selectable in it) {
                    if (selectable is PersonItem) {
                        val vo = DriveMemberVO(selectable.id, null, null)
                        vo.permission = permissionType
                        vo.avatar = selectable.avatar
                        vo.accountName = selectable.name
                        memberListInatance.add(vo)
                    }
                    if (selectable is OrgItem) {
                        val vo = DriveMemberVO(null, selectable.id, null)
                        vo.permission = permissionType
                        vo.organizationName = selectable.name
                        memberListInatance.add(vo)
                    }
                }
            }
            // Rebuilds the shown list with the no-filter rule, excluding permission 6, whatever
            // filter was chosen before. This list is not written back to facade.memberList.
            val list = memberListInatance.filter { it.permission == null || it.permission != 6 }.toMutableList()
            LogUtils.logError("memberList size: " + list.size)
            mAdapter.setNewData(list)
            LogUtils.logError("adapter size: " + mAdapter.data.size)
            checkMemberView()
        }
    }

    private fun showSearchPop() {
        // The popup is created once and reused until it is dismissed.
        if (searchPopupWindow == null) {
            searchPopupWindow = SearchSpaceMemberPopWindow(_mActivity, userLander)
            searchPopupWindow?.let {
                it.setFacade(facade)
                it.setSearchClickListener(object : BaseSearchPopwindow.SearchClickListenerImpl() {
                    override fun onDismiss() {
                        // Clearing the reference on dismiss makes the next search click build a
                        // new popup.
                        searchPopupWindow = null
                    }

                    override fun onLeftClick() {
                        // The popup's left button closes this whole page, not only the popup.
                        pop()
                    }

                    override fun onRightClick() {
                    }

                    override fun onRightTabClick() {
                    }

                    override fun onItemChildClick(`object`: Any) {
                    }

                    override fun onItemClick(`object`: Any) {
                    }
                })
            }
        }
        searchPopupWindow?.show()
    }

    private var searchPopupWindow: SearchSpaceMemberPopWindow? = null

    override fun isNeedEventBus(): Boolean {
        return true
    }

}
