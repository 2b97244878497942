package im.valmeno.manager.msg.event;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;

public class TodoMsgStatusUpdateEvent {
    public TodoStatusDO status;

    /**
     * status must be non-null, since the constructor reads from it right away.
     */
    public TodoMsgStatusUpdateEvent(TodoStatusDO status) {
        this.status = status;
        LogUtils.logDebug(status.getMsgId() + " ReadStatus:" + status.getReadStatus() + " ProcessStatus:" + status.getProcessStatus());
    }
}
