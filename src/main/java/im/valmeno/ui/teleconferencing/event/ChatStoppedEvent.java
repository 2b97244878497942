/*
 * Carries a single int reason, given to the constructor and stored publicly.
 */
package im.valmeno.ui.teleconferencing.event;

/*
 * 通话结束事件
 */
public class ChatStoppedEvent {
    public int reason;

    public ChatStoppedEvent(int reason) {
        this.reason = reason;
    }
}
