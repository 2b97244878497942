/*
 * Category item for the selector that stores an id, name and child count; SelectorDataMapper turns
 * it into category data and rebuilds it from that data.
 */
package app.assist.model;

import contacts.select.Selectable;

/**
 * 分类的数据模型
 */
public class AssistItem2 implements Selectable {

    public String id;
    public String name;

    public int childCount;

    public AssistItem2(String id, String name, int childCount) {
        this.id = id;
        this.name = name;
        this.childCount = childCount;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return 4;
    }
}
