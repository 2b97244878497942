/*
 * Common contract for any selectable entry: its type, name, id and child count.
 */
package cn.valmeno.module_contacts_selector.adapter.base;

/**
 * 用在选人的展示界面，【最近数据界面和选人结果界面】
 */

public interface SelectorData {
    enum Type {
        ACCOUNT, GROUP, ORG, CATEGORY, ASSIST, NONE
    }

    Type getType();

    String getName();

    String getId();

    int getChildCount();

}
