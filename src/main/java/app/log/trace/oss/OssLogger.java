package app.log.trace.oss;

import im.valmeno.common.utils.LogUtils;

/**
 * The trace of uploads to OSS: its events (success, failure) and its messages, written to the
 * app's log through LogUtils.
 */
public final class OssLogger {

    private OssLogger() {
    }

    public static void logEvent(String event) {
        LogUtils.logInfo(event);
    }

    public static void logMessage(String msg) {
        LogUtils.logDebug(msg);
    }
}
