/*
 * Loads a video cover image for Glide in two synchronous GET requests. loadData first asks the
 * videoCover endpoint for a VideoCoverSO, storing it in cover. It then opens the URL from
 * cover.getData() and returns the body's byte stream, which cleanup later closes. The first
 * request may call itself again after a pause, and retryCount, shared across those calls, caps the
 * attempts.
 */
package im.valmeno.manager.file.video;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.NetworkException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.msg.exception.VideoFileDeleteException;
import im.valmeno.manager.msg.model.server.VideoCoverSO;

import java.io.IOException;
import java.io.InputStream;

public class VideoCoverFetcher
        implements DataFetcher<InputStream> {
    private HttpClient httpClient;
    /**
     * Counts cover-info attempts for this fetcher. It starts at 0 and is never reset, so a second
     * loadData on the same instance begins from the earlier count.
     */
    private int retryCount;
    private String videoUrl;
    /**
     * Set only when the server answers with code 0. openCoverStream rejects it if it is still
     * null.
     */
    VideoCoverSO cover;
    private InputStream stream;
    private String channelId;

    public VideoCoverFetcher(String url, String channelId, HttpClient httpClient) {
        this.videoUrl = url;
        this.httpClient = httpClient;
        this.channelId = channelId;
        this.retryCount = 0;
    }

    private void requestCoverInfo() throws IOException {
        // The network check runs before retryCount is raised, so an offline call throws
        // NetworkException without using up an attempt.
        if (!NetworkUtils.isNetworkAvailable(AppHelper.app.getApplicationContext())) {
            throw new NetworkException(NetworkException.DEFAULT_CODE, "Network unavailable");
        }

        // Raised before each request, so the "< 3" checks allow three requests in all. Counts 1
        // and 2 retry, and count 3 stops.
        retryCount++;
        RequestParams params = new RequestParams();
        LogUtils.logDebug(String.format("videoId:%s, channelId: %s", videoUrl, channelId));
        params.addQueryParam("videoId", videoUrl);

        // An empty channel, or the literal text "null", is sent as "" and also stored back into
        // the field.
        if (TextUtils.isEmpty(channelId) || "null".equals(channelId)) {
            channelId = "";
        }

        params.addQueryParam("channel_id", channelId);

        try {
            VideoCoverSO ret = (VideoCoverSO) httpClient.sendSync(HttpMethod.GET,
                    FileUrls.INSTANCE.videoCover, params, VideoCoverSO.class).parseResponse();

            if (ret != null) {
                // A non-zero code other than 40035, 40036 or 50004 falls through with cover still
                // null. loadData then fails in openCoverStream.
                if (ret.code != 0) {
                    if (ret.code == 40035) {
                        LogUtils.logDebug(String.format("get video cover info occur error,Code:%s ",
                                ret.code));

                        if (retryCount < 3) {
                            // Blocks the calling thread for 3 seconds before the next attempt.
                            // Once attempts run out it returns with cover unset.
                            SystemClock.sleep(3000);
                            requestCoverInfo();
                        }

                        return;
                    } else if ((ret.code == 40036) ||
                            (ret.code == 50004)) {
                        // Codes 40036 and 50004 end the load at once with
                        // VideoFileDeleteException, which carries the code and the video id.
                        LogUtils.logDebug(String.format(
                                "Aliyun cloud server video file has been deleted,code:%s ", ret
                                        .code));
                        throw new VideoFileDeleteException(ret.code, videoUrl, "Aliyun cloud server video " +
                                "file has been deleted");
                    }
                } else {
                    cover = ret;
                    LogUtils.logDebug(String.format("get video cover info success,Cover:%s ", ret
                            .getData()));
                }
            } else {
                LogUtils.logDebug(String.format("get video cover info occur error,VideoCoverSO " +
                        "is null "));

                // A null response gets the same three-attempt, 3-second retry as code 40035.
                if (retryCount < 3) {
                    SystemClock.sleep(3000);
                    requestCoverInfo();
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
            LogUtils.logDebug(String.format("get video cover info occur error,Exception message " +
                    "is :%s ", e.getMessage()));
            // HTTP failures are logged and rethrown without a retry.
            throw e;
        }

        return;
    }

    @Override
    public void cleanup() {
        // Errors from close are ignored, and the field is cleared in any case.
        if (stream != null) {
            try {
                stream.close();
            } catch (java.io.IOException e) {
            } finally {
                stream = null;
            }
        }
    }

    @Override
    public String getId() {
        // Glide uses this id as the cache key, so every size of one video shares it.
        return videoUrl;
    }

    /**
     * Does nothing, so in-flight requests and retry sleeps run to their end.
     */
    @Override
    public void cancel() {
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // An empty id fails with IOException before any network call.
        if (TextUtils.isEmpty(videoUrl)) {
            throw new IOException("currentUrl is null.");
        }

        requestCoverInfo();

        stream = openCoverStream(cover);

        return stream;
    }

    private InputStream openCoverStream(VideoCoverSO cover) throws HttpException {
        RequestParams params = new RequestParams();

        // A missing cover or an empty URL becomes APIServerException. This includes running out of
        // retries.
        if ((cover == null) || TextUtils.isEmpty(cover.getData())) {
            throw new APIServerException("acquire video cover occur error.");
        }

        // The URL comes from the server's cover response. The stream is kept in a field so that
        // cleanup can close it.
        return httpClient.sendSync(HttpMethod.GET, cover.getData(), params).body().byteStream();
    }
}
