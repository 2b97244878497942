package cn.valmeno.module_contacts_selector.model;

/**
 * 选择器中的一个组织机构
 */
public class OrganizationModel {
    public String id;

    public String name;

    public String avatar;

    /**
     * 组织编码
     */
    public String orgCode;

    public int childCount = 1;

    public String enterpriseId;

    public String groupId;

    public String domain;
}
