/*
 * Mutable contacts-search settings with defaults. reset() sets page and offset back to 0 and
 * empties selectedIds in place, while pageSize, limit, maxCount, sortType, keyword, searchScope
 * and withDevice keep their current values.
 */
package im.valmeno.manager.search.modelv2;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchParams {

    public int maxCount = 100;

    public int page = 0;
    public int pageSize = 20;
    public int offset = 0;

    public int sortType = 1;

    public String keyword = "";

    public String searchScope = "";

    public int limit = 20;

    public boolean withDevice = true;

    public List<String> selectedIds = new ArrayList<>();

    public void reset() {
        page = 0;
        offset = 0;
        selectedIds.clear();
    }
}
