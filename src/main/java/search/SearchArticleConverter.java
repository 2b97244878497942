/*
 * Converts a server article search response into an ArticleSearchResult, with one ArticleVO per
 * item in input order. Each item's fields are copied directly. Its title comes from the name of
 * the cached service number for its appId. If that service number is not cached, the title stays
 * unset, since getCachedServiceno is the only source used here.
 */
package search;

import app.serviceno.ServicenoManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.search.modelv2.ArticleSearchResult;
import im.valmeno.manager.search.modelv2.ArticleVO;
import im.valmeno.manager.search.modelv2.SearchArticleSO2;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleConverter extends BaseSearchManager {
    private ServicenoManager serviceNoManager;

    public SearchArticleConverter(LanderContainer context, ServicenoManager manager) {
        super(context);
        this.serviceNoManager = manager;
    }

    public ArticleSearchResult convert(SearchArticleSO2 so) {
        ArticleSearchResult vo = new ArticleSearchResult();
        List<ArticleVO> list = new ArrayList<>();
        // If resultList is null or empty, articles is never assigned, but hasMore is still copied
        // from the response.
        if (so.data.resultList != null && so.data.resultList.size() > 0) {
            for (SearchArticleSO2.ArticleItemSO articlesSO : so.data.resultList) {
                ArticleVO articlesVO = new ArticleVO();
                String appId = articlesSO.appId;
                articlesVO.appId = appId;
                articlesVO.imgUrl = articlesSO.imgUrl;
                articlesVO.bodyUrl = articlesSO.bodyUrl;
                articlesVO.timeStamp = articlesSO.timeStamp;
                articlesVO.textContent = articlesSO.textContent;
                ServicenoDO service = serviceNoManager.getCachedServiceno(appId);
                if (service != null) {
                    articlesVO.title = service.getName();
                }
                list.add(articlesVO);
            }
            vo.articles = list;
        }
        vo.hasMore = so.data.hasMore;
        return vo;
    }
}
