package cn.valmeno.manager.projection.model.socket;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A reply of the projection box, over HTTP or pushed on its socket; a pushed one names the box
 * endpoint it answers in path.
 */
public class BaseProjectionSO extends BaseNewSO {
    public String path;

    public BaseProjectionSO() {
    }

    public BaseProjectionSO(int code, String message) {
        super(code, message);
    }
}
