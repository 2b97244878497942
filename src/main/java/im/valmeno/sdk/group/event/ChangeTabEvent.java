/*
 * A payload-free event whose type alone carries meaning for any receiver.
 */
package im.valmeno.sdk.group.event;

public class ChangeTabEvent {
    public ChangeTabEvent() {
    }
}
