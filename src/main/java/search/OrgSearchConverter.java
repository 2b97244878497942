/*
 * Turns a server organization search response into an OrgSearchResult, copying each item's id,
 * name, cluster id and domain id. It adds enterprise context from the local database. With exactly
 * one enterprise, the item's cluster name goes into description. With several, the item's
 * enterprise name goes into enterpriseName. Database errors are printed and leave those fields
 * unset.
 */
package search;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.OrgVO;
import im.valmeno.manager.search.modelv2.SearchOrgSO2;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

public class OrgSearchConverter extends BaseSearchManager {
    private EnterpriseService enterpriseService;

    public OrgSearchConverter(LanderContainer container) {
        super(container);
        enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
    }

    /**
     * dataSo.data must be non-null. When resultList is null or empty, orgs is left unset rather than
     * set to an empty list, but hasMore is still copied.
     */
    public OrgSearchResult convert(SearchOrgSO2 dataSo) {
        OrgSearchResult searchGroup = new OrgSearchResult();
        List<OrgVO> orgVOS = new ArrayList<>();
        if (dataSo.data.resultList != null && dataSo.data.resultList.size() > 0) {
            for (SearchOrgSO2.OrgItemSO so : dataSo.data.resultList) {
                OrgVO vo = new OrgVO();
                // Reloads the account's enterprise list from the database once for every item.
                fillEnterpriseInfo(vo, so.domainId, so.clusterId);
                vo.id = so.id;
                vo.name = so.name;
                vo.clusterId = so.clusterId;
                vo.domainId = so.domainId;
                orgVOS.add(vo);
            }
            searchGroup.orgs = orgVOS;
        }
        searchGroup.hasMore = dataSo.data.hasMore;
        return searchGroup;
    }


    private void fillEnterpriseInfo(OrgVO chatVO, String domainId, String clusterId) {
        List<EnterpriseDO> enterpriseDOS = null;
        try {
            enterpriseDOS = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (enterpriseDOS != null) {
            // An empty or failed enterprise list sets neither description nor enterpriseName.
            if (enterpriseDOS.size() == 1) {
                EnterpriseDO enterpriseDO = enterpriseDOS.get(0);
                chatVO.description = getClusterName(enterpriseDO, clusterId);
            } else if (enterpriseDOS.size() > 1) {
                chatVO.enterpriseName = getEnterpriseName(domainId);
            }
        }
    }

    private String getClusterName(EnterpriseDO enterpriseDO, String clusterId) {
        String clusterName = "";
        if (enterpriseDO == null) {
            return clusterName;
        }
        // Non-cluster domains, and domains with only one cluster, keep the empty name. A name is
        // looked up only when there are at least two clusters to tell apart.
        if (enterpriseDO.isClusterDomain) {
            try {
                List<ClusterDO> clusterDOS = enterpriseService.getEnterpriseHelper(enterpriseDO.id).getClusterList();
                if (clusterDOS != null && clusterDOS.size() > 1) {
                    for (ClusterDO clusterDO : clusterDOS) {
                        // Returns the first cluster whose id matches; when none matches, the name
                        // stays "".
                        if (clusterDO.id.equals(clusterId)) {
                            clusterName = clusterDO.name;
                            break;
                        }
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }

        }
        return clusterName;
    }

    private String getEnterpriseName(String domainId) {
        String enterpriseName = "";
        try {
            // Returns "" when the domain id is unknown or the lookup throws DbException.
            EnterpriseDO enterpriseById = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(domainId);
            if (enterpriseById != null) {
                enterpriseName = enterpriseById.name;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseName;
    }
}
