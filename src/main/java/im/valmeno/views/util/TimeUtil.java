package im.valmeno.views.util;

import android.content.Context;

/**
 * The times that lists show beside an item: how long ago a post was made, the day and time of a
 * notice.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static String getTimeShow(Context context, long time) {
        return DateUtils2.formatRelativeTime(time);
    }

    public static String formatTime(Context context, long time) {
        return DateUtils2.formatRelativeDateTime(time);
    }

    public static String formatTime(long time) {
        return DateUtils2.formatRelativeDateTime(time);
    }
}
