package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.ProjectionInfoModel;
import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The box's info (/projection/info): name, version, Wi-Fi, and the clients' casting state.
 */
public class ProjectionInfoSO extends BaseProjectionSO {
    public ProjectionInfoModel data;
}
