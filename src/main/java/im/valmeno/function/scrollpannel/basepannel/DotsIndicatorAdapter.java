/*
 * Draws a row of `count` indicator dots, using the selected icon for the dot at `selectedIndex`
 * and the plain icon for every other dot. Each dot's container reports clicks to the
 * `OnGroupClickListener`, passing the dot's layout position and the adapter's current
 * `groupIndex`. The setters change only the fields and notify nothing, so callers must call a
 * notify method afterwards for the shown dots to redraw.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji2.EmojiIosIds;
import app.emoji2.R;

public class DotsIndicatorAdapter extends RecyclerView.Adapter<DotsIndicatorAdapter.DotViewHolder> {

    private Context context;
    private int count;
    private OnGroupClickListener listener;
    private int selectedIndex;
    private int groupIndex;   // Passed to the click listener with the clicked position

    public DotsIndicatorAdapter(Context context, int count, int selectedIndex, int groupIndex, OnGroupClickListener listener) {
        this.context = context;
        this.count = count;
        this.listener = listener;
        this.groupIndex = groupIndex;
        this.selectedIndex = selectedIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public DotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_tab, parent, false);
        return new DotViewHolder(view);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(DotsIndicatorAdapter.DotViewHolder holder, int position) {
        // Only an exact match selects a dot. For example, with count 3 and selectedIndex 1, dots 0
        // and 2 stay plain. An index outside 0..count-1 leaves every dot plain.
        if (position == selectedIndex) {
            holder.dotImage.setImageResource(EmojiIosIds.icon_selected_switch_dots);
        } else {
            holder.dotImage.setImageResource(EmojiIosIds.icon_switch_dots);
        }
    }

    class DotViewHolder extends RecyclerView.ViewHolder {
        public ImageView dotImage;
        public LinearLayout container;

        public DotViewHolder(View view) {
            super(view);
            dotImage = view.findViewById(R.id.iv_content);
            container = view.findViewById(R.id.ll_content);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `groupIndex` is read when the click happens, not when the holder is built,
                    // so a later `setGroupIndex` also changes what existing dots report.
                    listener.onGroupClick(getLayoutPosition(), groupIndex);
                }
            });
        }
    }
}
