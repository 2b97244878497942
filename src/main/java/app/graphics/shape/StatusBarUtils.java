package app.graphics.shape;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * The colour of the status bar's icons.
 */
public class StatusBarUtils {

    /**
     * Mode 1 gives dark icons for a light bar, any other mode light icons. Android before 6.0
     * can't change them.
     *
     * @return whether the mode was set
     */
    public static boolean setStatusBarMode(Activity activity, int mode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mode == 1) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
