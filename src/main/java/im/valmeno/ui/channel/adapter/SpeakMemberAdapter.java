/*
 * Lists members, each with a remove button, and reports removals through OnRemoveListener. The
 * adapter keeps the list passed to its constructor, so updateMembers and removeMember change the
 * caller's list too. The row at position 0 always has its remove button disabled; other rows get
 * it enabled at bind time. The listener only reports the request; the caller is expected to call
 * removeMember to drop the row.
 */
package im.valmeno.ui.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.drawable.ColorRes2;
import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class SpeakMemberAdapter extends RecyclerView.Adapter<SpeakMemberAdapter.SpeakMemberViewHolder> {

    private List<GroupMemberDTO> members;
    private Context context;
    private OnRemoveListener listener;

    public SpeakMemberAdapter(LanderContainer accountWrapper, Context context,
                              List<GroupMemberDTO> members) {
        this.members = members;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(SpeakMemberViewHolder holder, int position) {

        // Binding sets the button's state and click handler on every pass, so a recycled holder
        // that was row 0 gets its remove button back.
        if (position == 0) {
            holder.disableRemove();
        } else {
            holder.enableRemove();
        }
        final GroupMemberDTO member = members.get(position);
        String accountsAvatar = member.getAvatar();
        AvatarUtil.loadAvatar(context, holder.avatar, accountsAvatar);

        holder.nameText.setText(member.getName());
    }

    @Override
    public SpeakMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View convertView = LayoutInflater.from(context).inflate(LayoutIds.item_speak_member, parent, false);


        return new SpeakMemberViewHolder(convertView);
    }

    class SpeakMemberViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nameText;
        TextView removeButton;


        public SpeakMemberViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(ResourceIds.iv_avatar);
            nameText = itemView.findViewById(ResourceIds.tv_username);
            removeButton = itemView.findViewById(ResourceIds.btn_remove);
            // Installed when the holder is created; enableRemove replaces it, and disableRemove
            // clears it.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickThrottle drops rapid repeat taps so that one press does not report
                    // several removals.
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }

                    if (listener != null) {
                        int size = members.size();

                        int position = getAdapterPosition();
                        // Reports the current adapter position together with the member stored one
                        // index before it.
                        listener.onRemove(position, members.get(position - 1));
                    }
                }
            });

        }

        /**
         * Greys out the button and removes its click handler, so the first row cannot be removed.
         */
        public void disableRemove() {
            removeButton.setEnabled(false);
            removeButton.setBackgroundResource(DrawableIds.button_disable_corner_8);
            removeButton.setTextColor(context.getResources().getColor(ColorRes2.color_40_222222));
            removeButton.setOnClickListener(null);
        }

        public void enableRemove() {
            removeButton.setEnabled(true);
            removeButton.setBackgroundResource(DrawableIds.button_gradient_selector);
            removeButton.setTextColor(context.getResources().getColor(ColorRes2.white));
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }

                    if (listener != null) {
                        int size = members.size();

                        int position = getAdapterPosition();

                        LogUtils.logDebug("总量：" + size + "; position:" + position);

                        // getAdapterPosition is read at click time rather than at bind time, so it
                        // reflects earlier removals.
                        listener.onRemove(position, members.get(position - 1));
                    }
                }
            });
        }
    }

    /**
     * Clears and refills the shared list in place, then reloads every row.
     */
    public void updateMembers(List<GroupMemberDTO> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    public void setOnRemoveListener(OnRemoveListener listeber) {
        listener = listeber;
    }

    public interface OnRemoveListener {
        void onRemove(int position, GroupMemberDTO member);
    }

    /**
     * Finds the member by list equality to remove it from the data, but animates the removal at
     * the position the caller gives.
     */
    public void removeMember(int position, GroupMemberDTO member) {
        int index = members.indexOf(member);
        members.remove(index);
        notifyItemRemoved(position);
    }
}
