/*
 * Event carrying a ProjectionVersionUpdateSO in its public versionUpdate field. It uses the same
 * payload type as ProjectionOTAUpdateEvent, so the event class alone distinguishes the two.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionUpdateSO;

public class ProjectionUpdateVersionEvent {

    public ProjectionVersionUpdateSO versionUpdate;

    public ProjectionUpdateVersionEvent(ProjectionVersionUpdateSO versionUpdate) {
        this.versionUpdate = versionUpdate;
    }
}
