/*
 * Searches contacts by keyword and pages through the results, with one ContactsSearchParams object
 * shared by search and loadMore. search resets it and posts the first request, and loadMore reuses
 * it with the keyword field through AppHelper.executeCompute. onContactsResult appends each page
 * to contacts. The open methods route to a single chat or to account detail by accountId.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.search.event.LoadContactsEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreContactsSuccessEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearch extends SearchLoader {
    public String keyword;
    public boolean hasMore = true;

    public final List<SearchContactsVO2> contacts = new ArrayList<>();

    private ContactsSearchParams searchParams = new ContactsSearchParams();
    public ContactsSearch(Context context, LanderContainer lander) {
        super(context, lander);

    }

    public void search(String key, long page) {
        // Resetting first makes each new search start from fresh paging parameters, not from where
        // the last loadMore stopped.
        searchParams.reset();
        eventBus.post(new LoadContactsEvent(key, searchParams, page));
    }


    public void openContactChat(BaseSearchVO object){
        // The cast throws ClassCastException for any item that is not a SearchContactsVO2.
        SearchContactsVO2 item = (SearchContactsVO2) object;
        RouteBuilder.of("/message/chat/single")
                .putString("id", item.accountId)
                .navigate();
    }


    public void openAccountDetail(BaseSearchVO object) {
        SearchContactsVO2 item = (SearchContactsVO2) object;
        RouteBuilder.of("/account/detail")
                .putString("accountId", item.accountId)
                .navigate();
    }


    public void loadMore() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The work is handed to AppHelper.executeCompute; any exception, including a
                    // repository failure, is posted as LoadDataFailedEvent instead of being
                    // thrown.
                    ContactsSearchResult result = searchRepository.searchContactsPage(keyword, searchParams);
                    eventBus.post(new LoadMoreContactsSuccessEvent(result, AppHelper.getCurrentTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                    eventBus.post(new LoadDataFailedEvent(e.getMessage(), 2, System.currentTimeMillis()));
                }
            }
        });
    }

    public void onContactsResult(ContactsSearchResult result) {
        // A null page leaves hasMore and the list as they were.
        if (result == null || result.contacts == null) {
            return;
        }
        hasMore = result.hasMore;
        contacts.addAll(result.contacts);
    }
}
