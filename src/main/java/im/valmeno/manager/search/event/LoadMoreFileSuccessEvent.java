/*
 * Success event that wraps a FileSearchResult in the field fileSearchResult, whereas
 * LoadFileSuccessEvent names the same kind of value result.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.FileSearchResult;

public class LoadMoreFileSuccessEvent extends BaseSearchEvent{

    public FileSearchResult fileSearchResult;

    public LoadMoreFileSuccessEvent(FileSearchResult fileSearchResult, long requestId) {
        super(requestId);
        this.fileSearchResult = fileSearchResult;
    }
}
