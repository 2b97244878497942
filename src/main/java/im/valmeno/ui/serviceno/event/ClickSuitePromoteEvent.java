/*
 * Event holding one public suite id string, set by its constructor.
 */
package im.valmeno.ui.serviceno.event;

public class ClickSuitePromoteEvent {
    public String suiteId;

    public ClickSuitePromoteEvent(String suiteId) {
        this.suiteId = suiteId;
    }
}
