/*
 * Keeps AppPrefs' clock offset close to a reference time. adjustLeadTime compares the corrected
 * local time with a given timestamp. When they differ by more than one second, it prefers an NTP
 * reading from TrueTime and otherwise uses the given time. The static block starts TrueTime
 * initialisation on an IO thread the first time the class is used, so syncWithNtp returns false
 * until that finishes.
 */
package im.valmeno.common.config;

import android.content.Context;

import com.instacart.library.truetime.TrueTime;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.io.IOException;

/**
 * 校准时间
 */
public class TimeSync {

    /**
     * With corrected time 10,000 and mTime 8,500, the gap is 1,500, over the 1,000 ms limit. If
     * NTP is unavailable, the offset becomes 8,500 minus the system clock. Returns true whenever
     * the offset was reset, by either route, and false when the gap is 1,000 or less.
     */
    public static boolean adjustLeadTime(Context context, long mTime) {
        long lead = AppPrefs.getInstance(AppHelper.app).getCurrentTime() - mTime;
        lead = Math.abs(lead);
        LogUtils.logDebug("Lead time:" + lead);
        if (lead > 1000) {
            if (syncWithNtp(context)) {
                return true;
            }
            AppPrefs.getInstance(context).setLeadTime(mTime - System.currentTimeMillis());
            return true;
        }
        return false;
    }


    public static boolean syncWithNtp(Context context) {
        try {
            if (!TrueTime.isInitialized()) {
                LogUtils.logDebug("TrueTime not initialize");
                return false;
            }
            long ntpTime = TrueTime.now().getTime();
            LogUtils.logDebug("ntpTime time:" + ntpTime);
            // A non-positive NTP time is rejected, and the method returns false.
            if (ntpTime > 0) {
                AppPrefs.getInstance(context).setLeadTime(ntpTime - System.currentTimeMillis());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    static {
        // Runs at most once per class load, and only starts initialisation when TrueTime is not
        // yet ready. An IOException during initialisation is printed, and TrueTime stays
        // uninitialised.
        if (!TrueTime.isInitialized()) {
            LogUtils.logDebug("async TrueTime initialize");
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    try {
                        TrueTime.build().withNtpHost("ntp1.aliyun.com").
                                initialize();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
