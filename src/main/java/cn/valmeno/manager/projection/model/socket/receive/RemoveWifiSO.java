package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The result of removing a saved Wi-Fi network (/projection/wifi/remove).
 */
public class RemoveWifiSO extends BaseProjectionSO {
}
