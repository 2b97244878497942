/*
 * Extends BaseNewSO and adds a single string payload named data.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class LinkShortSO extends BaseNewSO {
    public String data;
}
