/*
 * An event type with no payload; the class itself is the signal.
 */
package im.valmeno.ui.teleconferencing.event;

public class ChangeToMptyCallSuccessEvent {
}
