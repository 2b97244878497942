/*
 * Wraps a caller-supplied PageLoader as a contact source titled with the given string: loadPage
 * forwards unchanged, and getResult builds a preview from page 1 with three rows, showing the
 * footer when the loader reports more.
 */
package app.contacts.source.impl;

import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import im.valmeno.common.lander.LanderContainer;

import java.io.IOException;

/**
 * Loads paged data via a supplied loader.
 *
 */
public class DelegatingSource extends BaseContactSource {
    
    /**
     * Its loadPage declares no checked exception, so getResult has no catch path and no null
     * return for a failed request.
     */
    public interface PageLoader {
        PageResult loadPage(int pageIndex, int pageSize);
    }
    
    private String title;
    private PageLoader loader;
    
    public DelegatingSource(LanderContainer context, String title, PageLoader loader)
    {
        super(context);
        this.title = title;
        this.loader = loader;
    }
    
    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        return loader.loadPage(pageIndex,pageSize);
    }
    
    @Override
    public SearchResultItem getResult() {
        SearchResultItem resultItem = new SearchResultItem(context, title, this);
        PageResult page = loader.loadPage(1, 3);
        resultItem.setItems(page.items);
        resultItem.setFooterVisible(page.hasMore);
        return resultItem;
    }
    
}
