/*
 * Narrows contact search results to the single highest-scored contact. It asks the contact service
 * for the top score among the results' account ids, then returns the matching result in a
 * one-element list, or an empty list when there is none.
 */
package search;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.service.ContactService;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchFilter {
    ContactService contactService;

    public ContactSearchFilter(LanderContainer container) {
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
    }

    /**
     * 动态查找最高分数联系人
     */
    private SearchContactsVO2 findTopContact(List<SearchContactsVO2> contacts) {
        if (contacts != null && contacts.size() > 0) {
            List<String> accountIds = new ArrayList<>();
            for (SearchContactsVO2 so2 : contacts){
                accountIds.add(so2.accountId);
            }
            // A null score, for example when no id has one, gives no top contact.
            ContactScoreDO scoreDO = contactService.getHighestContactScore(accountIds);
            if (scoreDO == null) {
                return null;
            } else {
                for (SearchContactsVO2 contact : contacts) {
                    // The first result with the winning account id is returned; a score whose aid
                    // matches no result also yields null.
                    if (scoreDO.aid.equals(contact.accountId)) {
                        return contact;
                    }
                }
            }
        }
        return null;
    }

    public List<SearchContactsVO2> filterTopContact(List<SearchContactsVO2> contacts) {
        List<SearchContactsVO2> topContacts = new ArrayList<>();
        // Null or empty input reaches here as null, producing an empty list.
        SearchContactsVO2 topContact = findTopContact(contacts);
        if (topContact != null) {
            topContacts.add(topContact);
        }
        return topContacts;
    }
}
