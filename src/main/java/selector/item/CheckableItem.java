/*
 * Contract for an item whose selected state can be set, cleared, flipped and queried.
 */
package selector.item;

/**
 * 可以被设置选中状态的Item
 */
public interface CheckableItem {
    void select();

    boolean isSelected();

    void deselect();

    void toggle();// 切换选择状态
}
