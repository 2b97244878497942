/*
 * Event taking a ProjectionVersionSO but storing nothing, so only its type reaches subscribers.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionVersionSO;

public class ProjectionGetVersionEvent {

    public ProjectionGetVersionEvent(ProjectionVersionSO versionSO) {

    }
}
