/*
 * Logout response carrying its payload as a plain string in data.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class LogoutSO extends BaseNewSO {

    public String data ;
}
