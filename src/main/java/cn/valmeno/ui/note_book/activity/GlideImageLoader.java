/*
 * Implements the image viewer's loader: it fetches each URI's image through Glide and relays
 * Glide's start, failure and ready events to the viewer's LoadCallback. NoteDetailActivity passes
 * an instance to ImageWatcherHelper.with when the user opens the full-screen viewer.
 */
package cn.valmeno.ui.note_book.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;

import note.NoteApi;
import noteimage.NoteImageLoader;

public class GlideImageLoader implements ImageWatcher.Loader {

    /**
     * Used to build the NoteImageLoader model loader on every load; it is the only state the
     * loader keeps.
     */
    private LanderContainer lander;

    public GlideImageLoader(NoteApi repository, LanderContainer l) {
        lander = l;
    }

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // Only the URI's path is wrapped as ImgUrl and fetched through the NoteImageLoader
        // factory. DiskCacheStrategy.SOURCE keeps the fetched source data on disk, and IMMEDIATE
        // priority with no animation lets the viewer show the image at once.
        Glide.with(context)
                .using(NoteImageLoader.Factory.create(lander))
                .load(new ImgUrl(uri.getPath()))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // The viewer gets Glide's error drawable; the exception itself is not
                        // passed on.
                        lc.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        lc.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Only the drawable is forwarded; Glide's animation argument is dropped,
                        // which matches dontAnimate above.
                        lc.onResourceReady(resource);
                    }
                });
    }
}
