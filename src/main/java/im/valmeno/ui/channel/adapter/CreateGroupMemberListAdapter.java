/*
 * Lists the members of a group being created. Each row shows a name and a circular avatar, while
 * the member-count view is always hidden. Only the row at layout position 0 shows the host badge,
 * and resetting the badge on every bind keeps recycled rows correct.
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

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.sdk.group.model.GroupMemberDTO;

public class CreateGroupMemberListAdapter extends BaseQuickAdapter<GroupMemberDTO, BaseViewHolder> {

    public CreateGroupMemberListAdapter() {
        super(LayoutIds.item_mine_group_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, GroupMemberDTO item) {
        holder.setText(ResourceIds.tv_group_name, item.getName());
        // In this library's holder, false means GONE, so the count is hidden on every row.
        holder.setGone(ResourceIds.tv_number, false);

        // The host is taken to be position 0 in layout order, not a field of the member.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(ResourceIds.ivHost, true);
        }else{
            holder.setGone(ResourceIds.ivHost, false);
        }

        ImageView avatar = holder.getView(ResourceIds.iv_group_avatar);
        // Glide loads through the application context with a round placeholder, caches all
        // variants on disk, and crops the image to a circle.
        Glide.with(mContext.getApplicationContext()).load(item.getAvatar()).placeholder(DrawableIds.ic_default_avatar_round).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop(mContext)).into(avatar);
        // Avatar taps are reported through the base adapter's child click listener.
        holder.addOnClickListener(ResourceIds.iv_group_avatar);


    }
}
