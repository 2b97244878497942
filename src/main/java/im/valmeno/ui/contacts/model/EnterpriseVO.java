/*
 * Organization summary copied from an `EnterpriseDO`, including guest and cluster-domain flags.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.List;

/**
 * @Decs ：组织信息
 */
public class EnterpriseVO {

    public String         id;
    public String         name;
    /**
     * 是否是该组织的拥有者
     */
    public boolean        isEnterpriseManager;
    /**
     * 加入组织的时间,系统同步则为0
     */
    public long           joinTime;
    /**
     * Holds package-level `ClusterVO` entries; the `EnterpriseDO` constructor does not set it, so
     * it stays null unless assigned.
     */
    public List<ClusterVO> clusterVOList;

    public long enterpriseNo;
    /**
     * 当前用户是否是外部访客,部门域或者企业域为空
     */
    public boolean isGuest;
    /**
     * 当前用户是否是该域对应的部门域的成员,只有企业域此字段才可能为true
     */
    public boolean isClusterDomain;


    public EnterpriseVO() {
    }

    public EnterpriseVO(EnterpriseDO enterpriseDO){
        this.id = enterpriseDO.id;
        this.isGuest = enterpriseDO.isGuest;
        this.name = enterpriseDO.name;
        this.enterpriseNo = enterpriseDO.enterpriseNo;
        this.isClusterDomain = enterpriseDO.isClusterDomain;
        this.joinTime = enterpriseDO.joinTime;
        // Mapped from the source's `isManager` field.
        this.isEnterpriseManager = enterpriseDO.isManager;
    }
}
