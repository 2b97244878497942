/*
 * Models a response body listing organizations under `data.organizationList`, each with an id, a
 * name and a `parentId`, as public fields.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GetOrgNameSO extends BaseNewSO {
    public OrgNameData data;

    public static class OrgNameData {
        public List<OrganizationListBean> organizationList;

        public static class OrganizationListBean {
            public String id;
            public String name;
            public String parentId;
        }
    }
}
