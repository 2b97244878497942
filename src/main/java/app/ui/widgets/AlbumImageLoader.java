/*
 * Loads album images into ImageViews through Glide, implementing the album framework's ImageLoader
 * interface. loadImage is the common path: it shows a placeholder while loading and an error image
 * on failure. loadAlbumFile chooses one of three ways to load an AlbumFile from its fields, and
 * falls back to loadImage for null input and for ordinary files.
 */
package app.ui.widgets;

import android.net.Uri;
import android.widget.ImageView;

import app.emoji.ios8.IosEmojiIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.ImageLoader;

import java.io.File;

/**
 * 相册框架图片加载
 */
public class AlbumImageLoader implements ImageLoader {
    /**
     * The boolean argument is ignored, and the string is handed to Glide unchanged as the model to
     * load.
     */
    @Override
    public void loadImage(ImageView imageView, String albumFile, boolean b) {
        Glide.with(imageView.getContext())
                .load(albumFile)
                .error(IosEmojiIds.placeholder)
                .placeholder(IosEmojiIds.ic_default_avatar_spuare)
                .crossFade()
                .into(imageView);
    }

    @Override
    public void loadAlbumFile(final ImageView imageView, AlbumFile albumFile, final LoadCallback callback) {
        // A null AlbumFile still goes through loadImage, with an empty path, so the view gets the
        // same placeholder and error drawables as any other request.
        if (albumFile == null) {
            loadImage(imageView, "", false);
            return;
        }
        // When getPosition() is 2, the file at getPath() is read from local storage without disk
        // caching, and the result goes only to callback. Here imageView supplies just the Glide
        // context and is never filled, and with a null callback the loaded drawable is dropped.
        if (albumFile.getPosition() == 2) {
            Glide.with(imageView.getContext())
                    .load(Uri.fromFile(new File(albumFile.getPath())))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (callback != null) {
                                callback.onLoaded(resource);
                            }
                        }
                    });
        } else {
            // A thumbnail path equal to "image/gif" routes the file through asBitmap, so Glide
            // decodes a single still frame rather than an animation. The source data is cached on
            // disk.
            if (albumFile.getThumbnailPath().equals("image/gif")) {
                Glide.with(imageView.getContext())
                        .load(albumFile.getPath())
                        .asBitmap()
                        .fitCenter()
                        .error(IosEmojiIds.placeholder)
                        .placeholder(IosEmojiIds.ic_default_avatar_spuare)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
            } else {
                loadImage(imageView, albumFile.getPath(), false);
            }
        }

    }
}
