package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A count of the people of an enterprise.
 */
public class GetTeamUserNumSO extends BaseNewSO {
    public int data;
}
