/*
 * Logging contract with debug, info, warn and error levels, each taking varargs, plus an on/off
 * debug switch.
 */
package im.valmeno.pluto.sdk.api;

public interface Logger {

    void d(String debug, Object... args);

    void e(Throwable throwable, String msg, Object... args);

    void enable(boolean isDebug);

    void i(String msg, Object... args);

    void w(String info, Object... args);
}
