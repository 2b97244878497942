/*
 * Pages through data.items, one page per entry. instantiateItem builds a new PannelFrameLayout,
 * binds it with the item's columns and rows, adds it to the container and returns the view itself
 * as the page key, which isViewFromObject compares by identity.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class PannelPagerAdapter extends PagerAdapter {

    private PannelData data;

    private OnItemClickListener listener;

    public PannelPagerAdapter(PannelData data, OnItemClickListener listener) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so reloaded data
        // shows.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PannelFrameLayout frameLayout = new PannelFrameLayout(data);
        PannelItem item = data.items.get(position);
        frameLayout.bindData(item.columns, item.rows, item, listener);
        container.addView(frameLayout);
        return frameLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem returned as the key.
        container.removeView((PannelFrameLayout) object);
    }
}
