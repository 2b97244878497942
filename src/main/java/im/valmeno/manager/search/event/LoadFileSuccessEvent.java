/*
 * Success event that pairs a FileSearchResult with a requestId, storing the result reference as
 * given.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.FileSearchResult;

public class LoadFileSuccessEvent extends BaseSearchEvent {

    public FileSearchResult result;

    public LoadFileSuccessEvent(FileSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
