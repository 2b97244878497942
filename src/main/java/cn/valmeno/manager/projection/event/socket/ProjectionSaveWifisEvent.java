/*
 * Event taking a WifiSaveListSO but storing nothing, so only its type reaches subscribers.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.WifiSaveListSO;

public class ProjectionSaveWifisEvent {

    public ProjectionSaveWifisEvent(WifiSaveListSO wifiSaveListSO) {

    }
}
