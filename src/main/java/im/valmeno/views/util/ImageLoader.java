/*
 * Loads images into ImageViews with Glide. URLs starting with "http" are wrapped in a GlideUrl
 * that sends a Referer header built from AppConfig.androidHost. Any other string is passed to
 * Glide as is. An empty URL shows the default drawable at once without calling Glide. A separate
 * helper builds a GlideUrl with a Referer taken from a caller-given host.
 */
package im.valmeno.views.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ImageLoader {
    /**
     * Glide 加载图片
     *
     * @param defaultDrawableRes 占位图，url为空时直接显示
     */
    public static void loadImage(Context context, ImageView imageView, String url, int defaultDrawableRes) {
        if (StringUtils.isNullOrEmpty(url)) {
            // 图片为空，直接使用默认图片
            imageView.setImageResource(defaultDrawableRes);
            return;
        }
        // The same drawable serves as the placeholder while loading. DiskCacheStrategy.ALL caches
        // both the original and the transformed image.
        Glide.with(context)
                .load(toGlideModel(url))
                .placeholder(defaultDrawableRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    //根据url创建不同的实例传给Glide加载器
    private static Object toGlideModel(String url) {
        // The check also matches "https", so every web URL gets the Referer header. Local paths
        // and other strings reach Glide as plain strings.
        if (url.startsWith("http")) {
            return new GlideUrl(url, new RefererHeaders());
        }
        return url;
    }

    //设置referer头部的header类
    private static class RefererHeaders implements Headers {
        @Override
        public Map<String, String> getHeaders() {
            //扩展已有的header头部，添加referer参数，不影响默认的User-Agent请求头
            Map<String, String> headers = new HashMap<>(Headers.DEFAULT.getHeaders());
            // A new map is built on each call, so the host is read from AppConfig each time
            // headers are requested.
            headers.put("Referer", AppConfig.androidHost);
            return headers;
        }
    }

    /**
     * Returns null for a null or empty url.
     */
    public static GlideUrl buildGlideUrl(String url, String host) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        //host没有协议头时，按url的协议补全
        String realHost = host;
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            if (url.startsWith("https://")) {
                realHost = "https://" + host;
            } else {
                realHost = "http://" + host;
            }
        }

        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", realHost)
                .build());
    }
}
