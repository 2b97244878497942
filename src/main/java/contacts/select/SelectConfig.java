/*
 * Base selector settings. The constructor fixes multi-select and the maximum count, and every
 * other setting has a default that fluent setters overwrite one at a time, each returning this for
 * chaining. Some setters are aliases that write the same field as another, so when both are called
 * the later call wins.
 */
package contacts.select;

/**
 * 选择器基础配置
 */
public class SelectConfig {
    /**
     * 是否为多选
     */
    public boolean multiSelect = false;

    /**
     * 显示“已选项”Header
     */
    public boolean showHeader = true;

    /**
     * 最多可选择的项数量
     */
    public int maxCount = 10;

    /**
     * 选择时最少需要的项数量
     */
    public int minCount = 0;

    /**
     * 显示搜索栏
     */
    public boolean showSearch = false;

    public String title;

    public String subtitle;

    /**
     * 超过选择最大上限的提示文本
     */
    public String overLimitText = "已超出选择上限";

    /**
     * 不可选择的文本
     */
    public String disabledText = "不可选择此项";

    /**
     * 不显示数量限制提示
     */
    public boolean disableLimit = false;

    /**
     * 默认展示组织架构
     */
    public boolean showOrg = true;

    /**
     * 默认展示群组
     */
    public boolean showGroup = false;

    /**
     * 默认展示联系人
     */
    public boolean showAccount = true;

    public String contactHint= "联系人选择";

    /**
     * minCount stays 0 and maxCount is stored unchecked; for example, new SelectConfig(true, 5)
     * holds a range of 0 to 5 until setMinCount changes it.
     */
    public SelectConfig(boolean multiSelect, int maxCount) {
        this.multiSelect = multiSelect;
        this.maxCount = maxCount;
    }

    public SelectConfig setOverLimitText(String overLimitText) {
        this.overLimitText = overLimitText;
        return this;
    }

    public SelectConfig setContactHint(String contactHint) {
        this.contactHint = contactHint;
        return this;
    }

    public SelectConfig setShowGroup(boolean showGroup) {
        this.showGroup = showGroup;
        return this;
    }

    public SelectConfig setDisableLimit(boolean disableLimit) {
        this.disableLimit = disableLimit;
        return this;
    }

    public SelectConfig setShowOrg(boolean showOrg) {
        this.showOrg = showOrg;
        return this;
    }

    /**
     * Named differently from the field it writes, which is showHeader.
     */
    public SelectConfig setHeaderShown(boolean headerShown) {
        this.showHeader = headerShown;
        return this;
    }

    /**
     * Stored without being checked against maxCount, so keeping minCount at or below maxCount is
     * up to the caller.
     */
    public SelectConfig setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public SelectConfig setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        return this;
    }

    public SelectConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SelectConfig setDisabledText(String disabledText) {
        this.disabledText = disabledText;
        return this;
    }

    public SelectConfig setShowAccount(boolean showAccount) {
        this.showAccount = showAccount;
        return this;
    }

    /**
     * The task edit screen sets these under its own names: the title, the over-limit hint, single
     * choice (the opposite of multiSelect) and the selected-items header.
     */
    public SelectConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectConfig setHint(String hint) {
        // Writes overLimitText through setOverLimitText, so setHint("a") followed by
        // setOverLimitText("b") leaves "b".
        return setOverLimitText(hint);
    }

    public SelectConfig setSingleChoice(boolean singleChoice) {
        // Inverted: setSingleChoice(true) stores multiSelect as false, and calling it after the
        // constructor replaces the flag the constructor was given.
        this.multiSelect = !singleChoice;
        return this;
    }

    public SelectConfig setShowSelected(boolean showSelected) {
        // Delegates to setHeaderShown, so both setters write showHeader.
        return setHeaderShown(showSelected);
    }
}
