/*
 * Shows the group-chat group of a combined search page. bind requires a ChannelSearchResult, sets
 * the header title, configures the more footer and builds a ChannelResultAdapter with a header
 * flag of true. callback.lander is given to the adapter as its enterprise provider. Row taps open
 * the chat, and the select listener opens the search detail page.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.ChannelResultAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ChannelSearchResult;

/**
 * 群聊结果
 */
public class GroupSection extends  SearchSection {
    ChannelResultAdapter adapter;
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            callback.openChat(item);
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
        ChannelSearchResult result = (ChannelSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.group));
        setupLoadMore(result);
        adapter = new ChannelResultAdapter(context, result.channels, true);
        // lander comes from the facade stored in init, so bind must run after init.
        adapter.setEnterpriseProvider(callback.lander);

        adapter.setSelectListener(selectListener);
        adapter.setClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {

    }

}
