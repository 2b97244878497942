/*
 * Passes log calls to xlog, whose files live in a per-process directory of app storage. One
 * instance is created lazily, and creating it opens xlog from the application context.
 */
package im.valmeno.common.log;

import android.app.Application;
import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public class XlogLogger implements Logger2 {

    private static Logger2 instance;

    private XlogLogger(Context context) {
        init((Application) context.getApplicationContext());
    }

    public static Logger2 getInstance(Context context) {
        if (instance == null) {
            instance = new XlogLogger(context);
        }
        return instance;
    }

    @Override
    public void info(String moduleName, String message, Object... args) {
        // An empty argument array is turned into null before reaching xlog; null and non-empty
        // arrays pass through unchanged.
        Log.i(moduleName, message, args != null && args.length == 0 ? null : args);
    }

    @Override
    public void debug(String moduleName, String message, Object... args) {
        Log.d(moduleName, message, args != null && args.length == 0 ? null : args);
    }

    @Override
    public void error(String moduleName, String message, Object... args) {
        Log.e(moduleName, message, args != null && args.length == 0 ? null : args);
    }

    @Override
    public void verbose(String moduleName, String message, Object... args) {
        Log.v(moduleName, message, args != null && args.length == 0 ? null : args);
    }

    public void init(Application application) {
        // Log files go under the internal per-process directory; the cache directory sits under
        // the matching external one.
        final String logPath = LogUtils.getInternalLogDir(application);

        String cachePath = LogUtils.getExternalLogDir(application) +
                "/" + "xlog";

        // init xlog
        Xlog.open(true, Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, logPath + "/xlog", cachePath, "XLog", LogUtils.getPublicKey(application));
        // With xlog's own console echo off, system-log output comes only from AndroidLogger when
        // LogDispatcher enables the console.
        Xlog.setConsoleLogOpen(false);
        Log.setLogImp(new Xlog());
    }

    @Override
    public void warn(String moduleName, String message, Object... args) {
        Log.w(moduleName, message, args != null && args.length == 0 ? null : args);
    }
}
