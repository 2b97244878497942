/*
 * Presents one enterprise, given by id, as a selector page. createItems shows a single item for
 * that enterprise, and search merges organization matches with member matches scoped to the same
 * id. The expanded flag is set at construction and narrowed by the config in attach, so attach
 * should run before createItems or search. The flag then decides both whether the item shows
 * guests and which member sort type is used. No filters or empty view are supplied.
 */
package app.contacts.provider;

import android.view.View;

import app.emoji.ios.ContactsSelector;
import app.emoji.ios.StringIds;
import callback.ActivityHost;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.OrganizationSource;
import app.contacts.source.impl.SearchContactsSource;
import app.contacts.selector.SelectorComponent;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.EnterpriseItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.ClusterModel;
import cn.valmeno.module_contacts_selector.model.EnterpriseModel;

import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseSearchPage extends BaseContactsPresenter {
    /**
     * Id used both to load the enterprise record and as the search scope for members.
     */
    private String enterpriseId;
    private boolean expanded;

    public EnterpriseSearchPage(LanderContainer lander, String enterpriseId, boolean expanded) {
        super(lander);
        this.enterpriseId = enterpriseId;
        this.expanded = expanded;
    }

    /**
     * Loads the enterprise record by id and wraps it in a model. For a cluster domain it also
     * loads the enterprise's cluster list, wraps each ClusterDO as a ClusterModel in the same
     * order, and hands that list to the item. A DbException from the lookup goes up to the caller.
     */
    private EnterpriseItem buildEnterpriseItem(String id) throws DbException {
        EnterpriseDO edo = EnterpriseHelperImpl.getInstance(lander).getEnterpriseById(id);
        EnterpriseModel model = new EnterpriseModel(edo);
        if (edo.isClusterDomain) {
            List<ClusterDO> useList = EnterpriseManager.createInstance(lander, edo.id).getClusterList();
            List<ClusterModel> filiter = new ArrayList<>();
            for (ClusterDO cdo : useList) {
                ClusterModel subEntity = new ClusterModel(cdo);
                filiter.add(subEntity);
            }
            return new EnterpriseItem(lander, model, filiter);
        } else {
            return new EnterpriseItem(lander, model);
        }
    }

    @Override
    public void attach(ContactsSelector selector, ActivityHost activityHost) {
        super.attach(selector, activityHost);
        // Anded with the config, so a page built with expanded true still becomes non-expanded
        // when the config disallows expansion; a false flag stays false either way.
        this.expanded = this.expanded && config.isExpandable();
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.search);
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> items = new ArrayList<>();
        // A failed database lookup is only logged, so the page then shows an empty list instead of
        // failing.
        try {
            EnterpriseItem eItem = buildEnterpriseItem(enterpriseId);
            eItem.setShowGuest(expanded);
            items.add(eItem);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public List<SelectorItem> search(String keyword) {
        List<SelectorItem> list = new ArrayList<>();
        OrganizationSource orgSource = new OrganizationSource(lander, keyword, enterpriseId, "");
        SearchResultItem orgResultFailed = orgSource.getResult();
        // Organization results are added only when present and non-empty, and their header is
        // hidden.
        if (orgResultFailed != null && orgResultFailed.hasItems()) {
            orgResultFailed.setShowHeader(false);
            list.add(orgResultFailed);
        }

        SearchContactsSource memSource = new SearchContactsSource(lander, keyword, this);
        ContactsSearchParams params = new ContactsSearchParams();
        params.searchScope = this.enterpriseId;
        // The expanded flag picks the sort type: 1 when expanded, 3 otherwise.
        if (expanded) {
            params.sortType = 1;
        } else {
            params.sortType = 3;
        }

        memSource.setSearchParams(params);
        SearchResultItem memResultItem = memSource.getResult();
        if (memResultItem != null && memResultItem.hasItems()) {
            list.add(memResultItem);
        }

        // When exactly one section survived, for example organization matches but no members, that
        // section loads its page right away. The cast holds because only SearchResultItem entries
        // are ever added above.
        if (list.size() == 1) {
            SearchResultItem sri = (SearchResultItem) list.get(0);
            sri.loadPage();
        }
        return list;
    }

    @Override
    public boolean isMultiSelect() {
        return config.isMultiSelect();
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }
}
