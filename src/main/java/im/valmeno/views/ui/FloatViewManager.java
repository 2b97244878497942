package im.valmeno.views.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to show floating windows over other apps, which sharing the screen and floating
 * call windows need.
 */
public class FloatViewManager {
    private static final FloatViewManager instance = new FloatViewManager();

    public static FloatViewManager getInstance() {
        return instance;
    }

    /**
     * Always granted before Android 6, where apps have it from install.
     */
    public boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen where the user grants this app the permission.
     */
    public void applyPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Opens the system page of this app's own settings, where the user grants its permissions.
     */
    public void toSelfSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /**
     * The same page from any context: a new task, since the context may be no activity.
     */
    public void intentToPermissionSettingActivity(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
