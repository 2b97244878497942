/*
 * Event type without fields, so receivers can react only to its type.
 */
package im.valmeno.ui.message.event;

public class StrongRemindEvent {

    public StrongRemindEvent(boolean showRemind) {}
}
