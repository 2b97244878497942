/*
 * Shows a group's apps and the add and delete entries as cells, and turns taps into three listener
 * calls. Binding and tap handling both match appId against GroupAppVOID.ID_ADD and ID_DELETE. A
 * real app carrying one of those ids would therefore be drawn and handled as that entry. Item ids
 * come from the appId hash, so an id follows its app rather than its position.
 */
package im.valmeno.ui.channel.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.ui.channel.R
import im.valmeno.ui.channel.model.GroupAppVO
import im.valmeno.ui.channel.model.GroupAppVOID
import im.valmeno.views.AvatarUtil

/**
 * A group's apps as cells (avatar and name), with the "add" and "delete" cells (GroupAppVOID)
 * that GroupAppView puts after them; a tap on those asks to add or remove an app.
 */
class GroupDetailsAppListAdapter(data: MutableList<GroupAppVO>) :
    BaseQuickAdapter<GroupAppVO, BaseViewHolder>(R.layout.item_group_details_app, data) {

    interface OnAppItemClickListener {
        fun onItemClick(adapter: GroupDetailsAppListAdapter, view: View, model: GroupAppVO, position: Int)

        fun onRemoveClick()

        fun onAddClick()
    }

    fun setOnAppItemClickListener(listener: OnAppItemClickListener) {
        // Installs its own item click listener, replacing any set earlier with
        // setOnItemClickListener.
        setOnItemClickListener { _, view, position ->
            val model = data[position]
            when (model.appId) {
                GroupAppVOID.ID_ADD -> listener.onAddClick()
                GroupAppVOID.ID_DELETE -> listener.onRemoveClick()
                else -> listener.onItemClick(this, view, model, position)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Falls back to the position when the item or its appId is null.
        return getItem(position)?.appId?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun convert(helper: BaseViewHolder, item: GroupAppVO) {
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        when (item.appId) {
            GroupAppVOID.ID_ADD -> {
                avatar.setImageResource(R.drawable.icon_add_group_member)
                helper.setText(R.id.tv_name, R.string.group_add_robot_title)
            }
            GroupAppVOID.ID_DELETE -> {
                avatar.setImageResource(R.drawable.icon_delete_group_member)
                helper.setText(R.id.tv_name, R.string.group_delete_robot_title)
            }
            else -> {
                // Real apps get their avatar from item.avatar through loadServiceNoAvatar and
                // their label from appName.
                AvatarUtil.loadServiceNoAvatar(mContext, avatar, item.avatar)
                helper.setText(R.id.tv_name, item.appName)
            }
        }
    }
}
