/*
 * Lists the enterprise spaces that match a search, and lets the user open, rename, delete or set
 * permissions on each one. The base search fragment supplies the adapter and facade through
 * createAdapter and createFacade. createFacade reads enterpriseId, so the arguments must already
 * be applied by initBundle at that point. Tapping a row opens the space as a folder. Tapping a
 * child view of a row opens a bottom menu of actions. Rename and delete results come back through
 * SimpleCallback instances, which then patch the adapter at the row position taken when the menu
 * opened.
 */
package im.valmeno.ui.drive.fragment.search

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.adapter.EnterpriseSpaceAdapter
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.facade.SearchEnterpriseSpaceFacade
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.fragment.FolderPermissionSettingFragment
import im.valmeno.ui.drive.fragment.home.DriveFolderFragment
import im.valmeno.ui.drive.helper.getSpaceOperationInfo
import im.valmeno.ui.drive.helper.isNameValid
import im.valmeno.ui.drive.model.DriveFolderVO
import im.valmeno.ui.drive.model.DriveSpaceVO
import im.valmeno.ui.drive.view.InputDialog
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.search.BaseSearchFragment

class EnterpriseSpaceSearchFragment : BaseSearchFragment<EnterpriseSpaceAdapter, SearchEnterpriseSpaceFacade>() {

    var hintText: String? = null
    /**
     * Replaced in initBundle. Bundle.getInt returns 0 there if the key is absent, so this 2 only
     * lasts until the arguments are read.
     */
    var storageType = 2
    /**
     * Set from the arguments, with an empty string when the key is missing, so it is never null
     * once initBundle has run.
     */
    lateinit var enterpriseId: String

    companion object {

        /**
         * Puts the three values under the same keys that initBundle reads back.
         */
        fun newInstance(enterpriseId: String, hintText: String, storageType: Int): EnterpriseSpaceSearchFragment {
            val bundle = Bundle()
            val fragment = EnterpriseSpaceSearchFragment()
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putString("hintText", hintText)
            bundle.putInt("storageType", storageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        enterpriseId = bundle.getString("enterpriseId", "")
        hintText = bundle.getString("hintText")
        storageType = bundle.getInt("storageType")
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)

        // A click on any child view of a row opens the action menu for that row's space.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val space = mAdapter.data[position] as DriveSpaceVO
            showItemMenu(space, position)
        }

        // Builds a folder descriptor from the tapped space plus this fragment's enterpriseId and
        // storageType, then pushes a folder screen for it.
        mAdapter.setOnItemClickListener { _, _, position ->
            val driveFolderVO = DriveFolderVO(
                    enterpriseId,
                    (mAdapter.data[position] as DriveSpaceVO).folderId,
                    (mAdapter.data[position] as DriveSpaceVO).folderName,
                    (mAdapter.data[position] as DriveSpaceVO).permission,
                    storageType)
            val folderFragment = DriveFolderFragment.newInstance(driveFolderVO)
            start(folderFragment)
        }
        // Keeps the base hint unless a non-empty custom hint was passed in.
        if (!TextUtils.isEmpty(hintText)) {
            searchEditText.setHintText(hintText)
        }
    }

    private fun showItemMenu(spaceVO: DriveSpaceVO, position: Int) {
        // The same label list is both shown in the dialog and given to the listener, so the
        // clicked index maps back to the label that was shown.
        val actions = getSpaceOperationInfo(spaceVO, resources)
        val dialog = DialogFactory.createBottomListDialog(_mActivity, null, actions.toTypedArray(),
                ActionClickListener(_mActivity, actions, spaceVO, position), null)
        dialog.show()
    }

    private fun showRenameDialog(spaceVO: DriveSpaceVO, position: Int) {
        var dialog: Dialog? = null
        val builder = InputDialog.Builder(_mActivity).apply {
            setTitle(this@EnterpriseSpaceSearchFragment.getString(DriveStringIds.drive_file_info_rename))
            setContent(spaceVO.folderName)
            setHint(this@EnterpriseSpaceSearchFragment.getString(DriveStringIds.drive_rename_space_dialog_hint))
            setCancelText(this@EnterpriseSpaceSearchFragment.getString(DriveStringIds.drive_create_folder_dialog_cancel))
            setOkText(this@EnterpriseSpaceSearchFragment.getString(DriveStringIds.drive_rename_file_dialog_ok))
            // The dialog is only built after the listener is set, so it is read when the callback runs
            setListener(RenameCallback(spaceVO, { dialog!! }, position))
        }
        dialog = builder.build()
        dialog.show()
    }

    inner class ActionClickListener(
            private val context: Context,
            private val actions: List<String>,
            private val space: DriveSpaceVO,
            private val position: Int
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The action is picked by comparing the clicked label with resource strings. Labels
            // from getSpaceOperationInfo must therefore match these strings exactly, and any other
            // label only closes the dialog.
            val action = actions[which]
            when {
                action == context.getString(DriveStringIds.drive_info_permission_setting) -> openSpaceFolder(space, position)
                action == context.getString(DriveStringIds.drive_file_info_rename) -> showRenameDialog(space, position)
                action == context.getString(DriveStringIds.drive_file_info_delete) -> deleteSpace(space, position)
                else -> dialog?.dismiss()
            }
            dialog?.dismiss()
        }
    }

    override fun createAdapter(): EnterpriseSpaceAdapter {
        return EnterpriseSpaceAdapter()
    }

    override fun createFacade(): SearchEnterpriseSpaceFacade {
        // Hands the space's enterpriseId to the facade, which uses it for search, delete and
        // rename requests.
        return SearchEnterpriseSpaceFacade(_mActivity, userLander as Lander).also { it.enterpriseId = this.enterpriseId }
    }

    fun deleteSpace(vo: DriveSpaceVO, position: Int) {
        // Asks for confirmation first. Only the OK button sends the delete request, and cancel
        // only closes the dialog.
        DialogFactory.createTitledDialog(_mActivity, "",
                this.getString(DriveStringIds.drive_space_delete_dialog_title, vo.folderName),
                this.getString(DriveStringIds.ok), this.getString(DriveStringIds.cancel), false, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            showProgressDialog("")
            facade.delete(vo.folderId, object : SimpleCallback<Boolean>() {
                override fun onFailure(e: Exception?) {
                    dismissProgressDialog()
                    ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
                }

                override fun onSuccess(data: Boolean?) {
                    // Removes the row at the position captured when the menu opened. Once the last
                    // result is gone, the empty view replaces the list.
                    mAdapter.remove(position)
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                    dismissProgressDialog()
                }
            })
        }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
    }

    fun openSpaceFolder(vo: DriveSpaceVO, position: Int) {
        val bundle = Bundle()
        // The target screen gets the space's folder id and name, with enterpriseId passed under
        // the domainId key.
        bundle.putString("folderId", vo.folderId)
        bundle.putString("folderName", vo.folderName)
        bundle.putString("domainId", enterpriseId)
        start(FolderPermissionSettingFragment.newInstance(bundle))
    }

    /**
     * The dialog is given as a function rather than a Dialog, because showRenameDialog assigns it
     * only after this callback is created.
     */
    inner class RenameCallback(private val vo: DriveSpaceVO, private val dialog: () -> Dialog, private val position: Int) : SimpleCallback<String>() {
        override fun onSuccess(data: String) {
            // Receives the text from the input dialog. If isNameValid rejects the name for the
            // folder type, no request is sent and the dialog stays open.
            if (isNameValid(_mActivity, data, ListType.folder)) {
                showProgressDialog("")
                facade.rename(vo.folderId, data, RenameResultCallback(data))
            }
        }

        /**
         * Nested inner class so it can reach vo, dialog and position from the rename callback as
         * well as the fragment's facade and adapter.
         */
        inner class RenameResultCallback(private val name: String) : SimpleCallback<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                // On success the input dialog closes before the list is updated.
                dialog().dismiss()
                dismissProgressDialog()
                // A renamed space that no longer matches the keyword leaves the search results
                if (name.contains(facade.searchKeyword)) {
                    vo.folderName = name
                    // The "rename" payload lets the adapter do a partial rebind of this row
                    // instead of a full redraw.
                    mAdapter.notifyItemChanged(position, "rename")
                } else {
                    // contains is case-sensitive. With keyword "plan", a new name "plan B" keeps
                    // the row, while "Budget" or "Plan B" removes it.
                    mAdapter.remove(position)
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                    dismissProgressDialog()
                }

            }

            /**
             * On failure the input dialog and progress both close, and the mapped error message is
             * shown. The row keeps its old name.
             */
            override fun onFailure(e: Exception?) {
                dialog().dismiss()
                dismissProgressDialog()
                ToastUtil.showError(ErrorMessages.getErrorStringRes(e))
            }
        }

    }

    /**
     * Enables swipe-back navigation from this screen.
     */
    override fun swipeBackEnable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
