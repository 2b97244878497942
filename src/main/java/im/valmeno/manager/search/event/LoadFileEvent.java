/*
 * Request event for a file search, carrying the keyword, a folder id and a page number alongside
 * the inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadFileEvent extends BaseSearchEvent {

    public LoadFileEvent (String keyword, String accountId, int page, long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.folderId = accountId;
        this.page = page;
    }

    public String keyword;

    /**
     * 文件夹id
     */
    public String folderId;

    public int page;
}
