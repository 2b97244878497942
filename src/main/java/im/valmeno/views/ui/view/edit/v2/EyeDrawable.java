/*
 * A drawable that paints nothing: draw is empty, alpha and color filter go straight to its paint,
 * and getOpacity reports translucent. It defines no intrinsic size, so Drawable's defaults apply.
 */
package im.valmeno.views.ui.view.edit.v2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EyeDrawable extends Drawable {

    private Paint paint;

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {

    }


}
