/*
 * Shows media search results as one section: bind casts the data to SubscribeSearchResult, sets
 * the title, sets up load-more and installs a new adapter over the subscribes list. Plain item
 * taps go to callback.openChat, while the adapter's contact-click hook goes to
 * callback.openSearchDetail.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.MediaSearchAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;

public class MediaSectionHolder extends SearchSection {
    MediaSearchAdapter adapter;

    @Override
    public void bind(BasePagedResult data, int index) {
        // Binding any other result type here throws ClassCastException; index is not used.
        SubscribeSearchResult mediaSearchResult = (SubscribeSearchResult) data;
        titleView.setText(context.getResources().getString(StringIds.media));

        setupLoadMore(mediaSearchResult);
        // A new adapter is built on every bind, replacing the previous one together with its
        // listeners.
        adapter = new MediaSearchAdapter(context, mediaSearchResult.subscribes, true);
        // The adapter's contact-click hook opens the detail page, separate from plain item
        // taps.
        adapter.setContactClickListener(moreClickListener);
        adapter.setClickListener(itemClickListener);
        getRecyclerView().setAdapter(adapter);
    }


    private SearchItemClickListener itemClickListener = new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO source, int position) {
            callback.openChat(source);
        }
    };

    private SearchResultSelectListener moreClickListener = new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO vo) {
            callback.openSearchDetail(vo);
        }
    };


    @Override
    public void onInit() {

    }
}
