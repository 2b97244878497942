/*
 * Carries one upgrade progress value; no range is enforced here.
 */
package cn.valmeno.ui.projection.event;

/**
 * description: 升级进度
 *
 */
public class ProjectionUpdateProgressEvent {
    public int progress;

    public ProjectionUpdateProgressEvent(int progress) {
        this.progress = progress;
    }
}
