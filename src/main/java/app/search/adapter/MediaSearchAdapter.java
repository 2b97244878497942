/*
 * Shows subscription search results (SubscribeVO) in a RecyclerView, one row per item with an
 * avatar, a highlighted name and an optional description line. onCreateViewHolder inflates the
 * row, and MediaViewHolder finds its views once and attaches the click handlers. onBindViewHolder
 * hands each position to bindItem, which fills the holder from items. Row taps go to the
 * SearchItemClickListener and avatar taps to the SearchResultSelectListener; both are set after
 * construction and may stay unset. hasHeader decides how far a tapped row's adapter position is
 * shifted back before it indexes items.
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
import im.valmeno.manager.search.modelv2.SubscribeVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * 公众号搜索结果列表
 */
public class MediaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference as passed in. getItemCount treats null as zero rows, and bindItem writes
     * trimmed names back into these elements.
     */
    private List<SubscribeVO> items;
    private SearchItemClickListener clickListener;
    private SearchResultSelectListener contactClickListener;
    /**
     * When true, both click handlers subtract two from the adapter position instead of one before
     * reading items.
     */
    private boolean hasHeader;

    public MediaSearchAdapter(Context context, List<SubscribeVO> items, boolean hasHeader) {
        this.context = context;
        this.items = items;
        this.hasHeader = hasHeader;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if(items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MediaViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(inflater.inflate(LayoutIds.item_media_search_result, parent, false));
    }

    private void bindItem(MediaViewHolder holder, int position) {
        // Only the final row hides its divider so the list does not end on a separator; every
        // other row sets it visible again, which also resets recycled holders.
        if (position == getItemCount()-1)
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
        SubscribeVO item = items.get(position);
        AvatarUtil.loadServiceNoAvatar(context,holder.avatarView, item.iconUrl);
        if (TextUtils.isEmpty(item.name)) {
            holder.nameView.setText("");
        } else {
            int truncLen=12;
            // A positive offset from getHighlightOffset (called with 12 and 6) cuts the leading
            // text and prefixes "...". For example, offset 5 turns "abcdefghij" into "...fghij".
            // The shortened text is stored back into item.name before it is highlighted.
            int offset= HighlightUtils.getHighlightOffset(item.name,truncLen,6);
            if (offset>0) {
                item.name = "..." +item.name.substring(offset);
            }
            // highlightKeywords builds the displayed text from the name, using the app_color
            // resource for the highlighted keywords.
            holder.nameView.setText(HighlightSpanBuilder.highlightKeywords(item.name, context, ColorRes2.app_color));
        }
        // An empty or null description sets the line to GONE, so the row gives up that line's
        // space instead of showing blank text.
        if(!TextUtils.isEmpty(item.description)) {
            holder.enterpriseView.setVisibility(View.VISIBLE);
            holder.enterpriseView.setText(item.description);
        } else {
            holder.enterpriseView.setVisibility(View.GONE);
        }
    }

    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }

    public void setContactClickListener(SearchResultSelectListener listener) {
        contactClickListener = listener;
    }

    /**
     * Caches the four row views, found once per inflated layout, so binding does not search the
     * hierarchy again.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;
        TextView enterpriseView;
        View dividerView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(ViewIds.divider);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            enterpriseView = (TextView) itemView.findViewById(ViewIds.tv_enterprise);
            // Row tap: with hasHeader the index is getAdapterPosition() minus 2, otherwise minus
            // 1. For example, adapter position 3 reads items[1] with a header and items[2]
            // without. The same index is passed as pos, and nothing happens while clickListener is
            // null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        if(hasHeader) {
                            clickListener.onItemClick(v, items.get(getAdapterPosition()-2), getAdapterPosition()-2);
                        } else {
                            clickListener.onItemClick(v, items.get(getAdapterPosition()-1), getAdapterPosition()-1);
                        }
                    }
                }
            });
            // Avatar tap uses the same shift, but passes only the item to contactClickListener.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactClickListener != null) {
                        if(hasHeader) {
                            contactClickListener.onSelect(items.get(getAdapterPosition()-2));
                        } else {
                            contactClickListener.onSelect(items.get(getAdapterPosition()-1));
                        }
                    }
                }
            });
        }
    }
}
