package im.valmeno.views.util;

import android.app.Activity;
import android.view.WindowManager;

import app.graphics.shape.StatusBarUtils;
import im.valmeno.common.utils.ImageUtils;

/**
 * The status bar of a page that sets its own content view, as BaseActivityHelper.setView sets it:
 * dark icons on a see-through bar, or a bar view of its own where the icons can't be changed.
 */
public class StatusBarHelper {
    private final Activity activity;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void initStatusBar() {
        if (StatusBarUtils.setStatusBarMode(activity, 1)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            ImageUtils.addStatusBarView(activity);
        }
    }
}
