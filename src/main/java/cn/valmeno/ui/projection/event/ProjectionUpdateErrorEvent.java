/*
 * Carries the error code of a failed upgrade as a public int.
 */
package cn.valmeno.ui.projection.event;

/**
 * description: 升级失败
 *
 */
public class ProjectionUpdateErrorEvent {
    public int errorCode;

    public ProjectionUpdateErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
