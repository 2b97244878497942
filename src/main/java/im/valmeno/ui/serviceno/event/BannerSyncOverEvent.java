/*
 * Empty event type with no fields; its type alone carries the meaning.
 */
package im.valmeno.ui.serviceno.event;

public class BannerSyncOverEvent {
}
