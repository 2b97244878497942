/*
 * Request event with the same keyword and params fields as LoadMessageRecordEvent; the
 * MessageRecordPaging is held by reference, so later changes to its offset and records show
 * through here.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.MessageRecordPaging;

public class LoadMoreMessageRecordEvent extends BaseSearchEvent {

    public String keyword;

    public LoadMoreMessageRecordEvent(String keyword, MessageRecordPaging paging, long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.params = paging;
    }

    public MessageRecordPaging params;
}
