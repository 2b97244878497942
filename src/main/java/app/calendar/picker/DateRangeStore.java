/*
 * Holds the last confirmed date range in memory, as millisecond strings in a lazily created
 * singleton, so it lasts between dialog showings within the process. Getters parse the strings
 * into CalendarDay values and return null when unset or empty, which is also the state clear()
 * leaves.
 */
package app.calendar.picker;

import android.text.TextUtils;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * 存储日期
 */
public class DateRangeStore {

    private static DateRangeStore instance;

    private String startTimeMillis;
    private String endTimeMillis;

    private DateRangeStore() {

    }
    
    public static DateRangeStore getInstance() {
        if (instance == null) {
            instance = new DateRangeStore();
        }
        return instance;
    }

    public void setEndTime(String endTime) {
        this.endTimeMillis = endTime;
    }

    public void setStartTime(String time) {
        this.startTimeMillis = time;
    }

    public CalendarDay getStartDate() {
        if (!TextUtils.isEmpty(startTimeMillis)) {
            // Long.parseLong throws NumberFormatException for a non-numeric string.
            return  CalendarDay.from(new java.util.Date(Long.parseLong(startTimeMillis)));
        } else {
            return null;
        }
    }

    public CalendarDay getEndDate(){
        if (!TextUtils.isEmpty(endTimeMillis)) {
            return CalendarDay.from(new java.util.Date(Long.parseLong(endTimeMillis)));
        } else {
            return null;
        }
    }

    public void clear() {
        startTimeMillis = "";
        endTimeMillis = "";
    }

}
