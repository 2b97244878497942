/*
 * Paged result that adds a list of SubscribeVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class SubscribeSearchResult extends BasePagedResult{

    public List<SubscribeVO> subscribes;
}
