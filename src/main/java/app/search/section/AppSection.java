/*
 * Shows the light-app group of a combined search page. bind casts the paged result to
 * LightAppSearchResult, sets the header title, configures the more footer and installs a
 * LightAppSearchAdapter created with its header flag set to true, matching the header
 * SearchSection adds. Row taps open a service chat through the facade, and avatar taps open the
 * search detail page.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.LightAppSearchAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;

/**
 * 轻应用结果
 */
public class AppSection extends  SearchSection {
    LightAppSearchAdapter adapter;
    /**
     * Both listeners read callback only when a click happens, so they work once init has stored
     * the facade, even though the fields are created at construction.
     */
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            callback.openServiceChat(item);
        }
    };

    private SearchResultSelectListener avatarListener =  new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO item) {
            callback.openSearchDetail(item);
        }
    };

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        LightAppSearchResult result = (LightAppSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.app));
        setupLoadMore(result);
        // A new adapter is built on every bind and replaces whatever the recycler view held
        // before.
        adapter = new LightAppSearchAdapter(context, result.lightApps, true);
        adapter.setAvatarClickListener(avatarListener);
        adapter.setItemClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {

    }

}
