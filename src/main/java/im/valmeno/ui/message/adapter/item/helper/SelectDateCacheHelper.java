/*
 * Holds a chosen date range as process-wide state through a lazily created singleton. Times are
 * stored as strings of epoch milliseconds and turned into CalendarDay values on read, and a time
 * that is unset or empty reads as null.
 */
package im.valmeno.ui.message.adapter.item.helper;

import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

public class SelectDateCacheHelper {

    private String startTime;

    private String endTime;

    private static SelectDateCacheHelper sInstance;

    private SelectDateCacheHelper() {

    }

    public static SelectDateCacheHelper getInstance() {
        if (sInstance == null) {
            sInstance = new SelectDateCacheHelper();
        }
        return sInstance;
    }

    public void clear(){
        // Empty strings, like null, make both getters return null.
        startTime = "";
        endTime = "";
    }

    public CalendarDay getEndTime() {
        if (!TextUtils.isEmpty(endTime)) {
            // A non-numeric string makes parseLong throw NumberFormatException.
            return CalendarDay.from(new Date(Long.parseLong(endTime)));
        }
        return null;
    }

    public CalendarDay getStartTime() {
        if (!TextUtils.isEmpty(startTime)) {
            return CalendarDay.from(new Date(Long.parseLong(startTime)));
        }
        return null;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
