/*
 * Declares how the app obtains and controls logging; DEFAULT hands out the shared LogDispatcher,
 * sets its file and console switches, and flushes or closes the xlog appender.
 */
package im.valmeno.common.log;

import android.content.Context;

import com.tencent.mars.xlog.Log;

public interface LogConfig {

    Logger2 getLogger(Context context);

    void flush();

    void configure(Context context, boolean consoleEnabled, boolean fileEnabled);

    void onAppExit();

    LogConfig DEFAULT = new LogConfig() {

        @Override
        public Logger2 getLogger(Context context) {
            return LogDispatcher.getInstance(context);
        }

        @Override
        public void onAppExit() {
            Log.appenderClose();
        }

        @Override
        public void flush() {
            Log.appenderFlush(false);
        }

        @Override
        public void configure(Context context, boolean consoleEnabled, boolean fileEnabled) {
            // Both switches start false in LogDispatcher, so it writes nothing until configure has
            // run.
            LogDispatcher.getInstance(context).setFileEnabled(fileEnabled);
            LogDispatcher.getInstance(context).setConsoleEnabled(consoleEnabled);
        }
    };
}
