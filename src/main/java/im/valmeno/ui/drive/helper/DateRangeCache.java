/*
 * Process-wide holder for the last confirmed date range. The range dialog reads it when it opens
 * and writes it on confirm. The single instance is created lazily on the first getInstance call.
 */
package im.valmeno.ui.drive.helper;

import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class DateRangeCache {

    private static DateRangeCache instance;

    /**
     * Epoch milliseconds stored as decimal strings; null or empty means unset.
     */
    private String startTimeMillis;
    private String endTimeMillis;

    private DateRangeCache() {
    }

    public static DateRangeCache getInstance() {
        if (instance == null) {
            instance = new DateRangeCache();
        }
        return instance;
    }

    /**
     * Returns null when unset. A non-numeric string makes Long.parseLong throw.
     */
    public CalendarDay getStartDay() {
        if (!TextUtils.isEmpty(startTimeMillis)) {
            return CalendarDay.from(new java.util.Date(Long.parseLong(startTimeMillis)));
        }
        return null;
    }

    public CalendarDay getEndDay() {
        if (!TextUtils.isEmpty(endTimeMillis)) {
            return CalendarDay.from(new java.util.Date(Long.parseLong(endTimeMillis)));
        }
        return null;
    }

    public void setStartTime(String startTime) {
        this.startTimeMillis = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTimeMillis = endTime;
    }
}
