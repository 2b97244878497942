/*
 * Request event for an article search, carrying the keyword and page number alongside the
 * inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadArticleEvent extends BaseSearchEvent {

    public LoadArticleEvent(String keyword, String accountId, int page, long requestId) {
        super(requestId);
        this.keyword = keyword;
        this.page = page;
    }

    public String keyword;

    public int page;
}
