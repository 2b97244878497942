/*
 * The caller's adapter is kept as innerAdapter, while the RecyclerView itself shows WrapAdapter.
 * WrapAdapter's rows are the blank refresh row at 0, the header views, the inner items, then the
 * footer when one is set. The observer registered on the inner adapter shifts each change by
 * offset(), passes it on, and updates the empty view. Load more fires from the scroll listener
 * when scrolling stops at the bottom; loading blocks repeats until loadMoreComplete or setNoMore,
 * and noMore blocks it until reset. getAdapter returns the inner adapter, not the wrapper.
 */
package im.valmeno.qtui.widget.listview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views and one footer view around its adapter's items, an empty view
 * shown while the adapter has no items, and a load-more call when the list is scrolled to its end.
 * Row 0 is the pull-to-refresh row, empty while nothing refreshes, which the item positions that
 * the callers' view holders take count (getAdapterPosition() - 1, or - 2 after one header view).
 */
public class QTXRecyclerView extends RecyclerView {
    /**
     * These types sit far below ordinary view types. Header types run upward from TYPE_HEADER by
     * index, and TYPE_FOOTER sits 1000 above it, so the inner adapter's types must stay outside
     * this range.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE, TYPE_FOOTER = Integer.MIN_VALUE + 1000,
            TYPE_REFRESH = Integer.MIN_VALUE + 1001;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final List<View> headerViews = new ArrayList<>();
    private View footView;
    private View emptyView;
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean loading;
    private boolean noMore;
    private Adapter innerAdapter;
    private final WrapAdapter wrapAdapter = new WrapAdapter();

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A full change may also change the item count, so the empty view is checked again.
            wrapAdapter.notifyDataSetChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            // With one header view, offset is 2, so an inner change at item 3 is passed on as
            // wrapper position 5.
            wrapAdapter.notifyItemRangeChanged(start + wrapAdapter.offset(), count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            wrapAdapter.notifyItemRangeInserted(start + wrapAdapter.offset(), count);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            wrapAdapter.notifyItemRangeRemoved(start + wrapAdapter.offset(), count);
            updateEmptyView();
        }
    };

    public QTXRecyclerView(Context context) {
        this(context, null);
    }

    public QTXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                // When scrolling settles and the list cannot move further down, it is at the
                // bottom; this fires once per settle, not on every scroll step.
                if (state == SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                    loadMoreIfWanted();
                }
            }
        });
    }

    /** Asks the listener for more once the last row shows, unless loading, disabled or at the end. */
    void loadMoreIfWanted() {
        if (loadingListener == null || !loadingMoreEnabled || loading || noMore) return;
        LayoutManager manager = getLayoutManager();
        // GridLayoutManager is a LinearLayoutManager, so grids get this check too: the last
        // wrapper row, the footer included, must be visible. Other managers rely only on the
        // bottom test.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() < wrapAdapter.getItemCount() - 1) {
            return;
        }
        // Set before the listener runs, so a listener that calls loadMoreComplete right away
        // leaves loading false.
        loading = true;
        loadingListener.onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void setNoMore(boolean noMore) {
        // Also ends a load in progress, so setNoMore(false) alone allows the next load.
        loading = false;
        this.noMore = noMore;
    }

    /** Drops the header and footer views and the loading state. */
    public void reset() {
        // The inner adapter and the empty view stay as they are.
        headerViews.clear();
        footView = null;
        loading = false;
        noMore = false;
        wrapAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // A full refresh, because every row after the headers moves down by one.
        wrapAdapter.notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public void setFootView(View view) {
        footView = view;
        wrapAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter, so its changes are no longer passed on.
        if (innerAdapter != null) innerAdapter.unregisterAdapterDataObserver(observer);
        innerAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        // RecyclerView always gets the wrapper; a null adapter just leaves it with no inner rows.
        super.setAdapter(wrapAdapter);
        wrapAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public Adapter getAdapter() {
        return innerAdapter;
    }

    private void updateEmptyView() {
        if (emptyView == null) return;
        // A null adapter counts as empty; the list hides itself while the empty view shows.
        boolean empty = innerAdapter == null || innerAdapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private int innerCount() {
            return innerAdapter == null ? 0 : innerAdapter.getItemCount();
        }

        /** The rows before the adapter's items: the refresh row and the header views. */
        int offset() {
            return 1 + headerViews.size();
        }

        @Override
        public int getItemCount() {
            // Two header views, five items and a footer give 1 + 2 + 5 + 1 = 9 rows, with the
            // footer at 8.
            return offset() + innerCount() + (footView == null ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            // Position 1 is header index 0, so its type is TYPE_HEADER itself.
            if (position < offset()) return TYPE_HEADER + position - 1;
            if (position - offset() < innerCount()) {
                return innerAdapter.getItemViewType(position - offset());
            }
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Maps the type back to its headerViews index, so index 0 is TYPE_HEADER.
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                return new ViewHolder(holderFor(headerViews.get(viewType - TYPE_HEADER))) { };
            }
            if (viewType == TYPE_FOOTER) return new ViewHolder(holderFor(footView)) { };
            // The refresh row is a bare View in a wrap-content frame, so it shows as blank.
            if (viewType == TYPE_REFRESH) return new ViewHolder(holderFor(new View(getContext()))) { };
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        /** A header or footer goes into a fresh frame, as a view can have one parent only. */
        private View holderFor(View view) {
            // A header or footer may already sit in the frame of an earlier holder; it is taken
            // out of that parent before being framed again.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            FrameLayout frame = new FrameLayout(getContext());
            frame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            frame.addView(view);
            return frame;
        }

        /** In a grid, the rows around the adapter's items take a whole line. */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
            // Runs when the adapter is attached, so the grid manager must be set before setAdapter
            // for the span lookup to be installed.
            if (!(getLayoutManager() instanceof GridLayoutManager)) return;
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int inner = position - offset();
                    // With a span count of 3, each inner item takes 1 span, while the refresh row,
                    // headers and footer take all 3.
                    return inner >= 0 && inner < innerCount() ? 1 : grid.getSpanCount();
                }
            });
        }

        /** The adapter binds its own rows, so that their holders' positions are asked of it. */
        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - offset();
            // Rows outside the inner range are not bound; they are fixed views.
            if (inner >= 0 && inner < innerCount()) innerAdapter.bindViewHolder(holder, inner);
        }
    }
}
