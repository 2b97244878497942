/*
 * Builds the contact detail screen's model from a server account-detail response. The server
 * constructor copies the account fields from `getData()`, derives `isStranger`, and fills
 * `simpleSameEnterpriseVOs` with one id/name pair per domain, in response order.
 * `convertFirstSameEnterprise` then adds the full detail for one domain as
 * `firstSameEnterpriseVO`. If that domain heads the simple list, it is removed from the list so it
 * appears only once. The list must be filled before that method runs, so the constructor has to be
 * called first.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.manager.model.server.AccountDetailSOV2;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.sdk.contact.model.UserInClusterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Decs：联系人详情
 */
public class AccountDetailVO {

    public String accountId;
    public String accountName;
    public String avatar;
    public boolean isColleague;
    public boolean isStranger;
    public boolean isFriend;
    public boolean isGuest;
    public boolean isPrivacy;
    public boolean isRemark;
    public String mobile;
    public String countryCode;
    public boolean isMine;
    //是否联系人
    public boolean isFrequentContact;
    /**
     * Full detail for one shared enterprise; null until `convertFirstSameEnterprise` is called.
     */
    public SameEnterpriseVO firstSameEnterpriseVO;
    /**
     * Starts as an empty list so that both constructors leave it non-null and the emptiness check
     * in `convertFirstSameEnterprise` never meets null.
     */
    public List<SimpleSameEnterpriseVO> simpleSameEnterpriseVOs = new ArrayList<>();
    public List<MutualDomainInfo.UserRoleBean> userRoleList;
    public List<MutualDomainInfo.ExtendFieldBean> extendFieldList;
    public String relationName;
    public int rewardCount;
    public String medal;

    public AccountDetailVO() {
    }

    /**
     * Always replaces `firstSameEnterpriseVO`, but only compares against index 0 of the simple
     * list. For example, with simple list [A, B], info for A leaves [B], while info for B leaves
     * [A, B] unchanged.
     */
    public void convertFirstSameEnterprise(MutualDomainInfo mutualDomainInfo) {
        firstSameEnterpriseVO = new SameEnterpriseVO(mutualDomainInfo);
        if (!CollectionUtils.isListEmpty(simpleSameEnterpriseVOs) && simpleSameEnterpriseVOs.get(0).enterpriseId.equals(mutualDomainInfo.getDomainId()))
            simpleSameEnterpriseVOs.remove(0);
    }

    /**
     * Full per-enterprise view of the account: identity inside that enterprise, its clusters,
     * organization ids and role settings.
     */
    public static class SameEnterpriseVO {
        public boolean isGuest;
        public String enterpriseId;
        public String enterpriseName;
        public String mail;
        public String jobNumber;
        public String userName;
        public String comment;
        public boolean isCluster;
        public List<ClusterVO> clusterVOList = new ArrayList<>();
        public List<String> orgList = new ArrayList<>();
        /**
         * Defaults to true for the no-argument constructor; the domain constructor overwrites it
         * with `roleShow`.
         */
        public boolean showRole = true;
        public List<MutualDomainInfo.UserRoleBean> userRoleList;
        public List<MutualDomainInfo.ExtendFieldBean> extendFieldList;

        public SameEnterpriseVO() {
        }

        /**
         * Copies scalar fields, then builds one `ClusterVO` per cluster entry in source order. The
         * organization list is whatever the getter returns, and the role and extend lists are the
         * domain object's own list references.
         */
        public SameEnterpriseVO(MutualDomainInfo domainDO) {
            this.enterpriseId = domainDO.getDomainId();
            this.enterpriseName = domainDO.getDomainName();
            this.mail = domainDO.getMail();
            this.jobNumber = domainDO.getJobNumber();
            this.userName = domainDO.getUserName();
            this.isCluster = domainDO.isCluster();
            this.comment = domainDO.getComment();
            this.isGuest = domainDO.isGuest();
            // Replaces the list from the field initializer so each instance fills a fresh list.
            this.clusterVOList = new ArrayList<>();
            for (UserInClusterInfo cluster : domainDO.getUserInClusterDetailsList()) {
                ClusterVO clusterInfo = new ClusterVO(cluster);
                clusterVOList.add(clusterInfo);
            }
            this.orgList = domainDO.getOrganizationIdList();
            this.showRole = domainDO.roleShow;
            this.userRoleList = domainDO.userRoleList;
            this.extendFieldList = domainDO.extendFieldList;
        }
    }

    /**
     * Nested cluster entry for one enterprise, distinct from the package-level `ClusterVO`.
     */
    public static class ClusterVO {
        public String clusterId;
        public String clusterName;
        public List<String> orgList;

        /**
         * Ensures `orgList` is non-null when built without a source.
         */
        public ClusterVO() {
            this.orgList = new ArrayList<>();
        }

        public ClusterVO(UserInClusterInfo cluster) {
            this.clusterId = cluster.getClusterId();
            this.clusterName = cluster.getClusterName();
            this.orgList = cluster.getOrganizationIdList();
        }
    }

    /**
     * Reads every field through `getData()`; `isStranger` and the simple enterprise list are
     * derived from it rather than copied.
     */
    public AccountDetailVO(AccountDetailSOV2 accountDetailSOV) {
        this.accountId = accountDetailSOV.getData().getAccountId();
        this.accountName = accountDetailSOV.getData().getAccountName();
        this.avatar = accountDetailSOV.getData().getAvatar();
        this.isColleague = accountDetailSOV.getData().isColleague();
        this.isFrequentContact = accountDetailSOV.getData().isFrequentContact();
        this.isFriend = accountDetailSOV.getData().isFriend();
        this.isGuest = accountDetailSOV.getData().isGuest();
        this.isPrivacy = accountDetailSOV.getData().isPrivacy();
        this.mobile = accountDetailSOV.getData().getMobilePhone();
        this.countryCode = accountDetailSOV.getData().getCountryCode();
        this.userRoleList = accountDetailSOV.getData().userRoleList;
        this.extendFieldList = accountDetailSOV.getData().extendFieldList;
        this.relationName = accountDetailSOV.getData().getUserName();
        this.medal = accountDetailSOV.getData().getMedal();

        // Stranger means neither friend nor colleague. False/false gives true; a friend who is not
        // a colleague gives false. `isGuest` plays no part.
        if (!this.isFriend && !this.isColleague) {
            this.isStranger = true;
        } else {
            this.isStranger = false;
        }

        // Appends in response order, so index 0 is the first domain the server lists, which is the
        // entry `convertFirstSameEnterprise` checks.
        for (AccountDetailSOV2.SimpleDomainBean simpleDomainBean : accountDetailSOV.getData().getUserInDomainDetailsList()) {
            SimpleSameEnterpriseVO simpleSameEnterpriseVO = new SimpleSameEnterpriseVO(simpleDomainBean);
            this.simpleSameEnterpriseVOs.add(simpleSameEnterpriseVO);
        }
    }

    /**
     * Lightweight id/name pair for listing the enterprises the account shares.
     */
    public static class SimpleSameEnterpriseVO {
        public String enterpriseId;
        public String enterpriseName;

        public SimpleSameEnterpriseVO(AccountDetailSOV2.SimpleDomainBean simpleDomainBean) {
            this.enterpriseId = simpleDomainBean.domainId;
            this.enterpriseName = simpleDomainBean.domainName;
        }
    }
}
