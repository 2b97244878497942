/*
 * Lists chat-record search results in one of two modes fixed at construction. Collapsed mode shows
 * one row per MessageRecordVO. Expanded mode shows only the details of the first record, one row
 * per detail. onBindViewHolder hides the divider on the last row, then dispatches to bindMessage
 * or bindMessageGroup according to expanded, while getItemCount counts the matching list. Row taps
 * go to an optional SearchItemClickListener; the item index comes from the adapter position,
 * hasHeader and expanded.
 */
package app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.StringIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.search.modelv2.MessageRecordVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * 聊天记录搜索结果列表
 */
public class MessageRecordSearchAdapter extends RecyclerView.Adapter<MessageRecordSearchAdapter.MessageViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MessageRecordVO> items;
    private SearchItemClickListener clickListener;
    /**
     * Switches counting, binding and click indexing between items and items.get(0).details for the
     * adapter's whole life.
     */
    private boolean expanded = false;
    /**
     * Package-visible. When true, a click subtracts two from the adapter position and reads items,
     * whatever the mode.
     */
    boolean hasHeader;

    public MessageRecordSearchAdapter(Context context, List<MessageRecordVO> items, boolean expanded, boolean hasHeader) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.expanded = expanded;
        this.hasHeader = hasHeader;
    }

    @Override
    public int getItemCount() {
        // Expanded mode returns 0 when the list is null or empty or the first record has no
        // details, so bindMessageGroup is never reached in those cases. Otherwise the count is the
        // first record's detail count: 4 details give 4 rows, whatever items.size() is.
        if (expanded) {
            if (items == null || items.size() == 0 || items.get(0).details == null) {
                return 0;
            }
            return items.get(0).details.size();
        }
        if (items == null)
            return 0;
        return items.size();
    }

    /**
     * Binds one record in collapsed mode. type, the number of matching messages, chooses what the row shows.
     */
    private void bindMessage(MessageViewHolder holder, int position) {
        MessageRecordVO item = items.get(position);
        AvatarUtil.loadAvatar(context, holder.avatarView, item.content);
        holder.nameView.setText(item.title);
        int count = item.type;
        if (count == 0) {
            holder.timeView.setVisibility(View.GONE);
            holder.messageView.setVisibility(View.GONE);
        } else if(count == 1) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.messageView.setVisibility(View.VISIBLE);
            if (item.details.size() > 0) {
                holder.timeView.setText(DateUtils2.formatDateWithYesterday(item.details.get(0).timeStamp));
                // With exactly one match, the first detail's from text is the snippet. Newlines
                // become spaces so the snippet reads as one run of text, and the 12/6 offset
                // trimming prefixes "..." when getHighlightOffset returns more than zero.
                String message = item.details.get(0).from.replace("\n", " ");
                int truncLen = 12;
                int offset = HighlightUtils.getHighlightOffset(message, truncLen, 6);
                if (offset>0) {
                    message = "..." + message.substring(offset);
                }
                holder.messageView.setText(HighlightSpanBuilder.highlightKeywords(message, context, ColorRes2.app_color));
            }
        } else {
            holder.timeView.setVisibility(View.GONE);
            holder.messageView.setVisibility(View.VISIBLE);
            // Two or more matches show a count instead of a snippet: the message_number string is
            // formatted with type (5 fills in 5), and the time view is hidden.
            String formatted = StringUtils.formatSafely(context.getString(StringIds.message_number), item.type);
            holder.messageView.setText(formatted);
        }
    }

    /**
     * Binds one expanded row from the first record's details at this position. Each detail
     * supplies its own avatar, snippet and time, and its type field is shown in the name view.
     */
    private void bindMessageGroup(MessageViewHolder holder, int position) {
        MessageRecordVO.MessageDetailVO item = items.get(0).details.get(position);
        AvatarUtil.loadAvatar(context, holder.avatarView, item.content);
        // Newlines become spaces, as in collapsed mode, before the snippet is trimmed.
        String message = item.from.replace("\n", " ");
        int truncLen = 12;
        int offset = HighlightUtils.getHighlightOffset(message, truncLen, 6);
        // A positive offset drops the leading text. For example, offset 3 turns "hello world" into
        // "...lo world".
        if (offset > 0) {
            message = "..." + message.substring(offset);
        }
        holder.messageView.setText(HighlightSpanBuilder.highlightKeywords(message, context, ColorRes2.app_color));
        holder.timeView.setText(DateUtils2.formatDateWithYesterday(item.timeStamp));
        holder.nameView.setText(item.type);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The divider is hidden only on the last counted row, which is the last detail in expanded
        // mode or the last record in collapsed mode.
        if (position == getItemCount()-1)
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
        if (expanded) {
            bindMessageGroup(holder, position);
        } else {
            bindMessage(holder, position);
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(inflater.inflate(LayoutIds.item_message_record_search_result, parent, false));
    }

    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView messageView;
        TextView nameView;
        TextView timeView;
        ImageView avatarView;
        View dividerView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(ViewIds.tv_message);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            timeView = (TextView) itemView.findViewById(ViewIds.tv_time);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            dividerView = itemView.findViewById(ViewIds.divider);

            // hasHeader is tested first, so with a header the index is adapter position minus 2
            // into items, even in expanded mode. Without a header, expanded rows read details at
            // position minus 1 and collapsed rows read items at position minus 1; position 3 gives
            // index 2. itemView, not v, is passed as the clicked view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        if (hasHeader) {
                            clickListener.onItemClick(itemView, items.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                        } else if (expanded) {
                            clickListener.onItemClick(itemView, items.get(0).details.get(getAdapterPosition()-1), getAdapterPosition()-1);
                        } else {
                            clickListener.onItemClick(itemView, items.get(getAdapterPosition()-1), getAdapterPosition()-1);
                        }
                    }
                }
            });
        }
    }
}
