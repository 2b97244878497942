/*
 * Holds one system notification: its time, its text and whether it counts as new.
 */
package im.valmeno.ui.message.model;

public class SystemNotifyVO {
    public long time;

    public String notifyContent;

    public boolean isNewMessage;

    public SystemNotifyVO(long time, String notifyContent, boolean isNewMessage) {
        this.time = time;
        this.notifyContent = notifyContent;
        this.isNewMessage = isNewMessage;
    }
}
