/*
 * Extends BaseNewSO with a list of per-account entries, each pairing an account id with an integer
 * status code.
 */
package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class CallStatusSO extends BaseNewSO {
    public List<CallStatus> data;

    public class CallStatus {
        public String accountId;
        public int status;

        public CallStatus() {
        }
    }
}
