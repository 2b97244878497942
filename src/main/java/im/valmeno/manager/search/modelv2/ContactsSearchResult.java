/*
 * Paged result that adds a list of SearchContactsVO2 contacts to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class ContactsSearchResult extends BasePagedResult {

    public List<SearchContactsVO2> contacts;
}
