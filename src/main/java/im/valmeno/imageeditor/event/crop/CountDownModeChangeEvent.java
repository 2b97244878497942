/*
 * Carries a single integer count-down value for the crop screen.
 */
package im.valmeno.imageeditor.event.crop;

public class CountDownModeChangeEvent {
    public int countDown;

    public CountDownModeChangeEvent(int countDown) {
        this.countDown = countDown;
    }
}
