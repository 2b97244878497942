/*
 * Gives callers fixed entry points for recording video events by category, action and labels, plus
 * an ErrorType enum. No body does any work, so each call returns at once.
 */
package im.valmeno.common.utils;

import android.content.Context;

/**
 * 视频统计上报，当前各方法均为空实现
 */
public class VideoStatisticsUtil {
   public enum ErrorType {
       auth,upload,record
    }

    public static void recordEventWithParams(Context context, String category, String action, String label1, String label2) {
    }

    public static void recordEvent(Context context, String category, String action) {
    }

    public static void recordDetailedEvent(Context context, String category, String action, String value1, String value2, String value3, String label) {
    }

    /**
     * errorType is a plain String, not the ErrorType enum.
     */
    public static void recordErrorEvent(Context context, String category, String action, String label, String errorType) {
    }
}
