package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The box's update progress (/projection/version/update, /projection/ota/update): data is the
 * percentage done.
 */
public class ProjectionVersionUpdateSO extends BaseProjectionSO {
    public int data;
}
