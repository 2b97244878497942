/*
 * Organization entry for the selector that holds a name, id, avatar, an organization code stored
 * in mobile, and a child count. Equality and hashing use the id only, so the id must not be null.
 */
package app.assist.model;

import contacts.select.Selectable;

/**
 * 组织模型
 */
public class OrgItem implements Selectable {
    /**
     * 子项数量
     */
    public int childCount = 1;

    public String name;

    public String id;

    /**
     * 组织头像
     */
    public String avatar;

    /**
     * 组织编码
     */
    public String mobile;

    public OrgItem(String name, String id, String avatar, String mobile, int childCount) {
        this.name = name;
        this.id = id;
        this.avatar = avatar;
        this.mobile = mobile;
        // Overwrites the field's default of 1, because the only constructor always sets the child
        // count from its argument.
        this.childCount = childCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || OrgItem.class != o.getClass()) return false;
        OrgItem orgModel = (OrgItem) o;
        return id.equals(orgModel.id);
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
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getType() {
        // Code 3, which SelectorDataMapper maps to the organization type.
        return 3;
    }
}
