/*
 * Request event carrying a channel-search keyword together with the inherited requestId.
 */
package im.valmeno.manager.search.event;

public class LoadChannelEvent extends BaseSearchEvent{

    public String keyword;

    public LoadChannelEvent(String keyword,int page,int pageSize,long requestId) {
        super(requestId);
        this.keyword = keyword;
    }
}
