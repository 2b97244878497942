/*
 * Server response giving the resource id and URL of a newly created teamwork file.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class CreateTeamworkFileSO extends BaseNewSO {
    public TeamworkFile data;

    public class TeamworkFile {
        public String resourceId;
        public String url;
    }
}
