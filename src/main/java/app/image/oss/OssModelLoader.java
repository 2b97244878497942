/*
 * Plugs the signed OSS fetcher into Glide for String models, giving every fetcher the same HTTP
 * client and mojiUrl.
 */
package app.image.oss;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import im.valmeno.httpmanager.HttpClient;

import java.io.InputStream;

public class OssModelLoader implements StreamModelLoader<String> {

    private ModelCache<String, String> modelCache;
    private HttpClient httpClient;
    private String mojiUrl;

    public OssModelLoader(HttpClient httpClient, String mojiUrl) {
        this(httpClient, mojiUrl, null);
    }

    public OssModelLoader(HttpClient httpClient, String mojiUrl, ModelCache<String, String> modelCache) {
        this.modelCache = modelCache;
        this.httpClient = httpClient;
        this.mojiUrl = mojiUrl;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
        // With a ModelCache, a miss stores the model itself for that width and height, and a hit
        // returns the cached string, which becomes the fetcher's URL; without a cache the model is
        // used directly.
        final String resultUrl;
        if (modelCache == null) {
            resultUrl = model;
        } else {
            String result = modelCache.get(model, width, height);
            if (result == null) {
                modelCache.put(model, width, height, model);
                resultUrl = model;
            } else {
                resultUrl = result;
            }
        }

        return new OssImageFetcher(resultUrl, httpClient, mojiUrl);
    }
}
