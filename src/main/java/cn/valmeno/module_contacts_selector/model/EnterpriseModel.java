/*
 * An enterprise in the selector; hasDepartments copies isClusterDomain, so only cluster-domain
 * enterprises have departments to open.
 */
package cn.valmeno.module_contacts_selector.model;

import im.valmeno.sdk.contact.model.EnterpriseDO;

/**
 * 选择器中的一个企业；集群域企业按其下的集群（部门）展开
 */
public class EnterpriseModel {
    public String id;

    public String name;

    public boolean hasDepartments;

    public EnterpriseModel(EnterpriseDO enterprise) {
        this.id = enterprise.id;
        this.name = enterprise.name;
        this.hasDepartments = enterprise.isClusterDomain;
    }
}
