/*
 * Wraps a SharedPreferences store with typed getters and setters for the update-check state. That
 * state covers the cached server version record, the new APK's URL, name, title and note, flags
 * for whether an update exists, is mandatory, needs an alert or was read, and the alert counters.
 * Each setter opens its own editor and calls commit, so every value is written synchronously and
 * on its own, and a run of several setters is not one atomic write. When a key is absent, getters
 * fall back to an empty string, false or zero.
 */
package app.version.prefs;

import android.content.SharedPreferences;

import im.valmeno.common.utils.LogUtils;

public class VersionPrefs {
    /**
     * The caller supplies this store, and this class never creates or clears it.
     */
    private SharedPreferences preferences;

    public VersionPrefs(SharedPreferences manager) {
        this.preferences = manager;
    }

    public void setHasNewVersion(boolean value) {
        preferences.edit().putBoolean("has_new_version", value).commit();
    }

    public void setNeedAlert(boolean value) {
        preferences.edit().putBoolean("need_alert", value).commit();
    }

    /**
     * The getter reads the same key string, "is_new_version_current_suport", so both must keep it
     * identical or previously saved values stop being found.
     */
    public void setNewVersionSupported(boolean value) {
        preferences.edit().putBoolean("is_new_version_current_suport", value).commit();
    }

    public void setNewVersionRead(boolean value) {
        preferences.edit().putBoolean("is_read_new_version", value).commit();
    }

    public String getNewApkUrl() {
        return preferences.getString("new_apk_url", "");
    }

    public String getNewVersionName() {
        return preferences.getString("new_version_name", "");
    }

    public String getNewApkUpdateNote() {
        return preferences.getString("new_apk_update_note", "");
    }

    public String getNewApkUpdateTitle() {
        return preferences.getString("new_apk_update_title", "");
    }

    public String getVersionJson() {
        return preferences.getString("version_json", "");
    }

    public boolean hasNewVersion() {
        return preferences.getBoolean("has_new_version", false);
    }

    public boolean isNewVersionSupported() {
        return preferences.getBoolean("is_new_version_current_suport", false);
    }

    public boolean isNeedAlert() {
        return preferences.getBoolean("need_alert", false);
    }

    public void setNewApkUrl(String value) {
        preferences.edit().putString("new_apk_url", value).commit();
    }

    public void setNewVersionName(String value) {
        preferences.edit().putString("new_version_name", value).commit();
    }

    public void setLastNewVersionCode(int value) {
        preferences.edit().putInt("last_new_version_code", value).commit();
    }

    /**
     * Returns 0 when no version has been recorded, so any nonzero server version code counts as
     * new the first time it is seen.
     */
    public int getLastNewVersionCode() {
        return preferences.getInt("last_new_version_code", 0);
    }

    public void setVersionJson(String value) {
        preferences.edit().putString("version_json", value).commit();
    }

    public void setLastAlertTime(long value) {
        preferences.edit().putLong("last_alert_time", value).commit();
    }

    /**
     * Stays 0 until the checker first records the installed version code.
     */
    public int getCurrentVersion() {
        return preferences.getInt("current_version", 0);
    }

    public void setNewApkUpdateTitle(String value) {
        preferences.edit().putString("new_apk_update_title", value).commit();
    }

    public void setNewApkUpdateNote(String value) {
        preferences.edit().putString("new_apk_update_note", value).commit();
    }

    /**
     * The stored count is sent to the server as promoteCount on the next update check.
     */
    public void setAlertCount(int value) {
        LogUtils.logDebug("check_number" + value);
        preferences.edit().putInt("alert_count", value).commit();
    }

    public void setCurrentVersion(int value) {
        preferences.edit().putInt("current_version", value).commit();
    }

    /**
     * Returns the primitive read boxed as a Long, which is 0 when the value was never set.
     */
    public Long getLastAlertTime() {
        return preferences.getLong("last_alert_time", 0L);
    }

    public int getAlertCount() {
        return preferences.getInt("alert_count", 0);
    }
}
