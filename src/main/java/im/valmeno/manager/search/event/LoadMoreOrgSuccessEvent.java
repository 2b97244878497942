/*
 * Success event that wraps an OrgSearchResult in the field dataSO, whereas LoadOrgSuccessEvent
 * names the same kind of value result.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.OrgSearchResult;

public class LoadMoreOrgSuccessEvent extends BaseSearchEvent{

    public OrgSearchResult dataSO;

    public LoadMoreOrgSuccessEvent(OrgSearchResult dataSO, long requestId) {
        super(requestId);
        this.dataSO = dataSO;
    }
}
