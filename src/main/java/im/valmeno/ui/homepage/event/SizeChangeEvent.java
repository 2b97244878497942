/*
 * Holds a font scale that ChatMessageAdapter stores as its text scale when the event arrives.
 */
package im.valmeno.ui.homepage.event;

/**
 * 事件通知字体大小改变
 */
public class SizeChangeEvent {
    private float scale;

    public float getScale() {
        return scale;
    }
}
