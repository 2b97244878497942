/*
 * Thin pass-throughs to DensityUtils for screen width, screen height, status bar height and
 * dp-to-pixel conversion, so callers get the same figures from either class.
 */
package im.valmeno.common.utils;

import android.content.Context;

/**
 * The screen's size and dp conversion, as DensityUtils measures them.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    /**
     * Rounding and the unit of the result come from DensityUtils.dipToPx; this method adds nothing
     * to them.
     */
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dipToPx(context, dp);
    }
}
