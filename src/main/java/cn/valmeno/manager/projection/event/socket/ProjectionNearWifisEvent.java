/*
 * Event taking a WifiListSO but storing nothing, so only its type reaches subscribers.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.WifiListSO;

public class ProjectionNearWifisEvent {

    public ProjectionNearWifisEvent(WifiListSO wifiListSO) {


    }

}
