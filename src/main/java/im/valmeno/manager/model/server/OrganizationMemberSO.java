package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The member counts of organisations.
 */
public class OrganizationMemberSO extends BaseNewSO {
    public List<OrgBaseInfo> data;

    public static class OrgBaseInfo {
        public String id;
        /** How many members the organisation has. */
        public int count;
    }
}
