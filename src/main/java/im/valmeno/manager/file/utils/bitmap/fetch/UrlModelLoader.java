/*
 * A Glide stream loader for plain URL strings: one UrlParams object is built per loader and handed
 * to every ImageStreamFetcher the loader creates. The factories differ only in paramName, which is
 * either none, a fixed image-processing string or a value the caller gives. channelId always comes
 * from the caller. domainId is never set on these params, so fetchers built here send no domainId
 * header.
 */
package im.valmeno.manager.file.utils.bitmap.fetch;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;

import java.io.InputStream;

public class UrlModelLoader implements StreamModelLoader<String> {
    private HttpClient httpClient;
    private ModelCache<String, String> urlCache;
    private final UrlParams params;

    /**
     * These options are read by ImageStreamFetcher: paramName as the OSS process option or as a
     * query value, channelId as a query value, and domainId as a header when it is non-empty.
     */
    public static class UrlParams {
        public String paramName;
        public String channelId;
        public String domainId;
    }

    public static class UrlLoaderFactory {
        public static UrlModelLoader newLoader(LanderContainer lander, String channelId) {
            return new UrlModelLoader(lander.getHttpManager(), channelId);
        }

        public static UrlModelLoader newResizedLoader(LanderContainer lander, String channelId) {
            return new UrlModelLoader(lander.getHttpManager(), "image/resize,w_110,m_mfit,limit_1/rounded-corners,r_5,png", channelId);
        }

        public static UrlModelLoader newLoaderWithChannel(LanderContainer lander, String paramName, String channelId) {
            return new UrlModelLoader(lander.getHttpManager(), paramName, channelId);
        }
    }

    /**
     * An empty paramName means no OSS process option is set and the paramName query value is sent
     * empty.
     */
    private UrlModelLoader(HttpClient httpClient, String channelId) {
        this(httpClient, "", channelId);
    }

    private UrlModelLoader(HttpClient httpClient, String paramName, String channelId) {
        this(httpClient, paramName, channelId, null);
    }

    private UrlModelLoader(HttpClient httpClient, String paramName, String channelId, ModelCache<String, String> urlCache) {
        this.urlCache = urlCache;
        this.httpClient = httpClient;
        this.params = new UrlParams();
        this.params.paramName = paramName;
        this.params.channelId = channelId;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
        // With a cache, the first request for a model at a given size stores the model as its own
        // value, and later requests use whatever is stored for that model and size.
        if (urlCache != null) {
            String result = model;
            if (urlCache != null) {
                String cached = urlCache.get(model, width, height);
                if (cached == null) {
                    urlCache.put(model, width, height, model);
                } else {
                    result = cached;
                }
            }
            return new ImageStreamFetcher(httpClient, result, params);
        }
        return new ImageStreamFetcher(httpClient, model, params);
    }
}
