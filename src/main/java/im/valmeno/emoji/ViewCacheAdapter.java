/*
 * BaseAdapter that remembers the last view built for each position and passes it back to getView
 * as convertView, so subclasses can reuse it. The count comes from items, while getItem and
 * getItemId read the view cache, so getItem gives null for a position never built.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewCacheAdapter<T> extends BaseAdapter {
    protected List<T> items;
    protected Context context;

    Map<Integer, View> viewCache;

    public ViewCacheAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.viewCache = new HashMap();
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public View getOrCreateView(int position, ViewGroup parent) {
        // The first call for a position passes null as convertView; whatever getView returns
        // replaces the cached view.
        View view = getView(position, (View) this.viewCache.get(Integer.valueOf(position)), parent);
        this.viewCache.put(Integer.valueOf(position), view);
        return view;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.viewCache.get(Integer.valueOf(position));
    }

    @Override
    public long getItemId(int position) {
        return this.viewCache.get(Integer.valueOf(position)).getId();
    }
}
