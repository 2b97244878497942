/*
 * Common contract of the loggers here: one method per level, each taking a module name, a format
 * pattern and its arguments.
 */
package im.valmeno.common.log;

public interface Logger2 {

    void warn(String moduleName, String message, Object... args);

    void info(String moduleName, String message, Object... args);

    void debug(String moduleName, String message, Object... args);

    void error(String moduleName, String message, Object... args);

    void verbose(String moduleName, String message, Object... args);
}
