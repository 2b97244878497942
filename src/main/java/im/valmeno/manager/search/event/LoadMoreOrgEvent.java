/*
 * Request event for an organisation search page, holding keyword, page and pageSize exactly as
 * passed, plus the inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadMoreOrgEvent extends BaseSearchEvent{

    public String keyword;

    public int page;

    public int pageSize;

    public LoadMoreOrgEvent(String keyword, int page, int pageSize, long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}
