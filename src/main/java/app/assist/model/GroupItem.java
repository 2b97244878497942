/*
 * Group entry in the selector that holds a name, id, avatar and group type code. Its identity
 * comes from the id alone, so equals and hashCode need a non-null id.
 */
package app.assist.model;

import contacts.select.Selectable;

/**
 * 群组模型
 */
public class GroupItem implements Selectable {
    public String name;

    public String id;

    /**
     * 分组头像
     */
    public String avatar;

    public int groupType;

    public GroupItem(String name, String id, String avatar, int groupType) {
        this.name = name;
        this.id = id;
        this.avatar = avatar;
        this.groupType = groupType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGroupType() {
        return groupType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || GroupItem.class != o.getClass()) return false;
        GroupItem groupModel = (GroupItem) o;
        // Only ids are compared, so two groups with different names but the same id are equal.
        return id.equals(groupModel.id);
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

    public int getChildCount() {
        // Fixed at 1 whatever the group holds; toGroupData passes it on as the child count.
        return 1;
    }

    @Override
    public int getType() {
        return 2;
    }
}
