/*
 * Forwards each tapped link's value to AppLauncher.openUrl; a single shared object used by comment
 * views.
 */
package cn.valmeno.ui.topic.adapter.dynamic

import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView
import im.valmeno.views.util.AppLauncher

object LinkClickListener:ExpandableTextView.OnLinkClickListener{
    override fun onLinkClick(value: String) {
        AppLauncher.openUrl(value)
    }
}
