/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which has no served
 * artifact: a RecyclerView adapter that shows groups, each as an optional header row, its child
 * rows and an optional footer row, maps adapter positions to group and child positions, inflates
 * the subclass's layouts, binds them through the subclass and reports header and child clicks.
 * Only the members this app calls or overrides.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;

    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    /** Each group's child count as last counted, so that children already removed can be told. */
    private int[] mChildCounts = new int[0];

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int groupCount = getGroupCount();
        mChildCounts = new int[groupCount];
        int count = 0;
        for (int group = 0; group < groupCount; group++) {
            mChildCounts[group] = getChildrenCount(group);
            count += (hasHeader(group) ? 1 : 0) + mChildCounts[group] + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets one of three fixed types, so getHeaderLayout, getFooterLayout and
        // getChildLayout always receive 1, 2 or 3 here; the library's adapter lets a subclass pick
        // its own types per group or child through getHeaderViewType, getFooterViewType and
        // getChildViewType.
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[0] == TYPE_HEADER) {
            holder.itemView.setOnClickListener(v -> onItemClick(holder));
            onBindHeaderViewHolder(holder, place[1]);
        } else if (place[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[1]);
        } else {
            holder.itemView.setOnClickListener(v -> onItemClick(holder));
            onBindChildViewHolder(holder, place[1], place[2]);
        }
    }

    /** Refreshes the whole list, groups and children counted anew. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Announces all children of a group as inserted, where the group now shows them. */
    public void notifyChildrenInserted(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (count > 0) {
            notifyItemRangeInserted(childrenStart(groupPosition), count);
        }
    }

    /** Announces all children that a group showed when last counted as removed. */
    public void notifyChildrenRemoved(int groupPosition) {
        int count = groupPosition < mChildCounts.length ? mChildCounts[groupPosition] : 0;
        if (count > 0) {
            notifyItemRangeRemoved(childrenStart(groupPosition), count);
        }
    }

    private int childrenStart(int groupPosition) {
        int position = 0;
        for (int group = 0; group < groupPosition; group++) {
            position += (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
        }
        return position + (hasHeader(groupPosition) ? 1 : 0);
    }

    /** The row at an adapter position: {type, group position, child position or -1}. */
    private int[] locate(int position) {
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            if (hasHeader(group)) {
                if (position == 0) {
                    return new int[]{TYPE_HEADER, group, -1};
                }
                position--;
            }
            int children = getChildrenCount(group);
            if (position < children) {
                return new int[]{TYPE_CHILD, group, position};
            }
            position -= children;
            if (hasFooter(group)) {
                if (position == 0) {
                    return new int[]{TYPE_FOOTER, group, -1};
                }
                position--;
            }
        }
        throw new IndexOutOfBoundsException("no row at position " + position + " past the groups");
    }

    private void onItemClick(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] place = locate(position);
        if (place[0] == TYPE_HEADER && mOnHeaderClickListener != null) {
            mOnHeaderClickListener.onHeaderClick(this, holder, place[1]);
        } else if (place[0] == TYPE_CHILD && mOnChildClickListener != null) {
            mOnChildClickListener.onChildClick(this, holder, place[1], place[2]);
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
