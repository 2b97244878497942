/*
 * Builds a single-select start page from a supplied list of recent contacts. The page holds a
 * navigation entry that opens an EnterpriseTab, then a recent-contacts header, then one
 * MailAccountItem per contact in list order. It offers no search, filters, hint or empty view, and
 * each of these returns null.
 */
package contacts.selector.tabs;

import android.view.View;

import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.NextItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.MailAccountItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;

import app.emoji.ios.StringIds;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;

import im.valmeno.common.lander.LanderContainer;

import java.util.ArrayList;
import java.util.List;

public class RecentTab extends BaseContactsPresenter {
    /**
     * This list may be null, and toAccountItems then yields no rows, leaving only the navigation
     * entry and the header.
     */
    private List<ContactModel> accounts;

    public RecentTab(List<ContactModel> accounts, LanderContainer lander) {
        super(lander);
        this.accounts = accounts;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> items = new ArrayList<>();
        String name = lander.getContext().getString(StringIds.to_contacts);
        // The entry is built with -1 and with a new EnterpriseTab that shares this tab's lander.
        items.add(new NextItem(lander, name, -1, new EnterpriseTab(lander)));

        // The header is added even when there are no recent contacts.
        items.add(new HeaderItem2(lander.getContext().getString(StringIds.recent_contact), lander));
        List<SelectorItem> accountItems = toAccountItems();
        items.addAll(accountItems);
        return items;
    }


    @Override
    public List<SelectorItem> search(String key) {
        return null;
    }


    private List<SelectorItem> toAccountItems() {
        List<SelectorItem> items = new ArrayList<>();
        // A null list returns a fresh empty list, so createItems never receives null from here.
        if (accounts == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < accounts.size(); i++) {
            ContactModel account = accounts.get(i);
            // Each row is built on this presenter's listenerHub, the same hub the other tabs pass
            // to their account items.
            MailAccountItem accountItem = new MailAccountItem(account, lander, listenerHub);
            items.add(accountItem);
        }
        return items;
    }

}
