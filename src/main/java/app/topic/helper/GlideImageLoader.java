/*
 * Loads an image for ImageWatcher through Glide at a size capped to 4000px per side. The image's
 * pixel bounds are read by using the URI string as a file path, scaled down step by step, replaced
 * by screen size when unknown, and passed to Glide as the override size; Glide's load events are
 * forwarded to the ImageWatcher callback.
 */
package app.topic.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

import im.valmeno.common.utils.DensityUtils;

public class GlideImageLoader implements ImageWatcher.Loader {
    @Override
    public void load(final Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; when the
        // path can't be decoded they are -1, which the checks below turn into screen size.
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(uri.toString(), options);
        float scaleWidth = options.outWidth;
        float scaleHeight = options.outHeight;
        int width = (int) scaleWidth;
        int height = (int) scaleHeight;
        // shrink until both sides fit within 4000px
        while (width > 4000 || height > 4000) {
            // Each pass truncates to int and shrinks both sides by the same factor, e.g. 6000x4500
            // becomes 4200x3150, then 2940x2205.
            width *= 0.7;
            height *= 0.7;
        }
        // Each side falls back to the matching screen dimension on its own.
        int w = width <= 0 ? DensityUtils.getScreenWidth(context): width;
        int h = height <= 0 ? DensityUtils.getScreenHeight(context): height;

        Glide.with(context)
                .load(uri.toString())
                .override(w, h)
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
}
