/*
 * Runs the app's main screen: a non-swipeable view pager whose pages sit in the fragments list,
 * while each page's tab view sits at the same index in a bottom LinearLayout. The list index, the
 * pager position and the tab child index must always stay aligned. fetchData builds the pages in a
 * fixed order (chat, contacts, service, optional topic, mine), restores the last tab from user
 * preferences and wires the pager. Tab clicks and page changes keep the selected state and
 * tracking events in step. EventBus handlers switch tabs, or insert or remove the topic page when
 * the "topic_enable" preference changes. The host activity forwards new intents, activity results
 * and key events through the public methods.
 */
package im.valmeno.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import cn.valmeno.ui.topic.fragment.TopicMainFragment
import com.alibaba.android.arouter.launcher.QtRouter
import com.cisdi.im.R
import app.emoji.ios11.ServiceNoFragment
import app.emoji.ios6.ContactsFragment
import im.valmeno.app.ui.adapter.MainPagerAdapter
import im.valmeno.common.event.SyncOverEvent
import im.valmeno.common.AppHelper
import im.valmeno.common.utils.LogUtils
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.qtui.widget.viewpager.CannotSlidingViewPager
import im.valmeno.sdk.contact.event.OrgToContactEvent
import im.valmeno.sdk.contact.event.SwitchTabEvent
import im.valmeno.ui.homepage.mine.MineFragment
import im.valmeno.ui.message.fragment.RecentChatFragment
import im.valmeno.views.ui.BaseLoginedSupportActivity
import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.ui.fragment.BaseMainFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own page-change listener, so every page switch, whether from a tap or from code,
 * passes through onPageSelected.
 */
class MainFragment : BaseSupportFragment(), ViewPager.OnPageChangeListener {

    lateinit var viewPager: CannotSlidingViewPager
    lateinit var linearLayoutTabList: LinearLayout
    lateinit var adapter: MainPagerAdapter
    /**
     * The adapter gets this same list, so every in-place change here must be followed by
     * adapter.notifyDataSetChanged().
     */
    val fragments: MutableList<BaseMainFragment> = ArrayList()

    /**
     * The tab's position among the LinearLayout children is its page index, because addFragment
     * keeps both lists in the same order.
     */
    var tabOnClickListener = View.OnClickListener { view ->
        val index = linearLayoutTabList.indexOfChild(view)

        // Saving the tapped index lets the next fetchData reopen this tab; apply() writes the
        // value in the background.
        userLander.preferences.edit().putInt(LAST_PAGE_INDEX, index).apply()

        // Jumps without animation and runs browse tracking only when the tab changes; tapping the
        // current topic tab scrolls it to the top and refreshes it instead.
        if (viewPager.currentItem != index) {
            viewPager.setCurrentItem(index, false)
            refreshFragment(index)
        } else if (isAddTopic) {
            if (index == 3 && fragments.size >= 1) {
                val fragment = fragments[index]
                if (fragment is TopicMainFragment) {
                    fragment.scrollToTopAndRefresh()
                }
            }
        }
    }

    /**
     * 主页面 - 切换tab点击事件追踪打点
     */
    private fun clickTabTrackCustomEventMain(position: Int) {

        // With the topic page present, mine moves from position 3 to 4, so the two tables map
        // positions differently.
        if (isAddTopic) {
            when (position) {
                0 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("message_click_chat_tab")//消息
                1 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("contact_click_addressBook_tab")//通讯录
                2 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("official_click_lightApp_tab")//轻应用
                3 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("topic_click_dynamic_tab")//动态
                4 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("official_click_Me_tab")//我的
            }
        } else {
            when (position) {
                0 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("message_click_chat_tab")//消息
                1 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("contact_click_addressBook_tab")//通讯录
                2 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("official_click_lightApp_tab")//轻应用
                3 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java).logMessage("official_click_Me_tab")//我的
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    companion object {
        const val LAST_PAGE_INDEX = "last_page_index"

        /**
         * The arguments bundle is left empty; the fragment needs no arguments.
         */
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The order of the addFragment calls fixes the tab indices; lastPageIndex is also passed to
     * the chat page under "lastPageIndex".
     */
    private fun initFragment(lastPageIndex: Int) {
        val serviceNoFragment = ServiceNoFragment()
        val recentChatFragment = RecentChatFragment().also {
            val bundle = Bundle()
            bundle.putInt("lastPageIndex", lastPageIndex)
            it.arguments = bundle
        }
        val contactsFragment = ContactsFragment()
        val mineFragment = MineFragment()

        addFragment(recentChatFragment)
        addFragment(contactsFragment)
        addFragment(serviceNoFragment)
        if (isAddTopic) addFragment(TopicMainFragment())
        addFragment(mineFragment)
    }

    /**
     * Removes the page and its tab at the same index to keep them aligned; the caller must then
     * notify the adapter.
     */
    private fun removeFragment(index: Int) {
        fragments[index]
        fragments.removeAt(index)

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.weight = 1.0f
        linearLayoutTabList.removeViewAt(index)
    }

    override fun fetchData() {

        AppHelper.asQtApplication(_mActivity).register(this)

        viewPager = findView(R.id.viewpager_main_fragments) as CannotSlidingViewPager
        // With swiping off, pages change only through tab taps or setCurrentItem calls.
        viewPager.setScrollble(false)
        linearLayoutTabList = findView(R.id.linearlayout_tab_list) as LinearLayout
        // Defaults to 0, the chat tab. A stored index past the last tab makes getChildAt return
        // null, so the ?. below marks no tab.
        val lastPageIndex = userLander.preferences.getInt(LAST_PAGE_INDEX, 0)
        LogUtils.logDebug("starttime startRander")
        initFragment(lastPageIndex)
        LogUtils.logDebug("starttime fragmentover")

        /**
         * 设置默认选中的按钮
         */
        val selectedView = linearLayoutTabList.getChildAt(lastPageIndex)
        selectedView?.isSelected = true

        adapter = MainPagerAdapter(_mActivity, _mActivity.supportFragmentManager, fragments)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.setCurrentItem(lastPageIndex, false)

        LogUtils.logDebug("onCreate()")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Clears the selected state of every tab except the one at position, then logs the tracking
     * event for that position.
     */
    override fun onPageSelected(position: Int) {
        val childCount = linearLayoutTabList.childCount
        for (i in 0 until childCount) {
            val selected = i == position
            val childAt = linearLayoutTabList.getChildAt(i)
            childAt.isSelected = selected
        }

        /**
         * 点击底部Tab打点
         */
        clickTabTrackCustomEventMain(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTabEvent(event: SwitchTabEvent) {
        // Matches pages by fully qualified class name. Every match switches the pager, and a
        // service page also selects the enterprise for event.domainId.
        for ((i, fragment) in fragments.withIndex()) {
            if (fragment.javaClass.name == event.tabClassName) {
                if (viewPager.currentItem != i) {
                    viewPager.setCurrentItem(i, false)
                }

                (fragment as? ServiceNoFragment)?.apply {
                    selectEnterprise(event.domainId)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(event: OrgToContactEvent?) {
        LogUtils.logDebug("closeActivity OrgToContact")
        // Index 1 is the contacts page in both layouts, since the topic page is only ever placed
        // at 3.
        viewPager.setCurrentItem(1, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncOverEvent(event: SyncOverEvent?) {
        if (isAddTopic) {
            // Five pages means the topic page is present (four fixed pages plus topic). It is
            // inserted at 3, between service and mine, or removed from there. The pager then
            // resets to chat because the later positions have shifted.
            if (fragments.size != 5) {
                addFragment(TopicMainFragment(), 3)
                adapter.notifyDataSetChanged()
                viewPager.setCurrentItem(0)
            }
        } else {
            if (fragments.size == 5) {
                removeFragment(3)
                adapter.notifyDataSetChanged()
                viewPager.setCurrentItem(0)
            }
        }
    }

    /**
     * 能不能添加动态tab
     */
    private val isAddTopic: Boolean
        /**
         * The preference is read on every access, so each check sees its current value; it
         * defaults to true when unset.
         */
        private get() = userLander.preferences.getBoolean("topic_enable", true)

    /**
     * 切换tab的下标
     */
    private fun refreshFragment(index: Int) {
        if (fragments.size >= 1) {
            val fragment = fragments[index]
            if (isAddTopic) {
                when (index) {
                    0 -> {
                        if (fragment is RecentChatFragment) {
                            fragment.trackChatTabBrowse()
                        }
                    }
                    1 -> {
                        if (fragment is ContactsFragment) {
                            fragment.reportBrowse()
                        }
                    }
                    2 -> {

                    }
                    3 -> {
                        if (fragment is TopicMainFragment) {
                            fragment.trackTabBrowse()
                        }
                    }
                }
            } else {
                when (index) {
                    0 -> {
                        if (fragment is RecentChatFragment) {
                            fragment.trackChatTabBrowse()
                        }
                    }
                    1 -> {
                        if (fragment is ContactsFragment) {
                            fragment.reportBrowse()
                        }
                    }
                    2 -> {

                    }
                }
            }
        }
    }

    fun onNewIntent(intent: Intent?) {
        // The position is read from the host activity's "defaultChoice" parameter. A missing value
        // gives null and a non-numeric one gives 0; both open the chat tab, while "2" opens the
        // service page.
        val position = try {
            // Assumes the host activity is a BaseLoginedSupportActivity; any other host throws
            // ClassCastException here.
            val defaultChoice = (_mActivity as BaseLoginedSupportActivity).dataParams.getString("defaultChoice")
            defaultChoice?.toInt()
        } catch (ignored: NumberFormatException) {
            0
        }

        LogUtils.logDebug(" onNewIntent 切换ViewPager，Position = $position")
        adapter.notifyDataSetChanged()
        viewPager.setCurrentItem(position ?: 0, false)
    }

    /**
     * Appends the page and its tab at the end. The weight of 1 splits the bar width equally among
     * all tabs.
     */
    private fun addFragment(fragment: BaseMainFragment) {
        fragments.add(fragment)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.weight = 1.0f
        val tabView = fragment.getTabView(_mActivity)
        linearLayoutTabList.addView(tabView, lp)
        // Each tab gets the shared listener, which finds its page by the tab's current child
        // index, so later insertions need no rewiring.
        fragment.setTabViewClickListener(tabOnClickListener)
    }

    /**
     * Inserts at index in both the page list and the tab bar so their alignment holds.
     */
    private fun addFragment(fragment: BaseMainFragment, index: Int) {
        fragments.add(index, fragment)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.weight = 1.0f
        val tabView = fragment.getTabView(_mActivity)
        linearLayoutTabList.addView(tabView, index, lp)
        fragment.setTabViewClickListener(tabOnClickListener)
    }

    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every page receives the result, whichever one started the request, and each must ignore
        // request codes it does not own.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

    }

    fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // Only the first ACTION_DOWN of the back key is offered to the topic page. A true return
        // means that page consumed the key; false lets the host handle back.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.repeatCount == 0) {
                    if (isAddTopic) {
                        if (fragments.size >= 1) {
                            val fragment = fragments[3]
                            if (fragment is TopicMainFragment) {
                                return fragment.handleKeyEvent(KeyEvent.ACTION_DOWN, event)
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
