/*
 * Contract for pickable items: an id, a display name and an integer type code.
 */
package contacts.select;

/**
 * 可选择对象，包含：应用、群组、人员联系人...等。
 * <p>
 * 需要在{@link contacts.select.adapter.SelectorDataMapper}对该类进行扩展。
 */
public interface Selectable {
    String getId();

    String getName();

    int getType();
}
