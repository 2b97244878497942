package im.valmeno.qtui.widget.listview.stickylisthaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import im.valmeno.qtui.widget.listview.XListViewListener;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A sticky-header list that asks its XListViewListener for the next page when it is scrolled to
 * its end, while setPullLoadEnable allows it, and again once stopLoadMore ends that load. It has
 * no pull-down header, so only the app starts a refresh. A scroll listener set on it still hears
 * every scroll.
 */
public class XStickyListHeadersListView extends StickyListHeadersListView {
    private XListViewListener listener;
    private AbsListView.OnScrollListener scrollListener;
    private boolean pullLoadEnable;
    private boolean loadingMore;
    private View headerView;

    public XStickyListHeadersListView(Context context) {
        this(context, null);
    }

    public XStickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                if (pullLoadEnable && !loadingMore && listener != null && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setXListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean pullLoadEnable) {
        this.pullLoadEnable = pullLoadEnable;
    }

    /** Nothing here starts a refresh, so there is none to end. */
    public void stopRefresh() {
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    /** The one header above the rows; a new one replaces the last. */
    public void setHeaderView(View view) {
        if (headerView != null) {
            removeHeaderView(headerView);
        }
        headerView = view;
        if (view != null) {
            addHeaderView(view);
        }
    }
}
