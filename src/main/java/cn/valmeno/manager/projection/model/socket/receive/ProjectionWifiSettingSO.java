package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The result of connecting the box to a Wi-Fi network (/projection/wifi/set).
 */
public class ProjectionWifiSettingSO extends BaseProjectionSO {

    public ProjectionWifiSettingSO(int code, String message) {
        super(code, message);
    }
}
