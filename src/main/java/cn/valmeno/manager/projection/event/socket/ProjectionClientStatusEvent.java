/*
 * Event built from a ClientStatusSO whose constructor keeps none of it, so subscribers receive
 * only the type.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ClientStatusSO;

public class ProjectionClientStatusEvent {

    public ProjectionClientStatusEvent(ClientStatusSO clientStatusSO) {

    }
}
