/*
 * Shows a grid of group member avatars, capped at 12 cells, with optional trailing "add" and
 * "delete" action cells. getItemCount turns the display flags (collapsed, frozen, addable,
 * selectable, showAdd, hasHost) and the member count into a cell count. bindItem reads the same
 * flags and getItemCount to decide whether each position is a member, add or delete cell. Clicks
 * on every cell go to one OnMemberActionListener. The setters do not refresh the list, so callers
 * must change flags before updateMembers or before their own notify call.
 */
package im.valmeno.ui.channel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;
import java.util.List;

public class EditGroupMemberAdapter extends RecyclerView.Adapter<EditGroupMemberAdapter.EditMemberViewHolder> {
    /**
     * When set together with addable and not selectable, action cells are appended after the
     * members; see getItemCount for the counts.
     */
    private boolean showAdd = false;
    private boolean collapsed = false;
    private boolean addable = false;
    private boolean selectable = false;
    private boolean readOnly = false;
    private List<GroupMemberDTO> members;
    /**
     * Decides whether a delete cell follows the add cell: with a host only "add" is appended,
     * without one both are.
     */
    private boolean hasHost = false;
    /**
     * Like collapsed, frozen limits the grid to plain member cells with no action cells, but
     * unlike collapsed it does not hide the admin badge.
     */
    private boolean frozen = false;
    private Context context;

    private OnMemberActionListener listener;

    public EditGroupMemberAdapter(Context context) {
        this.context = context;
        members = new ArrayList<>();
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }


    public void setAddable(boolean addable) {
        this.addable = addable;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }


    /**
     * Positions past the member list are action cells, so those return null instead of throwing.
     */
    public GroupMemberDTO getItem(int position) {
        if (position < members.size()) {
            return members.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {

        // An empty member list shows nothing, not even the add cell.
        if (members == null || members.size() == 0) {
            return 0;
        }
        int itemCount = members.size();


        // Collapsed or frozen grids show at most 12 members and no action cells.
        if (collapsed || frozen) {
            return itemCount > 12 ? 12 : itemCount;
        } else {
            // Action cells are added only when addable and not in selection mode; the branches
            // below never return more than 12.
            if (addable && !selectable) {
                if (showAdd) {
                    if (hasHost) {
                        // A single member gets just one extra add cell, even without a host,
                        // giving 2 cells.
                        if (itemCount == 1) {
                            itemCount = itemCount + 1;
                        } else {
                            // For example, 5 members give 6 cells (5 members plus add), and 11 or
                            // more give 12.
                            if (members.size() > 10) {
                                itemCount = 12;
                            } else {
                                itemCount = members.size() + 1;
                            }
                        }

                    } else {
                        if (itemCount == 1) {
                            itemCount = itemCount + 1;
                        } else {
                            // Without a host both add and delete are appended: 5 members give 7
                            // cells, and 11 or more give 12, so only the first 10 members are
                            // shown.
                            if (members.size() > 10) {
                                itemCount = 12;
                            } else {
                                itemCount = members.size() + 1 + 1;
                            }
                        }
                    }
                } else {
                    // With showAdd off, one add cell is still appended: 5 members give 6 cells,
                    // and 12 members give 12.
                    if (itemCount > 11) {
                        itemCount = 12;
                    } else {
                        itemCount = itemCount + 1;
                    }


                }
            } else {
                // Display-only mode shows at most the first 12 members.
                if (itemCount > 12) {
                    itemCount = 12;
                }
            }
        }

        return itemCount;
    }

    public final OnMemberActionListener getOnItemClickListener() {
        return listener;
    }

    public List<GroupMemberDTO> getMembers() {
        return members;
    }


    public boolean isSelectable() {
        return selectable;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void setHasHost(boolean hasHost) {
        this.hasHost = hasHost;
    }

    @Override
    public EditMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(LayoutIds.item_edit_group_member, parent, false);
        return new EditMemberViewHolder(convertView);
    }

    /**
     * Reuses the member cell layout as an add button: the name is hidden but still takes up space,
     * and badges are cleared because the holder may have shown a member before.
     */
    private void bindAddItem(EditMemberViewHolder holder, int size) {

        int width = size;

        ViewGroup.LayoutParams avatarParams = holder.avatar.getLayoutParams();
        avatarParams.width = width;
        avatarParams.height = width;
        holder.avatar.setLayoutParams(avatarParams);
        holder.nameText.setVisibility(View.INVISIBLE);

        holder.avatar.setBackground(null);
        AvatarUtil.loadResource(context, holder.avatar, DrawableIds.icon_add_group_member);

        holder.guestBadge.setVisibility(View.GONE);
        holder.hostBadge.setVisibility(View.GONE);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onAddClick();
                }
            }
        });

    }


    /**
     * Same as bindAddItem but shows the delete icon and reports onDeleteClick.
     */
    private void bindDeleteItem(EditMemberViewHolder holder, int size) {
        int width = size;
        ViewGroup.LayoutParams avatarParams = holder.avatar.getLayoutParams();
        avatarParams.width = width;
        avatarParams.height = width;
        holder.avatar.setLayoutParams(avatarParams);
        holder.avatar.setBackground(null);
        holder.nameText.setVisibility(View.INVISIBLE);
        AvatarUtil.loadResource(context, holder.avatar, DrawableIds.icon_delete_group_member);

        holder.guestBadge.setVisibility(View.GONE);
        holder.hostBadge.setVisibility(View.GONE);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onDeleteClick();
                }
            }
        });
    }


    /**
     * The id is the position, so it names a slot in the grid, not a member.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(EditMemberViewHolder holder, int position) {
        bindItem(holder, position);
    }


    /**
     * 刷新成员列表
     */
    public void updateMembers(List<GroupMemberDTO> members) {
        if (members != null && members.size() > 0) {
            this.members.clear();
            this.members.addAll(members);
            notifyDataSetChanged();
        }
        LogUtils.logDebug("数据源大小：" + this.members.size());
    }

    private void bindMemberItem(EditMemberViewHolder holder, int position, int width) {
        ViewGroup.LayoutParams avatarParams = holder.avatar.getLayoutParams();

        avatarParams.width = width;
        avatarParams.height = width;

        holder.avatar.setLayoutParams(avatarParams);

        // Both badges are reset first because recycled holders may still show a previous member's
        // badge.
        holder.hostBadge.setVisibility(View.GONE);
        holder.guestBadge.setVisibility(View.GONE);

        final GroupMemberDTO member = members.get(position);

        holder.nameText.setVisibility(View.VISIBLE);

        holder.nameText.setText(member.getName());

        // Admins get the host badge, except in collapsed mode.
        if (member.isAdmin() && !isCollapsed()) {
            holder.hostBadge.setVisibility(View.VISIBLE);
        } else {
            holder.guestBadge.setVisibility(View.GONE);
        }

        holder.avatar.setBackgroundResource(DrawableIds.bg_avatar_round);

        // Glide uses the application context so that loads are not tied to the Activity, and the
        // circle crop matches the round background set above.
        Glide.with(context.getApplicationContext()).load(member.getAvatar())
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new CircleCrop(context)})
                .into(holder.avatar);


        // The member and position are captured at bind time and passed to the listener with the
        // adapter and the clicked view.
        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onMemberClick(EditGroupMemberAdapter.this, v,
                            member,
                            position);
                }
            }
        });
    }

    private void bindItem(EditMemberViewHolder holder, int position) {
        // Avatar size is a quarter of the screen width after three 5dp gaps, scaled to 60%; for
        // example, with a 1080px screen and a 15px gap, (1080 - 45) / 4 * 0.6 gives about 155px.
        int width = (int) (((DensityUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 5.0F) * 3) / 4) * 0.6);
        // Must mirror the branches of getItemCount, which decide how many action cells exist at
        // the end.
        if (!collapsed && !frozen && addable && !selectable) {
            if (showAdd) {

                if (hasHost) {
                    if (position < getItemCount() - 1) {
                        bindMemberItem(holder, position, width);
                    } else if (position == getItemCount() - 1) {
                        bindAddItem(holder, width);
                    }
                } else {
                    // Fewer than 3 cells means one member plus add, so there is no delete cell.
                    // Otherwise, with 5 members (7 cells), positions 0 to 4 are members, 5 is add
                    // and 6 is delete.
                    if (getItemCount() < 3) {
                        if (position < getItemCount() - 1) {
                            bindMemberItem(holder, position, width);
                        } else {
                            bindAddItem(holder, width);
                        }

                    } else {
                        if (position < getItemCount() - 2) {
                            bindMemberItem(holder, position, width);
                        } else if (position == getItemCount() - 1) {
                            bindDeleteItem(holder, width);
                        } else if (position == getItemCount() - 2) {
                            bindAddItem(holder, width);
                        }
                    }
                }


            } else {
                if (position == getItemCount() - 1) {
                    bindAddItem(holder, width);
                } else {
                    bindMemberItem(holder, position, width);
                }
            }
        } else {
            bindMemberItem(holder, position, width);
        }
    }

    public void setOnItemClickListener(
            @Nullable OnMemberActionListener onDailyFeedItemClickListener) {
        this.listener = onDailyFeedItemClickListener;
    }


    static class EditMemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public RelativeLayout avatarContainer;
        public View rootView;
        public ImageView hostBadge;
        public ImageView guestBadge;


        public EditMemberViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            avatarContainer = itemView.findViewById(ResourceIds.ll_avatar_container);
            avatar = itemView.findViewById(ResourceIds.iv_avatar);
            nameText = itemView.findViewById(ResourceIds.tv_name);
            hostBadge = itemView.findViewById(ResourceIds.ivHost);
            guestBadge = itemView.findViewById(ResourceIds.ivGeust);
        }
    }


    /**
     * Tells a caller whether a new member list differs from the current one. Two lists both longer
     * than 12 count as unchanged. Different sizes count as changed. Otherwise account ids are
     * compared in order: an empty old id or a differing id means changed, and an empty new id
     * stops the check with "unchanged". For example, old [a, b] and new [a, c] returns true.
     */
    public boolean isMemberListChanged(List<GroupMemberDTO> newData) {

        int oldDataSize = getMembers().size();
        if (oldDataSize > 12 && newData.size() > 12) {
            return false;
        }

        if (oldDataSize != newData.size()) {
            return true;
        }


        for (int i = 0; i < oldDataSize; i++) {
            String oldId = getMembers().get(i).getAccountId();
            String newId = newData.get(i).getAccountId();
            LogUtils.logDebug(String.format("oldAccountId:%s  , newAccountId:%s", oldId, newId));

            if (TextUtils.isEmpty(oldId)) {
                return true;
            }
            if (TextUtils.isEmpty(newId)) {
                return false;
            }
            if (!oldId.equals(newId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Callbacks for the three cell kinds; only member clicks carry the adapter, the view, the
     * member and its position.
     */
    public interface OnMemberActionListener {

        void onAddClick();

        void onDeleteClick();

        void onMemberClick(EditGroupMemberAdapter adapter, View v,
               GroupMemberDTO action, int position);
    }
}
