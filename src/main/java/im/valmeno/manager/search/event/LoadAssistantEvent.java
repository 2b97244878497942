/*
 * Request event carrying an assistant-search keyword together with the inherited requestId.
 */
package im.valmeno.manager.search.event;

/**
 * 智能助理
 */
public class LoadAssistantEvent extends BaseSearchEvent {

    public LoadAssistantEvent(String keyword, long requestId) {
        super(requestId);
        this.keyword = keyword;
    }

    public String keyword;
}
