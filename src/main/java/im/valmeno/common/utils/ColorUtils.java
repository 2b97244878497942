/*
 * Strips the alpha byte of a color, returning it fully opaque with the same red, green and blue.
 */
package im.valmeno.common.utils;

import android.graphics.Color;

public class ColorUtils {
    public static int toOpaqueColor(int color) {
        return Color.rgb((color & 0xFF0000) >> 16, (color & 0xFF00) >> 8, color & 0xFF);
    }

}
