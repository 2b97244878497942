/*
 * Request event for a contacts search, carrying the keyword and a ContactsSearchParams reference;
 * the params object is stored, not copied, so later changes to it show through here.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ContactsSearchParams;

public class LoadContactsEvent extends BaseSearchEvent {

    public LoadContactsEvent(String keyword, ContactsSearchParams params, long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.params = params;
    }

    public String keyword;

    public ContactsSearchParams params;
}
