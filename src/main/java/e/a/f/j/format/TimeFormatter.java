/*
 * Turns raw time values into display text: an epoch-millisecond string becomes a date using a
 * pattern from the app's string resources, and a millisecond length becomes a clock-style
 * duration.
 */
package e.a.f.j.format;

import android.annotation.SuppressLint;
import android.content.Context;

import app.module.login.core.Strings;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 负责时间格式化
 */
public class TimeFormatter {

    /**
     * A null input or the literal text "null" yields an empty string. The parse happens before the
     * try block, so text that is not a number throws NumberFormatException to the caller.
     * Formatting errors are printed and also give an empty string.
     */
    public static String formatTimestamp(Context context, String repireDate) {
        String validityPeriod = "";
        if (repireDate != null) {
            if (!repireDate.equals("null")) {
                Long repireDateInt = Long.parseLong(repireDate);
                try {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                            context.getResources().getString(Strings.two_dimensional_code_failure_time));
                    Date date = new Date(repireDateInt);
                    validityPeriod = simpleDateFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return validityPeriod;
    }

    /**
     * 转换时长字符串
     *
     * @param time 毫秒
     */
    public static String formatDuration(long time) {
        // Whole hours, minutes and seconds are taken in turn, and leftover milliseconds are
        // dropped. For example, 3725000 gives 1 h, then 125000 ms gives 2 min, then 5000 ms gives
        // 5 s, so the result is "01:02:05". 65000 gives "01:05".
        int hour = (int) (time / (1000 * 3600)); // 小时
        time = time % (1000 * 3600);
        int minute = (int) (time / (1000 * 60)); // 分钟
        time = time % (1000 * 60);
        int second = (int) (time / (1000)); // 秒
        if (hour == 0) {
            return String.format("%02d:%02d", minute, second);
        } else {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
    }

}
