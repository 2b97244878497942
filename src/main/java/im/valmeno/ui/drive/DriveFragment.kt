/*
 * Hosts a three-tab cloud drive screen (home, personal space, enterprise space) in a non-swipeable
 * pager, with a title bar that switches between the user's enterprises. setupViews wires the
 * static views and calls loadData; only after the facade's enterprise load succeeds does
 * initFragments attach the tabs and pager adapter. The facade holds the shared state: the selected
 * domainId, the enterprise list and the storage type. The child fragments are created from that
 * state, and are told of later changes through childFragmentReset. Activity and fragment results,
 * pull-to-refresh, add and search are all routed to the child for the tab index kept in current.
 */
package im.valmeno.ui.drive

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.common.utils.thread.ThreadUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import im.valmeno.qtui.widget.view.VerticalSwipeRefreshLayout
import im.valmeno.qtui.widget.viewpager.CannotSlidingViewPager
import im.valmeno.ui.drive.adapter.TabPagerAdapter
import im.valmeno.ui.drive.adapter.SelectEnterpriseAdapter
import im.valmeno.ui.drive.facade.CloudDriveNewSpaceFacade
import im.valmeno.ui.drive.fragment.home.EnterpriseSpaceFragment
import im.valmeno.ui.drive.fragment.home.FirstPageFragment
import im.valmeno.ui.drive.fragment.home.MySpaceFragment
import im.valmeno.ui.drive.fragment.search.EnterpriseSpaceSearchFragment
import im.valmeno.ui.drive.fragment.search.SearchFileFragment
import im.valmeno.ui.drive.helper.BooleanCallbackRequester
import im.valmeno.ui.drive.helper.ItemStateListener
import im.valmeno.ui.drive.helper.RefreshListener
import im.valmeno.ui.drive.model.TabEntity
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.ui.drive.view.EnterpriseListPopupWindow
import im.valmeno.views.ui.BaseSupportFragment
import me.yokeyword.fragmentation.SupportFragment
import java.util.Locale

class DriveFragment : BaseSupportFragment(), OnTabSelectListener, View.OnClickListener {

    private lateinit var uploadFilesView: DriveUploadBadgeView

    /**
     * Unselected icons, indexed by tab position in parallel with mIconSelectIds and the
     * R.array.tab_name strings.
     */
    private val mIconUnSelectIds = intArrayOf(
        R.drawable.icon_home_cloud_normal, R.drawable.icon_myoutline_cloud_normal,
        R.drawable.icon_people_outline_cloud
    )

    private val mIconSelectIds = intArrayOf(
        R.drawable.icon_home_cloud_highlight, R.drawable.icon_myspace_cloud_hihlight,
        R.drawable.icon_people_outline_cloud_highlight
    )

    /**
     * Index of the visible tab, written only by renderTabFragment; clickAdd, clickSearch and
     * refresh use it to choose a child.
     */
    private var current: Int = 0

    /**
     * Each tab name from R.array.tab_name takes the icons at its own index, so that array must not
     * hold more entries than the two icon arrays (three), or the build throws
     * IndexOutOfBoundsException.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> by lazy {
        ArrayList<CustomTabEntity>().apply {
            resources.getStringArray(R.array.tab_name).forEachIndexed { index, s ->
                add(TabEntity(s, mIconSelectIds[index], mIconUnSelectIds[index]))
            }
        }
    }

    /**
     * Built on first use, so the children capture the facade's domainId and storage type from that
     * moment; later enterprise switches reach them only through childFragmentReset. List order
     * must match the tab order used by renderTabFragment and clickSearch.
     */
    private val mFragmentArrayList: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(FirstPageFragment.newInstance(facade.domainId, facade.getCurrentStorageType()))
            add(MySpaceFragment.newInstance("MY_SPACE", facade.domainId, facade.getCurrentStorageType()))
            add(EnterpriseSpaceFragment.newInstance(facade.domainId, facade.canCreateSpace(facade.domainId),
                    facade.getCurrentStorageType()))
        }
    }

    private lateinit var errorView: View
    private lateinit var layoutLoading: View

    /**
     * Closing the popup turns the expand arrow back to 0°, undoing the 180° turn in
     * showEnterpriseListPop.
     */
    private val enterpriseListPop: EnterpriseListPopupWindow by lazy {
        EnterpriseListPopupWindow(activity, selectEnterpriseAdapter).apply {
            setDismissListener(object : EnterpriseListPopupWindow.DismissListener {
                override fun onAnimationEnd() {
                    requireView().findViewById<ImageView>(R.id.iv_expand)
                            .animate().rotation(0f)
                }
            })
        }
    }

    /**
     * Created with the facade's current domainId marked as selected. A row click closes the popup
     * before switching, so the arrow resets even when the same enterprise is picked.
     */
    private val selectEnterpriseAdapter by lazy {
        SelectEnterpriseAdapter(facade.enterpriseList).apply {
            setSelectedId(facade.domainId)
            setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?,
                                         view: View?,
                                         position: Int) {
                    enterpriseListPop.dismiss()
                    onEnterpriseChecked(position)
                }
            })

        }
    }

    /**
     * userLander comes from the base class, so the facade (and every lazy value built on it) must
     * not be touched before that is available.
     */
    private val facade by lazy {
        CloudDriveNewSpaceFacade(userLander)
    }

    private val adapter by lazy {
        TabPagerAdapter(childFragmentManager,
                mTabEntities,
                mFragmentArrayList)
    }

    /**
     * Picking the enterprise that is already selected is a no-op. Otherwise, the new id is marked
     * in the list, saved in the user's preferences under "currentDomainId", and the title and
     * every child are refreshed.
     */
    private fun onEnterpriseChecked(position: Int) {
        val edo = facade.enterpriseList[position]
        if (facade.domainId == edo.id) {
            return
        }
        selectEnterpriseAdapter.setSelectedId(edo.id)
        selectEnterpriseAdapter.notifyDataSetChanged()
        facade.domainId = edo.id
        userLander.preferences.edit().putString("currentDomainId", facade.domainId).apply()
        setTitle()
        childFragmentReset()
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment takes all of its state from the facade.
         */
        fun newInstance(): DriveFragment {
            val args = Bundle()
            val fragment = DriveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.drive_fragment_drive

    /**
     * Every child gets every result, whether or not it started the request, so children must
     * ignore request codes they do not own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragmentArrayList.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only children that are SupportFragment can receive fragmentation results; the rest are
     * skipped.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        mFragmentArrayList.filterIsInstance<SupportFragment>().forEach { fragment ->
            fragment.onFragmentResult(requestCode, resultCode, data)
        }
    }

    override fun fetchData() {

    }

    /**
     * view!! throws on a null view. Only the title area is handled here; other buttons have their
     * own listeners.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ll_title_click_view -> showEnterpriseListPop()
        }
    }

    /**
     * The order matters: loadData shows the loading layout, so errorView and layoutLoading must be
     * assigned first. The upload badge is bound here and unbound in onDestroy. With an offscreen
     * limit of 3 and only three pages, the pager never destroys a tab.
     */
    override fun setupViews() {
        errorView = findView(R.id.error_view)
        layoutLoading = findView(R.id.layout_loading)
        requireView().findViewById<VerticalSwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        uploadFilesView = findView(R.id.view_uploadFiles)
        uploadFilesView.bind(userLander, this)
        requireView().findViewById<CannotSlidingViewPager>(R.id.viewPager).setScrollble(false)
        requireView().findViewById<CannotSlidingViewPager>(R.id.viewPager).offscreenPageLimit = 3
        requireView().findViewById<LinearLayout>(R.id.ll_title_click_view).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity!!.finish()
            }
        })
        setTitle()
        loadData()
    }

    /**
     * For a RefreshListener child, the add button calls that child's onRefresh; any other child
     * ignores the tap.
     */
    private fun clickAdd() {
        val fragment = mFragmentArrayList[current]
        if (fragment is RefreshListener) {
            fragment.onRefresh()
        }
    }

    /**
     * Jumps without animation, since swiping is disabled, then updates the add button and search
     * hint for the new tab.
     */
    override fun onTabSelect(position: Int) {
        requireView().findViewById<CannotSlidingViewPager>(R.id.viewPager).setCurrentItem(position, false)
        renderTabFragment(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadFilesView.unbind()
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Tabs 0 and 1 show the add button and tab 2 hides it; each sets its own search hint. Any
     * other position only updates current.
     */
    fun renderTabFragment(position: Int) {
        current = position
        when (position) {
            0 -> {
                showAddView()
                requireView().findViewById<TextView>(R.id.tv_search_hint)
                        .text = resources.getString(R.string.drive_search_hint_first)
            }
            1 -> {
                showAddView()
                requireView().findViewById<TextView>(R.id.tv_search_hint)
                        .text = resources.getString(R.string.drive_search_hint_my_space)
            }
            2 -> {
                hideAddView()
                requireView().findViewById<TextView>(R.id.tv_search_hint)
                        .text = resources.getString(R.string.drive_search_hint_enterprise_space)
            }
        }
    }

    /**
     * Pushes the current domain, its create-space permission and storage type to each child that
     * implements ItemStateListener.
     */
    fun childFragmentReset() {
        mFragmentArrayList.forEach { fragment ->
            if (fragment is ItemStateListener) {
                fragment.notifyStateChanged(facade.domainId, facade.canCreateSpace(facade.domainId),
                        facade.getCurrentStorageType())
            }
        }
    }

    /**
     * Tab 0 searches with an empty space type and tab 1 with "MY_SPACE". Every other index, not
     * just 2, opens the enterprise-space search.
     */
    fun clickSearch() {
        when (current) {
            0 -> {
                startFragment(SearchFileFragment.newInstance(facade.domainId, "", resources
                        .getString(R.string.drive_search_hint_first),
                        facade.getCurrentStorageType()))
            }
            1 -> {
                startFragment(SearchFileFragment.newInstance(facade.domainId,
                        "MY_SPACE", resources
                        .getString(R.string.drive_search_hint_my_space),
                        facade.getCurrentStorageType()))
            }
            else -> {
                startFragment(EnterpriseSpaceSearchFragment.newInstance(facade.domainId,
                        resources
                                .getString(R.string.drive_search_hint_enterprise_space),
                        facade.getCurrentStorageType()))
            }
        }
    }

    fun hideAddView() {
        requireView().findViewById<RelativeLayout>(R.id.rl_add).visibility = View.GONE
    }

    /**
     * Shows the loading layout, which also hides the error view, before the request. The outcome
     * then moves the screen to either the content or the error state.
     */
    fun loadData() {
        showLoadingView()
        facade.loadEnterprises(object : SimpleCallback<BaseNewSO>() {
            override fun onSuccess(obj: BaseNewSO) {
                showSuccessView()
            }

            override fun onFailure(e: Exception) {
                showErrorView()
            }
        })
    }

    fun showAddView() {
        requireView().findViewById<RelativeLayout>(R.id.rl_add).visibility = View.VISIBLE
    }

    fun startFragment(targetFragment: SupportFragment) {
        start(targetFragment)
    }

    /**
     * The local current shadows the field and holds the visible child. The spinner is stopped on
     * both success and failure; the Boolean result does not change what happens. A child that is
     * not a BooleanCallbackRequester gets no request.
     */
    private fun refresh() {
        LogUtils.logDebug("=====refresh")
        val current = mFragmentArrayList[current]
        if (current is BooleanCallbackRequester) {
            current.requestResult(object : SimpleCallback<Boolean>() {
                override fun onSuccess(o: Boolean?) {
                    handleResult(o as Boolean)
                }

                fun handleResult(b: Boolean) {
                    refreshEnd()
                }

                override fun onFailure(e: Exception?) {
                    refreshEnd()
                }
            })
        }
    }

    /**
     * Skipped once the fragment is detached, because the resource and view lookups below would
     * fail.
     */
    private fun showErrorView() {
        if (!isAdded) {
            return
        }
        layoutLoading.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        val tvError = errorView.findViewById<TextView>(R.id.tv_no_net_info)
        val content = _mActivity.resources.getString(R.string.error_text)
        val spanText = SpannableString(content)
        val language = LocaleManager.getOrCreateInstance(mContext).getLocale().language
        // Only the tail of the error text is coloured, as the tappable part. English colours the
        // last 6 characters (a 20-character text gets the span 14–20); other languages colour from
        // index 5 to the end.
        if (language == Locale.ENGLISH.language) {
            spanText.setSpan(ForegroundColorSpan(_mActivity.resources.getColor(R.color.bida_text_color)), content.length - 6,
                    content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spanText.setSpan(ForegroundColorSpan(_mActivity.resources.getColor(R.color.bida_text_color)), 5,
                    content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvError.text = spanText
        // Tapping the message retries the whole enterprise load.
        tvError.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadData()
            }
        })
    }

    private fun showLoadingView() {
        layoutLoading.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility = View.GONE
    }

    /**
     * Posted to the main thread because the callback thread is not known. requireView throws if
     * the view is already gone, so a late callback is swallowed.
     */
    private fun refreshEnd() {
        ThreadUtils.runOnMain(object : Runnable {
            override fun run() {
                try {
                    val refresh = requireView().findViewById<VerticalSwipeRefreshLayout>(R.id.swipe_refresh)
                    refresh.isRefreshing = false
                } catch (e: Throwable) {
                    // ignore
                }

            }
        })
    }

    /**
     * An empty or missing enterprise name leaves the old title. The arrow and the clickable title
     * appear only when there are at least two enterprises to switch between.
     */
    private fun setTitle() {
        val s = facade.currentEnterprise?.name ?: ""
        if (!TextUtils.isEmpty(s)) {
            requireView().findViewById<TextView>(R.id.tv_title).setText(s)
        }
        if (facade.enterpriseList.size > 1) {
            requireView().findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_title_click_view).isClickable = true
        } else {
            requireView().findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_title_click_view).isClickable = false
        }
    }

    /**
     * A tap while the popup is open does nothing, so the arrow cannot be turned twice.
     */
    private fun showEnterpriseListPop() {
        if (!enterpriseListPop.isShowing) {
            enterpriseListPop.showAsDropDown(requireView().findViewById<RelativeLayout>(R.id.rl_title))
            requireView().findViewById<ImageView>(R.id.iv_expand)
                    .animate().rotation(180f)
        }
    }

    /**
     * errorView needs no hiding here, because loadData always runs showLoadingView first. The tabs
     * are attached before the check, and an empty chargeList then closes the host activity instead
     * of showing the screen.
     */
    private fun showSuccessView() {
        requireView().findViewById<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE
        layoutLoading.visibility = View.GONE
        initFragments()
        if (facade.chargeList.isEmpty()) {
            _mActivity.finish()
        } else {
            setTitle()
        }
    }

    /**
     * Runs on every successful load, including retries. Listeners and tab data are set again, but
     * the lazy adapter and fragments are the same instances. It always resets to tab 0.
     */
    private fun initFragments() {
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout).setOnTabSelectListener(this)
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout).setTabData(mTabEntities)
        requireView().findViewById<CannotSlidingViewPager>(R.id.viewPager).adapter = adapter
        requireView().findViewById<RelativeLayout>(R.id.rl_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickAdd()
            }
        })
        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickSearch()
            }
        })
        renderTabFragment(0)
    }
}
