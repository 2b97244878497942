/*
 * Success event that pairs an ArticleSearchResult with a requestId; the constructor stores the
 * result reference as given, without copying it.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ArticleSearchResult;

public class LoadArticleSuccessEvent extends BaseSearchEvent {

    public ArticleSearchResult result;

    public LoadArticleSuccessEvent(ArticleSearchResult searchResult, long requestId) {
        super(requestId);
        this.result = searchResult;
    }
}
