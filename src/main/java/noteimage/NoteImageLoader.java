/*
 * Plugs note images into Glide as a StreamModelLoader for ImgUrl models. Factory.create builds a
 * loader from the container's HttpClient and Context. getResourceFetcher then turns each ImgUrl
 * into a NoteImageFetcher, treating ImgUrl.url as the image id for the download endpoint rather
 * than as a direct link. The requested width and height are not passed on.
 */
package noteimage;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;

import java.io.InputStream;

/**
 * Loads note images through the HttpClient.
 */
public class NoteImageLoader implements StreamModelLoader<ImgUrl> {

    private HttpClient httpClient;

    private Context context;

    public NoteImageLoader setContext(Context context) {
        this.context = context;
        return this;
    }

    private NoteImageLoader(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(ImgUrl imgUrl, int width, int height) {
        NoteImageFetcher fetcher = new NoteImageFetcher(httpClient, imgUrl.url, imgUrl.params);
        fetcher.setContext(context);
        return fetcher;
    }


    public static class Factory {
        /**
         * This is the only way to get a loader, because the constructor is private.
         */
        public static NoteImageLoader create(LanderContainer container) {
            NoteImageLoader loader = new NoteImageLoader(container.getHttpManager());
            loader.setContext(container.getContext());
            return loader;
        }
    }
}
