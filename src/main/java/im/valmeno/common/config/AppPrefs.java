/*
 * Wraps one multi-process SharedPreferences file, "app_info", behind a lazily created singleton
 * with a typed getter and setter per key. It also keeps a clock offset: leadTime is loaded from
 * the file at construction, replaced by setLeadTime (TimeSync calls it) and added to the system
 * clock by getCurrentTime. Most setters write with commit, which blocks until the write is done;
 * setLanguageTag and setLeadTime use apply, which writes asynchronously.
 */
package im.valmeno.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valmeno.multiprocesssp.lib.MultiProcessSharedPreferences;

public class AppPrefs {


    static AppPrefs instance;

    private AppPrefs(Context context) {
        prefs = MultiProcessSharedPreferences.getSharedPreferences(context, "app_info", Context.MODE_MULTI_PROCESS);
        // Restoring the stored offset means a corrected clock survives process restarts.
        leadTime = prefs.getLong("lead_time", 0);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance. The context matters
     * only on that first call.
     */
    public synchronized static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public void setPushToken(String token) {
        prefs.edit().putString("push_token", token).commit();
    }

    public boolean isClockLocation() {
        return prefs.getBoolean("clock_location", false);
    }

    public String getLanguageTag() {
        return prefs.getString("language_tag", "");
    }

    public String getPushToken() {
        // Unset gives "{}", unlike the empty-string defaults of the other string getters.
        return prefs.getString("push_token", "{}");
    }

    public String getRecentAdBannerClickUrl() {
        return prefs.getString("recent_advertising_banner_click_url", "");
    }

    public String getRecentAdBannerImg() {
        return prefs.getString("recent_advertising_banner_img", "");
    }

    public long getRecentAdEndTime() {
        return prefs.getLong("recent_advertising_end_time", 0);
    }

    public String getRecentAdLeftClickUrl() {
        return prefs.getString("recent_advertising_left_click_url", "");
    }

    public String getRecentAdLeftImgUrl() {
        return prefs.getString("recent_advertising_left_img_url", "");
    }

    public long getRecentAdStartTime() {
        return prefs.getLong("recent_advertising_start_time", 0);
    }

    long leadTime = 0;

    /**
     * Corrected time equals system time plus offset: a system clock of 1,000,000 ms with leadTime
     * -2,500 gives 997,500.
     */
    public long getCurrentTime() {

        return System.currentTimeMillis() + leadTime;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    private SharedPreferences prefs;

    public boolean isShowMedalDot() {
        return prefs.getBoolean("show_medal_dot", false);
    }

    public boolean isShowWebofficeGuide() {
        return prefs.getBoolean("show_weboffice_guide", false);
    }

    public int getTelConferenceFeedbackTime() {
        return prefs.getInt("tel_conference_feedback_time", 0);
    }

    public int getCallFeedbackTime() {
        return prefs.getInt("call_feedback_time", 0);
    }

    /**
     * 设置是否显示使用 WPS 编辑 ret 文件的引导提示框
     */
    public void setShowWebofficeGuide(boolean isShowWebofficeGuide) {
        prefs.edit().putBoolean("show_weboffice_guide", isShowWebofficeGuide).commit();
    }

    public void setTelConferenceFeedbackTime(int time) {
        prefs.edit().putInt("tel_conference_feedback_time", time).commit();
    }

    /**
     * Returns this so calls can be chained.
     */
    public AppPrefs setLanguageTag(String languageTag) {
        prefs.edit().putString("language_tag", languageTag).apply();
        return this;
    }

    public void setShowMedalDot(boolean showMedalDot) {
        prefs.edit().putBoolean("show_medal_dot", showMedalDot).commit();
    }

    /**
     * 同步提交
     */
    public boolean commit2() {
        // Commits an editor holding no changes and returns commit's boolean result.
        return prefs.edit().commit();
    }

    public void setLeadTime(long leadTime) {
        // The field is set before the write, so getCurrentTime uses the new offset at once, even
        // before apply finishes.
        this.leadTime = leadTime;
        prefs.edit().putLong("lead_time", leadTime).apply();
    }

    public void setClockLocation(boolean clockLocation) {
        prefs.edit().putBoolean("clock_location", clockLocation).commit();
    }

    public void setCallFeedbackTime(int time) {
        prefs.edit().putInt("call_feedback_time", time).commit();
    }

    /**
     * getPrefs, under the names the chat code calls it by.
     */
    public SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    public SharedPreferences getPreferences() {
        return getPrefs();
    }
}
