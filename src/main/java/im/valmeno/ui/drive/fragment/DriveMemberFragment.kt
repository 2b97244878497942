/*
 * Shows and edits the member list of a drive space, folder or file. The list is either its members
 * or, when isSetManager is set, its managers. Arguments read in initBundle fill the fields, and
 * createFacade copies them into a DriveMemberFacade. Tapping a row toggles that member's id in the
 * facade's pending delete sets, and the delete button's colour and clickability follow those sets.
 * Add and delete go through the facade, and their success callbacks update the adapter's data so
 * the list and empty view match what was changed.
 */
package im.valmeno.ui.drive.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.SpaceMemberDeleteAdapter
import im.valmeno.ui.drive.facade.DriveMemberFacade
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ui.baserecycler.BaseListFragment

/**
 * @Description 企业云空间
 * 空间管理员
 * 空间成员
 * 文件夹成员
 *
 */
class DriveMemberFragment : BaseListFragment<SpaceMemberDeleteAdapter,DriveMemberFacade> () {
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var llSelfManage: LinearLayout
    private lateinit var ivAvatar: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvExitManage: TextView
    private var fileId: String? = null
    private var folderId: String? = null
    private var domainId: String? = null
    private lateinit var tvAddMember: TextView
    private lateinit var tvDeleteMember: TextView
    private var isSpace = false
    private var isSetManager = false
    private var permissionType = 0
    /**
     * Members passed in the arguments, minus the current user's own entry when that entry is split
     * off into selfVO.
     */
    private val memberList: MutableList<DriveMemberVO> = mutableListOf()
    /**
     * The current user's entry, set only when isSetManager is true and an argument entry's
     * accountId matches userLander.id.
     */
    private var selfVO: DriveMemberVO? = null

    companion object {
        fun newInstance(bundle: Bundle): DriveMemberFragment {
            val fragment = DriveMemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only permissionType 1 to 5 maps to a title string, and any other value, including the
     * default 0, falls to the else branch.
     */
    private fun getTitle(): String {
        return when (permissionType) {
            1 -> _mActivity.getString(R.string.permission_type_only_look)
            2 -> _mActivity.getString(R.string.permisison_type_upload)
            3 -> _mActivity.getString(R.string.permission_type_download)
            4 -> _mActivity.getString(R.string.permisison_type_upload_and_download)
            5 -> _mActivity.getString(R.string.permission_type_edit)
            else -> ""
        }
    }

    /**
     * The ids of the members just deleted are still held in the facade's pending sets, so rows are
     * matched against them before the sets are cleared. Accounts are matched by accountId and
     * departments by organizationId.
     */
    private fun onDeleteSuccess() {
        // 移除删除的成员
        val removeAccounts = mutableListOf<DriveMemberVO>()
        mAdapter.data.forEach {
            if (facade.deleteAccountIds.indexOf(it.accountId) != -1) {
                removeAccounts.add(it)
            }
        }
        mAdapter.data.removeAll(removeAccounts)
        // 移除删除的部门
        val removeOrgs = mutableListOf<DriveMemberVO>()
        mAdapter.data.forEach {
            if (facade.deleteOrgIds.indexOf(it.organizationId) != -1) {
                removeOrgs.add(it)
            }
        }
        mAdapter.data.removeAll(removeOrgs)
        mAdapter.notifyDataSetChanged()
        // Clearing happens only after matching, and resetDeleteButton then sees empty sets and
        // greys out and disables the button.
        facade.deleteAccountIds.clear()
        facade.deleteOrgIds.clear()
        resetDeleteButton()
    }

    private fun renderSelf() {
        // Does nothing when selfVO is null, so the header stays in whatever visibility the layout
        // gives it.
        selfVO?.apply {
            llSelfManage.visibility = View.VISIBLE
            tvName.text = accountName
            AvatarUtil.loadRoundAvatar(context, ivAvatar, this.avatar)
        }

    }

    private fun resetDeleteButton() {
        // The button is active while at least one account or department id is pending. For
        // example, selecting one department gives deleteOrgIds a size of 1 and enables it.
        if (facade.deleteAccountIds.size > 0 || facade.deleteOrgIds.size > 0) {
            tvDeleteMember.setTextColor(_mActivity.resources.getColor(R.color.app_color))
            tvDeleteMember.isClickable = true
        } else {
            tvDeleteMember.setTextColor(_mActivity.resources.getColor(R.color.color_40_222222))
            tvDeleteMember.isClickable = false
        }
    }

    private fun showExitManageHintDialog() {
        val dialog = DialogFactory.createTitledDialog(_mActivity, null, _mActivity.resources.getString(
            R.string.drive_space_exit_manage_hint),
            resources.getString(R.string.drive_file_info_exit_manage),
            resources.getString(R.string.cancel), false,
            DialogInterface.OnClickListener { dialog, which ->
                // 退出管理员
                exitManage()
            }, null)
        dialog.show()
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun getEmptyText(): Int {
        return R.string.drive_file_no_data
    }

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_member
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        fileId = bundle?.getString("fileId")
        folderId = bundle?.getString("folderId")
        domainId = bundle?.getString("domainId")
        // The !! makes a null bundle throw here, which is what lets the following lines call
        // bundle directly.
        permissionType = bundle?.getInt("permissionType", 0)!!
        isSpace = bundle.getBoolean("isSpace", false)
        isSetManager = bundle.getBoolean("isSetManager", false)
        val list = bundle.getParcelableArrayList<DriveMemberVO>("memberList")
        list?.forEach {
            // A matching entry is split off only when managers are being edited, so in plain
            // member mode the current user stays in the list like anyone else.
            if (userLander.id == it.accountId && isSetManager) {
                selfVO = it
            } else {
                memberList.add(it)
            }
        }
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        tvTitle = root.findViewById(R.id.tv_title)
        ivBack = root.findViewById(R.id.iv_back)
        llSelfManage = root.findViewById(R.id.ll_self_manager)
        ivAvatar = root.findViewById(R.id.iv_avatar)
        tvName = root.findViewById(R.id.tv_name)
        tvExitManage = root.findViewById(R.id.tv_exit_manage)
        tvAddMember = root.findViewById(R.id.tv_drive_add_member)
        tvDeleteMember = root.findViewById(R.id.tv_drive_delete_member)
        tvDeleteMember.isClickable = true
        ivBack.setOnClickListener {
            pop()
        }
        tvExitManage.setOnClickListener {
            showExitManageHintDialog()
        }
        tvAddMember.setOnClickListener {
            // New members go both into the visible list and into memberListInatance.
            // showContentView is called because the list may have shown its empty view before the
            // add.
            facade?.addMember(object : SimpleCallback<MutableList<DriveMemberVO>>() {
                override fun onSuccess(obj: MutableList<DriveMemberVO>) {
                    showContentView()
                    mAdapter.addData(obj)
                    memberListInatance.addAll(obj)
                }
            })
        }
        tvDeleteMember.setOnClickListener {
            facade?.deleteSelectMember(object : SimpleCallback<BaseNewSO>() {
                override fun onSuccess(obj: BaseNewSO) {
                    onDeleteSuccess()
                    // After a delete removes the last row, the list switches to its empty view.
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                }
            })
        }

    }

    override fun setupViews() {
        super.setupViews()
        // The self header needs both flags. When isSetManager is true but isSpace is false, selfVO
        // has still been kept out of memberList, yet it is not shown here.
        if (isSpace && isSetManager) {
            renderSelf()
        } else {
            llSelfManage.visibility = View.GONE
        }
        // Manager mode replaces the permission-based title with fixed manager texts, so getTitle
        // is used only for member lists.
        if (isSetManager) {
            tvTitle.text = _mActivity.getString(R.string.drive_space_managers)
            tvAddMember.text = _mActivity.getText(R.string.drive_add_manager)
            tvDeleteMember.text = _mActivity.getText(R.string.drive_delete_manager)
        } else {
            tvTitle.text = getTitle()
            tvAddMember.text = _mActivity.getText(R.string.drive_add_member)
            tvDeleteMember.text = _mActivity.getText(R.string.drive_delete_member)
        }
    }

    /**
     * Toggles one row. A selected row loses its id from the matching pending set, and an
     * unselected row adds it, so a second tap undoes the first. The !! means a row with a null id
     * for its kind throws when selected.
     */
    private fun selectMember(position: Int) {
        val vo = mAdapter.data[position]
        if (vo.isSelected) {
            if (vo.isAccount) {
                facade.deleteAccountIds.remove(vo.accountId)
            } else {
                facade.deleteOrgIds.remove(vo.organizationId)
            }
            vo.isSelected = false
        } else {
            if (vo.isAccount) {
                facade.deleteAccountIds.add(vo.accountId!!)
            } else {
                facade.deleteOrgIds.add(vo.organizationId!!)
            }
            vo.isSelected = true
        }
        // Only the tapped row is redrawn, and then the delete button is re-evaluated against the
        // updated sets.
        mAdapter.notifyItemChanged(position)
        resetDeleteButton()
    }

    override fun createAdapter(): SpaceMemberDeleteAdapter {
        mAdapter = SpaceMemberDeleteAdapter().also {
            // Every row click goes to selectMember, so tapping a row marks it for deletion instead
            // of opening it.
            it.setOnItemClickListener { _, _, position ->
                selectMember(position)
            }
        }
        return mAdapter
    }

    /**
     * The facade receives whatever these fields hold when this runs. They carry the argument
     * values only if initBundle has already filled them.
     */
    override fun createFacade(): DriveMemberFacade {
        facade = activity?.let { DriveMemberFacade(it, userLander as Lander) }
        // The facade gets the same memberList instance this fragment filled, not a copy.
        facade.memberList = memberList
        facade.domainId = domainId
        facade.isSpace = isSpace
        facade.folderId = folderId
        facade.fileId = fileId
        facade.permissionType = permissionType
        facade.selfVO = selfVO
        return facade
    }

    private fun exitManage() {

    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
