package im.valmeno.qtui.widget.table.utils;

import android.util.TypedValue;
import android.widget.TextView;

/** Sizes a tab's title view. */
public class TabViewUtils {
    /** The title's text size, in sp. */
    public static void applySize(TextView titleView, int sizeSp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
