package cn.valmeno.module_contacts_selector.model;

/**
 * 分组中的一个成员
 */
public class MemberModel {
    public String id;

    public String name;

    public String avatar;
}
