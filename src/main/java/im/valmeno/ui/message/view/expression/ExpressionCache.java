package im.valmeno.ui.message.view.expression;

import android.util.LruCache;

import im.valmeno.common.utils.LogUtils;

import pl.droidsonroids.gif.GifDrawable;

public class ExpressionCache {

    private LruCache<String, GifDrawable> cache;

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class InstanceHolder {
        private static ExpressionCache instance = new ExpressionCache();
    }

    /**
     * 获取ExpressionCache实例 ,单例模式
     */
    public static ExpressionCache getInstance() {
        return ExpressionCache.InstanceHolder.instance;
    }

    public synchronized void put(String path, GifDrawable gifDrawable) {
        cache.put(path, gifDrawable);
    }

    private ExpressionCache() {
        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. The tenth is cast to int as LruCache takes an
        // int in its constructor; a heap of 2 GiB or more no longer wraps the cast.
        final long maxMemory = Runtime.getRuntime().maxMemory();

        // Use 1/10th of the available memory for this memory cache.
        final int cacheSize = (int) Math.min(maxMemory / 10, Integer.MAX_VALUE);

        // Each entry is weighed by one frame's byte count, not the whole GIF. For example, a 256
        // MB heap gives a budget of about 25.6 MB.
        cache = new LruCache<String, GifDrawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, GifDrawable gifDrawable) {
                // The cache size will be measured in bytes rather than
                // number of items.
                return gifDrawable.getFrameByteCount();
            }
        };
    }

    public synchronized GifDrawable getDrawable(String url) {
        return cache.get(url);
    }

    public void clear() {
        if (cache != null && cache.size() > 0) {
            LogUtils.logError("expressionCache size" + cache.size());
            cache.evictAll();
            LogUtils.logError("expressionCache size" + cache.size());
        }
    }
}
