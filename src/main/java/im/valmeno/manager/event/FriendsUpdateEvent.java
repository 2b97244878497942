/*
 * Empty event class whose type alone is the signal.
 */
package im.valmeno.manager.event;

/**
 * 联系人变化
 */
public class FriendsUpdateEvent {

    public FriendsUpdateEvent() {
    }
}
