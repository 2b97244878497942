/*
 * Success event that pairs a MessageRecordSearchResult with a requestId; it has the same field
 * layout as LoadMessageRecordSuccessEvent but is a distinct class.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;

public class LoadMoreMessageRecordSuccessEvent extends BaseSearchEvent{

    public MessageRecordSearchResult result;

    public LoadMoreMessageRecordSuccessEvent(MessageRecordSearchResult messageRecordSearchVO, long requestId) {
        super(requestId);
        this.result = messageRecordSearchVO;
    }
}
