/*
 * A static slot that hands one bitmap between the editor's activities.
 */
package im.valmeno.imageeditor;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap sharedBitmap;
}
