/*
 * Footer row that turns two flags, canLoadMore and hasMore, plus a loading flag into one of four
 * looks: a spinner, a hidden row, a lone view-more hint, or the main area with an optional
 * load-more button. Its clicks go to a Listener set by the owner. The owner flips the flags and
 * triggers a rebind, so the view only reflects state the owner keeps.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.view.View;

import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

public class LoadMoreItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(LoadMoreItem.class);
    private Listener listener;
    private boolean hasMore = false;
    private boolean loading = false; // 是否正在加载
    private boolean canLoadMore = false; // 是否允许加载

    public LoadMoreItem(LanderContainer host, boolean canLoadMore) {
        super(host);
        this.canLoadMore = canLoadMore;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.layout_selector_load_more;
    }

    @Override
    public int getViewType() {
        return viewType;
    }


    public boolean hasMore() {
        return hasMore;
    }

    public boolean canLoadMore() {
        return canLoadMore;
    }

    @Override
    protected void bindItem(BaseViewHolder holder) {
        // Order matters: loading wins over every other state. With can=false and has=false the row
        // is hidden; with can=true and has=false only the view-more hint shows; with has=true the
        // main area shows, and load-more appears only when can is true.
        if (loading) {
            showLoading(holder);
        } else if (!canLoadMore && !hasMore) {
            holder.itemView.setVisibility(View.GONE);
        } else if (canLoadMore && !hasMore) {
            showLoadMoreHint(holder);
        } else {
            showList(holder, canLoadMore);
        }
        bindButtons(holder);
    }

    private void bindButtons(BaseViewHolder holder) {
        holder.getView(ResourceIds.tv_view_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoadMore();
                    // Shows the spinner at once without setting the loading flag, so the next
                    // rebind redraws from the flags alone.
                    showLoading(holder);
                }
            }
        });
        holder.getView(ResourceIds.tv_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoadMore();
                    showLoading(holder);
                }
            }
        });
        // Collapse changes no flag here; the listener decides the new state.
        holder.getView(ResourceIds.tv_collapse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollapse();
                }
            }
        });
    }


    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 显示 加载中...
     */
    private void showLoading(BaseViewHolder holder) {
        // With this holder's setGone, true shows the view and false hides it.
        holder.setGone(ResourceIds.fr_loading, true);
        holder.setGone(ResourceIds.rl_main, false);
        holder.setGone(ResourceIds.tv_view_more, false);
    }

    /**
     * 显示主区域，按需显示加载更多
     */
    private void showList(BaseViewHolder holder, boolean showLoadMore) {
        holder.setGone(ResourceIds.fr_loading, false);
        holder.setGone(ResourceIds.rl_main, true);
        holder.setGone(ResourceIds.tv_view_more, false);
        // The load-more button appears only when showLoadMore is true, which bindItem passes as
        // canLoadMore.
        holder.setGone(ResourceIds.tv_load_more, showLoadMore);
    }

    /**
     * 显示查看更多
     */
    private void showLoadMoreHint(BaseViewHolder holder) {
        holder.setGone(ResourceIds.fr_loading, false);
        holder.setGone(ResourceIds.rl_main, false);
        holder.setGone(ResourceIds.tv_view_more, true);
    }

    /**
     * With no listener set, all three buttons do nothing, not even show the spinner.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onLoadMore();

        void onCollapse();
    }

}
