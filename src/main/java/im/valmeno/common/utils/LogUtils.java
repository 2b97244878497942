/*
 * Static logging facade: local messages go to a swappable Logger2 writer only while a global
 * switch is on, while the remote variants and crash reports always reach LogManager. init should
 * run early: until then the writer is a plain AndroidLogger and the switch stays off, so every
 * gated method returns without writing. Each call builds its tag from logName through the
 * location-prepending helper.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.util.Log;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.log.AndroidLogger;
import im.valmeno.common.log.LogConfig;
import im.valmeno.common.log.Logger2;
import im.valmeno.common.manager.LogManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LogUtils {
  /**
   * Replaced by the logger from LogConfig.DEFAULT in init; being public and static, callers may
   * also reassign it directly.
   */
  public static Logger2 logWriter = new AndroidLogger();

  public static void init(Context context) {
    Log.i("LogUtils", "ENABLED_LOG:" + AppConfig.logEnabled);
    logWriter = LogConfig.DEFAULT.getLogger(context);
    setEnabled(AppConfig.logEnabled);
    LogConfig.DEFAULT.configure(context, AppConfig.logcatEnabled, AppConfig.logFileEnabled);
  }

  static class LogSwitch {
    /**
     * Off by default, so nothing is written locally until init or setEnabled turns it on.
     */
    static Boolean enabled = false;

    public static boolean isEnabled() {
      return enabled;
    }
  }

  public static void setEnabled(boolean enabled) {
    LogSwitch.enabled = enabled;
  }

  public static String logName = "qt_log";

  /**
   * The LogManager call comes before the switch check, so the message and screenshot are forwarded
   * even with local logging disabled.
   */
  public static void logRemoteInfo(String msg, String screenshot) {
    final String tag = LogUtils.getTag();
    LogManager.getInstance().info(tag, msg, screenshot);
    if (!LogSwitch.isEnabled()) {
      return;
    }
    logWriter.info(tag, msg);
  }

  public static void logDebug(String msg) {
    if (!LogSwitch.isEnabled()) return;

    String tag = LogUtils.getTag();
    logWriter.info(tag, msg);
  }

  public static void logWarning(String msg) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.verbose(tag, msg);
  }

  public static void logVerbose(String msg) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.warn(tag, msg);
  }

  public static void logDebugThrowable(String msg, Throwable throwable) {
    if (!LogSwitch.isEnabled()) return;

    String tag = LogUtils.getTag();
    logWriter.warn(tag, Log.getStackTraceString(throwable));
  }

  protected static String getTag() {
    return im.valmeno.common.log.LogUtils.prependLocation(logName, 3);
  }

  public static void logInfo(String msg) {
    if (!LogSwitch.isEnabled()) return;

    String tag = LogUtils.getTag();
    logWriter.error(tag, msg);
  }

  /**
   * Like logRemoteInfo, this forwards to LogManager at error level with the analyse text
   * regardless of the switch, then writes locally only when enabled.
   */
  public static void logRemoteDebug(String msg, String analyse) {
    final String tag = LogUtils.getTag();
    LogManager.getInstance().error(tag, msg, analyse);
    if (!LogSwitch.isEnabled()) {
      return;
    }
    logWriter.error(tag, msg);
  }

  public static void logInfoThrowable(String msg, Throwable throwable) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.warn(tag, Log.getStackTraceString(throwable));
  }

  /**
   * Not gated by the switch: the full stack trace is printed into an in-memory buffer and sent to
   * LogManager as an error under the given title.
   */
  public static void reportCrash(Throwable throwable, String title) {
    final String tag = LogUtils.getTag();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream pw = new PrintStream(os);
    throwable.printStackTrace(pw);
    String errStr = os.toString();
    LogManager.getInstance().error(tag, errStr, title);
  }

  /**
   * Formatting runs only after the switch check, so disabled logging skips building the string.
   */
  public static void logFormat(String format, Object... args) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.debug(tag, im.valmeno.common.log.LogUtils.format(format, args));
  }

  public static void logError(String msg) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.debug(tag, msg);
  }

  public static void logWarningThrowable(String msg, Throwable throwable) {
    if (!LogSwitch.isEnabled()) return;

    String tag = LogUtils.getTag();
    logWriter.error(tag, msg + "\n" + Log.getStackTraceString(throwable));
  }

  public static void logException(Throwable e) {
    if (!LogSwitch.isEnabled()) return;
    String tag = LogUtils.getTag();
    logWriter.warn(tag, Log.getStackTraceString(e));
  }

  /**
   * logDebug, under the name the chat code calls it by.
   */
  public static void debug(String msg) {
    logDebug(msg);
  }
}
