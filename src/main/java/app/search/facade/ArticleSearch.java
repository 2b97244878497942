/*
 * Runs article searches for one keyword and pages through them. search posts a first-page request
 * on the event bus, and loadMore hands a repository fetch to AppHelper.executeCompute, keyed by
 * the timestamp of the last loaded article. onSearchResult appends each page to articles, and
 * loadMore reports success or failure as bus events.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.event.LoadArticleEvent;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreArticleSuccessEvent;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.ArticleVO;

import java.util.ArrayList;
import java.util.List;

public class ArticleSearch extends SearchLoader {

    public String keyword;
    public final List<ArticleVO> articles = new ArrayList<>();
    public boolean hasMore = true;
    public int pageSize;

    public ArticleSearch(Context context, LanderContainer lander) {
        super(context, lander);

    }

    /**
     * Fixes the page size at 20 so later loadMore calls ask for the same amount; key goes only
     * into the event, and keyword stays as it was.
     */
    public void search(String key, long page) {
        pageSize = 20;
        eventBus.post(new LoadArticleEvent(key, "", 20, page));
    }

    public void loadMore() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // With an empty articles list, get(-1) throws, and the catch below turns that
                    // into a LoadDataFailedEvent.
                    ArticleSearchResult result = searchRepository.searchArticles(""+articles.get(articles.size() - 1).timeStamp,
                            keyword, pageSize);
                    eventBus.post(new LoadMoreArticleSuccessEvent(result, System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                    eventBus.post(new LoadDataFailedEvent(e.getMessage(), 2, System.currentTimeMillis()));
                }
            }
        });
    }

    public void onSearchResult(ArticleSearchResult result) {
        // A null page leaves hasMore and the list unchanged.
        if (result == null || result.articles == null) {
            return;
        }
        hasMore = result.hasMore;
        articles.addAll(result.articles);
    }
}
