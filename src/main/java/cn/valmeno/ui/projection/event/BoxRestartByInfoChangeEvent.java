/*
 * Carries the old and new info strings for a box restart caused by an info change.
 */
package cn.valmeno.ui.projection.event;

public class BoxRestartByInfoChangeEvent {
    public String oldInfo;
    public String newInfo;

    public BoxRestartByInfoChangeEvent(String oldInfo, String newInfo) {
        this.oldInfo = oldInfo;
        this.newInfo = newInfo;
    }
}
