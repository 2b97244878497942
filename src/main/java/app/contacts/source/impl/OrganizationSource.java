/*
 * Searches organizations through SearchManager using an org id, parent id and keyword fixed at
 * construction, and wraps each OrgVO in an OrgSearchItem. loadPage and the getResult preview share
 * one fetch helper; getResult returns null if the search throws, while loadPage passes the
 * IOException on.
 */
package app.contacts.source.impl;

import androidx.annotation.Nullable;

import app.emoji.ios.StringIds;
import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.OrgSearchItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import search.SearchManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.OrgVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches organizations by keyword.
 *
 */
public class OrganizationSource extends BaseContactSource {
    
    private SearchManager orgService;
    private String keyword;
    private String parentId;
    private String orgId;
    /**
     * Applied to every item as its private mode when items are built, so setWithDepartments must
     * run before loading to take effect.
     */
    private boolean withDepartments = false;

    private LanderContainer container;
    
    public OrganizationSource(LanderContainer context, String keyword, String parentId, String orgId) {
        super(context);
        this.container = context;
        orgService = SearchManager.getInstance(context);
        this.keyword = keyword;
        this.parentId = parentId;
        this.orgId = orgId;
    }
    
    /**
     * The service takes page size before page index, the reverse of this method's parameters; a
     * preview call of (1, 3) reaches it as pageSize 3, pageIndex 1.
     */
    private OrgSearchResult fetchOrganization(int pageIndex, int pageSize) throws IOException {
        return orgService.searchOrganizations(orgId, parentId, keyword, pageSize, pageIndex);
    }
    
    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        OrgSearchResult page = fetchOrganization(pageIndex, pageSize);
        return new PageResult(toItems(page.orgs), page.hasMore);
    }
    @Override
    @Nullable
    public SearchResultItem getResult() {
        SearchResultItem result = new SearchResultItem(container, container.getContext().getString(StringIds.org), this);
        try {
            // The preview is three organizations from page 1; hasMore controls the footer.
            OrgSearchResult page = fetchOrganization(1, 3);
            result.setItems(toItems(page.orgs));
            result.setFooterVisible(page.hasMore);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Null or empty input yields a fresh empty list; otherwise there is one item per organization,
     * each carrying the current withDepartments value.
     */
    private List<SelectorItem> toItems(List<OrgVO> methods) {
        if (methods == null || methods.isEmpty()) {
            return new ArrayList<>();
        }
        List<SelectorItem> items = new ArrayList<>();
        for (OrgVO org : methods) {
            OrgSearchItem orgSearchItem = new OrgSearchItem(org, container, repository);
            orgSearchItem.setPrivateMode(withDepartments);
            items.add(orgSearchItem);
        }
        return items;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public OrganizationSource setWithDepartments(boolean withDepartments){
        this.withDepartments = withDepartments;
        return this;
    }
}
