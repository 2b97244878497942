/*
 * Paged result that adds a list of ArticleVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class ArticleSearchResult extends BasePagedResult {

    public List<ArticleVO> articles;
}
