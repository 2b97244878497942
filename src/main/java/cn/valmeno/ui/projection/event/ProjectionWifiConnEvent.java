/*
 * Pairs a box Wi-Fi setting with the integer result of connecting to it.
 */
package cn.valmeno.ui.projection.event;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionWifiSettingSO;

public class ProjectionWifiConnEvent {
    public ProjectionWifiSettingSO wifiSetting;
    public int result;

    public ProjectionWifiConnEvent(ProjectionWifiSettingSO wifiSetting, int errorCode) {
        this.wifiSetting = wifiSetting;
        this.result = errorCode;
    }

    /**
     * Only a result of exactly 1 counts as success; 0, negative numbers and every other code count
     * as failure.
     */
    public boolean isSuccess() {
        return result == 1;
    }
}
