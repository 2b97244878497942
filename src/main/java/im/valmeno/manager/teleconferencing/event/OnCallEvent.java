/*
 * Empty event type with no fields, so its class alone carries the signal.
 */
package im.valmeno.manager.teleconferencing.event;

public class OnCallEvent {
    public OnCallEvent() {
    }
}
