// Stand-in for the TrueTime library (an NTP-corrected clock), which has no served artifact. An
// NTP query is a call to an outside server, so initialize fails and TrueTime stays uninitialised,
// letting the app fall back to its own clock, unless a test sets the true time (setNtpTime); from
// then on now() runs on from it with the device's uptime clock.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static volatile long ntpTime;
    private static volatile long uptimeAtNtpTime;
    private static volatile boolean initialized;

    private String ntpHost;

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public void initialize() throws IOException {
        throw new IOException("no NTP server reachable from the stand-in: " + ntpHost);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(ntpTime + SystemClock.elapsedRealtime() - uptimeAtNtpTime);
    }

    /** Sets the true time as an NTP answer would; the entry point for a test. */
    public static synchronized void setNtpTime(Date time) {
        uptimeAtNtpTime = SystemClock.elapsedRealtime();
        ntpTime = time.getTime();
        initialized = true;
    }
}
