/*
 * Same shape as LoadContactsSuccessEvent, a ContactsSearchResult plus a requestId, but a distinct
 * class, so code can tell the two apart by type.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ContactsSearchResult;

public class LoadMoreContactsSuccessEvent extends BaseSearchEvent {

    public ContactsSearchResult result;

    public LoadMoreContactsSuccessEvent(ContactsSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
