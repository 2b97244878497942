/*
 * Mutable display flags for a selector screen with a title. The fluent setters return this so
 * calls can be chained, while showOrg and showHeader have no setter and are assigned directly.
 */
package contacts.select;

/**
 * 选择器项属性设置
 */
public class ItemFlags {
    /**
     * 选择器标题
     */
    public String title;

    /**
     * All show flags start false except showHeader and showCategories, which start true.
     */
    public boolean showAll = false;

    public boolean showOrg = false;

    public boolean showGroup = false;

    public boolean showAccount = false;

    public boolean showHeader = true;

    public boolean showCategories = true;

    public ItemFlags setTitle(String title) {
        this.title = title;
        return this;
    }

    public ItemFlags setShowAccount(boolean showAccount) {
        this.showAccount = showAccount;
        return this;
    }

    public ItemFlags setShowAll(boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    public ItemFlags setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
        return this;
    }

    public ItemFlags setShowCategories(boolean showCategories) {
        this.showCategories = showCategories;
        return this;
    }
}
