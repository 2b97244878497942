/*
 * Event carrying one height value; the no-argument constructor leaves height at 0.
 */
package im.valmeno.ui.message.event;

public class ChatBottomHeightChangeEvent {
    public int height = 0;

    public ChatBottomHeightChangeEvent() {}

    public ChatBottomHeightChangeEvent(int height) {
        this.height = height;
    }
}
