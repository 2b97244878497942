/*
 * Empty marker event whose class alone is the message.
 */
package im.valmeno.manager.apps.event;

public class StartLogActivityEvent {
}
