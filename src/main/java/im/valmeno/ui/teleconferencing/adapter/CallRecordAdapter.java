/*
 * Fills a list with call-history rows from TeleconferencingRecentDO records. Each row shows a date
 * and a time split out of a relative time string, an icon for an outgoing, missed or incoming
 * call, and either the duration in minutes or a not-connected text. Direction is judged against
 * the logged-in account held in the LanderContainer; status 3 is the missed case and is
 * highlighted in the app colour. Rows are reused through a view holder kept in the view's tag.
 */
package im.valmeno.ui.teleconferencing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.module.teleconference.ColorIds;
import app.emoji.ios14.DrawableIds;
import app.call.module.teleconference.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class CallRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<TeleconferencingRecentDO> records;
    /**
     * Supplies the current account id that decides whether a call was outgoing.
     */
    LanderContainer lander;
    private Context context;

    public CallRecordAdapter(Context context, List<TeleconferencingRecentDO> data, LanderContainer lander) {
        this.context = context;
        records = data;
        this.lander = lander;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return records != null ? records.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The formatted time is split on spaces: a single part is taken as a time of today, so the
     * date column shows the today string; otherwise the first two parts are the date and the time,
     * and any further parts are dropped.
     */
    private void bindRecord(RecordViewHolder holder, int i) {
        TeleconferencingRecentDO record = records.get(i);
        String dateStr = DateUtils2.formatRelativeTime(record.getCallTime());
        String[] part = dateStr.split(" ");
        String showDate;
        String showTime;
        if (part.length == 1) {
            showDate = context.getResources().getString(StringResources.today);
            showTime = part[0];
        } else {
            showDate = part[0];
            showTime = part[1];
        }
        holder.dateText.setText(showDate);
        holder.timeText.setText(showTime);
        holder.typeIcon.setImageResource(getCallIcon(record));
        holder.callTimeText.setText(getDurationText(record));
        // Missed calls show both the duration text and the time text in the app colour.
        if (record.getStatus() == 3) {
            holder.callTimeText.setTextColor(context.getResources().getColor(ColorIds.app_color));
            holder.timeText.setTextColor(context.getResources().getColor(ColorIds.app_color));
        }
    }

    /**
     * Outgoing takes priority: a call placed by the current account gets the outgoing icon even
     * when its status is 3; otherwise status 3 gives the missed icon and any other status the
     * incoming one.
     */
    private int getCallIcon(TeleconferencingRecentDO record) {
        int iconId = DrawableIds.icon_call_in;
        if (record.getAccountId().equals(lander.getId())) {
            iconId = DrawableIds.icon_call_out;
        } else if (record.getStatus() == 3) {
            iconId = DrawableIds.iocn_missed_call;
        }
        return iconId;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        RecordViewHolder holder;
        // A recycled view carries its holder as its tag, so the view lookups run only when a row
        // is inflated.
        if (contentView != null && contentView.getTag() != null) {
            // 复用
            holder = (RecordViewHolder) contentView.getTag();
        } else {
            contentView = inflater.inflate(MailStrings.item_calldetail, null);
            holder = new RecordViewHolder();
            holder.bindViews(contentView);
            contentView.setTag(holder);
        }
        bindRecord(holder, i);

        return contentView;
    }

    /**
     * E.g. a duration of 5 gives "5 " followed by the minutes string; status 3 replaces that with
     * the not-connected text.
     */
    private String getDurationText(TeleconferencingRecentDO record) {
        String callTimeText = record.getDuration() + " " + context.getResources().getString(StringResources.minutes);
        // 未接来电显示
        if (record.getStatus() == 3) {
            callTimeText = context.getResources().getString(StringResources.call_not_connect);
        }
        return callTimeText;
    }

    /**
     * Caches the four row views, found once per inflated row.
     */
    static class RecordViewHolder {

        TextView dateText;
        TextView timeText;
        ImageView typeIcon;
        TextView callTimeText;

        public void bindViews(View view) {
            dateText = view.findViewById(ViewIds.tv_yyyyymm_time);
            timeText = view.findViewById(ViewIds.tv_hhmm_time);
            typeIcon = view.findViewById(ViewIds.iv_type_icon);
            callTimeText = view.findViewById(ViewIds.tv_call_time);
        }
    }
}
