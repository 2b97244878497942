/*
 * Payload-free event; subscribers act on its type alone.
 */
package im.valmeno.common.event.activity;

public class CloseActivityEvent {
}
