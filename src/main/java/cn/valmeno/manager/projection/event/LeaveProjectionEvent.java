/*
 * Event that writes its message to the debug log when constructed and stores nothing.
 */
package cn.valmeno.manager.projection.event;

import im.valmeno.common.utils.LogUtils;

public class LeaveProjectionEvent {
    public LeaveProjectionEvent(String msg) {
        LogUtils.logDebug(msg);
    }
}
