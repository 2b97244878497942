package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The box's version, pushed by the box.
 */
public class ProjectionVersionSO extends BaseProjectionSO {
}
