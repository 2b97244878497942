/*
 * Builder calls collect permissions and callbacks. start checks which permissions are missing and
 * either answers at once or parks itself in PermissionActivity's static pending slot and launches
 * that activity. The activity asks the system, clears the slot and reports the refused permissions
 * to onResult, which picks the callback. The slot holds a single request at a time.
 */
package im.valmeno.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: with(context).permission(...).onGranted(...).onDenied(...).start(). When
 * every permission is already granted, onGranted runs at once; otherwise the system asks the user
 * from a transparent PermissionActivity and onGranted or onDenied runs with its answer.
 */
public class QTPermission {

    private final Context context;
    /**
     * Accumulates across permission calls, in order, and keeps duplicates.
     */
    private final List<String> permissions = new ArrayList<>();
    private Action granted;
    private Action denied;

    private QTPermission(Context context) {
        this.context = context;
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static QTPermission with(Context context) {
        return new QTPermission(context);
    }

    public QTPermission permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public QTPermission onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public QTPermission onDenied(Action denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        // Only permissions not yet granted go to the system dialog; for example, with storage
        // already granted and location not, the dialog shows just the location pair.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The callback gets the full requested list, and an empty list when nothing was asked.
            if (granted != null) granted.onAction(permissions);
            return;
        }
        // Set before the activity starts so that its result can find this request.
        PermissionActivity.pending = this;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", missing.toArray(new String[0]));
        // A non-Activity context, such as the application, cannot start an activity without a new
        // task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void onResult(List<String> deniedPermissions) {
        if (deniedPermissions.isEmpty()) {
            // On success the granted callback again gets every requested permission, including
            // those held before; on failure the denied callback gets only those refused in this
            // round, and nothing runs when it is unset.
            if (granted != null) granted.onAction(permissions);
        } else if (denied != null) {
            denied.onAction(deniedPermissions);
        }
    }

    /**
     * Asks for the permissions it is started with and hands the answer to the pending request.
     */
    public static class PermissionActivity extends Activity {
        static QTPermission pending;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing result counts as denied, so if the request is cancelled and
                // grantResults comes back empty, every permission is treated as refused.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            QTPermission request = pending;
            // Cleared before the callback runs, so a callback that starts a new request keeps its
            // own pending entry.
            pending = null;
            finish();
            if (request != null) request.onResult(deniedPermissions);
        }
    }
}
