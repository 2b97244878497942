package im.valmeno.qtui.widget.view.flow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a FlowLayout: a subclass builds its item views into views (one per item, by index) in
 * getViews and calls super.getViews last, which puts them into the layout in that order. Nothing
 * is shown until the adapter is opened; after that each notifyDataSetChanged rebuilds the views.
 */
public abstract class FlowBaseAdapter {

    public interface FlowItemClickListener {
        void itemClick(int index);
    }

    protected final List<View> views = new ArrayList<>();
    protected final Activity activity;
    private final FlowLayout flowLayout;
    private boolean opened;

    public FlowBaseAdapter(Activity activity, FlowLayout flowLayout) {
        this.activity = activity;
        this.flowLayout = flowLayout;
    }

    public abstract View getView(int position);

    public abstract void setOnItemClick(FlowItemClickListener listener);

    public int getCount() {
        return views.size();
    }

    /** Puts the built views into the layout, in index order. */
    public void getViews() {
        flowLayout.removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            flowLayout.addView(view);
        }
    }

    public void open() {
        opened = true;
    }

    public void notifyDataSetChanged() {
        if (opened) {
            getViews();
        }
    }
}
