/*
 * Carries a server reply whose data is one plain String.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

public class DepartmentGroupAdminSO extends BaseNewSO {

    public String data;
}
