/*
 * Carries an updated count together with the type it applies to.
 */
package im.valmeno.ui.task.event;

public class OnCountChangeEvent {
    public int count;
    public int type;

    public OnCountChangeEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }
}
