package cn.valmeno.manager.projection.model.socket.receive;

import cn.valmeno.manager.projection.model.StatusSO;
import cn.valmeno.manager.projection.model.socket.BaseProjectionSO;

/**
 * The casting state of the box's clients (/projection/status/client).
 */
public class ClientStatusSO extends BaseProjectionSO {
    private StatusSO data;

    public StatusSO getData() {
        return data;
    }
}
