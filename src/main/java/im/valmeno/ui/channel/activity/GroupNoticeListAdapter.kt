/*
 * Binds each group notice to a row from the item_group_notice layout by passing it to its view
 * holder.
 */
package im.valmeno.ui.channel.activity

import app.emoji.drawable.R
import im.valmeno.sdk.group.model.GroupNoticeDTO
import im.valmeno.views.adapter.BaseLifecycleQuickAdapter

class GroupNoticeListAdapter(val facade: GroupNoticeListFacade) :
    BaseLifecycleQuickAdapter<GroupNoticeDTO, GroupNoticeViewHolder>(R.layout.item_group_notice) {
    override fun convert(helper: GroupNoticeViewHolder, item: GroupNoticeDTO) {
        // Every row receives the same facade given to this adapter.
        helper.renderItem(item, facade)
    }
}
