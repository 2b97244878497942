/*
 * Renders a string of glyphs from the bundled "iconfont.ttf" font, centred on a square transparent
 * ARGB_8888 bitmap. Every overload funnels into the five-argument getIconBitmap, and the DP
 * variants first convert size and padding to pixels with DensityUtils.dp2px. The typeface is
 * loaded from assets on first use and cached in a static field that all calls share.
 */
package im.valmeno.views.ui.fonticon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import im.valmeno.common.utils.DensityUtils;

public class FontIconUtils {

    static Typeface iconTypeface;

    public static Bitmap getIconBitmap(Context ctx, String str, int color) {
        // Uses a 200-pixel bitmap with no padding; the deprecated overload takes size before
        // color, unlike the five-argument form.
        return getIconBitmap(ctx, str, 200, color);
    }

    public static Bitmap getIconBitmapUnitDP(Context ctx, String str, int size, int color) {
        return getIconBitmap(ctx, str, DensityUtils.dp2px(ctx, size), color);
    }

    public static Typeface getIconTypeface(Context ctx) {
        // Only the first caller's Context loads the font; later calls reuse the cached Typeface
        // whatever Context they pass.
        if (iconTypeface == null) {
            iconTypeface = Typeface.createFromAsset(ctx.getAssets(), "iconfont.ttf");
        }
        return iconTypeface;
    }

    /**
     * Example with size 100 and padding 10: the inner size is 80, diff is 8, and the bitmap is
     * 100x100. Text size is 72, x is 50 and the baseline is (100 + 72) / 2 - 8 = 78, which raises
     * the glyph to sit centred in the square.
     */
    public static Bitmap getIconBitmap(Context ctx, String str, int color, int size, int padding) {
        size -= padding * 2;
        int diff = (int) (size * 0.11f);
        Bitmap icon = Bitmap.createBitmap(
                size + padding * 2, size + padding * 2, Bitmap.Config.ARGB_8888);
        size -= diff;
        Canvas canvas = new Canvas(icon);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(getIconTypeface(ctx));
        paint.setTextSize(size);

        // size + diff + padding * 2 is the full bitmap size
        canvas.drawText(str, (size + diff + padding * 2) / 2,
                (size + diff + padding * 2 + size) / 2 - diff,
                paint);
        return icon;
    }

    public static Bitmap getIconBitmapUnitDP(Context ctx, String str, int color, int size,
                                             int padding) {
        return getIconBitmap(ctx, str, color, DensityUtils.dp2px(ctx, size),
                DensityUtils.dp2px(ctx, padding));
    }

    @Deprecated
    public static Bitmap getIconBitmap(Context ctx, String str, int size, int color) {
        return getIconBitmap(ctx, str, color, size, 0);
    }
}
