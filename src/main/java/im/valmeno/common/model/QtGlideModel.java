/*
 * Glide module that sizes the memory cache and the bitmap pool from the maximum heap, prefers
 * RGB_565 decoding, and places a 50 MiB disk cache. The cache folder is picked from a chain: the
 * app's external cache dir, then a folder under external storage if that storage is writable,
 * otherwise under internal files, and finally the internal cache dir.
 */
package im.valmeno.common.model;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import im.valmeno.common.utils.LogUtils;

import java.io.File;

/**
 * 基本做了4项优化
 * 1.内存缓存和图片池大小设为最大内存的1/8
 * 2.设置磁盘缓存大小为50M
 * 3.decode时默认格式改为RGB_565
 * 4.设定好缓存的位置
 *
 */

public class QtGlideModel implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // maxMemory is cast to int. For a 256 MiB heap, each of the memory cache and the bitmap
        // pool gets 32 MiB.
        int maxMemorySize = (int) Runtime.getRuntime().maxMemory();
        builder.setMemoryCache(new LruResourceCache(maxMemorySize / 8));
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            if (isReadWrite()) {
                if (context.getExternalFilesDir(null) != null) {
                    // A "cacheDir" subfolder under the app's external files dir. It is created
                    // below if it is absent.
                    cacheDir = new File(context.getExternalFilesDir(null) + "//cacheDir");
                }
                else {
                    // Used only when external storage reports writable but the app's external
                    // files dir is null.
                    cacheDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Brightleaf" + File.separator + "cache");
                }
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            }
            else {
                if (context.getFilesDir() != null) {
                    cacheDir = new File(context.getFilesDir() + "//cacheDir");
                }
                if (cacheDir != null && !cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            }
        }
        // Last resort when every earlier choice left cacheDir null.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        LogUtils.logDebug("cacheDir:" + cacheDir);
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        // Glide's disk cache goes in a "glide" subfolder with a 52,428,800-byte limit. If no
        // folder was found, Glide's default is kept.
        if (cacheDir != null) {
            //将cache目录指定到该应用的cache目录下
            builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getPath(), "glide", 50 * 1024 * 1024));
        }
        builder.setBitmapPool(new LruBitmapPool(maxMemorySize / 8));
    }
    
    /**
     * Returns true only for MEDIA_MOUNTED. A read-only mount sets the available flag but still
     * yields false.
     */
    public boolean isReadWrite() {
        String state = Environment.getExternalStorageState();
        
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        }
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        }
        
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }
    
    /**
     * Registers no components, so Glide's default loaders are used.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    
    }
}
