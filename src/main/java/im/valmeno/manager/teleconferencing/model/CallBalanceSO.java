/*
 * Extends BaseNewSO with a data payload holding a domain id, free time, maximum users and a link
 * string, kept in a non-static inner class.
 */
package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

public class CallBalanceSO extends BaseNewSO {
    public BalanceData data;

    public class BalanceData {
        public String domainId;
        public int freeTime;
        public int maxUsers;
        public String moreUrl;

        public BalanceData() {
        }
    }
}
