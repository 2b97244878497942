/*
 * Request event with keyword, page and pageSize set straight from the constructor; it has the same
 * fields as LoadMoreOrgEvent but is a distinct class.
 */
package im.valmeno.manager.search.event;

public class LoadOrgEvent extends BaseSearchEvent{

    public String keyword;

    public int page;

    public int pageSize;

    public LoadOrgEvent(String keyword,int page,int pageSize,long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}
