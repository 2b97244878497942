/*
 * Downloads a video in two HTTP phases through the inherited httpClient. The first phase sends a
 * GET with the video ID held in the inherited url field and a channel value. If the reply has code
 * 0 and non-null data, the second phase downloads the returned file URL to savePath. Start,
 * progress, failure, cancel and success are reported through the FileDownload base methods
 * postStartEvent, updateProgress, postFailedEvent, postCancelEvent and handleSuccess. httpCall
 * keeps the first request and downloadRequest keeps the second, so cancel can stop whichever phase
 * is running.
 */
package im.valmeno.manager.file.task.callback;

import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;

import java.io.File;

/**
 * 获取视频下载信息得到的请求
 */
public class VideoDownloadTask extends FileDownload {
    /**
     * Handle to the info request, kept so cancel can stop it.
     */
    HttpHandler<VideoDownloadSO> httpCall;
    /**
     * Sent as channel_id.
     */
    String channelId2 = "";

    public VideoDownloadTask(LanderContainer client, String url, String savePath, String channelId2) {
        super(client, url, savePath);
        this.channelId2 = channelId2;
    }

    @Override
    protected void saveRecord() {
        // A record is written only when the file exists on disk. The length is stored as a decimal
        // string, so a 1048576-byte file stores "1048576". A DbException is printed and dropped,
        // so a failed save does not turn into a download failure.
        DownloadedFileDO downloadedFile = new DownloadedFileDO(url, savePath);
        File file = new File(savePath);
        if (file.exists()) {
            try {
                downloadedFile.filelength = String.valueOf(file.length());
                dbHelper.saveOrUpdate(downloadedFile);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getHeaderUrl() {
        return FileUrls.TaskTags.videoDownload;
    }

    @Override
    protected void fetchHeader() {
        RequestParams params = new RequestParams();
        params.addQueryParam("videoId", url);
        // Null, an empty string and the four-letter text "null" all send an empty channel_id.
        if (TextUtils.isEmpty(channelId2) || TextUtils.equals("null", channelId2)) {
            //视频下载频道参数为空时传空字符串
            params.addQueryParam("channel_id", "");
        } else {
            //视频下载频道参数
            params.addQueryParam("channel_id", channelId2);
        }

        RequestCallback<VideoDownloadSO> callback = new RequestCallback<VideoDownloadSO>() {
            @Override
            public void onCancelled() {
                postCancelEvent();
            }

            @Override
            public void onFailure(HttpException exception, String errorMsg) {
                LogUtils.logDebug("获取视频下载信息失败: " + errorMsg);
                exception.printStackTrace();
                postFailedEvent(exception);
            }

            @Override
            public void onSuccess(HttpResult<VideoDownloadSO> result) {
                try {
                    VideoDownloadSO so = result.data;
                    // A nonzero server code, or missing data, is thrown as an APIServerException
                    // and handled by the catch below.
                    if (so.code != 0) {
                        throw new APIServerException(so);
                    }
                    LogUtils.logWarning("获取签名成功");
                    if (so.getData() == null) {
                        throw new APIServerException("获取到的视频下载信息列表为 null");
                    } else {
                        // The second phase starts only after the info reply checks pass.
                        startDownload(so.getData(), savePath);
                    }
                } catch (APIServerException e) {
                    // Reuses onFailure so logging and postFailedEvent happen in one place, with
                    // the server's message as the error text. Because it is passed where an
                    // HttpException is expected, APIServerException is a subtype of it.
                    onFailure(e, result.data.message);
                } catch (Exception e) {
                    // Any other error is wrapped in an HttpException. For example, a null
                    // result.data makes so.code throw a NullPointerException, and that lands here.
                    onFailure(new HttpException(e.getMessage(), e), e.getMessage());
                }
            }
        };
        httpCall = httpClient.send(HttpMethod.GET, getHeaderUrl(), params, callback);
    }

    /**
     * Downloads the file URL from the info reply to savePath with empty params. The start event
     * fires from onStart here, so it is posted only when the file download itself begins.
     */
    private void startDownload(VideoDownloadSO.VideoDownloadInfo videoInfo, String savePath) {
        RequestParams params = new RequestParams();

        RequestCallback<File> callback = new RequestCallback<File>() {
            @Override
            public void onCancelled() {
                postCancelEvent();
            }

            @Override
            public void onDownLoading(long current, long total) {
                updateProgress(current, total);
            }

            @Override
            public void onFailure(HttpException exception, String errorMsg) {
                postFailedEvent(exception);
            }

            @Override
            public void onStart() {
                postStartEvent();
            }

            @Override
            public void onSuccess(HttpResult<File> result) {
                handleSuccess();
            }
        };
        // downloadRequest is the inherited handle that cancel uses to stop this phase.
        downloadRequest = httpClient.download(videoInfo.getFileURL(), savePath, params, callback);
    }

    @Override
    public void cancel() {
        // Both cancels run on the IO executor rather than on the caller's thread. Each handle is
        // null-checked because either phase may not have started yet.
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                if (downloadRequest != null) {
                    downloadRequest.cancel();
                }
                if (httpCall != null) {
                    httpCall.cancel();
                }
            }
        });
    }
}
