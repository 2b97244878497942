/*
 * Builds the favorites screen as a tabbed pager with one list page per message content type, plus
 * a back button and a search shortcut in the header. onCreate inflates the layout, then initViews
 * binds the header and looks up the pager and tab strip, and then setupViews turns
 * messageContentTypes into PagerInfo pages, wraps them in an adapter and links the tab strip to
 * the pager. initViews must run first, because setupViews reads the lateinit views that initViews
 * assigns.
 */
package im.valmeno.ui.message.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTabLayout
import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.manager.msg.MessageContentType
import im.valmeno.ui.message.R
import im.valmeno.ui.message.fragment.MessageFavoritesListFragment
import im.valmeno.views.ui.BaseLoginedFragmentActivity
import im.valmeno.qtui.widget.adapter.PagerFragmentAdapter
import im.valmeno.views.ui.viewpager.PagerInfo

@Route(path = "/message/collect/index")
class MessageFavoritesActivity : BaseLoginedFragmentActivity() {

    private lateinit var mTabLayout: SlidingTabLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var mAdapter: FragmentPagerAdapter
    private lateinit var mDatas: List<PagerInfo>

    /**
     * Each pair maps a content type to its tab label string. The list order is the tab order, so
     * ALL is tab 0, the only tab on which onPageSelected enables sliding. There are seven entries
     * in all.
     */
    private val messageContentTypes: List<Pair<MessageContentType, Int>> = listOf(
            MessageContentType.ALL to R.string.ui_message_favorites_tab_all,
            MessageContentType.PICTURE to R.string.ui_message_favorites_tab_pic,
            MessageContentType.VIDEO to R.string.ui_message_favorites_tab_video,
            MessageContentType.CHAT_RECORD to R.string.ui_message_favorites_tab_chat_record,
            MessageContentType.FILE to R.string.ui_message_favorites_tab_file,
            MessageContentType.LINK to R.string.ui_message_favorites_tab_link,
            MessageContentType.OTHER to R.string.ui_message_favorites_tab_other
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_favorites)
        initViews()
        setupViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).also {
            it.text = it.resources.getString(R.string.ui_message_favorites)
        }
        findViewById<ImageView>(R.id.iv_right_top_corner).also {
            it.setImageResource(R.drawable.icon_msg_favorite_search)
            it.setOnClickListener {
                UrlBuilder.of(activity, "/message/collect/search/index").navigate()
            }
        }
        mViewPager = findViewById(R.id.viewPager)
        mTabLayout = findViewById(R.id.tabLayout)
    }

    private fun setupViews() {
        mDatas = createPagers()
        mAdapter = createAdapter()
        mViewPager.adapter = mAdapter
        mTabLayout.setViewPager(mViewPager)
        // With seven pages, a limit of 6 on each side keeps every other page alive whichever tab
        // is selected, so each list fragment stays in memory instead of being destroyed and
        // recreated as the user swipes.
        mViewPager.offscreenPageLimit = 6
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) = Unit

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) = Unit

            override fun onPageSelected(p0: Int) {
                // Sliding is only allowed while the first tab is shown
                setCanSlide(p0 == 0)
            }
        })
    }

    private fun createAdapter(): FragmentPagerAdapter {
        return PagerFragmentAdapter(this, supportFragmentManager, mDatas)
    }

    /**
     * Every tab uses MessageFavoritesListFragment. The tabs differ only in the localized title and
     * in the arguments built from their content type. The result is stored in mDatas as a
     * read-only List.
     */
    private fun createPagers(): MutableList<PagerInfo> {
        return messageContentTypes.map {
            PagerInfo(getString(it.second), MessageFavoritesListFragment::class.java, MessageFavoritesListFragment.createArguments(it.first))
        }.toMutableList()
    }
}
