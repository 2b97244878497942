/*
 * Carries a suite id and a domain id, and logs both at construction so each instance can be traced
 * in debug logs.
 */
package im.valmeno.common.event;

import im.valmeno.common.utils.LogUtils;

public class SuiteAllFollowEvent {

    public String suiteId;
    public String domainId;

    public SuiteAllFollowEvent(String suiteId, String domainId) {
        this.suiteId = suiteId;
        this.domainId = domainId;
        LogUtils.logDebug("suiteId: " + suiteId + " domainId: " + domainId);
    }
}
