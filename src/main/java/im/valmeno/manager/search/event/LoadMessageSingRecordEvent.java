package im.valmeno.manager.search.event;

/**
 * A search of one chat's messages: its cursor (lastTime), keyword, page size and
 * the chat's id and type.
 */
public class LoadMessageSingRecordEvent extends BaseSearchEvent {
    public String lastTime;
    public String keyword;
    public int pageSize;
    public String chatId;
    public int chatType;

    public LoadMessageSingRecordEvent(String lastTime, String keyword, int pageSize, String chatId, int chatType, long requestId) {
        super(requestId);
        this.lastTime = lastTime;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.chatId = chatId;
        this.chatType = chatType;
    }
}
