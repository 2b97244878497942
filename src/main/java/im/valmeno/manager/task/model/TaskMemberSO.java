/*
 * Server response for task member calls, adding nothing to BaseNewSO.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class TaskMemberSO  extends BaseNewSO {
}
