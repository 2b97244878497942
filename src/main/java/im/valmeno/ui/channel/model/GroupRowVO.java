/*
 * Holds a grouped list row's name and its expanded state.
 */
package im.valmeno.ui.channel.model;

public class GroupRowVO {
    /**
     * 分组名称
     */
    public String name;
    /**
     * 是否展开
     */
    public boolean isExpand;
}
