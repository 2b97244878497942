/*
 * Loads the enterprise's spaces through SearchEnterpriseSpaceFacade with an empty keyword and
 * shows them in EnterpriseSpaceAdapter under a MultiStateView. A row tap and the permission
 * setting start new fragments from the parent fragment; the row's child button opens a bottom menu
 * leading to permission setting, the rename dialog or a confirmed delete. fetchData,
 * notifyStateChanged and requestResult all go through load, which restarts from the first page
 * each time; only requestResult passes a callback.
 */
package im.valmeno.ui.drive.fragment.home

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.view.MultiStateView
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.adapter.EnterpriseSpaceAdapter
import im.valmeno.ui.drive.facade.SearchEnterpriseSpaceFacade
import im.valmeno.ui.drive.fragment.FolderPermissionSettingFragment
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.helper.getSpaceOperationInfo
import im.valmeno.ui.drive.model.DriveFolderVO
import im.valmeno.ui.drive.model.DriveSpaceVO
import im.valmeno.ui.drive.view.InputDialog
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ViewIds
import im.valmeno.views.ui.BaseSupportFragment
import kotlin.jvm.internal.Ref
import me.yokeyword.fragmentation.SupportFragment

/**
 * The drive home's third tab: the enterprise's spaces (its top folders). A space opens as a
 * DriveFolderFragment; its info button offers permission setting, rename and delete to its
 * administrators. The spaces are listed through the space search facade with no keyword.
 */
class EnterpriseSpaceFragment : BaseSupportFragment(), ItemStateListener, BooleanCallbackRequester {
    /**
     * Public and lateinit: set by initBundle and notifyStateChanged, and read by load on every
     * call.
     */
    lateinit var enterpriseId: String
    private var createSpaceEnable = false
    private var storageType = 2
    private lateinit var stateView: MultiStateView

    val supportActivity get() = _mActivity
    val adapter = EnterpriseSpaceAdapter()
    val folderFacade by lazy {
        SearchEnterpriseSpaceFacade(_mActivity, userLander as Lander).also { it.searchKeyword = "" }
    }

    override fun getLayoutId(): Int = DriveLayoutRes.base_fragment_recycler_center

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        enterpriseId = bundle.getString("enterpriseId", "")
        createSpaceEnable = bundle.getBoolean("createSpaceEnable")
        // Without the keys, the spaces are treated as not creatable and the storage type is 2.
        storageType = bundle.getInt("storageType", 2)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        stateView = findView(ViewIds.stateView)
        val recyclerView = findView<RecyclerView>(ViewIds.rvBaseRecycler)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        // The folder page is started from the parent fragment, which must be a SupportFragment,
        // using this fragment's current enterpriseId and storageType.
        adapter.setOnItemClickListener { _, _, position ->
            val space = adapter.data[position]
            (parentFragment as SupportFragment).start(DriveFolderFragment.newInstance(
                DriveFolderVO(enterpriseId, space.folderId, space.folderName, space.permission, storageType)))
        }
        // The row's child view, not the row itself, opens the menu with that space and its
        // position.
        adapter.setOnItemChildClickListener { _, _, position -> showItemMenu(adapter.data[position], position) }
    }

    override fun fetchData() {
        load(null)
    }

    /** Lists the spaces from the first page on; the callback learns whether that worked. */
    private fun load(callback: SimpleCallback<Boolean>?) {
        // Only a load without a callback, from fetchData or notifyStateChanged, shows the loading
        // state.
        if (callback == null) stateView.viewState = 4
        // Set again on each load, since notifyStateChanged can switch the enterprise.
        folderFacade.enterpriseId = enterpriseId
        folderFacade.reset()
        folderFacade.getData(object : SimpleCallback<List<DriveSpaceVO>>() {
            override fun onSuccess(list: List<DriveSpaceVO>) {
                // Replies are handled on the main thread, and the caller hears of success before
                // the rows change.
                ThreadUtils.runOnMain {
                    callback?.onSuccess(true)
                    adapter.setNewData(list.toMutableList())
                    // An empty reply shows the empty view, whose text depends on
                    // createSpaceEnable.
                    if (list.isEmpty()) showEmptyView() else stateView.viewState = 0
                }
            }

            override fun onFailure(e: Exception?) {
                ThreadUtils.runOnMain {
                    callback?.onFailure(e)
                    // A failed reload keeps the rows already shown; the failure state appears only
                    // when there are none.
                    if (adapter.data.isEmpty()) stateView.viewState = 1
                }
            }
        })
    }

    private fun showEmptyView() {
        if (!isAdded) return
        stateView.viewState = 3
        // The empty view's text and icon are set each time, since createSpaceEnable can change
        // through notifyStateChanged.
        val emptyView = stateView.getStateView(3)!!
        emptyView.findViewById<TextView>(ViewIds.tv_empty_info).setText(
            if (createSpaceEnable) DriveStringIds.drive_enterprise_space_cancreate_file_null
            else DriveStringIds.drive_enterprise_space_nocreate_file_null)
        emptyView.findViewById<ImageView>(ViewIds.iv_empty_icon).setImageResource(DrawableIds.bg_file_idle)
    }

    private fun showItemMenu(space: DriveSpaceVO, position: Int) {
        // Choices are matched by their label text against the string resources, so the labels from
        // getSpaceOperationInfo must be exactly those strings. An unmatched choice just closes the
        // dialog.
        val actions = getSpaceOperationInfo(space, resources)
        DialogFactory.createBottomListDialog(_mActivity, null, actions.toTypedArray(),
            DialogInterface.OnClickListener { dialog, which ->
                when (actions[which]) {
                    getString(DriveStringIds.drive_info_permission_setting) -> openPermissionSetting(space)
                    getString(DriveStringIds.drive_file_info_rename) -> showRenameDialog(space, position)
                    getString(DriveStringIds.drive_file_info_delete) -> deleteSpace(space, position)
                }
                dialog.dismiss()
            }, null).show()
    }

    private fun openPermissionSetting(space: DriveSpaceVO) {
        val bundle = Bundle()
        bundle.putString("folderId", space.folderId)
        bundle.putString("folderName", space.folderName)
        // The permission page reads the enterprise id under domainId.
        bundle.putString("domainId", enterpriseId)
        (parentFragment as SupportFragment).start(FolderPermissionSettingFragment.newInstance(bundle))
    }

    private fun showRenameDialog(space: DriveSpaceVO, position: Int) {
        // RenameNameCallBack is handed this ref before the dialog exists; the ref is filled in
        // right after build.
        val dialogRef = Ref.ObjectRef<Dialog?>()
        val builder = InputDialog.Builder(_mActivity)
        builder.setTitle(getString(DriveStringIds.drive_file_info_rename))
        builder.setContent(space.folderName)
        builder.setHint(getString(DriveStringIds.drive_rename_space_dialog_hint))
        builder.setCancelText(getString(DriveStringIds.drive_create_folder_dialog_cancel))
        builder.setOkText(getString(DriveStringIds.drive_rename_file_dialog_ok))
        builder.setListener(RenameNameCallBack(this, space, position, dialogRef))
        dialogRef.element = builder.build()
        dialogRef.element!!.show()
    }

    private fun deleteSpace(space: DriveSpaceVO, position: Int) {
        DialogFactory.createTitledDialog(_mActivity, "",
            getString(DriveStringIds.drive_space_delete_dialog_title, space.folderName),
            getString(DriveStringIds.ok), getString(DriveStringIds.cancel), false,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // The confirm dialog is closed before the request, and the progress dialog is
                // closed on either outcome.
                showProgressDialog("")
                folderFacade.delete(space.folderId, object : SimpleCallback<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        dismissProgressDialog()
                        // The row is removed by the position captured when the menu opened.
                        adapter.remove(position)
                        if (adapter.data.isEmpty()) showEmptyView()
                    }

                    override fun onFailure(e: Exception?) {
                        dismissProgressDialog()
                        // The error text comes from the exception through ErrorMessages.
                        ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
                    }
                })
            }, DismissDialogListener).show()
    }

    override fun requestResult(callback: SimpleCallback<Boolean>) {
        // The rows stay on screen while the first page reloads, and the caller learns the outcome.
        load(callback)
    }

    override fun notifyStateChanged(tag: String, isChecked: Boolean, size: Int) {
        // tag carries the enterprise id, isChecked whether spaces may be created, and size the
        // storage type.
        enterpriseId = tag
        createSpaceEnable = isChecked
        storageType = size
        load(null)
    }

    companion object {
        fun newInstance(enterpriseId: String, createSpaceEnable: Boolean, storageType: Int): EnterpriseSpaceFragment {
            val bundle = Bundle()
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putBoolean("createSpaceEnable", createSpaceEnable)
            bundle.putInt("storageType", storageType)
            val fragment = EnterpriseSpaceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
