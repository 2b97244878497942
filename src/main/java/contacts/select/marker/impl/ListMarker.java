/*
 * Marker wrapping a list of selectables with a title, a header and a checkable flag. The list is
 * kept as given, and the fluent setters return this for chaining.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;
import contacts.select.Selectable;
import java.util.List;

/**
 * 定制的自定义列表标记，其列表元素类型为{@link Selectable}。
 */
public class ListMarker implements Marker2 {
    /**
     * 待被选择的对象
     */
    public List<Selectable> selectables;

    /**
     * 列表选择项标题
     */
    public String title;

    /**
     * 主标题
     */
    public String header;

    /**
     * 是否可以被选择
     */
    public boolean checkable;

    public ListMarker(List<Selectable> selectables) {
        this.selectables = selectables;
    }

    /**
     * checkable stays false until it is set here with true.
     */
    public ListMarker setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public ListMarker setHeader(String header) {
        this.header = header;
        return this;
    }

    public ListMarker setTitle(String title) {
        this.title = title;
        return this;
    }
}
