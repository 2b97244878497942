package app.ui.widgets;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks the phone-state permission that the device id needs before loading starts. When it is
 * not granted yet it asks for it, and the callback runs once the user has answered, granted or not.
 */
public class PhonePermissionChecker {

    private static final String TAG = "phone_permission";
    private static final int REQUEST_CODE = 1001;

    private final Runnable onAnswered;

    public PhonePermissionChecker(Runnable onAnswered) {
        this.onAnswered = onAnswered;
    }

    /** True when the permission is already granted; else the request is shown. */
    public boolean check(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onAnswered = onAnswered;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        activity.getFragmentManager().executePendingTransactions();
        fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
        return false;
    }

    /** A fragment with no view that takes the permission answer for the plain activity. */
    public static class RequestFragment extends Fragment {
        Runnable onAnswered;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && onAnswered != null) {
                onAnswered.run();
            }
        }
    }
}
