/*
 * Success event that pairs a MessageRecordSearchResult with a requestId; the result reference is
 * kept exactly as passed in.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;

public class LoadMessageRecordSuccessEvent extends BaseSearchEvent{

    public MessageRecordSearchResult result;

    public LoadMessageRecordSuccessEvent(MessageRecordSearchResult result, long requestId) {
        super(requestId);
        this.result = result;
    }
}
