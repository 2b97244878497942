/*
 * A process-wide singleton that asks the user, through a non-cancelable dialog on the current
 * activity, to enable notifications for the app. Checking stays off until enableCheck or
 * setShouldCheck turns it on. After that, checkAndShow shows the dialog only when notifications
 * are disabled and the "don't remind" choice hasn't been saved under "isPushSettingReaded" in
 * shared preferences. The dialog's buttons open the system notification settings, dismiss it, or
 * dismiss it and save that choice.
 */
package im.valmeno.ui.homepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.views.util.RomChecker;

public class PushSettingGuide {

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still produce one
     * instance.
     */
    private static PushSettingGuide instance = null;
    private Application application;
    private Dialog dialog;
    private  boolean shouldCheck = false;

    private PushSettingGuide(Application application) {
        this.application = application;
    }

    /**
     * Keeps the application derived from the first context passed in; later calls ignore their
     * context argument.
     */
    public static synchronized PushSettingGuide getInstance(Context context) {
        if (instance == null) {
            instance = new PushSettingGuide(AppHelper.asQtApplication(context));
        }
        return instance;
    }

    /**
     * Returns early while a dialog is already showing, so repeated checks don't stack dialogs. The
     * layout is inflated with the application context and installed with setContentView after
     * show(), using wrap-content size.
     */
    private void showDialog() {
        if(dialog != null && dialog.isShowing()){
            return;
        }
        final Activity activity = ActivityStack.currentActivity();
        ViewGroup content = (ViewGroup) LayoutInflater.from(application)
                .inflate(LayoutRes2.dialog_push_setting,null);

        dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
        dialog.show();
        content.findViewById(HomepageViewIds.btn_go_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotificationSettings();
                dialog.dismiss();
            }
        });
        // Dismisses and saves the flag, so every later checkAndShow skips the dialog.
        content.findViewById(HomepageViewIds.tv_not_tip).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppHelper.getSharedPreferences(application).edit().putBoolean("isPushSettingReaded",true).apply();
            }
        });
        // Only dismisses, so the dialog can appear again on a later check.
        content.findViewById(HomepageViewIds.iv_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(content,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Once checking is enabled, later calls return without running another check. Otherwise the
     * flag is stored and a check runs at once, which does nothing when the flag is false.
     */
    public void enableCheck(boolean shouldCheck){
        if(this.shouldCheck){
            return;
        }
        this.shouldCheck = shouldCheck;
        this.checkAndShow();
    }

    /**
     * ROMs flagged by RomChecker and versions below Android 5 get the app-details page. Android 8
     * and up get the app notification page with EXTRA_APP_PACKAGE; Android 5 to 7 use the same
     * action with "app_package" and "app_uid" extras. FLAG_ACTIVITY_NEW_TASK is required because
     * the activity is started from the application context, not from an activity.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (RomChecker.needsAppDetailsSettings()){
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", application.getPackageName(), null);
            intent.setData(uri);

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, application.getPackageName());

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {     // android 5 - 7
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", application.getPackageName());
            intent.putExtra("app_uid", application.getApplicationInfo().uid);

        } else {
            // under android 5.0    // android 4.4 and under
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", application.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Both the system notification state and the saved preference are read again on every call.
     */
    public void checkAndShow() {
        if(!this.shouldCheck){
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(application);
        boolean isEnable = manager.areNotificationsEnabled();
        //没读过并且通知关闭
        boolean isPushSettingReaded = AppHelper.getSharedPreferences(application).getBoolean("isPushSettingReaded",false);

        // Equivalent to "not read and not enabled".
        if(!(isPushSettingReaded || isEnable)){
            showDialog();
        }
    }

    /**
     * Sets the flag without running a check and returns this for chaining, for example
     * setShouldCheck(true).checkAndShow().
     */
    public PushSettingGuide setShouldCheck(boolean shouldCheck) {
        this.shouldCheck = shouldCheck;
        return  this;
    }
}
