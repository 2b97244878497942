/*
 * Holds one row of the sorted list: its display name, a position and the section value that
 * SideBar hands to its listener for scrolling.
 */
package im.valmeno.qtui.widget.listview.sortlist;

public class SortItem {
    /**
     * 名字
     */
    private String name;
    /**
     * 点击位置索引
     */
    private int position;
    /**
     * 首字母排序
     */
    private int section;

    public SortItem() {
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public int getSection() {
        return section;
    }

    public SortItem(int position, String name, int section) {
        this.position = position;
        this.name = name;
        this.section = section;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
