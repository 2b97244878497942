package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;

import java.util.List;

public class SyncMsgStatusSO extends BaseNewSO {
    /**
     * data is a bare list here rather than a nested Data object.
     */
    public List<TodoStatusDO> data;
}
