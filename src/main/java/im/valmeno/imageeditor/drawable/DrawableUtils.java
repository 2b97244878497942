package im.valmeno.imageeditor.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import im.valmeno.imageeditor.util.BitmapUtils;

public class DrawableUtils {

    /**
     * The drawable itself when it is a BitmapDrawable, else its rendering at its intrinsic size.
     */
    public static BitmapDrawable toBitmapDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return (BitmapDrawable) drawable;
        }
        return new ImageDrawable(BitmapUtils.drawableToBitmap(drawable));
    }
}
