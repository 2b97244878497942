/*
 * Event taking an EndSO but storing nothing, so its type is the whole signal.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.EndSO;

public class ProjectionEndEvent {

    public ProjectionEndEvent(EndSO so) {
    }

}
