/*
 * Loads URLs into image views through Glide, using a model loader built from a LanderContainer and
 * the request's channel id. getInstance returns the instance the container already holds, or
 * registers a new one when getService throws ClassNotFoundException. loadWithPlaceholder also
 * shows a drawable until loading completes and rounds the image corners.
 */
package app.chat.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.RoundedCorners;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader;

public class ImageLoader {
    LanderContainer provider;

    public ImageLoader(LanderContainer provider) {
        this.provider = provider;
    }

    public static ImageLoader getInstance(LanderContainer provider) {
        try {
            return provider.getService(ImageLoader.class);
        } catch (ClassNotFoundException e) {
            // Callers get the value returned by register, so later calls find this instance in the
            // container.
            return provider.register(new ImageLoader(provider));
        }
    }

    public <T extends ImageView> void load4(Context context, T imageView, ImageRequest request) {
        Glide.with(context)
            .using(UrlModelLoader.UrlLoaderFactory.newLoader(provider, request.options.channelId))
            .load(request.url)
            .into(imageView);
    }

    public <T extends ImageView> void loadWithPlaceholder(Context context, T imageView, ImageRequest request, int drawableId) {
        Glide.with(context)
            .using(UrlModelLoader.UrlLoaderFactory.newLoader(provider, request.options.channelId))
            .load(request.url)
            .placeholder(drawableId)
            .transform(new RoundedCorners(context, 3))
            .into(imageView);
    }

    public static class ImageRequest {
        public final String url;
        public final UrlModelLoader.UrlParams options;

        public ImageRequest(String url) {
            this.url = url;
            // Each request gets its own fresh UrlParams, whose channelId chooses the loader.
            this.options = new UrlModelLoader.UrlParams();
        }
    }
}
