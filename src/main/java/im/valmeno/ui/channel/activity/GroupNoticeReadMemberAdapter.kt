/*
 * Binds each member in a notice's read list to a row with a round avatar and name; tapping the
 * avatar opens that member's account detail page.
 */
package im.valmeno.ui.channel.activity

import android.widget.ImageView
import android.widget.TextView
import app.channel.drawable.R
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.adapter.BaseLifecycleQuickAdapter
import im.valmeno.views.adapter.BaseLifecycleViewHolder

class GroupNoticeReadMemberAdapter(val facade : GroupNoticeDetailFacade) : BaseLifecycleQuickAdapter<GroupMemberSimpleDTO,BaseLifecycleViewHolder>(R.layout.item_group_notice_member) {

    override fun convert(helper: BaseLifecycleViewHolder, item: GroupMemberSimpleDTO) {
        val ivAvatar: ImageView = helper.containerView.findViewById(R.id.iv_group_notice_publisher_avatar)
        AvatarUtil.loadRoundAvatar(helper.itemView.context, ivAvatar, item.avatar)

        val tvName: TextView = helper.containerView.findViewById(R.id.iv_group_notice_publisher_name)
        tvName.text = item.name

        // This is the same avatar view as ivAvatar, fetched again through getView; the listener
        // captures this row's item.
        val ivEmoji =  helper.getView<ImageView>(R.id.iv_group_notice_publisher_avatar)
        ivEmoji.setOnClickListener(AccountDetailClickListener(item))
    }
}
