package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The end of a projection, pushed by the box.
 */
public class EndSO extends BaseProjectionSO {
}
