/*
 * Same shape as LoadArticleSuccessEvent, an ArticleSearchResult plus a requestId, but a distinct
 * class, so code can tell the two apart by type.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.ArticleSearchResult;

public class LoadMoreArticleSuccessEvent extends BaseSearchEvent {

    public ArticleSearchResult result;

    public LoadMoreArticleSuccessEvent(ArticleSearchResult searchResult, long requestId) {
        super(requestId);
        this.result = searchResult;
    }
}
