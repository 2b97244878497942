/*
 * onCreate hands the lander and the page's dataParams to the activity-scoped
 * GroupNoticeDetailFacade before making any other facade call. The facade's observed detail fills
 * the text views, readNotice marks the notice read, and its groupNoticeDTO decides whether the
 * delete button shows. Delete runs deleteGroupNotice in a coroutine launched on the facade. The
 * read lists sit in a ViewPager2 with one page per tab, and the tab strip and the pager each move
 * the other when changed.
 */
package im.valmeno.ui.channel.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import im.valmeno.ui.channel.R
import im.valmeno.views.ui.BaseLoginedSupportActivity
import im.valmeno.views.util.DateUtils2
import kotlinx.coroutines.launch

/**
 * 群公告详情：one notice with its publisher and time, and the members who have not read it and
 * who have, a tab each; opening it marks it read, and its publisher may delete it.
 */
@Route(path = "/channel/notice/detail")
class GroupNoticeDetailActivity : BaseLoginedSupportActivity() {

    private val facade by lazy { ViewModelProvider(this).get(GroupNoticeDetailFacade::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_notice_detail)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.group_detail_group_notice)
        facade.init(lander, dataParams)
        // A null detail leaves the views as laid out; each non-null value rewrites the content,
        // the publisher name and the relative release time.
        facade.loadGroupDetail().observe(this, Observer { detail ->
            if (detail == null) return@Observer
            findViewById<TextView>(R.id.tv_group_notice_content).text = detail.content
            findViewById<TextView>(R.id.tv_group_notice_name).text = detail.name
            findViewById<TextView>(R.id.tv_group_notice_time).text = DateUtils2.formatRelativeTime(detail.releaseTime)
        })
        facade.readNotice()
        showReadMembers()
        val delete = findViewById<TextView>(R.id.tv_ok)
        // Only the publisher sees delete: the notice's publisherAccountId is compared with the
        // logged-in account's id.
        delete.visibility = if (facade.groupNoticeDTO.publisherAccountId == lander.id) View.VISIBLE else View.GONE
        delete.setOnClickListener {
            facade.launch {
                // runCatching keeps a failed delete from crashing the page; the activity finishes
                // only on success and otherwise stays open with nothing shown.
                runCatching { facade.deleteGroupNotice() }.onSuccess { finish() }
            }
        }
    }

    private fun showReadMembers() {
        // Each tab carries its index, 0 for members who have not read and 1 for those who have,
        // matching its page position in the pager.
        val tabs = listOf(NoticeReadMemberTab(getString(R.string.group_notice_unread_tab), 0),
                NoticeReadMemberTab(getString(R.string.group_notice_read_tab), 1))
        val pager = findViewById<ViewPager2>(R.id.vp_notice_read)
        pager.adapter = FragmentListPagerAdapter(tabs, this)
        val tabLayout = findViewById<CommonTabLayout>(R.id.tl_notice_read)
        // setTabData takes an ArrayList of CustomTabEntity, so the tabs are copied into one.
        tabLayout.setTabData(ArrayList<CustomTabEntity>(tabs))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tap on a tab moves the pager to the same position.
                pager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe of the pager moves the selected tab to match, so tabs and pages stay in
                // step either way.
                tabLayout.currentTab = position
            }
        })
    }
}
