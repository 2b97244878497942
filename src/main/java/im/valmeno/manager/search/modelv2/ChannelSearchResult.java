/*
 * Paged result that adds a list of ChannelVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class ChannelSearchResult extends BasePagedResult{

    public List<ChannelVO> channels;
}
