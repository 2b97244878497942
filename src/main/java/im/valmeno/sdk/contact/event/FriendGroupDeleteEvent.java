/*
 * Event class without fields, identified to subscribers by its type alone.
 */
package im.valmeno.sdk.contact.event;

public class FriendGroupDeleteEvent {
    public FriendGroupDeleteEvent(String id) {
    }
}
