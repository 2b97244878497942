/*
 * A group in the selector, built from a GroupDTO. The avatar goes into description, and the type
 * starts as NORMAL and changes only when the GroupDTO type equals one of the two enterprise
 * constants.
 */
package cn.valmeno.module_contacts_selector.model;

import im.valmeno.sdk.group.model.GroupDTO;

/**
 * 选择器中的一个群组，description存放群头像
 */
public class ContactsGroupVO {
    public enum GroupType {
        NORMAL, ENTERPRISE_PRIVATE, ENTERPRISE_PUBLIC
    }

    public String id;

    public String name;

    public String description;

    public GroupType type = GroupType.NORMAL;

    public ContactsGroupVO() {
    }

    public ContactsGroupVO(GroupDTO group) {
        this.id = group.id;
        this.name = group.name;
        this.description = group.avatar;
        if (group.type == GroupDTO.GROUP_TYPE_ENTERPRISE_PRIVATE_GROUP) {
            this.type = GroupType.ENTERPRISE_PRIVATE;
        } else if (group.type == GroupDTO.GROUP_TYPE_ENTERPRISE_OPEN_GROUP) {
            this.type = GroupType.ENTERPRISE_PUBLIC;
        }
    }
}
