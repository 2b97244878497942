/*
 * Paged result that adds a list of MessageRecordVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class MessageRecordSearchResult extends BasePagedResult {

    public List<MessageRecordVO> records;
}
