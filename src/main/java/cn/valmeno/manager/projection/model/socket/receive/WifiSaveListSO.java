package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The Wi-Fi networks the box has saved, pushed by the box.
 */
public class WifiSaveListSO extends BaseProjectionSO {
}
