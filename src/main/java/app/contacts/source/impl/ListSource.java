/*
 * Shows a fixed set of items under a title: each getResult call asks the ItemsSupplier for a fresh
 * list and hides the footer. It does not extend BaseContactSource, so it holds no listener hub,
 * and loadPage returns null instead of a page.
 */
package app.contacts.source.impl;

import app.contacts.source.ContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import im.valmeno.common.lander.LanderContainer;

import java.io.IOException;
import java.util.List;

/**
 * Provides a fixed list of selector items.
 *
 */
public class ListSource implements ContactSource {

    private ListSource.ItemsSupplier itemsSupplier;
    private LanderContainer context;
    private String title;

    public ListSource(LanderContainer context, String title, ItemsSupplier itemsSupplier) {
        this.itemsSupplier = itemsSupplier;
        this.context = context;
        this.title = title;
    }

    @Override
    public SearchResultItem getResult() {
        SearchResultItem result = new SearchResultItem(context, title, this);
        result.setItems(itemsSupplier.getItems());
        result.setFooterVisible(false);
        return result;
    }

    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        return null;
    }


    /**
     * Called on every getResult, so the supplier decides whether the list is rebuilt or reused.
     */
    public interface ItemsSupplier {
        List<SelectorItem> getItems();
    }
}
