/*
 * Pairs any data object with the item type that SpecifySearchAdapter uses to choose a layout and a
 * bind method.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchItem implements MultiItemEntity {

    private int itemType = 0;

    public SearchItem(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object data;

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
