/*
 * Carries the text reason given when an application is rejected.
 */
package im.valmeno.ui.team.event;

public class RejectApplicationEvent {

    public String reason;

    public RejectApplicationEvent(String reason) {
        this.reason = reason;
    }
}
