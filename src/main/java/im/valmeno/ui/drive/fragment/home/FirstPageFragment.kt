/*
 * Hosts four pages (RecentUsedFragment, RecentFragment, CollectionFragment, ShareFragment) in a
 * view pager and passes outside events on to them. Each page gets its own bundle holding the
 * current enterpriseId and storageType. notifyStateChanged pushes a new enterprise to all four
 * pages, and requestResult forwards only to the visible one. onRefresh starts an add operation on
 * the MY_SPACE root through FolderListItemHelper. initBundle must run before any of these, because
 * it sets enterpriseId and builds the helper. Selecting a page shows the parent's add view only on
 * the first one.
 */
package im.valmeno.ui.drive.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import im.valmeno.common.callback.CallBack
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.ui.drive.DriveFragment
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.fragment.first.CollectionFragment
import im.valmeno.ui.drive.fragment.first.RecentFragment
import im.valmeno.ui.drive.fragment.first.RecentUsedFragment
import im.valmeno.ui.drive.fragment.first.ShareFragment
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.FolderListItemHelper
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.helper.RefreshListener
import im.valmeno.ui.drive.helper.clickAddToOperation
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.viewpager.BaseViewPagerSupportFragment
import im.valmeno.views.ui.viewpager.PagerInfo

class FirstPageFragment : BaseViewPagerSupportFragment(), RefreshListener, ItemStateListener,
    BooleanCallbackRequester {
    /**
     * Starts at 2 and is replaced by the storageType argument in initBundle, which falls back to
     * the same 2.
     */
    private var storageType = 2
    lateinit var enterpriseId: String
    lateinit var folderListItemHelper: FolderListItemHelper
    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_fragment_first_page
    }

    /**
     * As a getter it builds a fresh Bundle on every access, so each page in createPagers gets a
     * separate instance. enterpriseId must be set before this is read, or the lateinit access
     * throws.
     */
    private val bundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putInt("storageType", storageType)
            return bundle
        }

    /**
     * The order added here fixes positions 0 to 3. notifyStateChanged casts by these positions,
     * and onViewPagerPageSelected treats position 0 as the page with the add view.
     */
    override fun createPagers(): MutableList<PagerInfo> {
        val pagerInfos = ArrayList<PagerInfo>()
        pagerInfos.add(
            PagerInfo(
                getString(DriveStringIds.drive_recent),
                RecentUsedFragment::class.java,
                bundle
            )
        )
        pagerInfos.add(
            PagerInfo(
                getString(DriveStringIds.drive_recent_update),
                RecentFragment::class.java, bundle
            )
        )
        pagerInfos.add(PagerInfo(
            getString(DriveStringIds.drive_collection_title),
            CollectionFragment::class.java, bundle
        )
        )
        pagerInfos.add(
            PagerInfo(
                getString(DriveStringIds.drive_share_title),
                ShareFragment::class.java, bundle
            )
        )
        return pagerInfos
    }

    override fun getOffscreenPage(): Int {
        return 2
    }

    override fun initWidget(root: View?) {
        // Runs before the limit below is set, so that 3 is the last limit assigned in this method.
        super.initWidget(root)
        // With four pages, a limit of 3 keeps every page alive. That lets notifyStateChanged and
        // requestResult reach existing pages instead of building new ones.
        mViewPager.offscreenPageLimit = 3
    }

    override fun onViewPagerPageSelected(position: Int) {
        super.onViewPagerPageSelected(position)
        // The parent must be a DriveFragment, or this cast throws. For example, selecting position
        // 2 (the CollectionFragment page) hides the add view, and returning to 0 shows it again.
        val fragment = parentFragment as DriveFragment
        if (position == 0) {
            fragment.showAddView()
        } else {
            fragment.hideAddView()
        }
    }

    /**
     * Builds arguments that point at the MY_SPACE root, with the localized my-space name and the
     * tag home. It passes them to clickAddToOperation together with the helper and two toast
     * callbacks, so folderListItemHelper must already exist.
     */
    override fun onRefresh() {
        val bundle = Bundle()
        bundle.putString("enterpriseId", enterpriseId)
        bundle.putString("folderId", "MY_SPACE")
        bundle.putString(
            "folderName",
            resources.getString(DriveStringIds.drive_my_space)
        )
        bundle.putString("tag", "home")
        clickAddToOperation(
            this, bundle, folderListItemHelper, true, true,
            FolderToastCallBack(), FolderToastCallBackAlt()
        )
    }

    override fun fetchData() {
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing arguments fall back to an empty id and storage type 2, which is the same as the
        // field's starting value.
        enterpriseId = bundle.getString("enterpriseId", "")
        storageType = bundle.getInt("storageType", 2)
        // Built here because it needs the activity and the enterprise id. onRefresh() and notifyStateChanged()
        // require it to be set first.
        folderListItemHelper = FolderListItemHelper(_mActivity, userLander as Lander, enterpriseId)
    }

    /**
     * Acts on the visible page only. FragmentPagerAdapter.instantiateItem returns the fragment
     * already attached at that position rather than making a new one. Every page must implement
     * BooleanCallbackRequester, or the cast throws.
     */
    override fun requestResult(callBack: SimpleCallback<Boolean>) {
        // The container is found by id in this fragment's view, so the call works only while the
        // view exists. requireView throws once the view is gone.
        val adapter = mViewPager.adapter as FragmentPagerAdapter
        (adapter.instantiateItem(
            requireView().findViewById(DriveViewIds.viewPager),
            mViewPager.currentItem
        ) as BooleanCallbackRequester).requestResult(
            callBack
        )
    }

    /**
     * Positions 0 to 3 must follow the order in createPagers, or the casts fail. The helper is
     * updated first so that onRefresh() uses the new enterprise.
     */
    override fun notifyStateChanged(enterpriseId: String, createSpaceEnable: Boolean, storageType: Int) {
        this.enterpriseId = enterpriseId
        folderListItemHelper.enterpriseId = enterpriseId
        // All four lookups use the same container and the current adapter. They rely on the pages
        // already being attached, which the offscreen limit of 3 set in initWidget provides.
        val adapter = mViewPager.adapter as FragmentPagerAdapter
        val recentUsedFragment = adapter.instantiateItem(
            requireView().findViewById(DriveViewIds.viewPager),
            0
        ) as RecentUsedFragment
        val recentFragment = adapter.instantiateItem(
            requireView().findViewById(DriveViewIds.viewPager), 1
        ) as RecentFragment
        val collectionFragment = adapter.instantiateItem(
            requireView().findViewById(DriveViewIds.viewPager),
            2
        ) as CollectionFragment
        val shareFragment = adapter.instantiateItem(
            requireView().findViewById(DriveViewIds.viewPager),
            3
        ) as ShareFragment
        // Every page receives true for createSpaceEnable whatever value came in, while
        // enterpriseId and storageType pass through. This fragment's own storageType field is not
        // changed here.
        recentUsedFragment.notifyStateChanged(enterpriseId, true, storageType)
        recentFragment.notifyStateChanged(enterpriseId, true, storageType)
        collectionFragment.notifyStateChanged(enterpriseId, true, storageType)
        shareFragment.notifyStateChanged(enterpriseId, true, storageType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On failure it shows an error toast with the message from ErrorMessages, and on success it
     * does nothing. FolderToastCallBackAlt behaves the same and is passed as a separate argument
     * to clickAddToOperation.
     */
    class FolderToastCallBack : CallBack<Boolean>() {
        override fun onFailure(e: Exception?) {
            ToastUtil.showError(ErrorMessages.messageOf(e))

        }

        override fun onSuccess(result: Boolean?) {}
    }

    class FolderToastCallBackAlt : CallBack<Boolean>() {
        override fun onFailure(e: Exception?) {
            ToastUtil.showError(ErrorMessages.messageOf(e))
        }

        override fun onSuccess(result: Boolean?) {}
    }

    companion object {
        /**
         * Writes the two keys that initBundle reads. If either is missing, initBundle uses an
         * empty id or storage type 2.
         */
        fun newInstance(enterpriseId: String, storageType: Int): FirstPageFragment {
            val bundle = Bundle()
            val fragment = FirstPageFragment()
            bundle.putString("enterpriseId", enterpriseId)
            bundle.putInt("storageType", storageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
