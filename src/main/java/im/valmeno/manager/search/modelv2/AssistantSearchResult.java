/*
 * Paged result that adds a list of AssistantVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

/**
 * 智能助理
 */
public class AssistantSearchResult extends BasePagedResult {

    public List<AssistantVO> assistants;
}
