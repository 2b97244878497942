/*
 * Lets the user pick a public-share permission type for one file. initBundle reads the file id,
 * domain, expiry type, permission, scope and file name from the arguments, and createFacade copies
 * them into a SharePermissionSettingFacade whose ShareTypeVO list the adapter shows. Tapping a row
 * sends the chosen type with the current expiry type to the server. Only a successful reply moves
 * the selection and updates the permission field. On destroy a ShareSettingChangeEvent carrying
 * that permission is posted, and the upload badge bound in initWidget is unbound.
 */
package im.valmeno.ui.drive.fragment

import im.valmeno.common.lander.Lander

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.PublicSharePermissionSettingAdapter
import im.valmeno.ui.drive.event.ShareSettingChangeEvent
import im.valmeno.ui.drive.facade.SharePermissionSettingFacade
import im.valmeno.ui.drive.helper.isCanEditType
import im.valmeno.ui.drive.helper.isCanPreviewType
import im.valmeno.ui.drive.model.ShareTypeVO
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.views.ui.baserecycler.BaseListFragment

class PublicSharePermissionSettingFragment :
    BaseListFragment<PublicSharePermissionSettingAdapter, SharePermissionSettingFacade>() {

    companion object {
        fun newInstance(bundle: Bundle): PublicSharePermissionSettingFragment {
            return PublicSharePermissionSettingFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var uploadFilesView: DriveUploadBadgeView
    private var fileId: String? = null
    private var domainId: String? = null
    private var expireType: Int? = 0
    private var permission: Int? = 0
    private var scope: Int? = 0
    private var fileName: String? = ""

    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_file_detail
    }

    /**
     * Bundle.getInt gives 0 for a missing key, so an absent expireType, permission or scope
     * arrives as 0, while a missing fileId, domainId or fileName stays null.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        fileId = bundle?.getString("fileId")
        domainId = bundle?.getString("domainId")
        expireType = bundle?.getInt("expireType")
        permission = bundle?.getInt("permission")
        scope = bundle?.getInt("scope")
        fileName = bundle?.getString("fileName")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        uploadFilesView = findView(R.id.view_uploadFiles)
        // The badge is bound to this fragment here and unbound in onDestroy, so the two calls stay
        // paired over the fragment's life.
        uploadFilesView.bind(userLander, this)

        tvTitle = root?.findViewById(R.id.tv_title)
        ivBack = root?.findViewById(R.id.iv_back)

        tvTitle?.text = context!!.getString(R.string.drive_info_permission_setting)
        ivBack?.setOnClickListener {
            pop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The first argument is fixed at 2; the permission is the one from the last successful
        // request, or the argument value if none succeeded.
        userLander.bus.post(ShareSettingChangeEvent(2, permission!!))
        uploadFilesView.unbind()
    }

    override fun createAdapter(): PublicSharePermissionSettingAdapter {
        return PublicSharePermissionSettingAdapter().apply {
            // Both flags are derived from the file name in the arguments and set on the adapter
            // before any row is shown.
            canPreview = isCanPreviewType(fileName!!)
            canEdit = isCanEditType(fileName!!)
            setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, _: View, position: Int ->
                showProgressDialog("")
                val vo: ShareTypeVO = facade.list[position] as ShareTypeVO
                val type = vo.type

                // Only the permission type changes here; the expiry type read from the arguments
                // is sent unchanged.
                facade.setFilePermission(type, expireType!!, object : SimpleCallback<BaseNewSO>() {
                    override fun onFailure(e: Exception?) {
                        super.onFailure(e)
                        dismissProgressDialog()
                    }
                    override fun onSuccess(so: BaseNewSO?) {
                        dismissProgressDialog()
                        // Clears every row and then marks the tapped one, so exactly one stays
                        // selected; tapping position 1 after position 0 leaves only index 1
                        // selected. A failed request changes nothing, so the old selection stays.
                        for (shareTypeVO in facade.list) {
                            shareTypeVO.isSelected = false
                        }
                        (facade.list[position] as ShareTypeVO).isSelected = true
                        permission = (facade.list[position] as ShareTypeVO).type
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }
    }


    override fun createFacade(): SharePermissionSettingFacade {
        // Copies the values read in initBundle, so that must already have run; the non-null
        // assertions require expireType, permission and scope to hold values at this point.
        facade = SharePermissionSettingFacade(context!!, userLander as Lander).apply {
            fileId = this@PublicSharePermissionSettingFragment.fileId
            domainId = this@PublicSharePermissionSettingFragment.domainId
            expireType = this@PublicSharePermissionSettingFragment.expireType!!
            permission = this@PublicSharePermissionSettingFragment.permission!!
            scope = this@PublicSharePermissionSettingFragment.scope!!
        }
        return facade
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }


}
