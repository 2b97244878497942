/*
 * Event carrying one boolean remind flag, set by its only constructor.
 */
package im.valmeno.ui.message.event;

public class UpdateManagerAssistRemindEvent {
    public boolean remind;

    public UpdateManagerAssistRemindEvent(boolean remind) {
        this.remind = remind;
    }
}
