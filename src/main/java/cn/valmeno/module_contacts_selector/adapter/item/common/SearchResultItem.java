/*
 * One search result group, shown as a row that holds its own nested list. refreshList rebuilds
 * that list into a private SelectorAdapter from an optional header, the result items and a
 * LoadMoreItem footer. Pages come from the ContactSource on an io thread and land on the main
 * thread, where the footer flags and the page counter are updated. The footer's listener drives
 * loading and collapsing, and selection changes from the shared selector manager redraw the nested
 * list.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;
import app.contacts.source.ContactSource;

import cn.valmeno.module_contacts_selector.adapter.SelectorAdapter;
import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.PageResult;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果中的子项，支持折叠和加载更多
 */
public class SearchResultItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(SearchResultItem.class);
    private LoadMoreItem footer;
    private HeaderItem2 header;
    private SelectorAdapter adapter = new SelectorAdapter(null);
    private ContactSource repository;
    private List<SelectorItem> items = new ArrayList<>();
    /**
     * 1-based index of the last page loaded; reset to 1 whenever the first page is loaded.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Number of items kept when the user collapses the list.
     */
    private int collapsedCount = 3;
    private boolean showHeader = true;

    public SearchResultItem(LanderContainer host, String name, ContactSource repository) {
        super(host);
        header = new HeaderItem2(name, host);
        header.setBackgroundColorRes(ColorRes2.white);
        // The footer starts with both flags false, so loadPage does nothing until
        // setFooterVisible(true) enables loading.
        footer = new LoadMoreItem(host, false);
        this.repository = repository;
        bindListeners();
    }

    private void refreshList() {
        List<SelectorItem> list = new ArrayList<>();
        if (showHeader) {
            list.add(header);
        }
        list.addAll(items);
        // The footer is left out when both flags are false, matching the hidden state LoadMoreItem
        // would draw.
        boolean showFooter = footer.canLoadMore() || footer.hasMore();
        if (showFooter) {
            list.add(footer);
        }
        adapter.setNewData(list);
    }

    private void bindListeners() {
        footer.setListener(new LoadMoreItem.Listener() {
            @Override
            public void onLoadMore() {
                loadPage();
            }

            @Override
            public void onCollapse() {
                // Example: after two pages of 10, the 20 items are cut to the first 3, and the
                // footer switches to the view-more hint (hasMore false, canLoadMore true).
                if (items.size() > collapsedCount) {
                    items = items.subList(0, collapsedCount);
                    footer.setHasMore(false);
                    footer.setCanLoadMore(true);
                    refreshList();
                }
            }
        });
        // Any selection change redraws the nested list so its rows reflect the shared selection.
        SelectorDataManager.getInstance(host).getListener().addListener(new SelectionCallback() {
            @Override
            public void onSelected(List<SelectorData> fullList) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeselected(List<SelectorData> fullList) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onModelChanged(SelectorConfig model) {

            }

            @Override
            public void onReset() {

            }
        });
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public void loadPage() {
        if (!footer.canLoadMore()) return;
        // hasMore is set only after a first page succeeds, so here it means append the next page;
        // otherwise page 1 is fetched again.
        final boolean loadingMore = footer.hasMore();
        Single.create((SingleOnSubscribe<PageResult>) emitter -> {
            PageResult result;
            if (loadingMore) {
                result = repository.loadPage(page + 1, pageSize);
            } else {
                result = repository.loadPage(1, pageSize);
            }
            emitter.onSuccess(result);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<PageResult>() {
                    @Override
                    public void onSuccess(PageResult result) {
                        // result.hasMore decides whether the load-more button stays.
                        footer.setCanLoadMore(result.hasMore);
                        if (loadingMore) {
                            items.addAll(result.items);
                            page++;
                        } else {
                            page = 1;
                            // A first-page load replaces the list and sets hasMore, which switches
                            // the footer from the hint to the main area.
                            items = result.items;
                            footer.setHasMore(true);
                        }
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the loading flag is cleared; the items and page counter stay as
                        // they were.
                        footer.setLoading(false);
                        refreshList();
                    }
                });
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_search_result;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    protected void bindItem(BaseViewHolder holder) {
        RecyclerView recyclerView = holder.getView(ResourceIds.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
        bindRecycler(recyclerView);
    }

    private void bindRecycler(RecyclerView recyclerView) {
        // The single adapter is rebound to whichever RecyclerView this row gets and is then
        // refilled.
        adapter.bindToRecyclerView(recyclerView);
        refreshList();
    }

    /**
     * true resets the footer to the view-more hint so the next tap loads page 1; false hides it
     * and makes loadPage a no-op.
     */
    public void setFooterVisible(boolean visible) {
        if (visible) {
            footer.setLoading(false);
            footer.setHasMore(false);
            footer.setCanLoadMore(true);
            refreshList();
        } else {
            footer.setLoading(false);
            footer.setHasMore(false);
            footer.setCanLoadMore(false);
            refreshList();
        }
    }

    /**
     * Replaces the items without touching the footer flags or the page counter.
     */
    public void setItems(List<SelectorItem> items) {
        this.items = items;
        refreshList();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


}
