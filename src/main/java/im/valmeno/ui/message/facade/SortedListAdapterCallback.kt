/*
 * Passes SortedList change events for RecentVO entries on to a RecentListAdapter. Each event first
 * refreshes adapter position 0, then forwards its range only when the adapter's tabType equals
 * type. Order comes from RecentVO.compare, identity from equality and content from equalsContent,
 * and every method first checks that it runs on the main thread. onRecentChange runs after inserts
 * and plain changes, but not after moves, removals or payload changes.
 */
package im.valmeno.ui.message.facade

import androidx.recyclerview.widget.SortedList
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.ui.message.adapter.RecentListAdapter
import im.valmeno.ui.message.model.RecentVO

class SortedListAdapterCallback(
    var type: MessageBoxTabType,
    var mAdapter: RecentListAdapter? = null,
    var onRecentChange: (() -> Unit)? = null
) : SortedList.Callback<RecentVO>() {

    private val onAdapterIsNull: () -> Unit = {
        LogUtils.logVerbose("Adapter is null!")
    }

    override fun areItemsTheSame(item1: RecentVO, item2: RecentVO): Boolean {
        ThreadUtils.checkMainThread()
        return item1 == item2
    }

    override fun compare(o1: RecentVO?, o2: RecentVO): Int {
        ThreadUtils.checkMainThread()
        // The arguments are swapped as o2.compare(o1), so the SortedList keeps entries in the
        // reverse of RecentVO.compare's own order.
        return o2.compare(o1)
    }

    override fun onChanged(position: Int, count: Int) {
        ThreadUtils.checkMainThread()
        // This runs for every event, even when the change belongs to another tab's list.
        mAdapter?.notifyItemChanged(0)
        if (mAdapter?.tabType == type) {
            mAdapter?.notifyItemRangeChanged(position, count) ?: onAdapterIsNull()
            onRecentChange?.invoke()
        }
    }

    override fun onInserted(position: Int, count: Int) {
        ThreadUtils.checkMainThread()
        mAdapter?.notifyItemChanged(0)
        if (mAdapter?.tabType == type) {
            mAdapter?.notifyItemRangeInserted(position, count) ?: onAdapterIsNull()
            onRecentChange?.invoke()
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        ThreadUtils.checkMainThread()
        mAdapter?.notifyItemChanged(0)
        if (mAdapter?.tabType == type)
            mAdapter?.notifyItemMoved(fromPosition, toPosition) ?: onAdapterIsNull()
    }

    override fun onRemoved(position: Int, count: Int) {
        ThreadUtils.checkMainThread()
        mAdapter?.notifyItemChanged(0)
        if (mAdapter?.tabType == type)
            mAdapter?.notifyItemRangeRemoved(position, count) ?: onAdapterIsNull()
    }

    override fun areContentsTheSame(oldItem: RecentVO, newItem: RecentVO?): Boolean {
        ThreadUtils.checkMainThread()
        return oldItem.equalsContent(newItem)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        ThreadUtils.checkMainThread()
        mAdapter?.notifyItemChanged(0)
        if (mAdapter?.tabType == type)
            mAdapter?.notifyItemRangeChanged(position, count, payload) ?: onAdapterIsNull()
    }

}
