/*
 * Lists the expiry options for a file's public share and lets the user pick one. Arguments supply
 * the file, domain, scope and initial expiry type, which createFacade copies into the facade. A
 * tap sends the option's type through the facade. Only on success does the screen mark that row as
 * the single selected one and record its type. When the fragment is destroyed, it posts the last
 * recorded expiry type on the lander bus, so listeners get either the newly confirmed value or the
 * original one.
 */
package im.valmeno.ui.drive.fragment

import im.valmeno.common.lander.Lander

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.adapter.PublicShareTypeSettingAdapter
import im.valmeno.ui.drive.event.ShareSettingChangeEvent
import im.valmeno.ui.drive.facade.ShareExpireTimeSettingFacade
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.views.ui.baserecycler.BaseListFragment

class PublicShareExpireTimeSettingFragment : BaseListFragment<PublicShareTypeSettingAdapter, ShareExpireTimeSettingFacade>() {

    private var fileId: String? = null
    private var domainId: String? = null
    /**
     * Starts from the "expireType" argument (0 if the key is absent) and changes only after a
     * successful update.
     */
    private var expireType: Int = 0
    private var scope: Int = 0

    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null
    private lateinit var uploadFilesView: DriveUploadBadgeView

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_fragment_file_detail
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        fileId = bundle.getString("fileId")
        domainId = bundle.getString("domainId")
        expireType = bundle.getInt("expireType")
        bundle.getInt("permission")
        scope = bundle.getInt("scope")
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        uploadFilesView = findView(DriveViewIds.view_uploadFiles) as DriveUploadBadgeView
        uploadFilesView.bind(userLander, this)

        tvTitle = root?.findViewById(DriveViewIds.tv_title)
        ivBack = root?.findViewById(DriveViewIds.iv_back)
        tvTitle?.let {
            // context!! throws if the fragment is not attached at this point.
            it.text = context!!.getString(DriveStringIds.drive_file_public_share_permission_validity_setting)
        }

        ivBack?.setOnClickListener {
            pop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, even with no change, in which case it carries the initial
        // expiry type.
        userLander.bus.post(ShareSettingChangeEvent(3, expireType))
        uploadFilesView.unbind();
    }

    override fun createAdapter(): PublicShareTypeSettingAdapter {
        return PublicShareTypeSettingAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                showProgressDialog("")
                val vo = facade.list[position]
                // The tapped option's type is what gets sent; 5 is passed unchanged as the first
                // argument.
                facade.setFilePermission(5, vo.type, object : SimpleCallback<BaseNewSO>() {
                    override fun onFailure(e: Exception?) {
                        // On failure, the selection and expireType stay as they were, so the list
                        // still shows the last confirmed option.
                        super.onFailure(e)
                        dismissProgressDialog()
                    }

                    override fun onSuccess(so: BaseNewSO?) {
                        dismissProgressDialog()
                        // Every flag is cleared first, so exactly one row is selected: tapping
                        // position 2 while 0 was selected leaves only 2 selected.
                        for (item in facade.list) {
                            item.isSelected = false
                        }
                        facade.list[position].isSelected = true
                        expireType = facade.list[position].type
                        // Redraws the whole list, since both the old and the new selected rows
                        // changed.
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }
    }

    /**
     * Assigns the inherited facade field and copies the argument values once, at creation.
     */
    override fun createFacade(): ShareExpireTimeSettingFacade {
        facade = ShareExpireTimeSettingFacade(context!!, userLander as Lander)
        facade.fileId = fileId
        facade.domainId = domainId
        facade.expireType = expireType
        facade.scope = scope
        return facade
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    companion object {
        fun newInstance(bundle: Bundle): PublicShareExpireTimeSettingFragment {
            val fragment = PublicShareExpireTimeSettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
