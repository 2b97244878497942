/*
 * Event taking a SetInfoSO but storing nothing, so its type is the signal.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.SetInfoSO;

public class ProjectionInfoSetEvent {

    public ProjectionInfoSetEvent(SetInfoSO setInfoSO) {

    }

}
