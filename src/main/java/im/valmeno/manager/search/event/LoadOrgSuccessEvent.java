/*
 * Success event that pairs an OrgSearchResult, stored in the field result, with a requestId.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.OrgSearchResult;

public class LoadOrgSuccessEvent extends BaseSearchEvent {

    public OrgSearchResult result;

    public LoadOrgSuccessEvent(OrgSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
