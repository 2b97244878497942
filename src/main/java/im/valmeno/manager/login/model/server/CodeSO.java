/*
 * Verification-code response; cooldown is 60 on a newly constructed instance.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class CodeSO extends BaseNewSO {

    public int cooldown = 60;
    public boolean ssoAccountExist;
}
