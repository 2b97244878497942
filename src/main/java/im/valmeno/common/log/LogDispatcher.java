/*
 * Fans each log call out to a file logger backed by xlog and a console logger writing to the
 * Android log, each behind its own switch, checking file before console. A single instance is
 * created on the first getInstance call, and both switches default to false, so
 * LogConfig.configure or the setters must run before any output appears.
 */
package im.valmeno.common.log;

import android.content.Context;

public class LogDispatcher implements Logger2 {
    private static LogDispatcher instance;

    Logger2 consoleLogger;
    Logger2 fileLogger;

    boolean fileEnabled;
    boolean consoleEnabled;

    private LogDispatcher(Context context) {
        init(context);
    }

    /**
     * Only the first call's context is used, and that call also opens xlog through XlogLogger.
     */
    public static LogDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new LogDispatcher(context);
        }
        return instance;
    }

    public void setConsoleEnabled(boolean consoleEnabled) {
        this.consoleEnabled = consoleEnabled;
    }

    @Override
    public void debug(String moduleName, String message, Object... args) {
        if (this.fileEnabled) {
            fileLogger.debug(moduleName, message, args);
        }
        if (this.consoleEnabled) {
            consoleLogger.debug(moduleName, message, args);
        }

    }

    @Override
    public void error(String moduleName, String message, Object... args) {
        if (this.fileEnabled) {
            fileLogger.error(moduleName, message, args);
        }
        if (this.consoleEnabled) {
            consoleLogger.error(moduleName, message, args);
        }


    }

    @Override
    public void verbose(String moduleName, String message, Object... args) {
        if (this.fileEnabled) {
            fileLogger.verbose(moduleName, message, args);
        }
        if (this.consoleEnabled) {
            consoleLogger.verbose(moduleName, message, args);
        }

    }

    /**
     * Public, so calling it again swaps in a new console logger but gets back the same shared file
     * logger.
     */
    public void init(Context context) {
        fileLogger = XlogLogger.getInstance(context);
        consoleLogger = new AndroidLogger();
    }

    @Override
    public void warn(String moduleName, String message, Object... args) {
        if (this.fileEnabled) {
            fileLogger.warn(moduleName, message, args);
        }
        if (this.consoleEnabled) {
            consoleLogger.warn(moduleName, message, args);
        }
    }

    public void setFileEnabled(boolean fileEnabled) {
        this.fileEnabled = fileEnabled;
    }

    @Override
    public void info(String moduleName, String message, Object... args) {
        if (this.fileEnabled) {
            fileLogger.info(moduleName, message, args);
        }
        if (this.consoleEnabled) {
            consoleLogger.info(moduleName, message, args);
        }
    }

}
