/*
 * Searches the device address book through PhoneContactSync for the stored query and shows every
 * match in one unpaged section with the footer hidden; loadPage returns null. Each match becomes a
 * PhoneContactItem followed by a divider.
 */
package app.contacts.source.impl;

import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.PhoneContactItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.ShortDividerItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.PageResult;

import app.contact.sync.PhoneContactSync;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches contacts by keyword.
 *
 * It uses phone contact.
 */
public class PhoneContactsSource extends BaseContactSource {
    private PhoneContactSync phoneBook;
    private String queryKey;
    public PhoneContactsSource(LanderContainer context, String queryKey){
        super(context);
        this.queryKey = queryKey;
        phoneBook  = PhoneContactSync.getInstance(context.getContext());
    }

    /**
     * Produces two items per account, the contact and then a ShortDividerItem, so three matches
     * give six items, the last being a divider.
     */
    public List<SelectorItem> toItems(List<AccountDO> methods) {
        List<SelectorItem> items = new ArrayList<>();
        for (AccountDO org : methods) {
            ContactModel model = new ContactModel(org);
            items.add(new PhoneContactItem(model,context, repository));
            items.add(new ShortDividerItem(context));
        }
        return items;
    }

    @Override
    public SearchResultItem getResult() {
        // The title string is read through the selector's activity, not through the container.
        SearchResultItem result = new SearchResultItem(context, SelectorDataManager.getInstance(context).getActivity().getString(StringIds.contacts_phone_contacts), this);
        // All matches are used; there is no three-row cut like the other sources' previews.
        List<AccountDO> dos = phoneBook.searchAccounts(queryKey);
        result.setItems(toItems(dos));
        result.setFooterVisible(false);
        return result;
    }
    
    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        return null;
    }
}
