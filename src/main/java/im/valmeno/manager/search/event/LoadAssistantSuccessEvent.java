/*
 * Success event that wraps an AssistantSearchResult together with a requestId; the constructor
 * stores the result reference directly in the public field.
 */
package im.valmeno.manager.search.event;

import im.valmeno.manager.search.modelv2.AssistantSearchResult;

/**
 * 智能助理
 */
public class LoadAssistantSuccessEvent extends BaseSearchEvent {

    public AssistantSearchResult result;

    public LoadAssistantSuccessEvent(AssistantSearchResult searchResult, long requestId) {
        super(requestId);
        this.result = searchResult;
    }
}
