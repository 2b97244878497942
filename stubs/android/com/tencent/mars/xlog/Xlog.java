/*
 * Stand-in for Tencent Mars xlog, which has no served artifact. open() names a folder and file
 * prefix; each record is appended to "<prefix>_<yyyyMMdd>.xlog" there as one plain text line
 * (time, level, tag, text), not compressed or encrypted. Only the members this app calls.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static File logDir;
    private static String namePrefix;
    private static int level;
    private static boolean consoleLogOpen = true;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String logDir, String cacheDir,
                                         String namePrefix, String pubKey) {
        Xlog.level = level;
        Xlog.logDir = new File(logDir);
        Xlog.logDir.mkdirs();
        Xlog.namePrefix = namePrefix;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    static synchronized void close() {
        logDir = null;
    }

    synchronized void write(int recordLevel, String tag, String text) {
        if (consoleLogOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + recordLevel, tag, text);
        }
        if (logDir == null || recordLevel < level) {
            return;
        }
        Date now = new Date();
        File file = new File(logDir, namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + "VDIWE".charAt(recordLevel)
                    + " " + tag + " " + text + "\n");
        } catch (IOException e) {
            android.util.Log.w("Xlog", "cannot write " + file, e);
        }
    }
}
