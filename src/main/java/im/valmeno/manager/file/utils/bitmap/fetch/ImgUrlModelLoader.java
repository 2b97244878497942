/*
 * A Glide stream loader for ImgUrl models. Each request gets a new ImageStreamFetcher built from
 * the model's URL and params plus the loader's HttpClient; the requested width and height are
 * ignored.
 */
package im.valmeno.manager.file.utils.bitmap.fetch;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;

import java.io.InputStream;

public class ImgUrlModelLoader implements StreamModelLoader<ImgUrl> {
    private HttpClient httpClient;
    private ProgressListener progressListener;


    /**
     * The constructor is private, so this factory is the way to get a loader; it takes the
     * HttpClient from the given lander.
     */
    public static class ImgUrlLoaderFactory {
        public static ImgUrlModelLoader newLoader(LanderContainer lander) {
            return new ImgUrlModelLoader(lander.getHttpManager());
        }
    }

    /**
     * The listener applies only to fetchers created after this call, because getResourceFetcher
     * copies it into each new fetcher.
     */
    public ImgUrlModelLoader withProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    private ImgUrlModelLoader(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(ImgUrl model, int width, int height) {
        ImageStreamFetcher fetcher = new ImageStreamFetcher(httpClient, model.url, model.params);
        if (progressListener != null) {
            fetcher.setProgressListener(progressListener);
        }
        return fetcher;
    }
}
