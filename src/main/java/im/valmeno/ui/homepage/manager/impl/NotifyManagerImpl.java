/*
 * Keeps one account's notification switches in a SharedPreferences file named
 * "qt_account_notify_setting" plus the account's lander id, opened through a package context of
 * the app itself. init(String) must run before any other method, because every getter and setter
 * uses prefs. The "new_msg_ring" and "new_msg_brate" values are cached in fields and kept current
 * by the change listener; "new_msg_push", "new_msg_show_content" and "new_msg_sms" are read and
 * written straight through prefs. Every setter uses commit(), which writes synchronously on the
 * calling thread.
 */
package im.valmeno.ui.homepage.manager.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.lander.LanderService;
import im.valmeno.sdk.lander.notify.NotifyService;

@Route(path = "/ui_homepage/setting/notify")
public class NotifyManagerImpl implements NotifyService, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null until init(String) succeeds.
     */
    private SharedPreferences prefs;
    /**
     * Cached copies of "new_msg_ring" and "new_msg_brate", seeded in init and refreshed by
     * onSharedPreferenceChanged.
     */
    boolean ringEnabled;
    boolean vibrateEnabled;
    LanderContainer lander;

    @Override
    public boolean isNotifyEnabled() {
        // Answers from the cached "new_msg_brate" value, not from prefs.
        return vibrateEnabled;
    }

    @Override
    public boolean isRingEnabled() {
        return prefs.getBoolean("new_msg_push", true);
    }

    @Override
    public void setVibrateEnabled(boolean enable) {
        this.vibrateEnabled = enable;
        prefs.edit().putBoolean("new_msg_brate", enable).commit();
    }

    @Override
    public void setShowContentEnabled(boolean enable) {
        this.ringEnabled = enable;
        prefs.edit().putBoolean("new_msg_ring", enable).commit();
    }

    @Override
    public boolean isBackgroundEnabled() {
        return ringEnabled;
    }

    @Override
    public boolean isSupported() {
        return prefs.getBoolean("new_msg_show_content", true);
    }

    @Override
    public void init(String account) {
        // Only the first call opens prefs; a later call with another account keeps the first
        // account's file.
        if (prefs == null) {
            lander = QtRouter.getInstance().navigation(LanderService.class).getLander(account);
            try {
                // Flag 2 is CONTEXT_IGNORE_SECURITY; mode 0|4 is MODE_PRIVATE combined with
                // MODE_MULTI_PROCESS.
                prefs = lander.getContext().createPackageContext(lander.getContext().getPackageName(), 2).getSharedPreferences("qt_account_notify_setting" + lander.getId(), 0 | 4);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            prefs.registerOnSharedPreferenceChangeListener(this);
            ringEnabled = prefs.getBoolean("new_msg_ring", true);
            vibrateEnabled = prefs.getBoolean("new_msg_brate", true);
        }
    }

    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the two cached keys are mirrored; changes to any other key are ignored here.
        switch (key) {
            case "new_msg_ring":
                ringEnabled = sharedPreferences.getBoolean("new_msg_ring", true);
                break;
            case "new_msg_brate":
                vibrateEnabled = sharedPreferences.getBoolean("new_msg_brate", true);
                break;
        }
    }

    @Override
    public boolean isVibrateEnabled() {
        // Unlike the other flags, "new_msg_sms" defaults to false.
        return prefs.getBoolean("new_msg_sms", false);
    }

    @Override
    public void setNotifyEnabled(boolean enable) {
        prefs.edit().putBoolean("new_msg_sms", enable).commit();
    }

    @Override
    public void setRingEnabled(boolean enable) {
        prefs.edit().putBoolean("new_msg_push", enable).commit();
    }

    @Override
    public void setBackgroundEnabled(boolean enable) {
        prefs.edit().putBoolean("new_msg_show_content", enable).commit();
    }
}
