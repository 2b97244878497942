package app.graphics.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours the app's theme gives through attributes.
 */
public class ThemeUtils {

    /**
     * The colour the context's theme sets for the attribute, or black where it sets none.
     */
    public static int getThemeColor(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, Color.BLACK);
        } finally {
            array.recycle();
        }
    }
}
