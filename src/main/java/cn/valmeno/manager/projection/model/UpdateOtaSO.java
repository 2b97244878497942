package cn.valmeno.manager.projection.model;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The box's answer to a system (OTA) update request (/projection/ota/update).
 */
public class UpdateOtaSO extends BaseProjectionSO {
}
