/*
 * Success event that pairs a ContactsSearchResult with a requestId, storing the result reference
 * in the public result field.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ContactsSearchResult;

public class LoadContactsSuccessEvent extends BaseSearchEvent {

    public ContactsSearchResult result;

    public LoadContactsSuccessEvent(ContactsSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
