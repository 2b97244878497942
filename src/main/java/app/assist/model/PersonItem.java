/*
 * Contact person for the selector, built either with a department or with an avatar and mobile.
 * Identity is the id: hashCode tolerates a null id, but equals then returns false.
 */
package app.assist.model;

import contacts.select.Selectable;

/**
 * 个人联系人模型
 */
public class PersonItem implements Selectable {
    public String name;

    public String id;

    /**
     * 联系人头像
     */
    public String avatar;


    /**
     * 联系人所属部门
     */
    public String department;


    public String mobile;

    /**
     * This form sets only department. The other form sets avatar and mobile instead, and
     * SelectorDataMapper.toSelectable uses that one and then fills in department.
     */
    public PersonItem(String name, String id, String department) {
        this.name = name;
        this.id = id;
        this.department = department;
    }


    public PersonItem(String name, String id, String avatar, String mobile) {
        this.name = name;
        this.id = id;
        this.avatar = avatar;
        this.mobile = mobile;
    }

    public int getChildCount() {
        return 1;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, unlike the exact class check in GroupItem and
        // OrgItem.
        if (!(o instanceof PersonItem)) {
            return false;
        }
        if (this.id == null) {
            return false;
        }
        return this.id.equals(((PersonItem) o).getId());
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
        return 1;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
