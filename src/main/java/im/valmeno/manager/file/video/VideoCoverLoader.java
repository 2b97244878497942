/*
 * Glide stream model loader that turns each string model into a VideoCoverFetcher sharing one
 * HttpClient and channel id. It can optionally rewrite the model through a ModelCache keyed by
 * model, width and height.
 */
package im.valmeno.manager.file.video;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import im.valmeno.httpmanager.HttpClient;

import java.io.InputStream;

public class VideoCoverLoader
        implements StreamModelLoader<String> {
    private HttpClient httpClient;
    private ModelCache<String, String> modelCache;
    private String channelId;

    /**
     * Passes a null cache, so getResourceFetcher uses the model unchanged.
     */
    public VideoCoverLoader(HttpClient httpClient, String channelId) {
        this(httpClient, channelId, null);
    }

    public VideoCoverLoader(HttpClient httpClient, String channelId,
                            ModelCache<String, String> modelCache) {
        this.modelCache = modelCache;
        this.httpClient = httpClient;
        this.channelId = channelId;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
        String result = model;
        if (modelCache != null) {
            if (modelCache != null) {
                // On a miss, the model is stored as its own value. The cached value equals the
                // model unless other code put a different one under that key.
                result = modelCache.get(model, width, height);
                if (result == null) {
                    modelCache.put(model, width, height, model);
                    result = model;
                }
            }
            return new VideoCoverFetcher(result, this.channelId, httpClient);
        } else {
            return new VideoCoverFetcher(result, this.channelId, httpClient);
        }
    }
}
