package im.valmeno.album.widget.scaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface for image decoding classes.
 */
public interface BitmapDecoder {
    /**
     * Decode a bitmap. The method receives a context and a URI.
     *
     * @param context the app context
     * @param uri     image URI to open
     * @return decoded bitmap
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
