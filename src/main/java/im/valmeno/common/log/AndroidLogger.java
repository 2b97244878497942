/*
 * Writes each Logger2 level to the Android system log at the matching priority, with the module
 * name as tag and the text built by LogUtils.format.
 */
package im.valmeno.common.log;

public class AndroidLogger implements Logger2 {

    @Override
    public void warn(String moduleName, String message, Object... args) {
        // A pattern that fails to format is logged unchanged, and null arguments print as empty
        // strings.
        android.util.Log.w(moduleName, LogUtils.format(message, args));
    }

    @Override
    public void info(String moduleName, String message, Object... args) {
        android.util.Log.i(moduleName, LogUtils.format(message, args));
    }

    @Override
    public void debug(String moduleName, String message, Object... args) {
        android.util.Log.d(moduleName, LogUtils.format(message, args));
    }

    @Override
    public void error(String moduleName, String message, Object... args) {
        android.util.Log.e(moduleName, LogUtils.format(message, args));
    }

    @Override
    public void verbose(String moduleName, String message, Object... args) {
        android.util.Log.v(moduleName, LogUtils.format(message, args));
    }
}
