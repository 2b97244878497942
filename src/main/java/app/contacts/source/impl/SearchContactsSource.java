/*
 * Runs a keyword contact search through SearchManager, trims each response to the requested page
 * size, and turns the contacts into SearchContactItems that pass through the presenter's
 * filterSelectorData before being returned. loadPage and the getResult preview both go through
 * searchPage, which writes paging values into one shared ContactsSearchParams object. getResult
 * returns null when the search throws.
 */
package app.contacts.source.impl;

import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;
import presenter.BaseContactsPresenter;
import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.SearchContactItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import search.SearchManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import im.valmeno.manager.search.modelv2.ContactsSearchResult;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches contacts by keyword, with optional filtering.
 *
 */
public class SearchContactsSource extends BaseContactSource {

    /**
     * Reused and changed on every search; an object given to setSearchParams has its paging fields
     * overwritten by the next call.
     */
    private ContactsSearchParams searchParams;
    private SearchManager searchService;
    private String keyword;
    private LanderContainer container;
    private BaseContactsPresenter contactFilter;
    
    public SearchContactsSource(LanderContainer context, String keyword, BaseContactsPresenter contactFilter) {
        super(context);
        this.container = context;
        this.contactFilter = contactFilter;
        searchService = SearchManager.getInstance(context);
        this.keyword = keyword;
        searchParams = new ContactsSearchParams();
    }

    private ContactsSearchResult searchPage(int pageIndex, int pageSize) throws IOException{
        searchParams.pageSize = pageSize;
        searchParams.maxCount = pageSize;
        // Turns the 1-based index into a 0-based one: page 1 sends offset 0 and page 0, and page 3
        // sends 2.
        searchParams.offset = pageIndex-1;
        searchParams.page = pageIndex-1;
        ContactsSearchResult result = searchService.searchContactsPage(keyword, searchParams);
        // Caps the list at pageSize: five returned contacts with pageSize 3 keep the first three
        // as a subList view; hasMore stays as the server set it.
        result.contacts = result.contacts.size()>pageSize? result.contacts.subList(0,pageSize) : result.contacts;
        return result;
    }

    public void setSearchParams(ContactsSearchParams searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public SearchResultItem getResult() {
        SearchResultItem result = new SearchResultItem(container, container.getContext().getString(StringIds.contacts), this);
        try{
            ContactsSearchResult page = searchPage(1, 3);
            result.setItems(toItems(page.contacts));
            result.setFooterVisible(page.hasMore);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        ContactsSearchResult page = searchPage(pageIndex, pageSize);
        return new PageResult(toItems(page.contacts), page.hasMore);
    }
    
    /**
     * Null or empty input gives an empty list. Items can be dropped twice, by the check below and
     * by the presenter filter, so a three-row preview may show fewer than three.
     */
    private List<SelectorItem> toItems(List<SearchContactsVO2> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return new ArrayList<>();
        }
        
        List<SelectorItem> items = new ArrayList<>();
        for (SearchContactsVO2 contact : contacts) {
            // 过滤掉自己
            if(SelectorDataManager.getInstance(container).isMultiSelect() && contact.accountId.equals(container.getId()))
                continue;
            items.add(new SearchContactItem(contact, container, repository));
        }
        return contactFilter.filterSelectorData(items);
    }
}
