/*
 * Stand-in for Tencent Mars xlog's Log facade (see Xlog): formats each record and hands it to
 * the Xlog set with setLogImp; before that, records go nowhere. Only the members this app calls.
 */
package com.tencent.mars.xlog;

public class Log {
    private static Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        Xlog.close();
    }

    public static void appenderFlush(boolean isSync) {
        // each record is written through at once
    }

    public static void v(String tag, String format, Object... args) {
        write(Xlog.LEVEL_VERBOSE, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        write(Xlog.LEVEL_DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        write(Xlog.LEVEL_INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        write(Xlog.LEVEL_WARNING, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        write(Xlog.LEVEL_ERROR, tag, format, args);
    }

    private static void write(int level, String tag, String format, Object... args) {
        Xlog imp = logImp;
        if (imp == null) {
            return;
        }
        String text = format;
        if (args != null && format != null) {
            try {
                text = String.format(format, args);
            } catch (RuntimeException e) {
                text = format;
            }
        }
        imp.write(level, tag, String.valueOf(text));
    }
}
