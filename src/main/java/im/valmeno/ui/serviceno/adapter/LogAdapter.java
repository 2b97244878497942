/*
 * Displays log entries as one text line per entry, with the text color chosen by the entry's type.
 * getView reuses rows through a single-field ViewHolder kept in the row's tag. It sets the color
 * from a one-letter type code and the text from the entry's toString.
 */
package im.valmeno.ui.serviceno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.core.serviceno.module.ColorIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.utils.model.LogDO;

import java.util.List;

public class LogAdapter extends BaseAdapter {

    private List<LogDO> logs;
    private Context context;

    public LogAdapter(Context context, List<LogDO> logs) {
        this.logs = logs;
        this.context = context;
    }

    /**
     * Turns a color resource id into the actual color value, read from the resources of the
     * context passed to the constructor.
     */
    private int getColor(int id) {
        return context.getResources().getColor(id);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are drawn.
        return logs == null ? 0 : logs.size();
    }

    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        TextView text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The entry is read before the row is set up because both branches below need it for
        // coloring and text.
        LogDO ldo = logs.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_log, null);
            holder.text = convertView.findViewById(ViewIds.tv_log);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Despite its name, this variable holds a resolved color value from getColor, and that
        // value is passed straight to setTextColor.
        int colorResId = 0;
        // Types "i", "v", "d", "w" and "e" each get their own color; for example "e" is drawn in
        // red. Any other string, including an empty one, falls to grey_text.
        switch (ldo.type) {
            case "i":
                colorResId = getColor(ColorIds.deep_green);
                break;
            case "v":
                colorResId = getColor(ColorIds.file_download_text_color);
                break;
            case "d":
                colorResId = getColor(ColorIds.contact_add_color);
                break;
            case "w":
                colorResId = getColor(ColorIds.search_channel_join);
                break;
            case "e":
                colorResId = getColor(ColorIds.red);
                break;
            default:
                colorResId = getColor(ColorIds.grey_text);
                break;
        }
        holder.text.setTextColor(colorResId);
        // The whole entry's toString is shown, so the row text is formatted by LogDO itself.
        holder.text.setText(ldo.toString());
        return convertView;
    }
}
