/*
 * Empty marker event; only its type carries the signal.
 */
package cn.valmeno.ui.projection.event;

public class ProjectionAllFinishEvent {

    public ProjectionAllFinishEvent() {
    }
}
