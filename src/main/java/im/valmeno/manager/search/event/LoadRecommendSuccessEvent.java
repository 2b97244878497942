/*
 * Event with no fields of its own and requestId fixed at 0; only subclasses or code in the same
 * package can construct it.
 */
package im.valmeno.manager.search.event;

public class LoadRecommendSuccessEvent extends BaseSearchEvent {

    protected LoadRecommendSuccessEvent() {
        super(0);
    }
}
