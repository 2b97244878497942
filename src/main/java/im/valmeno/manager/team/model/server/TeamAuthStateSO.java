/*
 * Response for team authentication state: domain ids, one status per domain as QtTeamAuthDO rows,
 * an enabled flag, and maxSize, which starts at 50 on construction.
 */
package im.valmeno.manager.team.model.server;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.team.model.db.QtTeamAuthDO;

import java.util.List;

public class TeamAuthStateSO extends BaseNewSO {

    public AuthStateData data;

    public static class AuthStateData {
        public List<String> domainIds;
        public List<QtTeamAuthDO> statusDetail;
        public boolean enabled;
        public int maxSize = 50;
    }

}
