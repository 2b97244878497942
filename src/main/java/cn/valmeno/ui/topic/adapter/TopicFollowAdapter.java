/*
 * Shows a list of topic cards followed by one extra "more" row. Positions 0 to size-1 bind a
 * TopicDO, showing its cover, name, fan count and, if enabled, its domain name. The position equal
 * to the list size binds the more row. Every row's click reports its position to
 * OnItemClickListener, including the more row, which reports topics.size().
 */
package cn.valmeno.ui.topic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.manager.topic.model.TopicDO;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TopicFollowAdapter extends RecyclerView.Adapter<TopicFollowAdapter.TopicFollowViewHolder> {

    /**
     * When false, the domain label stays hidden even for topics that have a domain name.
     */
    boolean showDomain;

    public TopicFollowAdapter(Context context, List<TopicDO> topics, OnItemClickListener listener, boolean showDomain) {
        this.context = context;
        // A null list becomes an empty one, so only the more row is shown.
        this.topics = topics == null ? new ArrayList<>() : topics;
        this.showDomain = showDomain;
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, not a copy; changing it changes what is bound.
     */
    public List<TopicDO> getTopics() {
        return topics;
    }

    Context context;
    List<TopicDO> topics;
    OnItemClickListener listener;

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindViewHolder(@NotNull TopicFollowViewHolder holder, int position) {
        // The last adapter position is the more footer, one past the final topic.
        if (position == topics.size()) {
            holder.moreView.setVisibility(View.VISIBLE);
            holder.nameView.setVisibility(View.GONE);
            holder.followersView.setVisibility(View.GONE);
            // Replaces any cover left from a recycled topic row with the
            // ColorRes2.color_100_F3F4F6 resource.
            holder.avatarView.setImageResource(ColorRes2.color_100_F3F4F6);
            holder.enterpriseView.setVisibility(View.GONE);
        } else {
            AvatarUtil.loadDefaultAvatar(context, topics.get(position).getCover(), holder.avatarView);
            // Visibility is set in both branches because a holder can move between topic rows and
            // the footer.
            holder.nameView.setVisibility(View.VISIBLE);
            holder.followersView.setVisibility(View.VISIBLE);
            holder.moreView.setVisibility(View.GONE);
            holder.nameView.setText(topics.get(position).getName());
            holder.followersView.setText(context.getResources().getString(StringResources.topic_follow_member, topics.get(position).getFansCount()));

            String domainName = topics.get(position).getDomainName();
            // Shown only when showDomain is true and the name is neither null nor empty; otherwise
            // hidden so a recycled row loses the previous label.
            if (showDomain && !TextUtils.isEmpty(domainName)) {
                holder.enterpriseView.setVisibility(View.VISIBLE);
                holder.enterpriseView.setText(domainName);
            } else {
                holder.enterpriseView.setVisibility(View.GONE);
            }
        }
        // The position is captured at bind time and passed to the listener unchanged.
        holder.itemView.setOnClickListener(v -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        // One row more than the topics for the footer; an empty list gives 1.
        return topics != null ? topics.size() + 1 : 1;
    }


    @NotNull
    @Override
    public TopicFollowViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(context).inflate(LayoutIds.fragment_hot_topic_item, parent, false);
        return new TopicFollowViewHolder(holder);
    }

    public void setTopics(List<TopicDO> topics) {
        // Keeps at most the first five topics as a subList view that shares the caller's list; for
        // example, 8 topics give 5 rows plus the footer, 6 in all. The RecyclerView is not
        // notified here, so callers refresh it.
        this.topics = topics.size() > 5 ? topics.subList(0, 5) : topics;
    }

    public class TopicFollowViewHolder extends RecyclerView.ViewHolder {
        TextView moreView;
        RoundImageView avatarView;
        TextView nameView;
        TextView followersView;
        TextView enterpriseView;

        public TopicFollowViewHolder(View itemView) {
            super(itemView);
            moreView = itemView.findViewById(ResourceIds2.tv_more);
            avatarView = itemView.findViewById(ResourceIds2.iv);
            nameView = itemView.findViewById(ResourceIds2.tv_name);
            followersView = itemView.findViewById(ResourceIds2.tv_followers);
            enterpriseView = itemView.findViewById(ResourceIds2.tv_enterprise);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
