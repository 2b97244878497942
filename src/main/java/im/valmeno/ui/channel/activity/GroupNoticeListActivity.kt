/*
 * Shows a group's notices, opens a tapped notice's detail screen and lets a manager reach the
 * publish screen. The facade supplies two things: a manager flag that shows or hides the publish
 * button, and the first page of notices. That page is requested again on every resume, so a notice
 * published or changed elsewhere shows up when the user comes back.
 */
package im.valmeno.ui.channel.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import im.valmeno.common.lander.Lander
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.GsonUtils
import im.valmeno.ui.channel.R
import im.valmeno.views.ui.BaseLoginedSupportActivity

/**
 * 群公告列表：a group's notices, newest first; a manager may publish one, a tap opens its detail.
 */
@Route(path = "/channel/notice/list")
class GroupNoticeListActivity : BaseLoginedSupportActivity() {

    /**
     * Read from dataParams on first use; the facade is built from it, so the group is fixed for
     * the activity's life.
     */
    private val groupId by lazy { dataParams.getString("groupId") }
    private val facade by lazy { GroupNoticeListFacade(lander as Lander, groupId) }
    private val adapter by lazy { GroupNoticeListAdapter(facade) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_notice_list)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.group_detail_group_notice)
        val list = findViewById<RecyclerView>(R.id.rv_group_notice)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The tapped notice is turned into JSON with GsonUtils and sent as a string, so the detail
        // screen works on its own copy.
        adapter.setOnItemClickListener { _, _, position ->
            RouteBuilder.of("/channel/notice/detail")
                .putString("groupNoticeDTO", GsonUtils.toJson(adapter.data[position]))
                .navigate()
        }
        val publish = findViewById<TextView>(R.id.tv_ok)
        publish.setOnClickListener {
            RouteBuilder.of("/channel/modify/group/notice").putString("groupId", groupId).navigate()
        }
        // Observed with the activity as lifecycle owner, so the button only follows the flag while
        // the activity is alive.
        facade.isManager().observe(this, Observer { manager ->
            publish.visibility = if (manager) View.VISIBLE else View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume and observes the data of the result loadFirstPage returns;
        // setNewData replaces the whole list rather than appending.
        facade.loadFirstPage().data.observe(this, Observer { page -> adapter.setNewData(page.data) })
    }
}
