/*
 * Fieldless event class, so its type alone carries meaning to whoever receives it.
 */
package im.valmeno.manager.teleconferencing.event;

public class TelRecentOnSuccessEvent {
    public TelRecentOnSuccessEvent() {
    }
}
