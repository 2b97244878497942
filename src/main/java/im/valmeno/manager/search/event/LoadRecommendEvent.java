/*
 * Event with no fields of its own whose protected constructor fixes requestId at 0, so only
 * subclasses or code in the same package can create it.
 */
package im.valmeno.manager.search.event;

public class LoadRecommendEvent extends BaseSearchEvent {

    protected LoadRecommendEvent() {
        super(0);
    }
}
