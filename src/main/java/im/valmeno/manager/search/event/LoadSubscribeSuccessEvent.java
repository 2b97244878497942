/*
 * Success event that pairs a SubscribeSearchResult with a requestId, storing the result reference
 * as given.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.SubscribeSearchResult;

public class LoadSubscribeSuccessEvent extends BaseSearchEvent {

    public SubscribeSearchResult result;

    public LoadSubscribeSuccessEvent(SubscribeSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
