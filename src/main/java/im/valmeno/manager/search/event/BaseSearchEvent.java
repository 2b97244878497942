/*
 * Common base for the search events: holds a requestId fixed at construction and an optional tag,
 * which stays null until assigned.
 */
package im.valmeno.manager.search.event;

public class BaseSearchEvent {
    public long requestId;
    public String tag;

    public BaseSearchEvent(long requestId) {
        this.requestId = requestId;
    }
}
