/*
 * Extends BaseNewSO with data holding one integer, hasSignedIn.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class TaskCompletedSO extends BaseNewSO {
    public Data data;
    public class Data{
        public int hasSignedIn;
    }
}
