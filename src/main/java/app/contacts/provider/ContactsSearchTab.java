/*
 * Supplies a contact-picker tab that lists the accounts stored locally and searches contacts with
 * device contacts left out. createItems loads the accounts from AccountHelper, passes the list
 * through removeSelf, and wraps each remaining account in a row wired to listenerHub. search runs
 * one SearchContactsSource query and returns at most one result section. The tab allows
 * multi-select, has no filter components, and supplies an inflated empty view whose text and icon
 * are set here.
 */
package app.contacts.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.contact.impl.AccountHelper;
import app.contacts.selector.SelectorComponent;
import app.contacts.source.impl.SearchContactsSource;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.sdk.contact.model.AccountDO;
import presenter.BaseContactsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchTab extends BaseContactsPresenter {

    public ContactsSearchTab(LanderContainer lander) {
        super(lander);
    }

    @Override
    public List<SelectorItem> search(String query) {
        List<SelectorItem> items = new ArrayList<>();
        // The source gets this presenter as its third argument, so results are tied back to this
        // tab.
        SearchContactsSource contactsSource = new SearchContactsSource(lander, query, this);
        ContactsSearchParams params = new ContactsSearchParams();
        // Device contacts are left out of the search.
        params.withDevice = false;
        contactsSource.setSearchParams(params);
        SearchResultItem contacts = contactsSource.getResult();
        // The contacts section is added only when the source returned a result that has rows, so a
        // null or empty result gives an empty list.
        if (contacts != null && contacts.hasItems()) {
            items.add(contacts);
        }

        // Only one source feeds this list, so a size of 1 means the contacts section is present;
        // its first page is loaded at once.
        if (items.size() == 1) {
            ((SearchResultItem) items.get(0)).loadPage();
        }
        return items;
    }

    @Override
    public View getEmptyView() {
        // The view is inflated with no parent and attachToRoot false, so the caller must attach
        // it; the cast assumes the layout root is a ViewGroup.
        ViewGroup emptyView = (ViewGroup) LayoutInflater.from(lander.getContext()).inflate(LayoutRes2.empty_view, null, false);
        TextView tvEmpty = emptyView.findViewById(ResourceIds.tv_empty_info);
        tvEmpty.setText(StringIds.contacts_no_friends);
        ImageView ivEmpty = emptyView.findViewById(ResourceIds.iv_empty_icon);
        ivEmpty.setImageResource(DrawableIds.bg_search_contacts_idle);
        return emptyView;
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.search_friends);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> items = new ArrayList<>();
        // If the database read fails, the trace is printed and the list is returned as built so
        // far, which may be empty.
        try {
            addAllContacts(items);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return items;
    }

    private void addAllContacts(List<SelectorItem> items) throws DbException {
        // removeSelf runs on the account list before wrapping, so only the accounts it leaves
        // become rows.
        List<AccountDO> accountDOS = AccountHelper.getInstance(lander).getLocalAccounts();
        removeSelf(accountDOS);
        for (AccountDO accountDO : accountDOS) {
            items.add(new AccountWithDividerItem(new ContactModel(accountDO), lander, listenerHub));
        }
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        // Null rather than an empty list means this tab has no filter bar.
        return null;
    }
}
