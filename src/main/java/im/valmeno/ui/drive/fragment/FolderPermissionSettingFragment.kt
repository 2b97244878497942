/*
 * Shows a folder's space permission settings screen and opens one of two settings screens from it.
 * initBundle stores the folder and domain ids from the arguments. initWidget then binds the upload
 * badge, wires the clicks and builds the facade, which copies those ids at that moment, so they
 * must already be set. The manager row reads its member list from the facade when tapped, and
 * fetchData asks the facade for the permission list. The badge bound in initWidget is unbound in
 * onDestroy.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import im.valmeno.common.config.HelpLinks
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.facade.FolderPermissionSettingFacade
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.util.AppLauncher

class FolderPermissionSettingFragment : BaseSupportFragment() {
    private var folderId: String? = null
    private var domainId: String? = null

    /**
     * Set only by createFacade; fetchData and the manager row click throw if they run before
     * initWidget has created it.
     */
    private lateinit var facade: FolderPermissionSettingFacade

    private lateinit var uploadFilesView: DriveUploadBadgeView

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_fragment_space_permission_setting
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        folderId = bundle?.getString("folderId")
        bundle?.getString("folderName")
        domainId = bundle?.getString("domainId")
    }

    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var llSpaceManagerSetting: LinearLayout
    private lateinit var llSpaceMemberSetting: LinearLayout
    private lateinit var tvSpacePermissionHint: TextView

    override fun initWidget(root: View?) {
        super.initWidget(root)
        uploadFilesView = findView(DriveViewIds.view_uploadFiles) as DriveUploadBadgeView
        uploadFilesView.bind(userLander, this)

        // The root view must be non-null here, or the !! throws before any click listener is set.
        tvTitle = root!!.findViewById(DriveViewIds.tv_title)
        ivBack = root.findViewById(DriveViewIds.iv_back)
        tvTitle.text = getString(DriveStringIds.drive_file_space_permission_setting)

        llSpaceManagerSetting = root.findViewById(DriveViewIds.ll_space_manager)
        llSpaceMemberSetting = root.findViewById(DriveViewIds.ll_space_member)
        tvSpacePermissionHint = root.findViewById(DriveViewIds.tv_drive_file_permission_hint)

        llSpaceManagerSetting.setOnClickListener {
            // The same permission type, 6, both selects which members are sent and is passed on
            // unchanged as "permissionType".
            goSetting(6, true)
        }
        llSpaceMemberSetting.setOnClickListener {
            goMemberPermissionSetting()
        }

        // The listener is a stateless singleton, so every instance of this screen shares one
        // object.
        tvSpacePermissionHint.setOnClickListener(HintClickListener)

        createFacade()
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadFilesView.unbind();
    }

    override fun setupViews() {
        super.setupViews()
        ivBack.setOnClickListener {
            pop()
        }
    }

    private fun goSetting(permissionType: Int, isSetManager: Boolean) {
        Bundle().run {
            putString("folderId", folderId)
            putString("domainId", domainId)
            putInt("permissionType", permissionType)
            putBoolean("isSpace", true)
            putBoolean("isSetManager", isSetManager)
            // The list is fetched at tap time, so it holds whatever the facade has for that type
            // when the row is pressed.
            putParcelableArrayList("memberList", facade.getMembersByPermissionType(permissionType))
            start(DriveMemberFragment.newInstance(this))
        }
    }

    private fun goMemberPermissionSetting() {
        Bundle().run {
            putString("folderId", folderId)
            putString("domainId", domainId)
            start(SpaceMemberSettingFragment.newInstance(this))
        }
    }

    /**
     * Each call replaces the facade and copies the current ids into it, so later changes to
     * folderId or domainId do not reach an existing facade.
     */
    fun createFacade(): FolderPermissionSettingFacade {
        facade = FolderPermissionSettingFacade(_mActivity, userLander as Lander)
        facade.domainId = domainId
        facade.folderId = folderId
        return facade
    }

    override fun fetchData() {
        facade.getPermissionList()
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    /**
     * Holds no state and always opens the same help address.
     */
    private object HintClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            AppLauncher.openUrl(HelpLinks.helpArticleTwoUrl)
        }
    }

    companion object {
        /**
         * The caller's bundle should carry "folderId" and "domainId", which initBundle reads.
         */
        fun newInstance(bundle: Bundle): FolderPermissionSettingFragment {
            val fragment = FolderPermissionSettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
