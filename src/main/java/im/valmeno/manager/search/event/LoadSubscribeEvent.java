/*
 * Request event carrying a subscription-search keyword together with the inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadSubscribeEvent extends BaseSearchEvent {

    public LoadSubscribeEvent(String keyword, int page, int pageSize, long requestId) {
        super(requestId);
        this.keyword = keyword;
    }

    public String keyword;
}
