/*
 * Formats durations and timestamps as clock strings and compares timestamps by local calendar day.
 * The padded formatting shares one static DecimalFormat whose pattern is applied again on every
 * call. Day arithmetic shifts UTC millis by the default time zone's raw offset, which leaves out
 * daylight saving.
 */
package im.valmeno.common.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
	public static String paddingPattern = "00";
	public static DecimalFormat paddingFormat = new DecimalFormat(paddingPattern);

	private static String formatWithPattern(long time, String pattern) {
		paddingFormat.applyPattern(pattern);
		return paddingFormat.format(time);
	}

	/**
	 * 格式化成时钟风格
	 */
	public static String formatClock(long millis) {
		// Example: 3725000 ms gives 1 hour with 125000 ms left, so 2 minutes and 5 seconds,
		// "01:02:05". Under one hour the hours field is left out, as in "02:05".
		long mod = 60 * 60 * 1000;
		int hours = (int) (millis / mod);
		int minutes = (int) (millis % mod);
		int seconds = (int) ((minutes) % (60 * 1000));
		seconds = (int) (seconds / 1000);
		minutes = minutes / (60 * 1000);
		if (hours == 0) {
			return String.format("%02d:%02d", minutes, seconds);
		} else {
			return String.format("%02d:%02d:%02d", hours, minutes, seconds);
		}
	}

	public static String formatDateTime(long time){
		String strTime="";
		try {
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			strTime=sdf.format(new Date(time));
		}catch (Exception e){
			e.printStackTrace();
		}
		return strTime;
	}

	private static String formatPadded(long time) {
		return formatWithPattern(time, paddingPattern);
	}

	public static String formatDuration(long duration, TimeUnit timeUnit) {
		// Any unit other than MILLISECONDS is treated as seconds. At 60 minutes or more, hours are
		// split off: 3725 seconds gives "01:02:05".
		if (timeUnit == TimeUnit.MILLISECONDS) {
			duration /= 1000;
		}
		int minutes = (int) (duration / 60);
		long seconds = (int) (duration % 60);

		if (minutes < 60) {
			return formatPadded(minutes) + ":" + formatPadded(seconds);
		} else {
			int hours = (int) minutes / 60;
			minutes = (int) minutes % 60;
			return formatPadded(hours) + ":" + formatPadded(minutes) + ":"
					+ formatPadded(seconds);
		}
	}

	/**
	 * 是否是同一天的时间
	 * 
	 * @param t1
	 *            UTC时间
	 * @param t2
	 *            UTC时间
	 */
	public static boolean isSameDay(long t1, long t2) {
		long offset  = TimeZone.getDefault().getRawOffset();

		long n1 = t1 + offset;
		long n2 = t2 + offset;

		// Integer division turns the shifted millis into a day count since the epoch.
		long day1 = n1 / 1000 / 60 / 60 / 24;
		long day2 = n2 / 1000 / 60 / 60 / 24;

		LogUtils.logDebug("day1:" + day1);
		LogUtils.logDebug("day2:" + day2);

		return day1 == day2;
	}

	/**
	 * 计算两个时间之间一共过去了多少天 (以日历上以天来计算)
	 * @param nd 一般为当前时间
	 * @param od 要比较的旧时间
	 */
	public static int daysBetween(long nd, long od)
	{
		LogUtils.logDebug("newTime:" + nd);
		LogUtils.logDebug("oldTime:" + od);

		long offset  = TimeZone.getDefault().getRawOffset();

		long n1 = od + offset;
		long n2 = nd + offset;

		long day1 = n1 / 1000 / 60 / 60 / 24;
		long day2 = n2 / 1000 / 60 / 60 / 24;

		LogUtils.logDebug("day1:" + day1);
		LogUtils.logDebug("day2:" + day2);

		// Counts calendar-day boundaries, not 24-hour spans: 23:00 on one day and 01:00 on the
		// next differ by 1.
		return (int)(day2 - day1);
	}

}
