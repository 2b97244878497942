/*
 * Logger that writes to android.util.Log at debug, info, warn and error levels, each gated by a
 * mutable enabled flag seeded from AppConfig.logEnabled. Each message is formatted by
 * StringUtils.formatSafely and tagged "[pluto]" plus a tag naming the calling class, method and
 * line, read from a fresh stack trace on every call. INSTANCE is a shared logger, and enable
 * switches output at run time.
 */
package im.valmeno.pluto.util;

import android.text.TextUtils;
import android.util.Log;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.pluto.sdk.api.Logger;

public class PlutoLogger implements Logger {
    private boolean enabled = AppConfig.logEnabled;
    public static String tag = "qt_log";
    public static final PlutoLogger INSTANCE = new PlutoLogger();

    protected static String buildCallerTag() {
        final StackTraceElement[] stackTrace = new Throwable().getStackTrace();

        // index 2 skips this method and the logging method to reach the caller
        final int callerPosition = 2;
        final StackTraceElement caller = stackTrace[callerPosition];
        final String cls = caller.getClassName();
        final String msg = caller.getMethodName();
        String tag = String.format("%s.%s(L:%d)",
                cls.substring(cls.lastIndexOf(".") + 1),
                msg,
                caller.getLineNumber());
        if (!TextUtils.isEmpty(PlutoLogger.tag))
            tag = PlutoLogger.tag + ":" + tag;
        return tag;
    }

    @Override
    public void d(String msg, Object... args) {
        if (enabled) {
            Log.d("[pluto]" + buildCallerTag(), StringUtils.formatSafely(msg, args));
        }
    }


    @Override
    public void e(Throwable t, String msg, Object... args) {
        if (enabled) {
            Log.e("[pluto]" + buildCallerTag(), StringUtils.formatSafely(msg, args), t);
        }
    }

    @Override
    public void enable(boolean enable) {
        enabled = enable;
    }

    @Override
    public void i(String msg, Object... args) {
        if (enabled)
            Log.i("[pluto]" + buildCallerTag(), StringUtils.formatSafely(msg, args));
    }

    @Override
    public void w(String msg, Object... args) {
        if (enabled) {
            Log.w("[pluto]" + buildCallerTag(), StringUtils.formatSafely(msg, args));
        }
    }
}
