/*
 * Loads an image for Glide with two synchronous requests. The first asks the app server for signed
 * OSS access data for the image URL. The second fetches the signed URL with the returned Date and
 * Authorization headers. The opened stream is kept in a field so cleanup can close it.
 */
package app.image.oss;

import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.server.DocumentImageSignedSO;

import java.io.IOException;
import java.io.InputStream;

public class OssImageFetcher implements DataFetcher<InputStream> {

    private String imageUrl;

    private InputStream stream;

    private HttpClient httpClient;

    private String mojiUrl;

    public OssImageFetcher(String imageUrl, HttpClient client, String mojiUrl) {
        this.imageUrl = imageUrl;
        this.httpClient = client;
        this.mojiUrl = mojiUrl;
    }

    @Override
    public String getId() {
        // Glide keys its cache on this id, so a repeated image URL reuses the cached result
        // whatever the signature.
        return imageUrl;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // An empty URL yields null and sends no request.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        final DocumentImageSignedSO signedSO = requestSignedUrl();
        stream = openStream(signedSO);
        return stream;
    }

    // Asks the server for the signed OSS request data of the image
    private DocumentImageSignedSO requestSignedUrl() throws IOException {
        RequestParams params = new RequestParams();
        // mojiUrl is sent only when set, while ossImageUrl is always sent.
        if (mojiUrl != null) {
            params.addQuery("mojiUrl", mojiUrl);
        }
        params.addQuery("ossImageUrl", imageUrl);
        return (DocumentImageSignedSO) httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.v1DocumentAutograph, params, DocumentImageSignedSO.class).execute();
    }

    private InputStream openStream(DocumentImageSignedSO signedSO) throws HttpException {
        RequestParams params = new RequestParams();
        params.addHeader("Date", signedSO.getData().getOSSAuthorizationDto().getDate());
        params.addHeader("Authorization", signedSO.getData().getOSSAuthorizationDto().getAuthorization());
        // The body's byte stream stays open until cleanup closes it.
        return httpClient.sendSync(HttpMethod.GET, signedSO.getData().getOSSAuthorizationDto().getUrl(), params).body().byteStream();
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored
            } finally {
                // Clearing the field makes a repeated cleanup do nothing.
                stream = null;
            }
        }
    }

    @Override
    public void cancel() {

    }

}
