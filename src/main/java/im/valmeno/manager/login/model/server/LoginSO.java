/*
 * Login response whose payload is the LoginResult held in data.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class LoginSO extends BaseNewSO {

    public LoginResult data;
}
