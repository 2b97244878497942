/*
 * Wraps a SharedPreferences instance to keep config sync bookkeeping: the sync interval, the last
 * success time, the next sync time and a per function code applied flag. Every setter writes
 * synchronously with commit, so the value is on disk when it returns. Every getter returns 0 or
 * false when nothing has been stored yet.
 */
package im.valmeno.manager.appconfig.storage;

import android.content.SharedPreferences;

public class AppConfigPrefs {

    private SharedPreferences prefs;

    private static final String APP_CONFIG = "app_config";
    private static final String APP_CONFIG_SYNC_INTERVAL_TIME =  APP_CONFIG + "_sync_interval_time";
    private static final String APP_CONFIG_LAST_SUCCESS_TIME =  APP_CONFIG + "_last_success_time";
    private static final String APP_CONFIG_NEXT_SYNC_TIME =  APP_CONFIG + "_next_sync_time";


    public AppConfigPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }


    /**
     * Key is APP_CONFIG followed directly by the code, e.g. code 7 gives app_config7; an int never
     * starts with an underscore, so these keys never collide with the three fixed keys.
     */
    public void markConfigApplied(int functionCode) {
        prefs.edit().putBoolean(APP_CONFIG + functionCode, true).commit();
    }

    public boolean isConfigApplied(int functionCode) {
        return prefs.getBoolean(APP_CONFIG + functionCode, false);
    }

    public long getSyncInterval() {
        return prefs.getLong(APP_CONFIG_SYNC_INTERVAL_TIME, 0);
    }

    public long getLastSuccessTime() {
        return prefs.getLong(APP_CONFIG_LAST_SUCCESS_TIME, 0);
    }

    public void setNextSyncTime(long nextSyncTime) {
        prefs.edit().putLong(APP_CONFIG_NEXT_SYNC_TIME, nextSyncTime).commit();
    }

    public void setSyncInterval(long interval) {
        prefs.edit().putLong(APP_CONFIG_SYNC_INTERVAL_TIME, interval).commit();
    }

    public void setLastSuccessTime(long time) {
        prefs.edit().putLong(APP_CONFIG_LAST_SUCCESS_TIME, time).commit();
    }

    public long getNextSyncTime() {
        return prefs.getLong(APP_CONFIG_NEXT_SYNC_TIME, 0);
    }

}
