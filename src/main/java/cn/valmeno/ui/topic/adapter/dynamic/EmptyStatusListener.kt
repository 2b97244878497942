/*
 * A status-change listener that does nothing; CommentViewHolder installs it outside list view, so
 * expanding or contracting leads nowhere.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView
import im.valmeno.qtui.widget.textview.expandabletextview.StatusType

object EmptyStatusListener:ExpandableTextView.OnStatusChangeListener{
    override fun statusChange(type: StatusType?) {
        // Status changes are ignored here.
    }
}
