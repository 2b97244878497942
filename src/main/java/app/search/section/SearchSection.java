/*
 * Base class for one titled group of search results inside a QTXRecyclerView, with a header row
 * and an optional "more" footer. Callers call init first. It stores the context, recycler view and
 * facade, resets the recycler, adds the header and finally calls the subclass's onInit. bind is
 * expected after init, because it relies on titleView, context and callback being set.
 * setupLoadMore turns the footer on or off from the paged result, and setHeaderTopMargin spaces
 * the header by the section's position.
 */
package app.search.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.facade.SearchFacade;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.qtui.widget.listview.recyclerview.QTXRecyclerView;
import im.valmeno.ui.search.activity.SearchAllActivity;

/**
 * 搜索结果
 * 公共部分有标题头以及更多
 */
public abstract class SearchSection {
    protected Context context;
    protected QTXRecyclerView recyclerView;
    protected TextView titleView;
    protected LinearLayout headerView;
    protected LinearLayout loadMoreView;
    protected SearchFacade callback;
    /**
     * Notified when the more footer is tapped, just before the facade opens the full search page.
     */
    SearchAllActivity.SearchTriggerListener activityListener;

    /**
     * Order matters: context and recyclerView must be stored before addHeader inflates into them,
     * titleView can only be looked up once the header exists, and onInit runs last so subclasses
     * see every field set. reset() runs before the header is added.
     */
    public void init(Context context, QTXRecyclerView recyclerView, SearchFacade callback, SearchAllActivity.SearchTriggerListener activityListener) {
        this.callback = callback;
        this.context = context;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        getRecyclerView().reset();
        addHeader();
        titleView = (TextView) headerView.findViewById(ViewIds.tv_title);
        this.activityListener = activityListener;
        onInit();
    }

    public abstract void onInit();

    public abstract void bind(BasePagedResult result, int pos);

    public QTXRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void addHeader() {
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.item_search_header, recyclerView, false);
        recyclerView.addHeaderView(headerView);
    }

    public void setupLoadMore(BasePagedResult item) {
        // When hasMore is true, a footer is inflated and loading more is enabled. Tapping the
        // footer notifies the activity listener first, then asks the facade to open the full
        // search page for this same result. Otherwise loading more is only disabled.
        if (item.hasMore) {
            loadMoreView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.item_search_loadmore, recyclerView, false);
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setFootView(loadMoreView);
            loadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityListener.onSearchTrigger();
                    callback.openSearchPage(item);
                }
            });
        } else {
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    /**
     * Any section after the first (pos > 0) gets a 12 dp top margin, converted to pixels by
     * DensityUtils. pos 0 or below sets it to 0. headerView must already exist, so this only works
     * after init.
     */
    public void setHeaderTopMargin(int pos) {
        if(pos>0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)headerView.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 12.0F);
            headerView.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)headerView.getLayoutParams();
            params.topMargin = 0;
            headerView.setLayoutParams(params);
        }
    }
}
