/*
 * Extends BaseNewSO with three unread counters, where the total is stored as given rather than
 * derived from the other two.
 */
package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

public class GetUnreadCallSO extends BaseNewSO {
    public Data data;

    public class Data {
        public int mptyUnRead;
        public int qtCallUnRead;
        public int totalUnRead;

        public Data() {
        }
    }
}
