/*
 * Pairs a list index with the items of one letter group. SideBar shows the items in its preview
 * and uses the first item's section to scroll.
 */
package im.valmeno.qtui.widget.listview.sortlist;

import java.util.List;

public class SortSection {
    public void setIndex(int position) {
        index = position;
    }

    /**
     * 下标
     */
    private int index;
    /**
     * 列表
     */
    private List<SortItem> items;

    public int getIndex() {
        return index;
    }

    public List<SortItem> getItems() {
        return items;
    }

    public void setItems(List<SortItem> items) {

        this.items = items;
    }
}
