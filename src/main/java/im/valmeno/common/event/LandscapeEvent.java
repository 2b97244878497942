/*
 * Carries an integer orientation value supplied by whoever posts the event.
 */
package im.valmeno.common.event;

/**
 * 横竖屏的广播
 */
public class LandscapeEvent {
    public int orientation;

    public LandscapeEvent(int orientation) {
        this.orientation = orientation;
    }
}
