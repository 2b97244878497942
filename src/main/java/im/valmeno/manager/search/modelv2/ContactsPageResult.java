/*
 * Paged result holding SearchContactsVO2 contacts; it has the same fields as ContactsSearchResult.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class ContactsPageResult extends BasePagedResult {

    public List<SearchContactsVO2> contacts;
}
