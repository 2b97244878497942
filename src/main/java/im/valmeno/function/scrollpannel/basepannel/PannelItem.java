/*
 * One pager page's data: its items, index, grid columns and rows.
 */
package im.valmeno.function.scrollpannel.basepannel;

import java.util.List;

public class PannelItem {
    public List items;
    public int index;
    public int columns;
    public int rows;
}
