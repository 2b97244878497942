/*
 * Request event for a message-record search, carrying the keyword and a MessageRecordPaging object
 * that is stored by reference in the params field.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.MessageRecordPaging;

public class LoadMessageRecordEvent extends BaseSearchEvent{

    public String keyword;

    public LoadMessageRecordEvent(String keyword, MessageRecordPaging paging,long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.params = paging;
    }

    public MessageRecordPaging params;
}
