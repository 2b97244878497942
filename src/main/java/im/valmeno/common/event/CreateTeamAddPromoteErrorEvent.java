/*
 * Event that hands subscribers a text message describing a failure.
 */
package im.valmeno.common.event;

public class CreateTeamAddPromoteErrorEvent {
    public String message;

    public CreateTeamAddPromoteErrorEvent(String message, int errorCode) {
        this.message = message;
    }
}
