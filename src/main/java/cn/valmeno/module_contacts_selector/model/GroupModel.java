package cn.valmeno.module_contacts_selector.model;

/**
 * 可展开的分组（如任务组），展开后列出其成员
 */
public class GroupModel {
    public String groupId;

    public String groupName;

    public int memberCount;

    public boolean expanded;

    public String getName() {
        return groupName;
    }
}
