/*
 * Presents its public fields through GroupData. The type is always GROUP, the group type always
 * NORMAL and the description always null. getChildCount returns memberCount as it was set,
 * whatever number of members is actually loaded; expanded is only stored here.
 */
package cn.valmeno.module_contacts_selector.model;

import cn.valmeno.module_contacts_selector.adapter.base.group.GroupData;

/**
 * 可展开的分组（如任务组），展开后列出其成员；整组可作为一项被选择
 */
public class GroupModel implements GroupData {
    public String groupId;

    public String groupName;

    public int memberCount;

    public boolean expanded;

    @Override
    public Type getType() {
        return Type.GROUP;
    }

    @Override
    public String getName() {
        return groupName;
    }

    @Override
    public String getId() {
        return groupId;
    }

    @Override
    public int getChildCount() {
        return memberCount;
    }

    @Override
    public ContactsGroupVO.GroupType getGroupType() {
        return ContactsGroupVO.GroupType.NORMAL;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
