/*
 * Runnable that loads an already downloaded and measured image through Glide at the size recorded
 * in its ImageInfo, forwarding Glide's start, failure and ready events to the ImageWatcher
 * callback. ResourceImageLoader builds it on a background thread and runs it on the main thread.
 */
package app.topic.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

class LoadImageTask implements Runnable {
    final Context context;
    /**
     * Path and target size come from decodeImageInfo, so width and height are already capped at
     * 4000 or replaced by a screen dimension.
     */
    final ResourceImageLoader.ImageInfo info;
    final ImageWatcher.LoadCallback callback;

    LoadImageTask(ResourceImageLoader imageLoader, Context context, ResourceImageLoader.ImageInfo info, ImageWatcher.LoadCallback callback) {
        this.context = context;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Glide requires into() to run on the main thread, which is why this work is a Runnable
        // posted there rather than done during the download.
        Glide.with(context)
                .load(info.path)
                .override(info.width, info.height)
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
