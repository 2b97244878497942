/*
 * Payload-free event whose constructor writes a debug log line each time.
 */
package im.valmeno.common.event;

import im.valmeno.common.utils.LogUtils;

/**
 * 同步回来的广播
 */
public class SyncOverEvent {
    public SyncOverEvent() {

        LogUtils.logDebug("synOver");
    }
}
