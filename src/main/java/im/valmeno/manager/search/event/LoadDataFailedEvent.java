/*
 * Failure event carrying an error message, a numeric code and the requestId, each set by the
 * constructor.
 */
package im.valmeno.manager.search.event;

public class LoadDataFailedEvent extends BaseSearchEvent {

    public LoadDataFailedEvent(String message, int code, long requestId) {
        super(requestId);
        this.message = message;
        this.code = code;
    }

    public String message;

    public int code;
}
