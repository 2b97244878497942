/*
 * Event taking a RemoveWifiSO but storing nothing, so only its type reaches subscribers.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.RemoveWifiSO;

public class ProjectionRemoveWifiEvent {

    public ProjectionRemoveWifiEvent(RemoveWifiSO removeWifiSO) {

    }

}
