/*
 * Binds light-app search results to RecyclerView rows showing an avatar, a name trimmed around its
 * highlighted keyword, an optional enterprise name and a bot marker. Rows are inflated and their
 * views found once in LightAppViewHolder, and onBindViewHolder casts each holder and delegates to
 * bindItem. Two optional listeners receive the clicked item: one for the whole row and one for the
 * avatar. hasHeader decides how a clicked adapter position becomes a list index.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.LightAppItem;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class LightAppSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference. A null list reads as no rows.
     */
    private List<LightAppItem> lightApps;
    private boolean hasHeader;
    private LayoutInflater inflater;
    private SearchResultSelectListener avatarClickListener;
    private SearchItemClickListener itemClickListener;

    public LightAppSearchAdapter(Context context, List<LightAppItem> lightApps, boolean hasHeader) {
        this.context = context;
        this.lightApps = lightApps;
        this.hasHeader = hasHeader;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (lightApps == null) {
            return 0;
        }
        return lightApps.size();
    }

    /**
     * Returns the default view type, so every row uses the single LightAppViewHolder layout and
     * the cast in onBindViewHolder holds.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder creating only LightAppViewHolder instances.
        bindItem((LightAppViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LightAppViewHolder(inflater.inflate(LayoutIds.item_lightapp_search_result, viewGroup, false));
    }

    private void bindItem(LightAppViewHolder holder, int position) {

        LightAppItem lightAppItem = lightApps.get(position);
        AvatarUtil.loadServiceNoAvatar(context, holder.avatarView, lightAppItem.avatar);

        // Only the last row hides its divider, and the other branch restores it on recycled
        // holders.
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(lightAppItem.name)) {
            holder.nameView.setText("");
        } else {
            // Uses offsets 12 and 6, as the contact adapter does. The trimmed name is written back
            // into lightAppItem.name, so the item itself changes. Offset 5 turns "abcdefghij" into
            // "...fghij", and a later bind of the same item starts from that shortened text,
            // ellipsis included.
            int quo = HighlightUtils.getHighlightOffset(lightAppItem.name, 12, 6);
            if (quo > 0) {
                lightAppItem.name = "..." + lightAppItem.name.substring(quo);
            }
            holder.nameView.setText(HighlightSpanBuilder
                    .highlightKeywords(lightAppItem.name, context, ColorRes2.app_color));
        }

        // The enterprise name is hidden when null or empty, and shown otherwise.
        if (!TextUtils.isEmpty(lightAppItem.enterpriseName)) {
            holder.enterpriseView.setVisibility(View.VISIBLE);
            holder.enterpriseView.setText(lightAppItem.enterpriseName);
        } else {
            holder.enterpriseView.setVisibility(View.GONE);
        }

        // botEnabled flags a bot. The icon is set in both cases because a recycled holder may carry the
        // previous row's state.
        if (lightAppItem.botEnabled) {
            holder.botIcon.setVisibility(View.VISIBLE);
        } else {
            holder.botIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so its click handlers can read the adapter's list, header flag and
     * listeners at click time.
     */
    class LightAppViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameView;
        TextView enterpriseView;
        View dividerView;
        ImageView botIcon;

        public LightAppViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            enterpriseView = (TextView) itemView.findViewById(ViewIds.tv_enterprise);
            dividerView = itemView.findViewById(ViewIds.divider);
            botIcon = (ImageView) itemView.findViewById(ViewIds.iv_bot);

            //有头部时列表位置偏移2，否则偏移1
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no row listener set, the tap does nothing. Otherwise both the item and
                    // the header-adjusted index are reported.
                    if (itemClickListener != null) {
                        if (hasHeader) {
                            itemClickListener.onItemClick(v, lightApps.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                        } else {
                            itemClickListener.onItemClick(v, lightApps.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                        }
                    }
                }
            });

            // The avatar tap reports only the item, not its index, using the same header offset as
            // the row tap.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (avatarClickListener != null) {
                        if (hasHeader) {
                            avatarClickListener.onSelect(lightApps.get(getAdapterPosition() - 2));
                        } else {
                            avatarClickListener.onSelect(lightApps.get(getAdapterPosition() - 1));
                        }
                    }
                }
            });
        }
    }

    /**
     * Both listeners are optional, since each handler checks for null. Setting one after binding
     * still takes effect because the field is read at click time.
     */
    public void setItemClickListener(SearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAvatarClickListener(SearchResultSelectListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }
}
