/*
 * Shows the contacts group of a combined search page. Three listeners route actions to the facade:
 * row taps open a chat, avatar taps open the search detail, and the adapter's contact action calls
 * the contact. bind requires a ContactsSearchResult, then sets the current user from
 * callback.lander and wires the listeners before the adapter is attached to the recycler view.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.SearchContactsAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;

/**
 * 联系人结果
 */
public class ContactsSection extends  SearchSection {
    SearchContactsAdapter adapter;
    private SearchItemClickListener clickListener =  new SearchItemClickListener() {
        @Override
        public void onItemClick(View view, BaseSearchVO item, int pos) {
            callback.openChat(item);
        }
    };

    private SearchResultSelectListener avatarListener =  new SearchResultSelectListener() {
        @Override
        public void onSelect(BaseSearchVO item) {
            callback.openSearchDetail(item);
        }
    };

    /**
     * Unlike the other two listeners, this one is passed to the adapter's constructor rather than
     * set afterwards.
     */
    private SearchContactsAdapter.OnContactClickListener contactClickListener =  new SearchContactsAdapter.OnContactClickListener() {
        @Override
        public void onContactClick(SearchContactsVO2 item) {
            callback.callContact(item);
        }
    };

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        ContactsSearchResult result = (ContactsSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.contacts));
        setupLoadMore(result);
        // The true argument is the header flag, matching the header row that SearchSection adds
        // during init.
        adapter = new SearchContactsAdapter(context, result.contacts, true, contactClickListener);
        adapter.setCurrentUser(callback.lander);
        adapter.setAvatarClickListener(avatarListener);
        adapter.setItemClickListener(clickListener);
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {
    }

}
