/*
 * Event type with no fields; posting it is the whole message.
 */
package im.valmeno.manager.msg.event;

public class AtAllErrorEvent {
}
