package im.valmeno.manager.msg.event;

/**
 * The message box was switched on or off.
 */
public class MessageBoxEnabledChangeEvent {
    public final boolean enabled;

    public MessageBoxEnabledChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
