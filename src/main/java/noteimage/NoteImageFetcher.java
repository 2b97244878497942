/*
 * Supplies Glide with a note image as an InputStream, using two sequential GET requests. The first
 * asks the file-download endpoint for the image's real URL, passing imageId and an optional size
 * parameter. The second fetches that URL and returns the body's byte stream. getId combines the
 * same two inputs, so each variant of an image gets its own id.
 */
package noteimage;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.utils.bitmap.fetch.UrlModelLoader;
import im.valmeno.manager.note.model.NoteImageSO;
import note.NoteUrls;

import java.io.IOException;
import java.io.InputStream;

public class NoteImageFetcher implements DataFetcher<InputStream> {
    private String imageId;
    private HttpClient httpClient;
    private final UrlModelLoader.UrlParams imageParams;
    private InputStream stream;

    public NoteImageFetcher(HttpClient httpClient, String imageId, UrlModelLoader.UrlParams params) {
        this.imageId = imageId;
        this.imageParams = params;
        this.httpClient = httpClient;
    }


    /**
     * Glide uses this id as the cache key. For example, imageId "abc" with paramName "small" gives
     * "abcsmall", while a missing or empty paramName gives plain "abc".
     */
    @Override
    public String getId() {
        if (imageParams != null && !TextUtils.isEmpty(imageParams.paramName)) {
            return imageId + imageParams.paramName;
        }
        return imageId;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // An empty imageId returns null at once, without any network call.
        if (TextUtils.isEmpty(imageId)) return null;
        String url = fetchImageUrl();
        return openImageStream(url);
    }

    /**
     * Returns data.url from a successful response. A null response, a response that is not ok, or
     * one with no data raises APIServerException carrying that response.
     */
    private String fetchImageUrl() throws IOException {
        RequestParams pms = new RequestParams();
        String paramName = imageParams.paramName;
        if (!TextUtils.isEmpty(paramName)) {
            pms.addQueryParam("param", paramName);
        }
        pms.addQueryParam("imageId", imageId);
        NoteImageSO so = httpClient.sendSync(HttpMethod.GET, NoteUrls.getUrls().fileDownloadUrl, pms,
                NoteImageSO.class).execute();
        if (so != null && so.isOk() && so.data != null) {
            return so.data.url;
        }
        throw new APIServerException(so);
    }

    /**
     * The argument is the URL returned by fetchImageUrl. It is requested with empty params, and an
     * empty value fails early with HttpException.
     */
    private InputStream openImageStream(String token) throws HttpException {
        if (TextUtils.isEmpty(token)) throw new HttpException("File token is empty.");
        RequestParams pms = new RequestParams();
        return httpClient.sendSync(HttpMethod.GET, token, pms).body().byteStream();
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            } finally {
                stream = null;
            }
        }
    }

    @Override
    public void cancel() {

    }

    public void setContext(Context context) {

    }

}
