/*
 * Lets the user type mobile numbers into list rows and grant those numbers access to a shared
 * file. Bundle values are stored in fields by initBundle and then copied into the facade by
 * createFacade. The adapter's footer button calls addMobileMember, which filters the numbers,
 * removes duplicates and sends them through the facade. On success it posts an
 * AddMobileMemberSuccessEvent with the same numbers and permission type, then closes the screen.
 */
package im.valmeno.ui.drive.fragment.share

import im.valmeno.common.lander.Lander

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.adapter.InviteByMobileAdapter
import im.valmeno.ui.drive.event.AddMobileMemberSuccessEvent
import im.valmeno.ui.drive.facade.AddMobileMemberFacade
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.baserecycler.BaseListFragment

class AddMobileMemberFragment : BaseListFragment<InviteByMobileAdapter, AddMobileMemberFacade>() {
    private var domainId: String? = null
    private var fileId: String? = null
    /**
     * Passed to the facade as permission and also carried in the success event; it is 0 when the
     * bundle lacks the key.
     */
    private var permissionType = 0 // 权限类型
    override fun getLayoutId(): Int = DriveLayoutRes.drive_fragment_add_mobile_member

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // bundle!! throws if the fragment was created without arguments.
        domainId = bundle!!.getString("fileId", "")
        fileId = bundle.getString("enterpriseId", "")
        permissionType = bundle.getInt("permissionType", 0)
    }

    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    override fun initWidget(root: View?) {
        super.initWidget(root)
        tvTitle = root!!.findViewById(R.id.tv_title)
        tvTitle.text = getString(DriveStringIds.drive_file_share_scope_mobilephone)
        ivBack = root.findViewById(R.id.iv_back)
        ivBack.setOnClickListener { pop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard using tvTitle's window token, which relies on initWidget having set
        // tvTitle.
        hideInput()
    }

    // 隐藏键盘
    private fun hideInput() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvTitle.windowToken, 0)
        }
    }

    /**
     * Paging is off because the list holds only the rows the user typed.
     */
    override fun isLoadMore(): Boolean = false

    private fun addMobileMember() {
        // LinkedHashSet drops repeated numbers while keeping the order they were first entered.
        // For example, rows "123", a valid number X and X again yield just [X].
        val mobileSet = LinkedHashSet<String>()
        for (driveMemberVO in mAdapter.data) {
            if (ErrorMessages.isPhoneNumber(driveMemberVO.mobile)) {
                mobileSet.add(driveMemberVO.mobile)
            }
        }
        // No request is sent when no row holds a valid number; instead the user is asked to enter
        // a real one.
        if (mobileSet.size == 0) {
            QtToast.showToast(context!!, DriveStringIds.please_input_true_phone)
            return
        }
        // Because of the safe call, nothing happens (no request, no toast, no pop) when facade is
        // null.
        facade?.setShareToMobileMember(mobileSet.toList(), object : SimpleCallback<BaseNewSO>() {
            override fun onFailure(e: Exception?) {
                super.onFailure(e)
                QtToast.showToast(context!!, ErrorMessages.getErrorStringRes(e))
            }

            override fun onSuccess(so: BaseNewSO?) {
                // Reuses the filtered set, so listeners receive exactly the numbers that were
                // sent.
                sendSuccessEvent(mobileSet.toList())
                QtToast.showToast(context!!, DriveStringIds.add_success)
                pop()
            }
        })
    }

    private fun sendSuccessEvent(mobileSet: List<String>) {
        val driveMemberVos = ArrayList<DriveMemberVO>()
        for (mobile in mobileSet) {
            // Only the mobile field is set; the other two constructor arguments are null.
            val vo = DriveMemberVO(null, null, mobile)
            driveMemberVos.add(vo)
        }
        userLander.bus.post(AddMobileMemberSuccessEvent(driveMemberVos, permissionType))
    }

    override fun swipeBackEnable(): Boolean = true

    companion object {
        fun newInstance(bundle: Bundle): AddMobileMemberFragment {
            val fragment = AddMobileMemberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): InviteByMobileAdapter {
        mAdapter = InviteByMobileAdapter()
        // The footer holds the only button that triggers addMobileMember, so submitting depends on
        // the adapter created here.
        val fv = LayoutInflater.from(context).inflate(DriveLayoutRes.item_invite_by_mobile_ok, null, false)
        fv.findViewById<Button>(R.id.btn_add).setOnClickListener { addMobileMember() }
        mAdapter.addFooterView(fv)
        return mAdapter
    }

    override fun createFacade(): AddMobileMemberFacade {
        // Copies values that initBundle stored, so initBundle must run before this.
        facade = AddMobileMemberFacade(context!!, userLander as Lander)
        facade.domainId = domainId
        facade.fileId = fileId
        facade.permission = permissionType
        return facade
    }
}
