/*
 * Lays out a group's members as a grid of avatar cells, followed by one "add" cell and, with two
 * or more members, a "delete" cell. getCount fixes how many cells exist, and bindItemAt works out
 * from the position and that count which of bindMemberAvatar, bindAddButton or bindDeleteButton
 * fills each cell. Cell size comes from the screen width, so every cell is the same size.
 * setMembers replaces the list and triggers a redraw.
 */
package im.valmeno.ui.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class GroupMemberAdapter2 extends BaseAdapter {

    private Context context;
    private List<GroupMemberDTO> members;
    private LayoutInflater inflater;

    public GroupMemberAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Rows are recycled, so every piece of member state is reset here: the round background is
     * removed, the name is made INVISIBLE so it still takes its space, and the host badge is
     * hidden. The icon is 15 px smaller than a member avatar, so with size 154 it is 139.
     */
    private void bindDeleteButton(ViewHolder holder, int width) {
        ViewGroup.LayoutParams layoutParams = holder.avatar.getLayoutParams();
        layoutParams.width = layoutParams.height = width - 15;
        holder.avatar.setLayoutParams(layoutParams);
        holder.avatar.setBackground(null);
        holder.nameView.setVisibility(View.INVISIBLE);
        AvatarUtil.loadResource(context, holder.avatar, DrawableIds.icon_delete_group_member);
        holder.hostBadge.setVisibility(View.GONE);
    }

    /**
     * Makes the same resets as bindDeleteButton, so a recycled member cell shows no leftover name,
     * badge or background.
     */
    private void bindAddButton(ViewHolder holder, int width) {
        ViewGroup.LayoutParams layoutParams = holder.avatar.getLayoutParams();
        layoutParams.width = layoutParams.height = width - 15;
        holder.avatar.setLayoutParams(layoutParams);
        holder.avatar.setBackground(null);
        holder.nameView.setVisibility(View.INVISIBLE);
        AvatarUtil.loadResource(context, holder.avatar, DrawableIds.icon_add_group_member);
        holder.hostBadge.setVisibility(View.GONE);
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged makes the grid call getCount and
     * getView again.
     */
    public void setMembers(List<GroupMemberDTO> groupMembers) {
        this.members = groupMembers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (members == null) {
            return 0;
        }
        // one extra cell for "add"; with two or more members also one for "delete"
        if (members.size() <= 1) {
            return members.size() + 1;
        }
        return members.size() > 10 ? 12 : members.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view with no tag is treated like a missing one and inflated again, so the
        // later cast always finds a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(LayoutIds.item_edit_group_member, null);
            holder.itemView = convertView;
            holder.avatarContainer = convertView.findViewById(ResourceIds.ll_avatar_container);
            holder.avatar = convertView.findViewById(ResourceIds.iv_avatar);
            holder.nameView = convertView.findViewById(ResourceIds.tv_name);
            holder.hostBadge = convertView.findViewById(ResourceIds.ivHost);
            holder.guestBadge = convertView.findViewById(ResourceIds.ivGeust);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItemAt(holder, position);

        return convertView;
    }

    static class ViewHolder{
        public View itemView;
        public RelativeLayout avatarContainer;
        public ImageView avatar;
        public TextView nameView;
        public ImageView hostBadge;
        public ImageView guestBadge;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public GroupMemberDTO getItem(int position) {
        return members.get(position);
    }

    private void bindItemAt(ViewHolder holder, int position) {
        // A quarter of the screen width after three 5 dp gaps, with avatars at 60% of that. For
        // example, 1080 px at density 3 gives (1080 - 45) / 4 = 258, and (int)(258 * 0.6) = 154.
        int width = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 5.0F) * 3) / 4;
        ViewGroup.LayoutParams lp = holder.avatarContainer.getLayoutParams();
        int sizeW =  (int) (width * 0.6);
        int sizeH = (int) (width * 0.6);
        lp.height = sizeH;
        lp.width = sizeW;
        holder.avatarContainer.setLayoutParams(lp);

        // A count below 3 means 0 or 1 members: the last cell is "add" and there is no "delete".
        if (getCount() < 3) {
            if (position < getCount() - 1)
            {
                bindMemberAvatar(holder, position, sizeW);
            }
            else
            {
                bindAddButton(holder, sizeW);
            }
        } else if (position < getCount() - 2){
            bindMemberAvatar(holder, position, sizeW);
        } else if (position == getCount() - 1){
            bindDeleteButton(holder, sizeW);
        } else if (position == getCount() - 2){
            bindAddButton(holder, sizeW);
        }
    }

    private void bindMemberAvatar(ViewHolder holder, int position, int size) {
        ViewGroup.LayoutParams layoutParams = holder.avatar.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        holder.avatar.setLayoutParams(layoutParams);

        // Only the first member in the list gets the host badge.
        holder.hostBadge.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.avatar.setBackgroundResource(DrawableIds.bg_avatar_round);
        final GroupMemberDTO member = getItem(position);
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(member.getName());

        // Uses the application context, so the load is tied to the application rather than to the
        // screen's lifecycle. The image is circle-cropped and the round default avatar shows until
        // it loads.
        Glide.with(context.getApplicationContext())
                .load(member.getAvatar())
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(context))
                .into(holder.avatar);
    }
}
