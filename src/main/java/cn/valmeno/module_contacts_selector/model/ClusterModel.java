/*
 * Copies the id and name of a ClusterDO into a plain selector item.
 */
package cn.valmeno.module_contacts_selector.model;

import im.valmeno.sdk.contact.model.ClusterDO;

/**
 * 集群域企业下的一个集群（部门）
 */
public class ClusterModel {
    public String id;

    public String name;

    public ClusterModel(ClusterDO cluster) {
        this.id = cluster.id;
        this.name = cluster.name;
    }
}
