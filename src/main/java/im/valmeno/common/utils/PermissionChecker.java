/*
 * Checks runtime permissions against the application context, so the checker keeps no reference to
 * the activity or other context passed in.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 当具有权限时 返回false
     * 反序
     */
    public boolean hasAnyPermission(String... permissions) {
        // Returns true at the first denied permission; false means every listed one is granted,
        // which includes an empty list.
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
