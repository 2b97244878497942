/*
 * Converts between the localized reminder labels and minute offsets, and compares times of day
 * placed on a given date. The order of the label array (on time, 5, 10, 30, 60 minutes, cancel) is
 * the shared key. Converting a label to minutes, minutes to a label and minutes to an index all
 * depend on those positions.
 */
package app.reminder;

import android.content.Context;

import app.emoji.ios12.StringIds;

import im.valmeno.views.util.DateUtils2;

import java.util.Date;

public class ReminderOptions {
    /**
     * A new array is built from resources on each call, so positions 0 to 5 must stay in step with
     * the switches below.
     */
    public static final String[] getReminderOptions(Context context){
        return new String[]{context.getResources().getString(StringIds.on_time), context.getResources().getString(StringIds.five_minutes_ahead_of_time),
                context.getResources().getString(StringIds.ten_minutes_ahead_of_time),context.getResources().getString(StringIds.thirty_minutes_ahead_of_time),
                context.getResources().getString(StringIds.an_hour_ahead_of_time),context.getResources().getString(StringIds.cancel)};
    }

    public static int getReminderMinutes(Context context, String reminderOption) {
        String[] remindStrings = getReminderOptions(context);
        for (int i = 0;i<remindStrings.length;i++){
            if (remindStrings[i].equals(reminderOption)){
                // Matching uses the exact label text. The cancel label at index 5 falls to default
                // and yields 0, the same result as a string that matches nothing.
                switch (i){
                    case 0:return 0;
                    case 1:return 5;
                    case 2:return 10;
                    case 3:return 30;
                    case 4:return 60;
                    default:return 0;
                }
            }
        }
        return 0;
    }

    public static String getReminderOption(Context context, int reminderMinutes){
        String[] remindStrings = getReminderOptions(context);
        // Any minute value outside 0, 5, 10, 30 and 60, for example 15, returns the on-time label.
        switch (reminderMinutes){
            case 0:return remindStrings[0];
            case 5:return remindStrings[1];
            case 10:return remindStrings[2];
            case 30:return remindStrings[3];
            case 60:return remindStrings[4];
            default:return remindStrings[0];
        }
    }

    public static boolean isAtOrAfterNow(Date date,String timeStr){
        // True when the date combined with timeStr is at or after the current clock, so equal
        // milliseconds also return true.
        long beginDt = DateUtils2.parseDateTimeWithTime(date,timeStr);
        return beginDt>=System.currentTimeMillis();
    }

    public static boolean isLaterThan(Date date,String timeStrA, String timeStrB) {
        long beginTimeMillis = DateUtils2.parseDateTimeWithTime(date,timeStrA);
        long endTimeMillis = DateUtils2.parseDateTimeWithTime(date,timeStrB);
        // Both strings are parsed against the same date, and the comparison is strict, so equal
        // times give false.
        return endTimeMillis>beginTimeMillis;
    }

    /**
     * Same positions as the label array, so for example 30 gives 3 and an unknown value gives 0.
     */
    public static int getReminderIndex(int reminderMinutes){
        switch (reminderMinutes) {
            case 0:
                return 0;
            case 5:
                return 1;
            case 10:
                return 2;
            case 30:
                return 3;
            case 60:
                return 4;
            default:
                return 0;

        }
    }

}
