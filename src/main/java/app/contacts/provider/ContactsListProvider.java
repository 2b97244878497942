/*
 * Builds the item list for a contacts picker. Navigation entries and assistant entries come first,
 * then a divider, then enterprise cards and a top-contacts section. All lookups run synchronously
 * through database-backed helpers. hasCurrentKey() switches the screen between a single-enterprise
 * view and the full overview. search() runs a contact search and, when isFeatureOn() holds, a
 * group-chat search, then returns only the sections that have results.
 */
package app.contacts.provider;

import android.view.View;

import app.emoji.ios.DrawableIds;
import app.emoji.ios.StringIds;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.GroupChatSource;
import app.contacts.source.impl.SearchContactsSource;
import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;
import app.contact.impl.TopContactManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import cn.valmeno.module_contacts_selector.adapter.item.common.EnterpriseItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.NextItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.ShortDividerItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.model.ClusterModel;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.EnterpriseModel;

import java.util.ArrayList;
import java.util.List;

public class ContactsListProvider extends BaseContactsPresenter {

    public ContactsListProvider(LanderContainer lander) {
        super(lander);
    }

    @Override
    public List<SelectorItem> createItems() {
        // Items are appended in display order, so the order of the blocks below is the order on
        // screen.
        List<SelectorItem> items = new ArrayList<>();

        // 我的朋友
        if (!hasCurrentKey()) {
            // The friends entry appears only when no current key is set, so a screen scoped to one
            // enterprise hides it.
            items.add(new NextItem(lander, StringIds.my_friends, DrawableIds.icon_contacts_my_friends, new ContactsSearchTab(lander)));
        }

        // 群聊
        if (isFeatureOn()) {
            items.add(new NextItem(lander, StringIds.group_chat, DrawableIds.icon_contacts_group_chat, new GroupSearchTab(lander)));
        }

        // Either flag alone is enough to add the assistant entries.
        if (config.isAssistantEnabled() || config.isAssistantGroupEnabled()) {
            addAssistantEntries(items);
        }

        // This divider is added even if no enterprise or top-contact rows follow it.
        items.add(new ShortDividerItem(lander));

        // A DbException is caught here so the entries already added are still returned; a failure
        // partway through addEnterprises keeps the cards built before it.
        try {
            // With a current key only that one enterprise is shown and top contacts are skipped.
            if (hasCurrentKey()) {
                addEnterpriseById(items);
            } else {
                addEnterprises(items);
                addTopContacts(items);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Adds nothing when the id matches no enterprise or the enterprise is a guest one; unlike
     * addEnterprises, no divider follows the card.
     */
    private void addEnterpriseById(List<SelectorItem> items) throws DbException {
        EnterpriseDO e = EnterpriseHelperImpl.getInstance(lander).getEnterpriseById(getCurrentKey());
        if (e != null && !e.isGuest) {
            items.add(buildEnterpriseItem(e));
        }
    }

    private void addEnterprises(List<SelectorItem> items) throws DbException {
        EnterpriseHelperImpl helper = EnterpriseHelperImpl.getInstance(lander);

        List<EnterpriseDO> enterprises = helper.getEnterpriseList();

        // Guest enterprises are skipped and each remaining card gets its own trailing divider, so
        // three non-guest enterprises add six items.
        for (EnterpriseDO i : enterprises) {
            if (i.isGuest) continue;

            EnterpriseItem ee = buildEnterpriseItem(i);
            items.add(ee);
            items.add(new ShortDividerItem(lander));
        }
    }

    /**
     * Cluster-domain enterprises get their cluster list from a per-enterprise EnterpriseManager,
     * wrapped one ClusterModel per ClusterDO; other enterprises get a plain card. Both kinds take
     * the show-guest flag from config.
     */
    private EnterpriseItem buildEnterpriseItem(EnterpriseDO i) throws DbException {
        EnterpriseItem ee;
        EnterpriseModel e = new EnterpriseModel(i);
        if (i.isClusterDomain) {
            EnterpriseManager ea = EnterpriseManager.createInstance(lander, i.id);
            List<ClusterDO> clusters = ea.getClusterList();
            List<ClusterModel> models = new ArrayList<>();
            for (ClusterDO cluster : clusters) {
                models.add(new ClusterModel(cluster));
            }
            ee = new EnterpriseItem(lander, e, models);
        } else {
            ee = new EnterpriseItem(lander, e);
        }

        ee.setShowGuest(config.isShowGuest());
        return ee;
    }

    private void addTopContacts(List<SelectorItem> items) throws DbException {
        TopContactManager helper = TopContactManager.getInstance(lander);
        List<AccountDO> topContacts = helper.listAllTopAccounts();
        // Self is removed before filterAccounts runs, so the count in the title reflects both
        // steps.
        removeSelf(topContacts);
        topContacts = filterAccounts(topContacts);
        // The count is taken after filtering: for example, 5 top accounts minus self minus one
        // filtered out gives a title with 3.
        String title = lander.getContext().getString(StringIds.top_contacts_number, topContacts.size());
        HeaderItem2 header = new HeaderItem2(title, lander);
        items.add(header);
        for (int i = 0; i < topContacts.size(); i++) {
            AccountDO c = topContacts.get(i);
            ContactModel m = new ContactModel(c);
            items.add(new AccountWithDividerItem(m, lander, listenerHub));
        }

        // The header is added before the loop and removed here when no accounts remain, so an
        // empty section leaves no lone header.
        if (topContacts.isEmpty()) {
            items.remove(header);
        }
    }


    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public List<SelectorItem> search(String keyword) {
        List<SelectorItem> items = new ArrayList<>();
        // The contact search is scoped to the current key when one is set; otherwise searchScope
        // keeps the ContactsSearchParams default.
        SearchContactsSource searchSource = new SearchContactsSource(lander, keyword, this);
        ContactsSearchParams so = new ContactsSearchParams();
        if (hasCurrentKey()) {
            so.searchScope = getCurrentKey();
        }
        searchSource.setSearchParams(so);
        SearchResultItem item = searchSource.getResult();
        if (item != null && item.hasItems()) {
            items.add(item);
        }

        if (isFeatureOn()) {
            // Group search is passed getCurrentKey() whether or not a key is set.
            GroupChatSource groupSource = new GroupChatSource(lander, keyword, getCurrentKey());
            SearchResultItem group = groupSource.getResult();
            if (group != null && group.hasItems()) {
                items.add(group);
            }
        }

        // When exactly one section survives, its first page is loaded at once; the cast holds
        // because only SearchResultItem instances are added above.
        if (items.size() == 1) {
            ((SearchResultItem) items.get(0)).loadPage();
        }
        return items;
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.search);
    }
}
