/*
 * Lists the user's enterprises during a file-choosing flow and, on a tap, opens
 * ChooseSpaceFragment for the chosen one. The enterprise list and the type come from newInstance.
 * The list is passed to EnterpriseListFacade, and the type decides which folder callbacks the next
 * screen gets. A tap clears the activity-scoped ChooseFileViewModel selection, stores the
 * enterprise id and name there, and writes the labels for the next screen into mBundle.
 */
package im.valmeno.ui.drive.choose.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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

class DriveChooseEnterpriseFragment : BaseListFragmentV2<EnterpriseDO,DriveChooseEnterpriseAdapter,EnterpriseListFacade>() {

    /**
     * Scoped to the hosting activity, so fragments opened later in the same activity see the same
     * selection and enterprise.
     */
    val chooseFileFacade: ChooseFileViewModel by lazy { ViewModelProvider(_mActivity)[ChooseFileViewModel::class.java] }

    /**
     * Assigned only in newInstance, so a fragment built any other way hands the facade an empty
     * list.
     */
    var list : List<EnterpriseDO> = kotlin.collections.ArrayList()

    /**
     * Only 1 and 3 select folder callbacks; any other value opens the next screen without them.
     */
    var type : Int = 0

    override fun createAdapter(): DriveChooseEnterpriseAdapter {
        val adapter = DriveChooseEnterpriseAdapter(ArrayList())
        adapter.setOnItemClickListener { _, view, position ->

            mAdapter.getItem(position)?.let {
                toChooseSpaceFragment(it)
            }

        }
        return adapter
    }

    /**
     * Reads list at call time, so newInstance must already have set it.
     */
    override fun createFacade(): EnterpriseListFacade = EnterpriseListFacade(_mActivity, userLander as Lander, list)

    companion object {
        fun newInstance(bundle: Bundle, list: List<EnterpriseDO>, type : Int): DriveChooseEnterpriseFragment {
            val fragment = DriveChooseEnterpriseFragment()
            fragment.list = list
            fragment.type = type
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun getLayoutId(): Int = DriveLayoutRes.drive_choose_enterprise_fragment_recycler

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)

    }

    override fun swipeBackEnable(): Boolean {
        return false
    }

    override fun initWidget(view: View?) {
        super.initWidget(view)
        // Back finishes the whole activity rather than popping this fragment, and swipe-back is
        // disabled too.
        findView<View>(DriveViewIds.rl_back).setOnClickListener {
            _mActivity.finish()
        }
        val text = findView<TextView>(DriveViewIds.tv_title)
        text.text = resources.getString(DriveStringIds.drive_choose_file_choose_enterprise_title)
    }


    private fun toChooseSpaceFragment(edo : EnterpriseDO) {
        // Clears the picks made under an earlier enterprise so they do not carry over to the new
        // one.
        chooseFileFacade.getChooseFileVOs().clear()
        chooseFileFacade.enterpriseId = edo.id
        chooseFileFacade.enterpriseName = edo.name
        // mBundle is reused on every tap, so each tap overwrites these keys with the values for
        // the newly chosen enterprise.
        mBundle.putString("enterpriseId", edo.id)
        mBundle.putString("titleString",edo.name)
        mBundle.putString("enterpriseName",edo.name)
        mBundle.putInt("type",type)
        mBundle.putBoolean("rightVisibility",false)
        // 1: save a file into a drive folder, 3: pick a storage folder for a teamwork file
        if (type == 1){
            mBundle.putString("headerString" , resources.getString(DriveStringIds.drive_file_info_save_title_header))
            mBundle.putString("leftString" , resources.getString(DriveStringIds.drive_create_folder))
            mBundle.putString("rightString" , resources.getString(DriveStringIds.drive_file_info_save))
            mBundle.putString("driveDomainId" , edo.id)
            // The helper is bound to this enterprise's id, and its methods are passed on as the
            // create and confirm actions.
            val helper = FolderListItemHelper(_mActivity, userLander as Lander, edo.id)
            start(ChooseSpaceFragment.newInstance(mBundle, helper::createFolder, helper::saveFileToDrive))
        } else if (type == 3) {
            mBundle.putString("headerString" , resources.getString(DriveStringIds.select_file_space))
            mBundle.putString("leftString" , resources.getString(DriveStringIds.drive_create_folder))
            mBundle.putString("rightString" , resources.getString(DriveStringIds.ok))
            mBundle.putString("driveDomainId" , edo.id)
            val helper = FolderListItemHelper(_mActivity, userLander as Lander, edo.id)
            // Same as type 1, except that confirming selects a storage path instead of saving.
            start(ChooseSpaceFragment.newInstance(mBundle, helper::createFolder, helper::selectTeamworkFileStoragePath))
        }else{
            // Both actions are passed as null here.
            start(ChooseSpaceFragment.newInstance(mBundle, null, null))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
