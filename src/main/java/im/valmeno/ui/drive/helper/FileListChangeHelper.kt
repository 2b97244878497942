/*
 * Keeps a drive file list's adapter in step with FileListVOChangeEvents posted on the lander's
 * event bus. The constructor registers the helper on that bus, and onChangeData then receives
 * events on the main thread until unregister is called. Each event is matched to an adapter row by
 * equality. Depending on the event type and this list's listType, the row is then removed,
 * replaced, or has its mark or sharing flag changed and is redrawn. When a removal empties the
 * adapter, the owning fragment is told to show its empty view.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.common.lander.LanderContainer
import im.valmeno.ui.drive.adapter.FileListAdapter
import im.valmeno.ui.drive.config.ListStatus
import im.valmeno.ui.drive.event.FileListVOChangeEvent
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.ui.baserecycler.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListChangeHelper(
        private val listType: Int,
        private val fragment: me.yokeyword.fragmentation.j,
        private val lander: LanderContainer,
        private val adapter: FileListAdapter) {

    init {
        ListStatus.empty
        // Registration happens at construction, so unregister must be called when the list goes
        // away, or the bus keeps a reference to this helper and its adapter and keeps delivering
        // events to it.
        lander.getBus().register(this)
    }

    // Returns the index of the last item equal to the event's file, or -1
    private fun findPosition(event: FileListVOChangeEvent): Int {
        var position = -1
        adapter.data.forEachIndexed { index, fileListVO ->
            if (fileListVO == event.fileListVO) {
                position = index
            }
        }
        return position
    }

    public fun setKeyword(keyword: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeData(event: FileListVOChangeEvent) {
        // Types 0 and 1 clear and set the mark. In list type 2, a cleared item is removed instead,
        // and a set mark is ignored.
        if (event.type == 0) {
            val position = findPosition(event)
            if (position != -1) {
                if (listType == 2) {
                    adapter.remove(position)
                    // The fragment must be a BaseListFragment here, or the cast throws; the same
                    // holds for every removal branch below.
                    if (adapter.data.size == 0) {
                        (fragment as BaseListFragment<*, *>).showEmptyView()
                    }
                } else {
                    adapter.data.get(position).mark = false
                    // The payload passed here and in the other flag branches equals the event
                    // type, so the adapter can rebind just the changed part of the row.
                    adapter.notifyItemChanged(position, 0)
                }
            }

        } else if (event.type == 1) {
            if (listType != 2) {
                val position = findPosition(event)
                if (position != -1) {
                    adapter.data[position].mark = true
                    adapter.notifyItemChanged(position, 1)
                }
            }

        } else if (event.type == 5) {
            val position = findPosition(event)
            if (position != -1) {
                // The event's object replaces the stored one, since it only had to be equal to it,
                // not identical; the whole list is then rebound.
                adapter.data[position] = event.fileListVO
                adapter.notifyDataSetChanged()
            }
        } else if (event.type == 10) {
            val position = findPosition(event)
            if (position != -1) {
                adapter.remove(position)
                if (adapter.data.size == 0) {
                    (fragment as BaseListFragment<*, *>).showEmptyView()
                }
            }
        } else if (event.type == 11) {
            val position = findPosition(event)
            if (position != -1) {
                if (listType == 3) {
                    adapter.remove(position)
                    if (adapter.data.size == 0) {
                        (fragment as BaseListFragment<*, *>).showEmptyView()
                    }
                } else {
                    adapter.data.get(position).shareOpen = false
                    adapter.notifyItemChanged(position, 11)
                }
            }
        } else if (event.type == 12) {
            val position = findPosition(event)
            if (position != -1) {
                if (listType == 3) {
                    adapter.remove(position)
                    if (adapter.data.size == 0) {
                        (fragment as BaseListFragment<*, *>).showEmptyView()
                    }
                } else {
                    adapter.data.get(position).shareColleague = false
                    adapter.notifyItemChanged(position, 12)
                }
            }
        } else if (event.type == 3) {
            if (listType != 3) {
                val position = findPosition(event)
                if (position != -1) {
                    adapter.data.get(position).shareOpen = true
                    adapter.notifyItemChanged(position, 3)
                }
            }

        } else if (event.type == 4) {
            if (listType != 3) {
                val position = findPosition(event)
                if (position != -1) {
                    adapter.data.get(position).shareColleague = true
                    adapter.notifyItemChanged(position, 4)
                }
            }
        } else if (event.type == 13) {
            val position = findPosition(event)
            if (position != -1) {
                adapter.remove(position)
                if (adapter.data.size == 0) {
                    (fragment as BaseListFragment<*, *>).showEmptyView()
                }
            }
        }
    }

    public fun unregister() {
        lander.getBus()?.unregister(this)
    }
}
