/*
 * Request event carrying a light-app search keyword together with the inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadLightAppEvent extends BaseSearchEvent{

    public String keyword;

    public LoadLightAppEvent(String keyword,long requestId) {
        super(requestId);
        this.keyword = keyword;
    }
}
