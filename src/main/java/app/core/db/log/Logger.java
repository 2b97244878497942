package app.core.db.log;

import im.valmeno.common.utils.LogUtils;

/**
 * Debug and info lines of the file transfers, written to the app's log through LogUtils.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String msg) {
        LogUtils.logDebug(msg);
    }

    public static void info(String msg) {
        LogUtils.logInfo(msg);
    }
}
