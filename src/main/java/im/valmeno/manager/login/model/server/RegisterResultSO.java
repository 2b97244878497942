/*
 * Registration response carrying only an accountId field.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class RegisterResultSO extends BaseNewSO {

    public String accountId;

}
