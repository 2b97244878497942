/*
 * Cluster summary copied field by field from a `ClusterDO`; the no-argument constructor leaves id
 * and name null and both flags at default.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.sdk.contact.model.ClusterDO;

/**
 * @Decs ： 群组信息
 */
public class ClusterVO {
    public String    id;
    public String    name;
    /**
     * 是否是群组的管理者，即群主
     */
    public boolean   isClusterManager;
    /**
     * 加入群组的时间,系统同步则为0
     */
    public long      joinTime;

    public ClusterVO() {

    }

    public ClusterVO(ClusterDO clusterDO){
        id = clusterDO.id;
        name = clusterDO.name;
        isClusterManager = clusterDO.isClusterManager;
        joinTime = clusterDO.joinTime;
    }

}
