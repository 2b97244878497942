/*
 * Event passing the ProjectionWifiSettingSO it was built with to subscribers, unchanged, through
 * the public wifiSetting field.
 */
package cn.valmeno.manager.projection.event.socket;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionWifiSettingSO;

public class ProjectionWifiSetEvent {

    public ProjectionWifiSettingSO wifiSetting;

    public ProjectionWifiSetEvent(ProjectionWifiSettingSO wifiSetting) {
        this.wifiSetting = wifiSetting;
    }
}
