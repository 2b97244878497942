/*
 * Shows recommended contacts as one section with three tap paths: a row tap opens the chat, an
 * avatar tap opens the detail page, and the contact-click listener given to the adapter's
 * constructor calls callback.callContact. bind casts the data to ContactsPageResult, sets the
 * title and load-more, and rebuilds the adapter on every bind.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.SearchContactsAdapter;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ContactsPageResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;

public class RecommendSectionHolder extends SearchSection {
    SearchContactsAdapter adapter;

    @Override
    public void bind(BasePagedResult data, int index) {
        ContactsPageResult contactsPageResult = (ContactsPageResult) data;
        titleView.setText(context.getResources().getString(StringIds.search_recommend));
        setupLoadMore(contactsPageResult);
        adapter = new SearchContactsAdapter(context,
                contactsPageResult.contacts, true, contactClickListener);
        // Reads callback.lander, so callback must already be set when bind runs.
        adapter.setCurrentUser(callback.lander);
        // Avatar taps open the detail page, not the chat.
        adapter.setAvatarClickListener(moreClickListener);
        adapter.setItemClickListener(itemClickListener);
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

    /**
     * Passed to the adapter's constructor rather than through a setter; as a field initializer it
     * is always assigned before bind can use it.
     */
    private SearchContactsAdapter.OnContactClickListener contactClickListener = new SearchContactsAdapter.OnContactClickListener() {
        @Override
        public void onContactClick(SearchContactsVO2 vo) {
            // Hands the contact itself to callContact; any change made there to its fields is
            // visible to this adapter's item as well.
            callback.callContact(vo);
        }
    };

    @Override
    public void onInit() {

    }
}
