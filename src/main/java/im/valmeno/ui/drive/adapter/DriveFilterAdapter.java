/*
 * Turns a mixed list of header, file-filter and time-filter objects into rows for a vlayout
 * DelegateAdapter. Each object's class chooses a view type, and each view type gets a matching
 * item view. Clicks on file-filter rows go to onItemClick and clicks on time-filter rows go to
 * onTimeItemClick, on the listener set through setOnFilterClickListener. Header rows report no
 * clicks.
 */
package im.valmeno.ui.drive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import im.valmeno.ui.drive.model.BaseItem;
import im.valmeno.ui.drive.model.FileFilterItem;
import im.valmeno.ui.drive.model.FileFilterVO;
import im.valmeno.ui.drive.model.FilterHeaderVO;
import im.valmeno.ui.drive.model.HeaderItem;
import im.valmeno.ui.drive.model.TimeFilterItem;
import im.valmeno.ui.drive.model.TimeFilterVO;

import java.util.List;

public class DriveFilterAdapter extends DelegateAdapter.Adapter<BaseItem> {

    OnFilterClickListener listener;
    private List<Object> items;
    private LayoutInflater inflater;
    private LayoutHelper layoutHelper;

    public DriveFilterAdapter(Context context, LayoutHelper layoutHelper, List<Object> items) {
        this.items = items;
        this.layoutHelper = layoutHelper;
        inflater = LayoutInflater.from(context);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is header, 1 is file filter and 2 is time filter. Any other object also falls
        // back to 0 and is drawn as a header.
        Object item = items.get(position);
        if (item instanceof FilterHeaderVO) {
            return 0;
        } else if (item instanceof FileFilterVO) {
            return 1;
        } else if (item instanceof TimeFilterVO) {
            return 2;
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItem baseItem, int position) {
        baseItem.render(items.get(position));
        // The click handler keeps the position passed at bind time, so if items are inserted or
        // removed without a rebind, the callback reports the old index. The listener is looked up
        // on each click, so it may be set after binding.
        baseItem.itemView.setOnClickListener(view -> {
            if (listener != null) {
                if (baseItem instanceof FileFilterItem) {
                    listener.onItemClick(position);
                } else if (baseItem instanceof TimeFilterItem) {
                    listener.onTimeItemClick(position);
                }
            }
        });
    }

    @Override
    public @NonNull
    BaseItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starting from a HeaderItem means an unknown view type still returns a non-null holder.
        BaseItem baseItem = new HeaderItem(inflater, parent);
        if (viewType == 0) {
            baseItem = new HeaderItem(inflater, parent);
        } else if (viewType == 1) {
            baseItem = new FileFilterItem(inflater, parent);
        } else if (viewType == 2) {
            baseItem = new TimeFilterItem(inflater, parent);
        }
        return baseItem;
    }

    public interface OnFilterClickListener {
        void onItemClick(int position);

        void onTimeItemClick(int position);
    }
}
