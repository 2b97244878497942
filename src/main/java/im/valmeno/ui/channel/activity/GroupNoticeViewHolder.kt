/*
 * Row holder for the group notice list that fills in content, publisher name, relative release
 * time and a read indicator from one GroupNoticeDTO. The publisher name comes from the facade's
 * LiveData: a value already present is used at once, otherwise the name is blanked and an
 * AccountNameObserver bound to this holder's lifecycle fills it in later. Notices published by the
 * signed-in account show a read summary, while others show an unread badge instead.
 */
package im.valmeno.ui.channel.activity

import android.view.View
import android.widget.TextView
import app.channel.drawable.R
import im.valmeno.qtui.widget.view.DigitalBadgeView
import im.valmeno.sdk.group.model.GroupNoticeDTO
import im.valmeno.views.adapter.BaseLifecycleViewHolder
import im.valmeno.views.util.DateUtils2
import kotlinx.android.extensions.LayoutContainer

class GroupNoticeViewHolder(override val containerView: View) : BaseLifecycleViewHolder(containerView),LayoutContainer {

    fun renderItem(item: GroupNoticeDTO, facade: GroupNoticeListFacade) {
        containerView.findViewById<TextView>(R.id.tv_group_notice_content).text = item.content
        var accountDO = facade.getAccountInfo(item.publisherAccountId)
        accountDO.value.let {
            if (it != null) {
                containerView.findViewById<TextView>(R.id.tv_group_notice_name).text = it.accountName
            } else {
                // Blanking first keeps a recycled row from showing the previous notice's publisher
                // until the account loads.
                containerView.findViewById<TextView>(R.id.tv_group_notice_name).text = ""
                accountDO.observe(this, AccountNameObserver(accountDO,this))
            }
        }

        containerView.findViewById<TextView>(R.id.tv_group_notice_time).text = DateUtils2.formatRelativeTime(item.releaseTime)

        // Matching lander.id means the current account published this notice.
        if (item.publisherAccountId == facade.lander.id) {
            containerView.findViewById<DigitalBadgeView>(R.id.db_group_notice_item_unread).visibility = View.GONE
            // Zero gives the all-read text; an unreadCount of 3, for example, formats the
            // unread-count string with 3.
            if (item.unreadCount == 0) {
                containerView.findViewById<TextView>(R.id.tv_group_notice_read_status).text = itemView.resources.getString(R.string.group_notice_all_read)
            } else {
                containerView.findViewById<TextView>(R.id.tv_group_notice_read_status).text = itemView.resources.getString(R.string.group_notice_unread_count, item.unreadCount)
            }
        } else {
            if (item.haveYouRead) {
                containerView.findViewById<DigitalBadgeView>(R.id.db_group_notice_item_unread).visibility = View.GONE
            } else {
                containerView.findViewById<DigitalBadgeView>(R.id.db_group_notice_item_unread).visibility = View.VISIBLE
            }
            containerView.findViewById<TextView>(R.id.tv_group_notice_read_status).visibility = View.GONE
        }
    }
}
