/*
 * Search response whose data field nests a whole ServicenoDiscoverSO page of results.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

public class SearchDiscoverServicenoSO extends BaseNewSO {
    public ServicenoDiscoverSO data;
}
