/*
 * Callback that receives the search result item a user selected.
 */
package app.search.listener;

import im.valmeno.manager.search.modelv2.BaseSearchVO;

/**
 * @fileName SearchResultSelectListener.java
 */

public interface SearchResultSelectListener {
    void onSelect(BaseSearchVO item);
}
