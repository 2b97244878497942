/*
 * Gson model of the organisation-search response: "data" maps to OrgDataSO, which holds hasMore
 * and a resultList of OrgItemSO. Each item holds id, name, domainId and clusterId, matching the
 * first four fields of OrgVO.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SearchOrgSO2 extends BaseNewSO {
    /**
     * "data":{}
     */
    @SerializedName("data")
    public OrgDataSO data;

    public class OrgDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<OrgItemSO> resultList;

    }

    /**
     * OrgVO's avatar, description and enterpriseName have no counterpart in this item.
     */
    public class OrgItemSO {
        /**
         * "id": ""
         */
        @SerializedName("id")
        public String id;


        /**
         * "name": "名称"
         */
        @SerializedName("name")
        public String name;

        @SerializedName("domainId")
        public String domainId;

        @SerializedName("clusterId")
        public String clusterId;
    }
}
