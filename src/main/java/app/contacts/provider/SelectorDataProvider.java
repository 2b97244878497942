/*
 * Turns a caller-supplied list of account, group and organization data into picker rows, keeping
 * their order. Entries of any other type produce no row. search filters that same list by
 * substring and returns the matches as one section titled with the contacts string, or nothing
 * when none match. The searchable flag also decides multi-select, and the empty view and search
 * hint fall back when their texts are empty.
 */
package app.contacts.provider;

import android.text.TextUtils;
import android.view.View;

import app.emoji.ios.StringIds;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.ListSource;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.base.group.GroupData;
import cn.valmeno.module_contacts_selector.adapter.base.org.OrgData;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.GroupItem;
import cn.valmeno.module_contacts_selector.adapter.item.OrganizationItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;
import cn.valmeno.module_contacts_selector.model.OrganizationModel;
import im.valmeno.common.lander.LanderContainer;

import java.util.ArrayList;
import java.util.List;

public class SelectorDataProvider extends BaseContactsPresenter {

    /**
     * Public, and also the value isMultiSelect returns.
     */
    public boolean searchable;

    private List<SelectorData> items;

    /**
     * The constructor always overwrites this default; a null or empty title falls back in
     * getSearchHint.
     */
    private String searchTitle = "";

    public String emptyText;

    public SelectorDataProvider(LanderContainer lander, List<SelectorData> items, boolean searchable, String searchTitle, String emptyText) {
        super(lander);
        this.items = items;
        this.searchTitle = searchTitle;
        this.emptyText = emptyText;
        this.searchable = searchable;
    }

    @Override
    public List<SelectorItem> createItems() {
        // Builds new item objects on every call from the list given at construction.
        return toItems(items);
    }

    @Override
    public boolean isMultiSelect() {
        return searchable;
    }

    @Override
    public View getEmptyView() {
        // No empty view is shown when emptyText is null or empty.
        if (TextUtils.isEmpty(emptyText)) {
            return null;
        }
        return createEmptyView(emptyText);
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public List<SelectorItem> search(final String keyword) {
        List<SelectorItem> items = new ArrayList<>();

        ListSource source = new ListSource(lander, lander.getContext().getString(StringIds.contacts), new ListSource.ItemsSupplier() {
            @Override
            public List<SelectorItem> getItems() {
                // Filtering runs inside the supplier over the constructor list, not over rows
                // built earlier.
                List<SelectorItem> filtered = filterItems(keyword);
                return filtered;
            }
        });

        SearchResultItem item = source.getResult();
        // Without matches the returned list is empty rather than holding an empty section.
        if (item.hasItems()) {
            items.add(item);
        }

        return items;
    }

    @Override
    public String getSearchHint() {
        if (TextUtils.isEmpty(searchTitle)) {
            return lander.getContext().getString(StringIds.search);
        }
        return searchTitle;
    }

    /**
     * Checks run in the order account, group, organization; data of any other type adds no row,
     * and input order is kept.
     */
    private List<SelectorItem> toItems(List<SelectorData> list) {
        List<SelectorItem> items = new ArrayList<>();
        for (SelectorData d : list) {
            if (d instanceof AccountData) {
                ContactModel m = new ContactModel();
                m.avatar = ((AccountData) d).getAvatar();
                m.name = d.getName();
                m.id = d.getId();
                m.mobile = ((AccountData) d).getMobile();
                m.displayName = ((AccountData) d).getDisplayName();
                items.add(new AccountWithDividerItem(m, lander, listenerHub));

            } else if (d instanceof GroupData) {
                ContactsGroupVO vo = new ContactsGroupVO();
                vo.description = ((GroupData) d).getDescription();
                vo.id = d.getId();
                vo.name = d.getName();
                items.add(new GroupItem(vo, lander, listenerHub));
            } else if (d instanceof OrgData) {
                OrganizationModel m = new OrganizationModel();
                m.avatar = ((OrgData) d).getOrgAvatar();
                m.orgCode = ((OrgData) d).getOrgCode();
                m.id = d.getId();
                m.name = d.getName();

                items.add(new OrganizationItem(m, lander, listenerHub));
            }
        }
        return items;
    }

    private List<SelectorItem> filterItems(String keyword) {
        List<SelectorData> filtered = new ArrayList<>();
        for (SelectorData a : items) {
            String searchText = getSearchText(a);
            // String.contains is case-sensitive and spans the joined text: an account with mobile
            // 555 and name Ana gives 555|Ana, which matches Ana and 5|A but not ana.
            if (searchText.contains(keyword)) {
                filtered.add(a);
            }
        }

        return toItems(filtered);
    }

    private String getSearchText(SelectorData a) {
        if (a instanceof AccountData) {
            // For accounts, the mobile is joined with the name so one keyword can match either
            // field.
            return ((AccountData) a).getMobile() + "|" + a.getName();
        } else if (a instanceof GroupData) {
            return a.getName();
        } else if (a instanceof OrgData) {
            return a.getName();
        }
        // Other types get an empty text, and even if it matches, toItems adds no row for them.
        return "";
    }
}
