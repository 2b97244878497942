/*
 * A search popup that lists places matching a typed keyword and hands the tapped one back to the
 * page. onSearch sets the adapter's keyword and asks the shared searcher for places. The answer
 * comes later on the page's bus, replaces the list and switches between the empty and content
 * views. The popup listens on that bus from construction until its dialog is dismissed.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.message.adapter.SendLocationAdapter;
import im.valmeno.ui.message.event.LocationSearchResultClickEvent;
import im.valmeno.ui.message.event.SearchLocationSuccessEvent;
import im.valmeno.ui.message.facade.LocationSearcher;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keyword search over places for the send-location screen. The searcher's results come back as a
 * SearchLocationSuccessEvent on the page's bus; a tapped result goes out as a
 * LocationSearchResultClickEvent and closes the popup.
 */
public class LocationSearchPopwindow extends BaseSearchPopwindow<SendLocationAdapter> {

    private final LocationSearcher searcher;

    public LocationSearchPopwindow(Context context, LocationSearcher searcher) {
        super(context);
        this.searcher = searcher;
        // The subscription lasts until the dialog is dismissed; results posted after that no
        // longer reach this popup.
        searcher.pageHost.getBus().register(this);
        // Any dismissal, including the one after a tapped result, unregisters from the bus and
        // then tells the click listener, if one is set.
        mDialog.setOnDismissListener(dialog -> {
            searcher.pageHost.getBus().unregister(this);
            if (mClickListener != null) {
                mClickListener.onDismiss();
            }
        });
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Override
    protected SendLocationAdapter createAdapter() {
        SendLocationAdapter adapter = new SendLocationAdapter(new ArrayList<PoiItem>(), mContext);
        adapter.setSearchMode(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The position indexes the adapter's own data, which onSearchLocationSuccess
                // replaces with each new result.
                PoiItem item = (PoiItem) quickAdapter.getData().get(position);
                searcher.pageHost.getBus().post(new LocationSearchResultClickEvent(item));
                // Dismissing here also runs the dismiss listener set in the constructor, which
                // unregisters from the bus.
                mDialog.dismiss();
            }
        });
        return adapter;
    }

    @Override
    public void onSearch(SearchEditText searchEditText, String text) {
        super.onSearch(searchEditText, text);
        mAdapter.setKeyword(text);
        // Nothing comes back from this call; the places arrive later as a
        // SearchLocationSuccessEvent handled below.
        searcher.searchPoi(text, "", null, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchLocationSuccess(SearchLocationSuccessEvent event) {
        // The adapter gets a copy of the event's list, so later changes to the adapter's data
        // leave the event's list as it was.
        mAdapter.setNewData(new ArrayList<>(event.poiItems));
        // An empty result shows the empty view rather than a blank list.
        if (event.poiItems.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }
}
