/*
 * Keeps decoded resource bitmaps in one process-wide LRU cache keyed by resource id. getInstance
 * returns the instance built when the holder class is first touched, and the constructor caps the
 * cache at a tenth of the maximum heap, counted in bytes. getBitmap and loadBitmap both lock on
 * the instance and return the cached bitmap, or decode it from the context's resources and store
 * it.
 */
package app.emoji3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.LruCache;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class BitmapCache {

    private LruCache<Integer, Bitmap> bitmapCache;

    public static BitmapCache getInstance() {
        return InstanceHolder.instance;
    }

    private Bitmap decodeBitmap(Context context, final int resId) {
        final Resources res = context.getResources();
        return BitmapFactory.decodeResource(res, resId);
    }

    public synchronized Bitmap getBitmap(Context context, int resId) {
        if (bitmapCache.get(resId) == null)
            return loadBitmap(context, resId);
        return bitmapCache.get(resId);
    }

    private BitmapCache() {
        // Get the Max memory for this app.
        final long memClass = Runtime.getRuntime().maxMemory();
        // Use 1/10th of the available memory for this memory cache. Taken as a long: a heap of
        // 2 GiB or more would overflow an int.
        final int cacheSize = (int) Math.min(memClass / 10, Integer.MAX_VALUE);

        bitmapCache = new LruCache<Integer, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // Counting bytes turns the cap into a byte budget: a 512 MiB heap gives 53,687,091
                // bytes, of which a 100x100 ARGB_8888 bitmap uses 40,000.
                return bitmap.getByteCount();
            }
        };
    }

    public synchronized Bitmap loadBitmap(Context context, int resId) {
        if (bitmapCache.get(resId) == null) {
            final Bitmap bitmap = decodeBitmap(context, resId);
            bitmapCache.put(resId, bitmap);
            return bitmap;
        }
        return bitmapCache.get(resId);
    }

    private static class InstanceHolder {
        private static BitmapCache instance = new BitmapCache();
    }
}
