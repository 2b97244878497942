/*
 * Success event that pairs a LightAppSearchResult with a requestId passed to the base class; the
 * result is held in lightAppSearchResult, not result.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.LightAppSearchResult;

public class LoadLightAppSuccessEvent extends BaseSearchEvent{

    public LightAppSearchResult lightAppSearchResult;

    public LoadLightAppSuccessEvent(LightAppSearchResult lightAppSearchResult,long requestId) {
        super(requestId);
        this.lightAppSearchResult = lightAppSearchResult;
    }
}
