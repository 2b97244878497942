/*
 * Stand-in for AbsHListView of HListView (it.sephiroth.android.library.widget), which has no
 * served artifact: a horizontally scrolling list that shows one view per item of a ListAdapter,
 * can scroll an item to its start, and reports scrolling to an OnScrollListener. Only the members
 * this app calls.
 */
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsHListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;
    private OnScrollListener onScrollListener;
    private int pendingSelection = -1;
    private boolean touchScrolling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public AbsHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillRow();
    }

    /** Scrolls so that the item at this position starts the visible part of the list. */
    public void setSelection(int position) {
        pendingSelection = position;
        if (isLaidOut() && !isLayoutRequested()) {
            applySelection();
        } else {
            requestLayout();
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** Asks the adapter for every item's view again, handing back the views it gave before. */
    private void fillRow() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            old.add(row.getChildAt(i));
        }
        row.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Makes a view for every item at once and keeps them all, unlike HListView, which
            // makes and recycles views only for the items on screen.
            row.addView(adapter.getView(i, i < old.size() ? old.get(i) : null, row));
        }
    }

    private void applySelection() {
        if (pendingSelection >= 0 && pendingSelection < row.getChildCount()) {
            scrollTo(row.getChildAt(pendingSelection).getLeft(), 0);
        }
        pendingSelection = -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applySelection();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener == null) {
            return;
        }
        int first = -1;
        int visible = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child.getRight() > l && child.getLeft() < l + getWidth()) {
                if (first < 0) {
                    first = i;
                }
                visible++;
            }
        }
        onScrollListener.onScroll(this, Math.max(first, 0), visible, row.getChildCount());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !touchScrolling) {
            touchScrolling = true;
            reportScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && touchScrolling) {
            touchScrolling = false;
            // Reports idle as soon as the finger lifts, even while the list still flings;
            // HListView reports a fling state for that, which this stub lacks.
            reportScrollState(OnScrollListener.SCROLL_STATE_IDLE);
        }
        return super.onTouchEvent(event);
    }

    private void reportScrollState(int state) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(this, state);
        }
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;

        void onScrollStateChanged(AbsHListView view, int scrollState);

        void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
