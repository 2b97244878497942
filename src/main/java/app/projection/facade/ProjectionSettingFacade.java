/*
 * Backs the projection settings screen. loadData reads the name, work Wi-Fi, version data and info
 * from ProjectionInfoHolder on a compute thread. When the device version is new enough it also
 * fetches the device settings list, then reports back through SettingsCallback via the serial
 * executor. The public fields it fills are read by the check methods, so checkVersionBlocked needs
 * a finished loadData or updateInfo first. When info is missing it posts a LeaveProjectionEvent
 * before telling the callback. Other helpers keep a one-time pass-dialog flag in shared
 * preferences, compare OTA and app version codes, and start an OTA download with RxJava.
 */
package app.projection.facade;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.model.ProjectionInfoModel;
import cn.valmeno.manager.projection.model.SettingEntity;
import cn.valmeno.manager.projection.model.SettingsSO;
import cn.valmeno.manager.projection.model.VersionSO;
import cn.valmeno.ui.projection.activity.ProjectionSettingActivity;
import cn.valmeno.ui.projection.model.ProjectionVersionDto;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Invoker;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectionSettingFacade {
    /**
     * settings holds what the device returned; defaultSettings is served by getSettings whenever
     * settings is empty.
     */
    private List<SettingEntity> settings, defaultSettings;
    ProjectionSettingActivity activity;
    /**
     * Private preferences file named "projection", holding the pass-dialog flag.
     */
    public SharedPreferences prefs;
    SettingsCallback callback;
    public ProjectionVersionDto versionDto;
    public String projectionName, wifiName;
    public VersionSO versionInfo;
    public ProjectionInfoModel projectionInfo;

    public ProjectionSettingFacade(ProjectionSettingActivity activity, SettingsCallback callback) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("projection", Context.MODE_PRIVATE);
        this.callback = callback;
        settings = new ArrayList<>();
        initDefaultSettings();
    }

    /**
     * Eleven entries whose first values are 1 to 11, in the order listed; getSettings returns this
     * order when no device settings were loaded.
     */
    private void initDefaultSettings() {
        defaultSettings = new ArrayList<>();
        defaultSettings.add(new SettingEntity(1, 1, 0));
        defaultSettings.add(new SettingEntity(2, 1, 0));
        defaultSettings.add(new SettingEntity(3, 1, 0));
        defaultSettings.add(new SettingEntity(6, -1, 0));
        defaultSettings.add(new SettingEntity(7, -1, 0));
        defaultSettings.add(new SettingEntity(4, 1, 0));
        defaultSettings.add(new SettingEntity(5, 1, 0));
        defaultSettings.add(new SettingEntity(8, -1, 0));
        defaultSettings.add(new SettingEntity(9, -1, 0));
        defaultSettings.add(new SettingEntity(10, -1, 0));
        defaultSettings.add(new SettingEntity(11, -1, 0));
    }

    /**
     * Each notify helper hands its callback to AppHelper.executeSerial instead of calling it on
     * the compute thread that loadData runs on.
     */
    private void notifyDataLoaded() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                callback.onDataLoaded();
            }
        });
    }

    private void notifyInfoMissing() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                callback.onInfoMissing();
            }
        });
    }

    private void notifySettingsLoaded() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                callback.onSettingsLoaded();
            }
        });
    }

    public boolean hasShownPassDialog() {
        boolean result = prefs.getBoolean("is_showed_set_pass_dialog", false);
        return result;
    }

    /**
     * versionInfo must already be set by loadData or updateInfo. State 1 and state 2 each show
     * their own error toast for 2000 ms and return true; any other state passes.
     */
    public boolean checkVersionBlocked() {
        int blockState = versionInfo.versionState;
        if (blockState == 1) {
            QtToast.showToastTime(activity, ErrorMessages.getErrorStringRes(97100), 2000);
            return true;
        } else if (blockState == 2) {
            QtToast.showToastTime(activity, ErrorMessages.getErrorStringRes(97119), 2000);
            return true;
        }
        return false;
    }

    public void markPassDialogShown() {
        // commit writes synchronously, so the flag is stored before this returns.
        prefs.edit().putBoolean("is_showed_set_pass_dialog", true).commit();
    }

    /**
     * Parses the available OTA code as a long and compares it with the device's incremental
     * version. For example, otaCode "120" against incremental 118 gives true, and against 120
     * gives false. Any exception, such as a parse failure or missing info, leaves the result
     * false.
     */
    public boolean hasOtaUpdate() {
        boolean needOtaUpdate = false;
        try {
            long ic = Long.parseLong(ProjectionInfoHolder.getInstance().getVersionDto().otaCode);
            if (ic > ProjectionInfoHolder.getInstance().getInfo().getVersion().incremental) {
                needOtaUpdate = true;
            }
        } catch (Exception e) {
            // missing or malformed version info counts as no update
        }
        return needOtaUpdate;
    }

    public void loadData() {
        // Runs on a compute thread; the fields written here are read later by the check methods
        // and by whoever handles the callbacks.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                projectionName = ProjectionInfoHolder.getInstance().getProjectionName();
                wifiName = ProjectionInfoHolder.getInstance().getWorkWifiName();
                versionDto = ProjectionInfoHolder.getInstance().getVersionDto();
                projectionInfo = ProjectionInfoHolder.getInstance().getInfo();
                // With no info stored, the screen is told to leave and the method returns early,
                // so settings and versionInfo keep their previous values.
                if (projectionInfo == null) {
                    AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSettingFacade getData info==null"));
                    notifyInfoMissing();
                    return;
                }
                versionInfo = projectionInfo.getVersion();
                SettingsSO settingsSO = null;
                // Only devices whose versionCode is above 210 are asked for settings. At 210 or
                // below settingsSO stays null, the list is cleared, and getSettings falls back to
                // the defaults.
                if (versionInfo.versionCode > 210) {
                    settingsSO = ProjectionManager.getInstance().getSettings();
                }
                // Clearing first stops repeated loads from stacking duplicates. A failed or empty
                // reply also leaves the list empty, which selects the defaults.
                settings.clear();
                if (settingsSO != null && settingsSO.isOk() && settingsSO.getData() != null) {
                    settings.addAll(settingsSO.getData());
                }
                // onSettingsLoaded is submitted before onDataLoaded.
                notifySettingsLoaded();
                notifyDataLoaded();
            }
        });
    }

    /**
     * Returns the live internal list, or the defaults when the device sent none.
     */
    public List<SettingEntity> getSettings() {
        if (settings.size() == 0) {
            return defaultSettings;
        }
        return settings;
    }

    public boolean hasNewVersion() {
        // False until both values are loaded. For example, device 215 against available 220 gives
        // true, and 220 against 220 gives false.
        return versionInfo != null && versionDto != null && versionInfo.versionCode < versionDto.versionCode;
    }

    public boolean hasBoxSharing() {
        // Any positive sharing count shows an error toast for 2000 ms and returns true; with no
        // info stored it returns false.
        if (ProjectionInfoHolder.getInstance().getInfo() != null && ProjectionInfoHolder.getInstance().getInfo().getClientStatus().getBoxSharingCount() > 0) {
            QtToast.showToastTime(activity, ErrorMessages.getErrorStringRes(97108), 2000);
            return true;
        }
        return false;
    }

    /**
     * Follows the same missing-info path as loadData. On success it refreshes only the info and
     * version and does not reload settings.
     */
    public void updateInfo(ProjectionInfoModel info) {
        if (info == null) {
            AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSettingFacade updateInfo info==null"));
            notifyInfoMissing();
            return;
        }
        projectionInfo = info;
        versionInfo = projectionInfo.getVersion();
        notifyDataLoaded();
    }

    public void startOtaDownload(Invoker invoker) {
        // The version data is read on the calling thread before the Single is built.
        ProjectionVersionDto dto = ProjectionInfoHolder.getInstance().getVersionDto();
        // checkOtaUpdate runs on the io scheduler and the outcome is delivered on the main thread.
        // In RxJava 2 a null result passed to onSuccess becomes an error, so the invoker then gets
        // false.
        Single.create(
                emitter ->
                        emitter.onSuccess(ProjectionManager.getInstance().checkOtaUpdate(dto.otaUrl, dto.otaCode)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failure passes false with the throwable; success passes only true and
                        // ignores the returned object.
                        invoker.invoke(false, e);
                    }

                    @Override
                    public void onSuccess(Object updateSO) {
                        invoker.invoke(true);
                    }
                });
    }

    public interface SettingsCallback {
        void onDataLoaded();

        void onInfoMissing();

        void onSettingsLoaded();
    }
}
