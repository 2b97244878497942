/*
 * Event that passes the ProjectionInfoSO it was built with to subscribers through its public info
 * field.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;

public class ProjectionInfoEvent {
    public ProjectionInfoSO info;

    public ProjectionInfoEvent(ProjectionInfoSO info) {
        this.info = info;
    }

}
