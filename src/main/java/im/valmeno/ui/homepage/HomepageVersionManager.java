/*
 * Decides when to show the app-update dialog and acts on the user's choice. A sticky
 * VersionUpdateEvent reaches versionUpdate, which loads VersionPrefs and, when alerts are still
 * wanted and the day gap exceeds 2, calls scheduleCheck. That either checks at once or arms a
 * Timer whose ScheduledCheckTask hands a DelayedCancelTask to AppHelper.executeSerial, which runs
 * checkVersion and clears the timer. checkVersion parses the stored version JSON and shows a
 * VersionBuilder dialog; handleDialogChoice writes the choice into the prefs and may broadcast a
 * download request. The timer, dialog, config and versionData fields are shared across these steps
 * on the single instance.
 */
package im.valmeno.ui.homepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.VersionUpdateEvent;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.manager.version.model.Version4SO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.ui.view.dialog.VersionBuilder;
import im.valmeno.ui.homepage.HomepageResources;
import app.version.prefs.VersionPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检测APP升级
 */
public class HomepageVersionManager {

    /**
     * Pending delayed check; scheduleCheck cancels any earlier one before arming a new one, and
     * DelayedCancelTask nulls it after it fires.
     */
    Timer timer;
    /**
     * Dialog currently offered; while non-null, isDialogCanShow refuses another one, and
     * handleDialogChoice clears it once a button is tapped.
     */
    QtAlertDialog dialog;
    VersionPrefs config;
    /**
     * Last parsed version JSON; showUpdateDialog and isDialogCanShow dereference it, so they run
     * only after checkVersion has found it valid.
     */
    Version4SO versionData = null;

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void versionUpdate(VersionUpdateEvent event) {
        // Removing the sticky event keeps it from being delivered again to later registrations.
        AppHelper.eventBus.removeStickyEvent(event);
        config = new VersionPrefs(AppHelper.asQtApplication(event.context).getAppInfo().getPrefs());
        // Day count between this launch and the last alert time, which handleDialogChoice stores
        // as the launch time when the user picks the second button.
        int tempTime = TimeUtils.daysBetween(AppHelper.getLaunchTime(event.context), config.getLastAlertTime().longValue());
        // Only a gap of 3 or more days counts; a gap of 2 skips scheduling, and while needAlert is
        // false nothing is scheduled.
        if (config.isNeedAlert() && tempTime > 2) {
            scheduleCheck(event.context, event.versionCode);
        }
    }

    /**
     * Eagerly created single instance; the private constructor keeps it the only one, so every
     * caller shares its fields.
     */
    private static final HomepageVersionManager INSTANCE = new HomepageVersionManager();
    private HomepageVersionManager() {
    }

    public static HomepageVersionManager getInstance(){
        return INSTANCE;
    }
    protected void scheduleCheck(Context context, long delay) {
        // Cancelling first stops an earlier pending check from firing after this call.
        if(timer != null) timer.cancel();
        // A zero or negative delay runs the check at once on the calling thread instead of on a
        // timer.
        if(delay <= 0) {
            checkVersion(context, false);
            return;
        }

        // Timer.schedule fires once after delay milliseconds on the timer's own thread;
        // ScheduledCheckTask then moves the work to AppHelper.executeSerial.
        timer = new Timer();
        timer.schedule(new ScheduledCheckTask(this, context), delay);
    }

    /**
     * Shows the update dialog for the stored version data, if it has buttons.
     *
     * @param context Context
     * @param showTip Whether the check was requested by the user; then update type 2 is shown too.
     */
    public void checkVersion(final Context context, final boolean showTip) {
        if (config == null) {
            config = new VersionPrefs(AppHelper.asQtApplication(context).getAppInfo().getPrefs());
        }
        final String versionCode = config.getNewVersionName();
        final String versionDesc = config.getNewApkUpdateNote();
        String versionString = config.getVersionJson();

        // Reset first, so an empty JSON string leaves versionData null and isValidVersionData
        // rejects it rather than reusing an older parse.
        versionData = null;
        if (versionString.length() != 0) {
            versionData = new Gson().fromJson(versionString, Version4SO.class);
        }
        // Valid means a non-null parse with at least one button; otherwise no dialog is shown.
        if (isValidVersionData(versionData)) {
            List<String> list = extractButtonTitles(versionData);
            final Activity activity = ActivityStack.currentActivity();

            // For a user-requested check, a dialog that is no longer showing is forgotten so it
            // cannot block a new one; automatic checks keep it.
            if (showTip && dialog != null && !dialog.isShowing()) {
                dialog = null;
            }
            showUpdateDialog(context, versionCode, versionDesc, list, activity, showTip);
        }
    }

    private void showUpdateDialog(Context context, String versionCode, String versionDesc,
                                  List<String> list, Activity activity, boolean showTip) {
        if (isDialogCanShow(activity, showTip)) {
            // Button titles keep the parsed order, so the index a tap reports matches the position
            // in the button list.
            dialog = new VersionBuilder(activity, versionCode, versionDesc, versionData.data.getUpdateType(), list, false)
                    .setOnItemClickListener(new VersionBuilder.OnItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            handleDialogChoice(which, context, activity);
                        }
                    })
                    .create();
            dialog.show();
        }
    }

    private void handleDialogChoice(int which, Context context, Activity activity) {
        // Clearing the dialog first lets the next check show a new one.
        dialog.dismiss();
        dialog = null;
        if (config == null) {
            config = new VersionPrefs(AppHelper.asQtApplication(context).getAppInfo().getPrefs());
        }
        // Index 0 sets needAlert false, so versionUpdate stops scheduling checks.
        if (which == 0) {
            LogUtils.logError("不提示本版本");
            config.setNeedAlert(false);
        } else if (1 == which) {
            LogUtils.logError("暂不");
            config.setLastAlertTime(AppHelper.getLaunchTime(context));
            config.setAlertCount(config.getAlertCount() + 1);
        } else {
            LogUtils.logError("立即升级");
            config.setNeedAlert(false);
            config.setLastAlertTime(0L);
            config.setAlertCount(0);
            String netTypeCurrent = NetworkUtils.getNetworkTypeName(activity);
            // Only the exact name WIFI skips confirmation; any other value, null included, asks
            // first.
            boolean isWifiNetwork = ("WIFI".equals(netTypeCurrent));
            if (!isWifiNetwork) {
                AlertDialog builder = DialogFactory.createConfirmDialog(activity, activity.getString(HomepageResources.this_network_toast, netTypeCurrent),
                        activity.getResources().getString(HomepageResources.continue_), activity.getResources().getString(HomepageResources.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                                String name, url;
                                if (config == null) {
                                    VersionPrefs config = new VersionPrefs(
                                            AppHelper.asQtApplication(context).getAppInfo().getPrefs());
                                    // The file name is app_name, then the new version name, then
                                    // .apk; for example, a name X and version 2.1 give X2.1.apk.
                                    name = activity.getString(HomepageResources.app_name) + config.getNewVersionName() + ".apk";
                                    url = config.getNewApkUrl();
                                } else {
                                    name = activity.getString(HomepageResources.app_name) + HomepageVersionManager.this.config.getNewVersionName() + ".apk";
                                    url = HomepageVersionManager.this.config.getNewApkUrl();
                                }
                                startDownload(context, name, url);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                            }
                        });
                // Not cancelable, so the user must pick continue or cancel.
                builder.setCancelable(false);
                builder.show();
            } else {
                startDownload(context, activity.getString(HomepageResources.app_name) + config.getNewVersionName() + ".apk", config.getNewApkUrl());
            }
        }
    }

    private void startDownload(Context context, String nameString, String urlString) {
        LogUtils.logError("开始下载");
        // setPackage limits the broadcast to this app's package; the file name and URL travel as
        // the Key_Name and Key_Down_Url extras.
        Intent intent = new Intent("im.valmeno.ui.webview.service.DownloadFileService");
        intent.putExtra("Key_Name", nameString);
        intent.putExtra("Key_Down_Url", urlString);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private boolean isDialogCanShow(Activity activity, boolean showTip) {
        // Example: updateType 2 with showTip false gives false, so automatic checks never show
        // that type, while a tap in AboutActivity passes true.
        return dialog == null && activity != null && !activity.isFinishing() && (versionData.data.getUpdateType() != 2 || showTip);
    }

    private boolean isValidVersionData(Version4SO versionData) {
        return versionData != null && versionData.data.getButtonList() != null && versionData.data.getButtonList().size() != 0;
    }

    private List<String> extractButtonTitles(Version4SO versionData) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < versionData.data.getButtonList().size(); i++) {
            list.add(versionData.data.getButtonList().get(i).getButtonTitle());
        }
        return list;
    }
}
