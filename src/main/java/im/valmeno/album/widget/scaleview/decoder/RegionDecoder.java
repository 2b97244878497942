package im.valmeno.album.widget.scaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for region decoding classes.
 */
public interface RegionDecoder {
    /**
     * Initialise the decoder for the given image and return the dimensions of the full size image.
     *
     * @param context the app context
     * @param uri     image URI to open
     * @return dimensions of the full size image
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     *
     * @param sRect      requested region of the image to be loaded
     * @param sampleSize subsampling factor
     * @return decoded region bitmap
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Status check - return true if initialisation is complete and {@link #decodeRegion(Rect, int)}
     * can be called.
     *
     * @return The readiness status of the decoder.
     */
    boolean isReady();

    /**
     * Release the image decoder and any other resources used.
     */
    void recycle();
}
