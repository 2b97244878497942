package im.valmeno.imageeditor.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable as large as its bitmap's pixels, whatever the screen density, so image
 * coordinates and drawable coordinates are the same.
 */
public class ImageDrawable extends BitmapDrawable {

    public ImageDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBitmap() == null ? -1 : getBitmap().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBitmap() == null ? -1 : getBitmap().getHeight();
    }
}
