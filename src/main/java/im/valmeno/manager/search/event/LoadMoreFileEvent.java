/*
 * Request event with the same keyword, folderId and page fields as LoadFileEvent but a distinct
 * class; all three are taken straight from the constructor.
 */
package im.valmeno.manager.search.event;

public class LoadMoreFileEvent extends BaseSearchEvent{

    public String keyword;

    /**
     * 文件夹id
     */
    public String folderId;

    public int page;

    public LoadMoreFileEvent(String keyword,String folderId,int page,long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.folderId = folderId;
        this.page = page;
    }
}
