/*
 * Event carrying a ProjectionVersionUpdateSO in a public field. It shares that payload type with
 * ProjectionUpdateVersionEvent, so subscribers tell the two apart by event class.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionUpdateSO;

public class ProjectionOTAUpdateEvent {

    public ProjectionVersionUpdateSO versionUpdate;

    public ProjectionOTAUpdateEvent(ProjectionVersionUpdateSO versionUpdate) {
        this.versionUpdate = versionUpdate;
    }
}
