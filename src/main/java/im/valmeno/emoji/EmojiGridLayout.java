/*
 * Grid that lays out views from a ViewCacheAdapter in a fixed rowCount by columnCount grid, giving
 * each child a cell computed from its index and the alignment mode. setAdapter registers an
 * observer whose onChanged rebuilds all children through populateViews, so the row and column
 * counts must be set before the adapter, or the cell capacity is zero and no views are added.
 * Views in the footers list take the cells after the adapter views. Clicks on adapter views report
 * the child's index to the OnItemClickListener; footers get no click listener here.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

public class EmojiGridLayout extends GridLayout {
    protected ViewCacheAdapter adapter;

    int columnCount;
    int rowCount;
    List<View> footers;
    /**
     * 0 fills rows left to right, 1 fills rows right to left, 2 fills columns top to bottom, and 3
     * fills rows of rowCount cells right to left.
     */
    int alignment = 0;
    OnItemClickListener itemClickListener;
    DataSetObserver observer;
    /**
     * When true, each child is sized to an equal share of the grid's current width and height.
     */
    boolean divided;

    /**
     * Click listener applied to all child views.
     */
    OnClickListener childClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Adapter views are added before footers, so for them the child index equals the
                // adapter position.
                itemClickListener.onItemClick(v, indexOfChild(v));
            }
        }
    };

    public EmojiGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callback stub for handling click events on grid items.
     */
    public interface OnItemClickListener {

        /**
         * Callback method invoked when a grid item is clicked.
         */
        void onItemClick(View v, int position);
    }

    /**
     * Returns the adapter supplying the grid's views.
     */
    public ViewCacheAdapter getAdapter() {
        return adapter;
    }

    /**
     * The new alignment reaches existing children only at the next populateViews, since cells are
     * assigned explicitly in applyGridLayoutParams.
     */
    public void setAlign(int alignment) {
        this.alignment = alignment;
        // alignments 2 and 3 fill the grid column by column
        if (alignment != 2 && alignment != 3) {
            this.setOrientation(HORIZONTAL);
        } else {
            this.setOrientation(VERTICAL);
        }
    }

    public int getAlign() {
        return this.alignment;
    }

    @Override
    public void setColumnCount(int count) {
        // The super call keeps GridLayout's own count in step; the overridden getter returns the
        // field copy, which the cell math reads.
        super.setColumnCount(count);
        this.columnCount = count;
    }

    @Override
    public int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public void setRowCount(int count) {
        super.setRowCount(count);
        this.rowCount = count;
    }

    @Override
    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    public int getFooterCount() {
        return this.footers != null ? this.footers.size() : 0;
    }

    public void setDivide(boolean bool) {
        this.divided = bool;
    }


    /**
     * Unregisters from the old adapter first, so its later changes no longer rebuild this grid.
     * One observer is created lazily and reused across adapters; the direct onChanged call fills
     * the grid at once, and a null adapter leaves it empty.
     */
    public void setAdapter(ViewCacheAdapter baseAdapter) {
        if (adapter != null && observer != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = baseAdapter;
        if (observer == null) {
            observer = new AdapterObserver();
        }
        removeAllViews();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            observer.onChanged();
        }
        requestLayout();
    }


    /**
     * Recomputes the cell of a view that is already a child, from its current index.
     */
    private void setChildLayoutParams(View child) {
        int index = this.indexOfChild(child);
        applyLayoutParams(child, index);
    }

    /**
     * Stops at the cell capacity: 3 rows by 8 columns hold 24, so a 30-item adapter shows items 0
     * to 23 and logs once. Views are collected before removeAllViews, so a cached view handed back
     * by getOrCreateView is detached before it is added again.
     */
    void populateViews() {
        final int count = adapter.getCount();
        List<View> list = new ArrayList<View>();
        int i;
        for (i = 0; i < count; i++) {
            if (i >= this.rowCount * this.columnCount) {
                Log.e(EmojiGridLayout.class.getSimpleName(), "adapter.getCount() >= rowCount*columnCount");
                break;
            }
            View view = adapter.getOrCreateView(i, this);
            view.setOnClickListener(childClickListener);
            applyLayoutParams(view, i);
            list.add(i, view);
        }
        this.removeAllViews();
        for (View view : list) {
            addView(view);
        }
        // i continues from where the loop stopped; a footer that already has a parent is skipped
        // and takes no cell, and when adapter views filled every cell, footer positions fall out
        // of range and keep their own params.
        if (footers != null && !footers.isEmpty()) {
            for (View v : footers) {
                if (v.getParent() == null) {
                    applyLayoutParams(v, i);
                    addView(v);
                    i++;
                }
            }
        }
    }

    /**
     * Positions outside 0 to rows*columns-1 return p unchanged and leave the child untouched.
     * Example with 3 rows and 4 columns at position 5: default gives row 1, column 1; alignment 1
     * gives row 1, column 2; alignment 2 gives column 1, row 2.
     */
    public ViewGroup.LayoutParams applyGridLayoutParams(View child, int i,
                                                        ViewGroup.LayoutParams p) {
        int position = i;
        int row, column, _columnCount, _rowCount;
        _columnCount = columnCount;
        _rowCount = rowCount;
        final int count = _columnCount * _rowCount;
        if (position > count - 1 || position < 0) {
            return p;
        }
        switch (alignment) {
            case 1:
                column = _columnCount - 1 - position % _columnCount;
                row = position / _columnCount;
                break;
            case 2:
                column = position / _rowCount;
                row = position % _rowCount;
                break;
            case 3:
                column = _rowCount - 1 - position % _rowCount;
                row = position / _rowCount;
                break;
            default:
                column = position % _columnCount;
                row = position / _columnCount;
                break;
        }
        GridLayout.LayoutParams lp;
        // GridLayout.LayoutParams extends MarginLayoutParams, so an existing grid param is copied
        // into a new object here; a null p reaches the default constructor.
        if (p instanceof ViewGroup.MarginLayoutParams) {
            lp = new GridLayout.LayoutParams((MarginLayoutParams) p);
        } else {
            if (p instanceof GridLayout.LayoutParams) {
                lp = (GridLayout.LayoutParams) p;
            } else if (p instanceof ViewGroup.LayoutParams) {
                lp = new GridLayout.LayoutParams(p);
            } else {
                lp = new GridLayout.LayoutParams();
            }
        }
        lp.columnSpec = GridLayout.spec(column);
        lp.rowSpec = GridLayout.spec(row);

        if (divided) {
            // Integer division: 1000 px over 8 columns gives 125 px each; before the first layout
            // getWidth() is 0, giving width 0.
            lp.width = getWidth() / columnCount;
            lp.height = getHeight() / rowCount;
        }
        // Exceptions from setLayoutParams are printed and swallowed, and lp is still returned.
        try {
            child.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lp;
    }

    private void applyLayoutParams(View child, int i) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        applyGridLayoutParams(child, i, layoutParams);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    class AdapterObserver extends DataSetObserver {
        /**
         * Every data change rebuilds all children; onInvalidated is not overridden.
         */
        @Override
        public void onChanged() {
            populateViews();
        }

    }
}
