/*
 * Paged result that adds a list of LightAppItem entries to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class LightAppSearchResult extends BasePagedResult{

    public List<LightAppItem> lightApps;
}
