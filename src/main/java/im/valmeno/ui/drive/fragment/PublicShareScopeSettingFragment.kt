/*
 * Lets the user pick the public-share scope for one file. initBundle reads the file id, domain,
 * expiry type, permission and scope, and createFacade copies them into a ShareScopeSettingFacade
 * whose ShareTypeVO rows the adapter lists. A tap sends the unchanged permission together with the
 * tapped scope type. Only a successful reply moves the selection and updates the scope field. On
 * destroy a ShareSettingChangeEvent carrying the last scope is posted, and the upload badge bound
 * in initWidget is unbound.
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
import im.valmeno.ui.drive.adapter.PublicShareTypeSettingAdapter
import im.valmeno.ui.drive.event.ShareSettingChangeEvent
import im.valmeno.ui.drive.facade.ShareScopeSettingFacade
import im.valmeno.ui.drive.model.ShareTypeVO
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.views.ui.baserecycler.BaseListFragment

class PublicShareScopeSettingFragment :
    BaseListFragment<PublicShareTypeSettingAdapter, ShareScopeSettingFacade>() {

    companion object {
        fun newInstance(bundle: Bundle): PublicShareScopeSettingFragment {
            return PublicShareScopeSettingFragment().apply {
                arguments = bundle
            }
        }
    }


    private lateinit var uploadFilesView: DriveUploadBadgeView
    private var fileId: String? = null
    private var domainId: String? = null
    private var expireType = 0
    private var permission = 0
    private var scope = 0

    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.drive_fragment_file_detail
    }

    /**
     * The bundle is non-null here and the three Int fields are plain Int, so a missing key simply
     * yields 0.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        fileId = bundle.getString("fileId")
        domainId = bundle.getString("domainId")
        expireType = bundle.getInt("expireType")
        permission = bundle.getInt("permission")
        scope = bundle.getInt("scope")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        uploadFilesView = findView(R.id.view_uploadFiles)
        // Bound to this fragment here and unbound in onDestroy, so each bind has a matching
        // unbind.
        uploadFilesView.bind(userLander, this)

        tvTitle = root?.findViewById(R.id.tv_title)
        ivBack = root?.findViewById(R.id.iv_back)

        tvTitle?.text = context!!.getString(R.string.drive_file_public_share_scope_setting)
        ivBack?.setOnClickListener {
            pop()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses 1 as the first argument, where the permission screen uses 2, and carries the scope
        // from the last successful request or the original argument value.
        userLander.bus.post(ShareSettingChangeEvent(1, scope))
        uploadFilesView.unbind()
    }

    override fun createAdapter(): PublicShareTypeSettingAdapter {
        return PublicShareTypeSettingAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int ->
                showProgressDialog("")
                val vo = facade.list[position] as ShareTypeVO
                // The permission value goes in the first slot and the tapped item's type in the
                // second, so only the scope changes.
                facade.setFilePermission(permission, vo.type, object : SimpleCallback<BaseNewSO>() {
                    override fun onFailure(e: Exception?) {
                        super.onFailure(e)
                        dismissProgressDialog()
                    }

                    override fun onSuccess(so: BaseNewSO?) {
                        dismissProgressDialog()
                        // Deselects all rows and selects the tapped one, keeping a single selected
                        // scope; a failed request leaves both the list and scope untouched.
                        for (shareTypeVO in facade.list) {
                            shareTypeVO.isSelected = false
                        }
                        (facade.list[position] as ShareTypeVO).isSelected = true
                        scope = (facade.list[position] as ShareTypeVO).type
                        adapter.notifyDataSetChanged()
                    }
                })

            }
        }
    }


    override fun createFacade(): ShareScopeSettingFacade {
        // Copies the values read in initBundle, so that must already have run; permission and
        // scope start at the argument values, which are 0 if absent.
        facade = ShareScopeSettingFacade(context!!, userLander as Lander).apply {
            fileId = this@PublicShareScopeSettingFragment.fileId
            domainId = this@PublicShareScopeSettingFragment.domainId
            expireType = this@PublicShareScopeSettingFragment.expireType
            this.permission = this@PublicShareScopeSettingFragment.permission
            scope = this@PublicShareScopeSettingFragment.scope
        }
        return facade
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }
}
