/*
 * Mutable selection state passed to a selector. It carries the multi-select flag, the selected and
 * disabled items, their ids as separate lists, and flags for cancelling, the file assistant and
 * locking. The add methods append to lists created here, and every method returns this so setup
 * can be chained.
 */
package contacts.select;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选状态
 */
public class SelectionState {
    /**
     * 是否为多选
     */
    public boolean multiple;

    /**
     * 已选择的项列表
     */
    public List<Selectable> selectedItems = new ArrayList<>();

    /**
     * 默认不可选择的列表
     */
    public List<Selectable> disabledItems = new ArrayList<>();

    /**
     * 已选择的项的ID列表
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * 默认不可选择的ID列表
     */
    public List<String> disabledIds = new ArrayList<>();

    /**
     * 是否可以取消
     */
    public boolean cancelable = false;

    /**
     * Whether the file assistant may be picked, as FeatureFlags.fileAssistantEnabled gives it
     */
    public boolean fileAssistantEnabled;

    /**
     * Whether the picked items are fixed, as the picker page gives it
     */
    public boolean selectionLocked;

    /**
     * Appends the given elements without removing duplicates, and the id lists are kept apart from
     * the item lists with no syncing. A null argument makes addAll throw NullPointerException.
     */
    public SelectionState addSelectedIds(List<String> selectedIds) {
        this.selectedIds.addAll(selectedIds);
        return this;
    }

    public SelectionState addSelectedItems(List<Selectable> selectedItems) {
        this.selectedItems.addAll(selectedItems);
        return this;
    }

    public SelectionState addDisabledIds(List<String> disabledIds) {
        this.disabledIds.addAll(disabledIds);
        return this;
    }

    public SelectionState addDisabledItems(List<Selectable> disabledItems) {
        this.disabledItems.addAll(disabledItems);
        return this;
    }

    /**
     * Adds one id; adding the same id twice stores it twice.
     */
    public SelectionState addDisabledId(String id) {
        this.disabledIds.add(id);
        return this;
    }

    /**
     * cancelable starts false until it is set here.
     */
    public SelectionState setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SelectionState setMultiple(boolean multiple) {
        this.multiple = multiple;
        return this;
    }

    public SelectionState setFileAssistantEnabled(boolean fileAssistantEnabled) {
        this.fileAssistantEnabled = fileAssistantEnabled;
        return this;
    }

    public SelectionState setSelectionLocked(boolean selectionLocked) {
        this.selectionLocked = selectionLocked;
        return this;
    }
}
