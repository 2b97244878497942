/*
 * Paged result that adds a list of OrgVO items to the inherited total and hasMore.
 */
package im.valmeno.manager.search.modelv2;

import java.util.List;

public class OrgSearchResult extends BasePagedResult{

    public List<OrgVO> orgs;
}
