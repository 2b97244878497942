/*
 * Shows the search-function group of a combined search page. bind requires an
 * AssistantSearchResult, sets the header title, configures the more footer and installs an
 * AssistantResultAdapter built with a header flag of true and the facade's lander. Row taps open a
 * chat through the facade, and the select listener opens the search detail page.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.AssistantResultAdapter;
import app.search.adapter.SearchContactsAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.AssistantSearchResult;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;

/**
 * 搜索功能结果
 */
public class SearchFunctionSection extends  SearchSection {
    AssistantResultAdapter adapter;
    /**
     * Created at construction but reads callback only when clicked, after init has stored the
     * facade.
     */
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            callback.openChat(item);
        }
    };

    private SearchContactsAdapter.OnContactClickListener contactSelectListener =  new SearchContactsAdapter.OnContactClickListener() {
        @Override
        public void onContactClick(SearchContactsVO2 item) {
            callback.callContact(item);
        }
    };

    private SearchResultSelectListener selectListener =  new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO item) {
            callback.openSearchDetail(item);
        }
    };

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        AssistantSearchResult result = (AssistantSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.search_function));
        setupLoadMore(result);
        // Argument order differs from the other sections: the header flag comes before lander
        // here.
        adapter = new AssistantResultAdapter(context, result.assistants, true, callback.lander);

        // Both listeners are set before the adapter is attached, so no row can be tapped without
        // them.
        adapter.setSelectListener(selectListener);
        adapter.setClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {

    }

}
