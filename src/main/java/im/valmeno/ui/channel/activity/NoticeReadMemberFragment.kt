/*
 * Lists the members of a notice who have one reading status, a page at a time. The facade belongs
 * to the host activity, so every such fragment there shares the same notice. fetchData loads the
 * first page and sets up load-more for the rest. Each page's hasMore flag decides whether the
 * adapter offers more or shows the end.
 */
package im.valmeno.ui.channel.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.valmeno.ui.channel.R
import im.valmeno.views.ui.BaseSupportFragment

/**
 * 群公告已读/未读成员：the members of one reading status (0 unread, 1 read) of the notice that the
 * activity's GroupNoticeDetailFacade holds, a page at a time.
 */
class NoticeReadMemberFragment : BaseSupportFragment() {

    /**
     * Set by newInstance; requireArguments throws if the fragment was made without arguments.
     */
    private val status by lazy { requireArguments().getInt(STATUS) }
    /**
     * Scoped to requireActivity, so this returns the same GroupNoticeDetailFacade instance to the
     * activity and to all its fragments.
     */
    private val facade by lazy { ViewModelProvider(requireActivity()).get(GroupNoticeDetailFacade::class.java) }
    private lateinit var adapter: GroupNoticeReadMemberAdapter
    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId() = R.layout.fragment_notice_read_member

    override fun initWidget(root: View) {
        super.initWidget(root)
        adapter = GroupNoticeReadMemberAdapter(facade)
        recyclerView = root.findViewById(R.id.rvBaseRecycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun fetchData() {
        // An isRefresh page replaces the list and any other page is appended; viewLifecycleOwner
        // stops the updates when the fragment's view goes.
        facade.loadMemberFirstPage(status).data.observe(viewLifecycleOwner, Observer { page ->
            if (page.isRefresh) adapter.setNewData(page.data) else adapter.addData(page.data)
            if (page.hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd()
        })
        // Needs recyclerView from initWidget; if fetchData ran first, the lateinit access would
        // throw.
        adapter.setOnLoadMoreListener({
            // Each load-more asks for the next page of the same status and only ever appends.
            facade.loadMemberMore(status).data.observe(viewLifecycleOwner, Observer { page ->
                adapter.addData(page.data)
                if (page.hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd()
            })
        }, recyclerView)
    }

    companion object {
        private const val STATUS = "status"

        /**
         * Keeps status in the arguments Bundle, which the system restores when it re-creates the
         * fragment.
         */
        fun newInstance(status: Int): NoticeReadMemberFragment {
            return NoticeReadMemberFragment().apply { arguments = Bundle().apply { putInt(STATUS, status) } }
        }
    }
}
