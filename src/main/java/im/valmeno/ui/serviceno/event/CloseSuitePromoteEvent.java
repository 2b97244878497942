/*
 * Event holding one public suite id string, set by its constructor, shaped like the click event.
 */
package im.valmeno.ui.serviceno.event;

public class CloseSuitePromoteEvent {
    public String suiteId;

    public CloseSuitePromoteEvent(String suiteId) {
        this.suiteId = suiteId;
    }
}
