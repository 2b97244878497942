package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The result of changing the box's info (/projection/info/set).
 */
public class SetInfoSO extends BaseProjectionSO {
}
