/*
 * Binds group members, showing the name, a circular avatar, an admin badge and a bot marker. A
 * synthetic member with the id AT_ALL_ITEM_ID stands for mentioning everyone: it gets a fixed icon
 * and a label built from the adapter's item count instead of a name and avatar URL.
 */
package im.valmeno.ui.channel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.core.ui.res.StringIds;

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.views.AvatarUtil;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberDTO, BaseViewHolder> {
    /**
     * When true, the admin badge is hidden for every member.
     */
    private boolean hideHost = false;
    public GroupMemberAdapter() {
        super(LayoutIds.item_mine_group_member_view);
    }

    public void setHideHost(boolean hideHost) {
        this.hideHost = hideHost;

    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberDTO item) {
        // In this library's holder, true means VISIBLE, so the badge shows for admins unless
        // hideHost is set.
        holder.setGone(ResourceIds.ivHost, item.isAdmin() && !hideHost);

        ImageView avatar = holder.getView(ResourceIds.iv_group_avatar);

        //处理虚拟成员@All的显示
        if (item.getAccountId().equals("AT_ALL_ITEM_ID")) {
            AvatarUtil.loadCircleResource(mContext, avatar, DrawableIds.icon_atall_avatar);
            // The count excludes the @All entry itself. For example, 6 items give 5.
            String groupName =mContext.getString(StringIds.channel_at_all_member, getItemCount()-1);
            holder.setText(ResourceIds.tv_group_name, groupName);

        }else {
            holder.setText(ResourceIds.tv_group_name, item.getName());
            Glide.with(mContext.getApplicationContext()).load(item.getAvatar()).placeholder(DrawableIds.ic_default_avatar_round).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop(mContext)).into(avatar);
        }

        // Avatar taps go to the base adapter's child click listener, including taps on the @All
        // entry.
        holder.addOnClickListener(ResourceIds.iv_group_avatar);

        // Type 1 marks a bot. setVisible hides with INVISIBLE, so the icon keeps its space in the
        // layout.
        if (item.type == 1){
            holder.setVisible(ResourceIds.iv_bot, true);
        }else{
            holder.setVisible(ResourceIds.iv_bot, false);
        }

    }
}
