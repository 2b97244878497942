package app.contacts.source;

import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.PageResult;

import java.io.IOException;

/**
 * Provides paged search results for contact list rendering.
 */
public interface ContactSource {
    /**
     * Implementations fetch page 1 with size 3 to build the getResult preview.
     */
    PageResult loadPage(int pageIndex, int pageSize) throws IOException;
    SearchResultItem getResult();
}
