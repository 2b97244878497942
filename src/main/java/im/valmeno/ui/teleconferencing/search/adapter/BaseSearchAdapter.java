/*
 * Supplies the rows of one vlayout DelegateAdapter section from a list of mixed objects.
 * getItemViewType maps each object's class to an integer code. onCreateViewHolder turns that code
 * into the matching SearchViewHolder subclass, and onBindViewHolder hands the object at that
 * position to its bind. The list is stored as given, not copied, so changes the caller makes to it
 * appear here.
 */
package im.valmeno.ui.teleconferencing.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import app.solvovio.search.ContactSearchPopup.SearchItemListener;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.ui.teleconferencing.search.adapter.holder.ContactViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.FooterViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.HeaderViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.LineViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.SearchViewHolder;
import im.valmeno.ui.teleconferencing.search.model.FooterVO;
import im.valmeno.ui.teleconferencing.search.model.HeaderVO;
import im.valmeno.ui.teleconferencing.search.model.LineVO;

import java.util.List;

public class BaseSearchAdapter extends DelegateAdapter.Adapter<SearchViewHolder> {

    /**
     * Each object must be of the class its view type implies: bind is reached through the raw
     * holder type, and the holder's generic parameter casts the object to that class.
     */
    List<Object> items;
    public LayoutInflater inflater;
    SearchItemListener itemCallback;
    LayoutHelper layoutHelper;
    private LanderContainer clickListener;

    public BaseSearchAdapter(Context context, LayoutHelper layoutHelper, List<Object> items, SearchItemListener itemCallback) {
        this.items = items;
        this.layoutHelper = layoutHelper;
        this.inflater = LayoutInflater.from(context);
        this.itemCallback = itemCallback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty section, so the other callbacks, which call items.get
        // unchecked, get no positions to read.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int position_type = 0;
        Object object = items.get(position);
        if (object instanceof SearchContactsVO2) {
            position_type = 0;
        } else if (object instanceof HeaderVO) {
            position_type = 1;
        } else if (object instanceof FooterVO) {
            position_type = 2;
        } else if (object instanceof LineVO) {
            position_type = 4;
        }
        return position_type;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.bind(items.get(position), clickListener);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchViewHolder holder = new ContactViewHolder(inflater, parent);

        if (viewType == 0) {
            holder = new ContactViewHolder(inflater, parent);
        } else if (viewType == 1) {
            holder = new HeaderViewHolder(inflater, parent);
        } else if (viewType == 2) {
            holder = new FooterViewHolder(inflater, parent);
        } else if (viewType == 4) {
            holder = new LineViewHolder(inflater, parent);
        }

        // findView must run before the first bind, because each holder's bind writes to the views
        // looked up there. The callback is set once here and kept when the holder is recycled.
        holder.findView();
        holder.setClickHandler(itemCallback);
        return holder;
    }
}
