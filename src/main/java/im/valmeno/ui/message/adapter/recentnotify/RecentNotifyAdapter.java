/*
 * A RecyclerView adapter over a SortedList of notice rows. The list's callback orders rows by
 * RecentNotifyVO's compareTo, reversed. It uses equals to decide whether two items are the same
 * row and equalsContents to decide whether a row must redraw. It sends its change notices to this
 * adapter. Each row reuses the recent-list layout with a fixed name, and a tap marks the row read
 * and redraws it. Callers add and change rows through getNotifyList.
 */
package im.valmeno.ui.message.adapter.recentnotify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.ui.message.model.RecentNotifyVO;
import im.valmeno.views.util.DateUtils2;

/**
 * The notices list: one row a notice type, newest first, with its last notice, time and unread
 * count. A tap reads that type.
 */
public class RecentNotifyAdapter extends RecyclerView.Adapter<RecentNotifyAdapter.NotifyHolder> {
    private final Context context;
    private final SortedList<RecentNotifyVO> notifyList;

    public RecentNotifyAdapter(Context context) {
        this.context = context;
        notifyList = new SortedList<>(RecentNotifyVO.class, new SortedListAdapterCallback<RecentNotifyVO>(this) {
            @Override
            public int compare(RecentNotifyVO o1, RecentNotifyVO o2) {
                // The arguments are swapped to reverse the natural order, so an item that
                // compareTo ranks higher comes first.
                return o2.compareTo(o1);
            }

            @Override
            public boolean areContentsTheSame(RecentNotifyVO oldItem, RecentNotifyVO newItem) {
                // Only when this returns false does the callback report a change, so the row
                // redraws.
                return oldItem.equalsContents(newItem);
            }

            @Override
            public boolean areItemsTheSame(RecentNotifyVO item1, RecentNotifyVO item2) {
                // Among items that compare equal, SortedList treats a pair this accepts as one
                // item and replaces it in place instead of adding a duplicate.
                return item1.equals(item2);
            }
        });
    }

    public SortedList<RecentNotifyVO> getNotifyList() {
        return notifyList;
    }

    @Override
    public NotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotifyHolder(LayoutInflater.from(context).inflate(LayoutRes2.item_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(NotifyHolder holder, int position) {
        final RecentNotifyVO vo = notifyList.get(position);
        // The name is the same string resource for every notice type.
        holder.nameView.setText(StringIds.recent_notify);
        holder.bodyView.setText(vo.getBody());
        holder.timeView.setText(DateUtils2.formatDateWithYesterday(vo.getLastTime()));
        // A count of zero or less hides the badge. Its text is still set, for example to "0", but
        // it is not seen.
        holder.unreadView.setVisibility(vo.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        holder.unreadView.setText(String.valueOf(vo.getUnreadCount()));
        // The listener captures this bind's item, while the position is read at tap time because
        // it can change between bind and tap. setToRead changes the item in place, and only the
        // row is redrawn; its sorted position is not recalculated here.
        holder.itemView.setOnClickListener(v -> {
            vo.setToRead();
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return notifyList.size();
    }

    static class NotifyHolder extends RecyclerView.ViewHolder {
        final TextView nameView, bodyView, timeView;
        final DigitalBadgeView unreadView;

        NotifyHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.tv_username);
            bodyView = itemView.findViewById(ViewIds.tv_msg);
            timeView = itemView.findViewById(ViewIds.tv_time);
            unreadView = itemView.findViewById(ViewIds.tv_unread_count);
        }
    }
}
