/*
 * Formats and parses timestamps for display. Most formatters compare the target's calendar year
 * and day of year with AppHelper.getCurrentTime(). From that they pick a today, yesterday or
 * tomorrow label, a time of day, or a pattern string from StringResources. Pattern-based output
 * goes through formatDateWithPattern, which uses the locale chosen in the app rather than the
 * device default. The parsing helpers fall back to the current time when input is empty or
 * malformed. Every Calendar here uses the device default time zone.
 */
package im.valmeno.views.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.views.StringResources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils2 {
    /**
     * Uses the device default locale and time zone, not the app locale used by
     * formatDateWithPattern.
     */
    public static String getCurrentHourMinute() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /**
     * Digits only, year first. The hour field uses the 12-hour clock.
     */
    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
    }

    public static String formatDayOfMonth(long time) {
        return new SimpleDateFormat("dd").format(new Date());
    }

    /**
     * Rounds up to the next hour and then adds one more. Examples: 14:20 becomes hour 15 and gives
     * "16:00"; exactly 8:00 stays 8 and gives "09:00"; 22:30 or 23:10 reach 23 or 24 and give
     * "23:59".
     */
    public static String getNextHourLabel() {
        Date current = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(current);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        boolean min = cal.get(Calendar.MINUTE) != 0;
        if (min) {
            hour++;
        }

        String hourStr;
        if (hour == 23 || hour == 24) {
            hourStr = "23:59";
        } else {
            if (hour < 9) {
                hourStr = "0" + (hour + 1) + ":00";
            } else {
                hourStr = hour + 1 + ":00";
            }
        }

        return hourStr;
    }

    /**
     * Full date in the date_time_format2 pattern, printed with the app locale.
     */
    public static String formatDateShort(long time) {
        return formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format2));
    }

    /**
     * Within the same year: today gives time only, yesterday gives the yesterday label plus time,
     * and any other day, past or future, gives date_time_format2. Other years use
     * date_time_format1.
     */
    public static String formatRelativeDateTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            // Positive for past days and negative for future ones. Example: now on day 100 and the
            // target on day 99 gives 1, which is yesterday. Because both dates must share a year,
            // the last day of one year and the first day of the next go to the year-mismatch
            // branch instead.
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else {
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format2));
            }
        } else {
            getMMdd = formatDateMinimal(time);
        }
        // Each relative formatter here logs its result at debug level before returning it.
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Like formatRelativeDateTime, except that other days of this year also use date_time_format1.
     */
    public static String formatRelativeDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else {
                getMMdd = formatDateMinimal(time);
            }
        } else {
            getMMdd = formatDateMinimal(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    private static String formatTaskTimeDetailed(long time) {
        return formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_task_time_more2));
    }

    /**
     * Here yesterday gives the bare label, with no time after it.
     */
    public static String formatDateWithYesterday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday);
            } else {
                getMMdd = formatDateMinimal(time);
            }
        } else {
            getMMdd = formatDateMinimal(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Same-year days more than one day away use date_time_format_task_time. Other years use
     * formatDateShort.
     */
    public static String formatDateWithYesterdayOrTomorrow(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == -1) {
                formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
                getMMdd = "";
            } else {
                getMMdd = formatTaskTime(time);
            }
        } else {
            getMMdd = formatDateShort(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Today, yesterday and tomorrow all share the shape "label, space, time". Other days this year
     * use date_time_format_task_time, and other years use formatDateShort.
     */
    public static String formatRelativeDayWithTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_today) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == -1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_tomorrow) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else {
                getMMdd = formatTaskTime(time);
            }
        } else {
            getMMdd = formatDateShort(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Labels only, with no time. Other days this year use date_time_format_task_time_more, and
     * other years use date_time_format_task_time_more2.
     */
    public static String formatRelativeDayLabel(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_today);
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday);
            } else if (days == -1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_tomorrow);
            } else {
                getMMdd = formatTaskTimeMore(time);
            }
        } else {
            getMMdd = formatTaskTimeDetailed(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    private static String formatTaskTimeMore(long time) {
        return formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_task_time_more));
    }

    private static String formatTaskTime(long time) {
        return formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_task_time));
    }

    /**
     * Fixed pattern with Chinese year, month and day markers, printed in the default locale
     * whatever language the app is set to.
     */
    public static String formatChineseDate(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
        return dateFormat.format(date);
    }

    public static String formatDateMinimal(long time) {
        return formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format1));
    }

    /**
     * Integer division truncates toward zero: 2500 ms gives 2 and -1500 ms gives -1.
     */
    public static long secondsBetween(long t1, long t2) {
        return (t1 - t2) / 1000;
    }

    /**
     * 判断两个时间戳是否为同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Adds the zone's raw offset, which leaves out daylight saving, then counts whole days
        // since the epoch. Example: with +8 h (28,800,000 ms), a time of 57,600,000 ms becomes
        // 86,400,000 ms, which is day 1.
        TimeZone tz = TimeZone.getDefault();
        long day1 = (time1 + tz.getRawOffset()) / 1000 / 60 / 60 / 24; // 天数
        long day2 = (time2 + tz.getRawOffset()) / 1000 / 60 / 60 / 24; // 天数
        LogUtils.logDebug("day1:" + day1);
        LogUtils.logDebug("day2:" + day2);
        return day1 == day2;
    }

    /**
     * Rounds up to the next full hour unless the minute is zero, padded to two digits. Example:
     * 8:15 gives "09:00" and 10:00 stays "10:00".
     */
    public static String getCurrentHourLabelPadded() {
        Date current = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(current);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        boolean min = cal.get(Calendar.MINUTE) != 0;
        if (min) {
            hour++;
        }

        return hour < 10 ? ("0" + hour + ":00") : (hour + ":00");
    }

    /**
     * The string goes through parseTimestamp, so bad input shows the current day. The year
     * comparison uses the device clock through Calendar, not AppHelper.getCurrentTime.
     */
    public static String formatTimestampString(Context context, String time) {
        long localTimestamp = parseTimestamp(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localTimestamp);
        // Calendar months start at 0, hence the +1 before the value replaces the {month}
        // placeholder.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        Calendar nowCalendar = Calendar.getInstance();
        int nowYear = nowCalendar.get(Calendar.YEAR);

        String getMMdd = "";

        if (year == nowYear) {
            getMMdd = context.getResources().getString(StringResources.month_day).replace("{month}", month + "").replace("{day}", day + "");
        } else {
            getMMdd = context.getResources().getString(StringResources.year_month_day).replace("{year}", year + "").replace("{month}", month + "").replace("{day}", day + "");
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Accepts a millisecond count as text. Null, empty, "0", non-numeric text such as "abc" and
     * negative values such as "-5" all give the current time; "1500" gives 1500.
     */
    public static long parseTimestamp(String time) {
        long localTimestamp = 0L;
        if (!TextUtils.isEmpty(time) && !"0".equals(time)) {
            try {
                localTimestamp = Long.parseLong(time);
            } catch (Exception e) {
                e.printStackTrace();
                localTimestamp = AppHelper.getCurrentTime();
            }

            if (localTimestamp < 0L) {
                localTimestamp = AppHelper.getCurrentTime();
            }
        } else {
            localTimestamp = AppHelper.getCurrentTime();
        }

        return localTimestamp;
    }

    /**
     * The year is compared against the device clock. The current year uses month_day_filter, other
     * years use year_month_day_filter.
     */
    public static String formatMonthDayFilter(long orgTime) {
        Calendar orgTimeCalendar = Calendar.getInstance();
        orgTimeCalendar.setTimeInMillis(orgTime);
        Calendar nowCalendar = Calendar.getInstance();
        if (orgTimeCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            return formatDateWithPattern(orgTime, AppHelper.app.getResources().getString(StringResources.month_day_filter));
        } else {
            return formatDateWithPattern(orgTime, AppHelper.app.getResources().getString(StringResources.year_month_day_filter));
        }
    }

    /**
     * Other days this year go through formatDateShort, which is the same date_time_format2
     * pattern, so the output matches formatRelativeDateTime.
     */
    public static String formatRelativeTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                //获取时分
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " "
                        + formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_day));
            } else {
                getMMdd = formatDateShort(time);
            }
        } else {
            getMMdd = formatDateMinimal(time);
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Same output as formatTimestampString, but it takes milliseconds directly, without the
     * parseTimestamp fallback.
     */
    public static String formatMonthDayOrYear(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        Calendar nowCalendar = Calendar.getInstance();
        int nowYear = nowCalendar.get(Calendar.YEAR);

        String getMMdd = "";

        if (year == nowYear) {
            getMMdd = context.getResources().getString(StringResources.month_day).replace("{month}", month + "").replace("{day}", day + "");
        } else {
            getMMdd = context.getResources().getString(StringResources.year_month_day).replace("{year}", year + "").replace("{month}", month + "").replace("{day}", day + "");
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * The suffix is always joined after a space. A null suffix prints as "null" through string
     * concatenation.
     */
    public static String formatRelativeWithSuffix(long time, String suffix) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(AppHelper.getCurrentTime());

        String getMMdd = "";
        if (calendar.get(Calendar.YEAR) == yearCalendar.get(Calendar.YEAR)) {
            int days = yearCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_today) + " " + suffix;
            } else if (days == 1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_yesterday) + " " + suffix;
            } else if (days == -1) {
                getMMdd = AppHelper.app.getResources().getString(StringResources.date_time_format_tomorrow) + " " + suffix;
            } else {
                // Other days this year use date_time_format_send_task, and other years use
                // date_time_format1, each followed by the suffix.
                getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format_send_task)) + " " + suffix;
            }

        } else {
            getMMdd = formatDateWithPattern(time, AppHelper.app.getResources().getString(StringResources.date_time_format1)) + " " + suffix;
        }
        LogUtils.logDebug("getMMdd=" + getMMdd + " time=" + time);
        return getMMdd;
    }

    /**
     * Returns an empty string when the pattern is rejected or formatting throws, so callers get ""
     * rather than an exception.
     */
    public static String formatDateWithPattern(long time, String pattern) {
        String formatDate = "";
        try {
            // 如果使用 SimpleDateFormat(pattern) 创建时，系统是调用 getDefault() 方法，在面对用户对语言设置有变化时，无效
            formatDate = new SimpleDateFormat(pattern, LocaleManager.getOrCreateInstance(AppHelper.app).getLocale()).format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    public static String formatHourMinute(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * Returns the current date and time when the text does not match "HH:mm", for example "9h".
     */
    public static Date parseHourMinute(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            return sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Prints the calendar day of date as yyyy/MM/dd, appends the given HH:mm text and parses the
     * combination. Example: a date on some day plus "08:30" gives the milliseconds of 08:30 on
     * that day.
     */
    public static long parseDateTimeWithTime(Date date, String time) {
        String pattern = "yyyy/MM/dd";
        String dateStr = formatDateWithPattern(date.getTime(), pattern);
        dateStr += " " + time;

        pattern += " HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            // Parse failure, including an empty date part from formatDateWithPattern or a
            // malformed time, returns the current time instead.
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date().getTime();
    }

    /**
     * return value的0索引值部分，是Date类型 1索引的是String类型，时分
     *
     * @param time long
     * @return Object[]
     */
    public static Object[] splitDateAndTime(long time) {
        Object[] returnDate = new Object[2];
        // Printing with date_time_format1 and parsing it back keeps only the fields that pattern
        // prints, dropping the rest of the time.
        String dateStr = formatDateMinimal(time);
        SimpleDateFormat sdf = new SimpleDateFormat(AppHelper.app.getResources().getString(StringResources.date_time_format1));
        Date date = null;
        try {
            date = sdf.parse(dateStr);
            returnDate[0] = date;
        } catch (ParseException e) {
            // Falls back to the current date if the printed text cannot be parsed back.
            returnDate[0] = new Date();
        }

        date = new Date(time);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        // Zero-pads hour and minute, so 7:05 gives "07:05".
        String timeStr = hour < 10 ? "0" + hour : ("" + hour);
        timeStr += ":";
        timeStr += min < 10 ? "0" + min : ("" + min);
        returnDate[1] = timeStr;
        return returnDate;
    }
}
