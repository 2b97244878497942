/*
 * Shows the enterprises passed in as a list the user can pick from, and opens the space chooser
 * for the one tapped. The list reaches the base class through createFacade, and taps reach
 * toChooseSpaceFragment through the adapter's item listener. That method first resets the
 * activity-wide selection in ChooseFileViewModel, then fills the bundle and starts
 * ChooseSpaceFragment. When type is 1, save and create-folder actions for the chosen enterprise
 * are passed along.
 */
package im.valmeno.ui.drive.choose.teamwork

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.choose.adapter.DriveChooseEnterpriseAdapter
import im.valmeno.ui.drive.choose.facade.EnterpriseListFacade
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.fragment.folder.ChooseSpaceFragment
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2

// 组织选择页
class ChooseStorageEnterpriseFragment : BaseListFragmentV2<EnterpriseDO, DriveChooseEnterpriseAdapter, EnterpriseListFacade>() {
    /**
     * Scoped to the hosting activity, so the chosen files, spaceId and spaceName are shared with
     * the other fragments of that activity.
     */
    val chooseFileFacade: ChooseFileViewModel by lazy {
        ViewModelProvider(_mActivity).get(ChooseFileViewModel::class.java)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
    }

    /**
     * Set by newInstance as plain fields, not through the arguments bundle; list is handed to the
     * facade unchanged.
     */
    var list:MutableList<EnterpriseDO> = mutableListOf()
    var type=0

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_choose_enterprise_fragment_recycler
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Back finishes the whole activity rather than popping this fragment.
        findView<View>(DriveViewIds.rl_back).setOnClickListener { _mActivity.finish() }
        val title = findView<TextView>(DriveViewIds.tv_title)
        title.text = resources.getString(DriveStringIds.drive_choose_file_choose_enterprise_title)
    }

    override fun createAdapter(): DriveChooseEnterpriseAdapter {
        val adapter = DriveChooseEnterpriseAdapter(mutableListOf())
        // Reads through mAdapter, not the local adapter; a null item at the tapped position is
        // ignored.
        adapter.setOnItemClickListener { baseQuickAdapter:BaseQuickAdapter<*, out BaseViewHolder>, view:View, position:Int ->
            mAdapter.getItem(position)?.let { toChooseSpaceFragment(it) }
        }
        return adapter
    }

    override fun createFacade(): EnterpriseListFacade {
        return EnterpriseListFacade(_mActivity, userLander as Lander, list)
    }

    private fun toChooseSpaceFragment(enterpriseDO: EnterpriseDO){
        // Drops files chosen under a previously tapped enterprise before switching spaceId to this
        // one.
        chooseFileFacade.getChooseFileVOs().clear()
        chooseFileFacade.spaceId=enterpriseDO.id
        chooseFileFacade.spaceName=enterpriseDO.name
        // The same mBundle is updated and passed on each tap, so values from the last tap
        // overwrite earlier ones.
        mBundle.putString("enterpriseId", enterpriseDO.id)
        mBundle.putString("titleString", enterpriseDO.name)
        mBundle.putString("enterpriseName", enterpriseDO.name)
        mBundle.putInt("type", type)
        mBundle.putBoolean("rightVisibility",false)
        // With type 1, the new fragment receives createFolder and saveFileToDrive bound to this
        // enterprise's id. Any other type passes null for both.
        if(type==1) {
            mBundle.putString("headerString", resources.getString(DriveStringIds.drive_file_info_save_title_header))
            mBundle.putString("leftString", resources.getString(DriveStringIds.drive_create_folder))
            mBundle.putString("rightString", resources.getString(DriveStringIds.drive_file_info_save))
            mBundle.putString("driveDomainId", enterpriseDO.id)
            val folderListItemHelper = FolderListItemHelper(_mActivity, userLander as Lander, enterpriseDO.id)
            start(ChooseSpaceFragment.newInstance(mBundle,folderListItemHelper::createFolder,folderListItemHelper::saveFileToDrive))
        }else{
            start(ChooseSpaceFragment.newInstance(mBundle,null,null))
        }

    }

    companion object {
        fun newInstance(bundle: Bundle,list:MutableList<EnterpriseDO>,type:Int): ChooseStorageEnterpriseFragment {
            val fragment = ChooseStorageEnterpriseFragment()
            fragment.list=list
            fragment.type=type
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Swipe-back is off, so leaving this screen goes through the back view set in initWidget.
     */
    override fun swipeBackEnable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
