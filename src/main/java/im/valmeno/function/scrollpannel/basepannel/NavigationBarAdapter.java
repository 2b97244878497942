package im.valmeno.function.scrollpannel.basepannel;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.emoji2.EmojiIosIds;
import app.emoji2.R;
import e.a.d.image.ImageLoader;
import im.valmeno.common.utils.DensityUtils;

/**
 * Adapter for the top navigation bar.
 */
public class NavigationBarAdapter extends RecyclerView.Adapter<NavigationBarAdapter.NavigationViewHolder> {

    private Context context;
    private List<Object> items; // List of navigation items.
    private OnIndexClickListener listener; // Callback for index clicks.
    /**
     * Only onBindViewHolder reads this. Changing it does not refresh rows, so the caller must
     * notify the adapter for the highlight to move.
     */
    private int selectedIndex = 0; // Currently selected index.

    /**
     * Constructor for the NavigationBarAdapter.
     * @param context Context where the adapter is used.
     * @param items List of items for the navigation bar.
     * @param listener Callback for index clicks.
     */
    public NavigationBarAdapter(Context context, List<Object> items, OnIndexClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Set the currently selected index.
     * @param selectedIndex Index to be selected.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_navigation_bar, parent, false);
        return new NavigationViewHolder(view);
    }

    /**
     * setBackground requires API 16, hence the annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(NavigationViewHolder holder, int position) {
        // Get the item at the given position.
        Object item = items.get(position);

        // Integer items are drawable resource ids, shown 46 dp wide at natural height. String
        // items go to ImageLoader in a 46x34 dp box. Any other type keeps the recycled view's
        // previous icon and size.
        if (item instanceof Integer) {
            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context,46f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.icon.setLayoutParams(layoutParams);
            holder.icon.setImageResource((int) item);
        } else if (item instanceof String) {

            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context,46f);
            layoutParams.height = DensityUtils.dp2px(context,34f);
            holder.icon.setLayoutParams(layoutParams);
            // The fallback image is set before loading so a recycled row does not show the
            // previous item's icon while the new one loads.
            holder.icon.setImageResource(EmojiIosIds.icon_avatar_fail_square);
            String str = (String) item;
            ImageLoader
                    .loadImage(context, holder.icon, str, EmojiIosIds.icon_avatar_fail_square);
        }

        // Check if the current position matches the selected index.
        if (position == selectedIndex) {
            // Both branches set a background, so a recycled row never keeps a stale highlight.
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_eeeeee));
        } else {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_f9f9f9));
        }
    }
    /**
     * ViewHolder class for navigation bar items.
     */
    class NavigationViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon; // Image view for navigation item.
        public View container; // Container view for navigation item.

        /**
         * Constructor for NavigationViewHolder.
         * @param itemView The item view.
         */
        public NavigationViewHolder(View itemView) {
            super(itemView);
            container = itemView; // Assign the item view as the container.
            icon = itemView.findViewById(R.id.iv_content); // Find the image view within the layout.
            // Set a click listener for the item view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the item the recycled row
                    // currently shows.
                    listener.onIndexClick(getLayoutPosition()); // Trigger callback with the clicked position.
                }
            });
        }
    }
}
