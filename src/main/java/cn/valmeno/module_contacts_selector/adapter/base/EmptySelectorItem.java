/*
 * Base for placeholder rows that report type NONE and a null id and name; since
 * SelectorItem.equals rejects a null id, such an item never equals anything.
 */
package cn.valmeno.module_contacts_selector.adapter.base;

import im.valmeno.common.lander.LanderContainer;

/**
 * 没有类型、id和名称的空Item
 */
public abstract class EmptySelectorItem extends SelectorItem {

    public EmptySelectorItem(LanderContainer host) {
        super(host);
    }

    @Override
    public Type getType() {
        return Type.NONE;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }
}
