package im.valmeno.manager.search.event;

/**
 * A search of one chat's messages, for the page after lastTime: its cursor (lastTime), keyword, page size and
 * the chat's id and type.
 */
public class LoadMoreMessageSingRecordEvent extends BaseSearchEvent {
    public String lastTime;
    public String keyword;
    public int pageSize;
    public String chatId;
    public int chatType;

    public LoadMoreMessageSingRecordEvent(String lastTime, String keyword, int pageSize, String chatId, int chatType, long requestId) {
        super(requestId);
        this.lastTime = lastTime;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.chatId = chatId;
        this.chatType = chatType;
    }
}
