/*
 * An AccountData view of one group member that returns its public id, name and avatar. The display
 * name and mobile are always null, and getChildCount always returns 1, so a member counts as a
 * single entry.
 */
package cn.valmeno.module_contacts_selector.model;

import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;

/**
 * 分组中的一个成员
 */
public class MemberModel implements AccountData {
    public String id;

    public String name;

    public String avatar;

    @Override
    public Type getType() {
        return Type.ACCOUNT;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getMobile() {
        return null;
    }
}
