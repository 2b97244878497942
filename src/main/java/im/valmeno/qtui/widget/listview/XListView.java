/*
 * The header and footer are FrameLayouts, each holding a ProgressBar, added with zero height.
 * Showing a spinner only sets its frame's height to spinnerHeight (48 dp), and the stop methods
 * set it back to 0. A refresh starts in onTouchEvent when a downward drag passes spinnerHeight
 * while position 0 is visible. Load more starts in onScrollChanged once the last position is
 * visible. The refreshing and loading flags stop either one from firing again until stopRefresh or
 * stopLoadMore clears them.
 */
package im.valmeno.qtui.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A list that asks its XListViewListener for the first page again when pulled down from its top
 * (refresh), and for the next page when scrolled to its end (load more); a spinner in its header
 * or footer shows while either runs, until stopRefresh or stopLoadMore.
 */
public class XListView extends ListView {
    private final FrameLayout header;
    private final FrameLayout footer;
    private final int spinnerHeight;
    private XListViewListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled = false;
    private boolean refreshing;
    private boolean loading;
    private boolean change = true;
    /**
     * -1 means no drag is being tracked; only ACTION_DOWN sets a real start point.
     */
    private float downY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        header = spinnerFrame(context);
        footer = spinnerFrame(context);
        // Added in the constructor before any adapter, not selectable, with no data object
        // attached.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
    }

    private FrameLayout spinnerFrame(Context context) {
        FrameLayout frame = new FrameLayout(context);
        // AbsListView.LayoutParams are needed for list children; a height of 0 keeps the spinner
        // hidden.
        frame.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(spinnerHeight, spinnerHeight,
                android.view.Gravity.CENTER));
        return frame;
    }

    /**
     * Reassigning the params makes the frame lay out again with the new height.
     */
    private static void setHeight(FrameLayout frame, int height) {
        ViewGroup.LayoutParams lp = frame.getLayoutParams();
        lp.height = height;
        frame.setLayoutParams(lp);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
    }

    public boolean isPullRefreshing() {
        return refreshing;
    }

    /** Whether stopRefresh folds the header away at once; while false it stays until resetHeader. */
    public void setChange(boolean change) {
        this.change = change;
    }

    public int getHeaderViewHeight() {
        // Either 0 or spinnerHeight, depending on whether the refresh spinner is showing.
        return header.getLayoutParams().height;
    }

    public void resetHeader() {
        setHeight(header, 0);
    }

    public void stopRefresh() {
        // refreshing is cleared even when change is false, so a new pull can start while the
        // header is still open.
        refreshing = false;
        if (change) {
            resetHeader();
        }
    }

    public void stopLoadMore() {
        loading = false;
        // The footer always closes here; unlike the header, it has no flag to keep it open.
        setHeight(footer, 0);
    }

    public void stopLoading() {
        stopLoadMore();
    }

    public void stopLoad() {
        stopLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // At density 2, spinnerHeight is 96 px: a drag from y 100 to y 200 moves 100 px >
                // 96 and starts one refresh; refreshing then blocks further calls for the rest of
                // the gesture.
                if (downY >= 0 && pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && ev.getY() - downY > spinnerHeight) {
                    refreshing = true;
                    setHeight(header, spinnerHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                break;
            default:
                // UP, CANCEL and any other action end the tracking, so the next pull needs a fresh
                // DOWN.
                downY = -1;
                break;
        }
        // The event still goes to ListView, so the list scrolls as usual during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // getCount includes the header and footer frames, so the count must exceed 2 before any
        // adapter row exists. With 10 rows, getCount is 12, and load more fires once position 11
        // is visible.
        if (pullLoadEnabled && !loading && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() >= getCount() - 1) {
            // Set before the footer grows and before the listener runs, so the scroll changes they
            // cause do not start a second load.
            loading = true;
            setHeight(footer, spinnerHeight);
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }
}
