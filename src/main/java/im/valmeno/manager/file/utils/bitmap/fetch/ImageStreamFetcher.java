/*
 * Fetches image bytes for Glide in two synchronous network steps: a server call that authorizes
 * the URL, then a download that uses what the call returned. loadData picks the pair from
 * FeatureFlags.ossSdkEnabled. When the flag is set, fetchNewHeader gets temporary storage
 * credentials and openOssStream reads the object through the OSS SDK. Otherwise fetchOldHeader
 * gets signed request values and openHttpStream issues a plain GET. The shared UrlParams shape
 * both steps, and a progress listener receives byte counts on the OSS path only.
 */
package im.valmeno.manager.file.utils.bitmap.fetch;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.server.FileGetHeaderOldSO;
import im.valmeno.manager.file.model.server.FileGetHeaderSO;
import im.valmeno.manager.file.model.server.FileTokenSO;
import im.valmeno.manager.file.task.transfer.OSSClientBuilder;

import java.io.IOException;
import java.io.InputStream;

public class ImageStreamFetcher implements DataFetcher<InputStream> {
    private HttpClient httpClient;
    private String url;
    /**
     * This is the same object the creating loader holds; UrlModelLoader passes one instance to
     * every fetcher it makes.
     */
    private final UrlModelLoader.UrlParams params;
    private ProgressListener progressListener;
    private InputStream stream;

    public ImageStreamFetcher(HttpClient httpClient, String url, UrlModelLoader.UrlParams params) {
        this.url = url;
        this.httpClient = httpClient;
        this.params = params;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // An empty or null URL yields a null stream, and no network call is made.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (FeatureFlags.ossSdkEnabled) {
            return openOssStream((FileGetHeaderSO) fetchNewHeader());
        } else {
            return openHttpStream((FileGetHeaderOldSO) (Object) fetchOldHeader());
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored.
            } finally {
                stream = null;
            }
        }
    }

    @Override
    public String getId() {
        return url;
    }

    @Override
    public void cancel() {
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Sends the URL with paramName and channel_id as query values, sending null ones as empty
     * strings, and adds a domainId header only when one is set. A response whose isOk() is false
     * is thrown as an APIServerException that carries that response.
     */
    private FileGetHeaderSO fetchOldHeader() throws IOException {
        RequestParams rp = new RequestParams();
        rp.addQueryParam("urlName", url);

        if (!TextUtils.isEmpty(params.domainId)) {
            rp.putHeader("domainId", params.domainId);
        }
        String p = params.paramName;
        rp.addQueryParam("paramName", p == null ? "" : p);
        String c = params.channelId;
        rp.addQueryParam("channel_id", c == null ? "" : c);

        FileGetHeaderSO fghso = (FileGetHeaderSO) httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.downloadHeaderSignature, rp, FileGetHeaderSO.class).parseResponse();
        if (!fghso.isOk()) {
            throw new APIServerException(fghso);
        }
        return fghso;
    }

    /**
     * Sends only url and channelId; paramName is applied later as the OSS process option instead.
     * A non-ok response is thrown as an APIServerException, the same as in fetchOldHeader.
     */
    private BaseNewSO fetchNewHeader() throws IOException {
        RequestParams rp = new RequestParams();
        rp.addQueryParam("url", url);

        if (!TextUtils.isEmpty(params.domainId)) {
            rp.putHeader("domainId", params.domainId);
        }

        String channelId = params.channelId;
        rp.addQueryParam("channelId", channelId == null ? "" : channelId);

        FileGetHeaderSO result = (FileGetHeaderSO) httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.tokenDownload, rp, FileGetHeaderSO.class).parseResponse();
        if (!result.isOk()) {
            throw new APIServerException(result);
        }

        return result;
    }

    /**
     * Replays the Date and Authorization values from the header response against authUrl and
     * returns the body stream unread.
     */
    private InputStream openHttpStream(FileGetHeaderOldSO fghso) throws HttpException {
        RequestParams rp = new RequestParams();
        rp.putHeader("Date", fghso.data.authDate);
        rp.putHeader("Authorization", fghso.data.authName);

        return httpClient.sendSync(HttpMethod.GET, fghso.data.authUrl, rp).body().byteStream();
    }

    /**
     * Builds a new OSSClient from the token's access key, secret, security token and endpoint,
     * then reads the object named by bucket and key. A null token fails early as an HttpException.
     */
    private InputStream openOssStream(FileGetHeaderSO fghso) throws HttpException {
        final FileTokenSO fts = fghso.data;
        if (fts == null) {
            throw new HttpException("File token is empty.");
        }

        OSSClientBuilder builder = OSSClientBuilder.create(AppHelper.app);
        builder.setAccessKeyId(fts.accessKeyId);
        builder.setAccessKeySecret(fts.accessKeySecret);
        builder.setEndpoint(fts.endpoint);
        builder.setSecurityToken(fts.securityToken);
        OSSClient client = builder.build();

        GetObjectRequest request = new GetObjectRequest(fghso.data.bucket, fghso.data.key);
        request.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                if (progressListener != null) {
                    progressListener.onProgress(currentSize, totalSize);
                }
            }
        });
        // A non-empty paramName becomes the x-oss-process option; the empty string set by
        // UrlModelLoader.newLoader skips it.
        if (!TextUtils.isEmpty(params.paramName)) {
            request.setxOssProcess(params.paramName);
        }
        try {
            GetObjectResult gor = client.getObject(request);

            return gor.getObjectContent();
        } catch (ClientException e) {
            throw new HttpException(e.getMessage(), e);
        } catch (ServiceException e) {
            throw new HttpException(e.getErrorCode(), e);
        }
    }
}
