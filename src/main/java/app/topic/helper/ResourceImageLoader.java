/*
 * Loads images for ImageWatcher, choosing a route per URI from an optional list of Resource
 * entries that carry each image's URL and recorded size. With no list every URI goes straight to
 * Glide; with a list, a matching entry larger than 4000px on either side is first downloaded at
 * full size on a background thread, measured, given a capped target size, and then loaded on the
 * main thread through LoadImageTask.
 */
package app.topic.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cn.valmeno.manager.topic.model.Resource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.io.File;
import java.util.List;

public class ResourceImageLoader implements ImageWatcher.Loader {
    /**
     * Null when the no-argument constructor is used, which sends every load down the direct path.
     */
    List<Resource> resources;

    public ResourceImageLoader(List<Resource> resources) {
        this.resources = resources;
    }

    public ResourceImageLoader() {
    }

    private void loadLargeImage(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        // target.get() blocks until the download finishes, so the work is moved off the main
        // thread before it.
        ThreadUtils.postAsyncIfMain(() -> {
            try {
                FutureTarget<File> target = Glide.with(context)
                        .load(uri.toString())
                        .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL);
                File imageFile = target.get();
                if (imageFile != null) {
                    ImageInfo imageInfo = decodeImageInfo(imageFile, context);
                    // Glide loading and the callback both go back to the main thread.
                    ThreadUtils.runOnMain(new LoadImageTask(this, context, imageInfo, callback));
                } else {
                    ThreadUtils.runOnMain(() -> callback.onLoadFailed(null));
                }
            } catch (Exception e) {
                ThreadUtils.runOnMain(() -> callback.onLoadFailed(null));
            }
        });
    }

    /**
     * Carries a file path and capped target size from the background download to LoadImageTask;
     * the private constructor limits creation to code inside ResourceImageLoader.
     */
    static class ImageInfo {
        public String path;
        public int height;
        public int width;

        private ImageInfo() {

        }
    }

    private ImageInfo decodeImageInfo(File file, Context context) {
        String path = file.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float scaleWidth = options.outWidth;
        float scaleHeight = options.outHeight;
        int width = (int) scaleWidth;
        int height = (int) scaleHeight;
        // shrink until both sides fit within 4000px
        while (width > 4000 || height > 4000) {
            // Same factor for both sides, truncated each pass: 5000x3000 becomes 3500x2100 in one
            // step.
            width *= 0.7;
            height *= 0.7;
        }
        int w = width <= 0 ? DensityUtils.getScreenWidth(context) : width;
        int h = height <= 0 ? DensityUtils.getScreenHeight(context) : height;
        ImageInfo info = new ImageInfo();
        info.height = h;
        info.width = w;
        info.path = path;
        return info;
    }

    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        // Unlike the large-image path, no override size is set, so the target size is left to the
        // SimpleTarget.
        Glide.with(context)
                .load(uri.toString())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        callback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholderDrawable) {
                        super.onLoadStarted(placeholderDrawable);
                        callback.onLoadStarted(placeholderDrawable);
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        callback.onResourceReady(resource);
                    }
                });
    }

    @Override
    public void load(final Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        if (resources == null || resources.size() == 0) {
            loadImage(context, uri, callback);
            return;
        }
        // only URLs found in the resource list are loaded; oversized ones are downloaded and scaled first
        for (Resource resource : resources) {
            // Matching is exact and case-sensitive, and the break below means only the first entry
            // with that URL counts.
            if (resource.getUrl().equals(uri.toString())) {
                // Either side over 4000 takes the download path; e.g. 3000x4200 does, 4000x4000
                // does not.
                if (resource.getWidth() > 4000L || resource.getHeight() > 4000L
                ) {
                    loadLargeImage(context, uri, callback);
                } else {
                    loadImage(context, uri, callback);
                }
                break;
            }
        }
    }
}
