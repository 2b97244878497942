/*
 * Hosts a three-tab pager for choosing the members a file is shared with, each tab a
 * SpecifiedMemberFragment for one permission type. newInstance stores fileId, enterpriseId and
 * memberType as arguments, and initBundle reads them back. createBundle then forwards them, with a
 * permission type, to every tab. memberType also picks the header title, and a refresh request
 * goes only to the tab on screen.
 */
package im.valmeno.ui.drive.fragment.share

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.lander.Lander
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.ui.drive.helper.Refresh
import im.valmeno.views.ui.viewpager.BaseViewPagerSupportFragment
import im.valmeno.views.ui.viewpager.PagerInfo

/**
 * 类描述：分享成员选择
 */
class FileShareMemberFragment : BaseViewPagerSupportFragment(), Refresh {
    lateinit var fileId: String
    lateinit var enterpriseId: String
    /**
     * Overwritten in initBundle, where a missing argument yields 1 rather than this 2.
     */
    var memberType = 2
    var rlBack: RelativeLayout? = null
    var tvTitle: TextView? = null

    companion object {
        fun newInstance(fileId: String, enterpriseId: String, memberType: Int): FileShareMemberFragment {
            val args = Bundle()
            val fragment = FileShareMemberFragment()
            args.putString("fileId", fileId)
            args.putString("enterpriseId", enterpriseId)
            args.putInt("memberType", memberType)
            fragment.arguments = args
            return fragment
        }
    }

    // 交给当前页刷新
    override fun refreshData(callBack: CallBack<Boolean>) {
        // instantiateItem gets the fragment at the current position, reusing an attached one, and
        // the cast fails unless that page implements Refresh.
        val viewpagerAdapter = mViewPager.adapter as FragmentPagerAdapter
        val bansharFragment = viewpagerAdapter.instantiateItem(requireView().findViewById<android.view.ViewGroup>(im.valmeno.ui.drive.R.id.viewPager),
                mViewPager.currentItem)
        (bansharFragment as Refresh).refreshData(callBack)
    }

    /**
     * Tab order is edit (permissionType 5), view only (1), then download (3); reordering entries
     * changes which code each tab index sends.
     */
    override fun createPagers(): List<PagerInfo> {
        return ArrayList<PagerInfo>().apply {
            add(PagerInfo(getString(im.valmeno.ui.drive.R.string.permission_type_edit),
                    SpecifiedMemberFragment::class.java, createBundle(5)))
            add(PagerInfo(getString(im.valmeno.ui.drive.R.string.permission_type_only_look),
                    SpecifiedMemberFragment::class.java, createBundle(1)))
            add(PagerInfo(getString(im.valmeno.ui.drive.R.string.permission_type_download),
                    SpecifiedMemberFragment::class.java, createBundle(3)))
        }
    }

    /**
     * Reads the lateinit fileId and enterpriseId, so initBundle must run first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private fun createBundle(permissionType: Int): Bundle {
        val bundle = Bundle()
        bundle.putString("fileId", fileId)
        bundle.putString("enterpriseId", enterpriseId)
        bundle.putInt("memberType", memberType)
        bundle.putInt("permissionType", permissionType)
        return bundle
    }

    override fun getLayoutId(): Int {
        return im.valmeno.ui.drive.R.layout.drive_fragment_share_memeber
    }

    override fun getOffscreenPage(): Int {
        return 2
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing strings become empty rather than null, so both lateinit fields are set after
        // this.
        fileId = bundle.getString("fileId", "")
        enterpriseId = bundle.getString("enterpriseId", "")
        memberType = bundle.getInt("memberType", 1)
        FolderListItemHelper(_mActivity, userLander as Lander, enterpriseId)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // With three tabs, a limit of 3 keeps every page attached while the user switches tabs.
        mViewPager.offscreenPageLimit = 3
        tvTitle = root?.findViewById(im.valmeno.ui.drive.R.id.tv_title)
        rlBack = root?.findViewById(im.valmeno.ui.drive.R.id.rl_back)
        rlBack?.setOnClickListener {
            pop()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // memberType 1 selects the drive_file_share_scope_qt_user title; any other value, such as
        // the field default 2, selects the mobile phone title.
        val title = if (memberType == 1) resources.getString(im.valmeno.ui.drive.R.string.drive_file_share_scope_qt_user)
        else resources.getString(im.valmeno.ui.drive.R.string.drive_file_share_scope_mobilephone)
        tvTitle?.text = title
    }

    override fun fetchData() {

    }
}
