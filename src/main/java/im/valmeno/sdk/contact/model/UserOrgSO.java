/*
 * Response whose data lists each userId with that user's organization names.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class UserOrgSO extends BaseNewSO{
    public List<OrgBean> data;

    public static class OrgBean{

        public String userId;
        public List<String> organizationNameList;
    }
}
