/*
 * Downloads one url to savePath in two steps. run, reached on a background thread through execute,
 * calls fetchHeader, which sends a synchronous GET for authorization data; startTransfer then
 * builds a TransferTask from that response and starts it. FeatureFlags.ossSdkEnabled picks the
 * endpoint, the response class and the task class, and the cast in createTransfer assumes the flag
 * did not change between the request and the transfer. Start, progress, failure, success and
 * cancel are posted on a bus owned by this instance. setListener wraps a DownloadListener2 so that
 * its callbacks arrive on the main thread.
 */
package im.valmeno.manager.file.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.server.FileGetHeaderOldSO;
import im.valmeno.manager.file.model.server.FileGetHeaderSO;
import im.valmeno.manager.file.task.oss.OSSDownloadTask;
import im.valmeno.manager.file.task.oss.OssDownloadTask;
import im.valmeno.manager.file.task.transfer.TransferListener;
import im.valmeno.manager.file.task.transfer.TransferTask;

import app.db.DbManager;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class FileDownload implements Runnable {
    protected HttpHandler<File> downloadRequest;
    /**
     * Kept so that cancel can stop the authorization request; fetchHeader assigns it.
     */
    protected HttpHandler headerRequest;
    /**
     * Set by startTransfer, so it stays null until the authorization step has succeeded; cancel
     * checks for that.
     */
    protected TransferTask transfer;

    /**
     * url and savePath together define equality; url is also sent as the "url" query parameter and
     * tags every posted event.
     */
    protected final String url;
    protected final String savePath;

    protected DbManager dbHelper;
    protected String channelId;
    protected Context context;
    protected HttpClient httpClient;
    /**
     * Each download owns its own bus, so a listener registered here receives only this download's
     * events.
     */
    protected AppEventBus eventBus = AppEventBus.create();

    public static class OnCancelEvent {
        public String url;

        public OnCancelEvent setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public static class OnStartEvent {
        public String url;

        public OnStartEvent setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public static class OnProgressEvent {
        public String url;
        public long total, current;

        public OnProgressEvent(long total, long current) {
            this.total = total;
            this.current = current;
        }

        public OnProgressEvent setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public static class OnFaileEvent {
        public HttpException exception;
        public String url;

        public OnFaileEvent(HttpException ex) {
            this.exception = ex;
        }

        public OnFaileEvent setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public static class OnSuccessEvent {
        public String filePath;
        public String url;

        public OnSuccessEvent(String path) {
            this.filePath = path;
        }

        public OnSuccessEvent setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public interface DownloadListener2 {
        void onCancel(OnCancelEvent event);

        void onStart(OnStartEvent event);

        void onProgress(OnProgressEvent event);

        void onFaile(OnFaileEvent event);

        void onSuccess(OnSuccessEvent event);
    }

    /**
     * Bundles the url with an optional channelId that buildParams forwards to the server.
     */
    public static class DownloadTarget {
        final public String url;
        public String channelId;

        public DownloadTarget(String url) {
            this.url = url;
        }

        public DownloadTarget setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }
    }

    /**
     * Only this overload sets channelId; the String overload leaves it null, so buildParams sends
     * no channel parameters.
     */
    public FileDownload(LanderContainer holder, String savePath, DownloadTarget target) {
        this(holder.getHttpManager(), savePath, target.url);
        this.dbHelper = holder.getAccountStore();
        this.channelId = target.channelId;
        this.context = holder.getContext();
    }

    public FileDownload(LanderContainer holder, String savePath, String url) {
        this(holder.getHttpManager(), savePath, url);
        this.dbHelper = holder.getAccountStore();
        this.context = holder.getContext();
    }

    private FileDownload(HttpClient client, String savePath, String url) {
        LogUtils.logDebug("Url:" + url + '\n' + "Path:" + savePath);
        this.savePath = savePath;
        this.url = url;
        this.httpClient = client;
    }

    /**
     * The registration check makes repeated calls with the same object register it once; returns
     * this for chaining.
     */
    public FileDownload register(final Object listener) {
        if (!eventBus.isRegistered(listener)) {
            eventBus.register(listener);
        }
        return this;
    }

    public FileDownload unregister(Object listener) {
        eventBus.unregister(listener);
        return this;
    }

    /**
     * 注册的listener在主线程被回调
     */
    public FileDownload setListener(final DownloadListener2 listener) {
        // A new ListenerWrapper is created on each call; it is the wrapper, not the raw listener,
        // that is registered.
        register(wrapListener(listener));
        return this;
    }

    @NonNull
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams();
        params.addQueryParam("url", url);
        // A non-empty channelId is sent under both "channelId" and "channel_id"; null or "" adds
        // neither.
        if (!TextUtils.isEmpty(channelId)) {
            params.addQueryParam("channelId", channelId);
            params.addQueryParam("channel_id", channelId);
        }
        return params;
    }

    /**
     * When the flag is true, the result is getHeaderUrl's tokenDownload and FileGetHeaderSO; when
     * it is false, downloadHeaderSignature and FileGetHeaderOldSO. These must stay paired with the
     * casts in createTransfer.
     */
    protected Class<? extends BaseNewSO> getResponseType() {
        if (FeatureFlags.ossSdkEnabled) {
            return FileGetHeaderSO.class;
        }
        return FileGetHeaderOldSO.class;
    }

    public String getHeaderUrl() {
        if (FeatureFlags.ossSdkEnabled) {
            return FileUrls.TaskTags.tokenDownload;
        }
        return FileUrls.TaskTags.downloadHeaderSignature;
    }

    /**
     * 创建下载任务
     */
    @NonNull
    protected TransferTask createTransfer(BaseNewSO so) {
        // With the flag on, an OssDownloadTask is configured from the data of a FileGetHeaderSO;
        // with it off, an OSSDownloadTask takes the whole FileGetHeaderOldSO as auth info.
        if (FeatureFlags.ossSdkEnabled) {
            final OssDownloadTask newDownloadTask = new OssDownloadTask(context);
            newDownloadTask.configure(((FileGetHeaderSO) so).data);
            return newDownloadTask;
        }
        final OSSDownloadTask task = new OSSDownloadTask(httpClient);
        task.setAuthInfo((FileGetHeaderOldSO) so);
        return task;
    }

    @Override
    @Subscribe2(alias = "run", threadMode = ThreadMode.BACKGROUD)
    public void run() {
        LogUtils.logDebug("开始下载：" + url);
        fetchHeader();
    }

    public void execute() {
        AppHelper.execute(this);
    }

    /**
     * 获取下载地址的授权信息
     */
    protected void fetchHeader() {
        RequestParams params = buildParams();
        HttpHandler<? extends BaseNewSO> requestHandler;
        try {
            // Storing the handler in headerRequest lets cancel reach it. If the send throws, a
            // failure is posted and parsing is skipped.
            requestHandler = this.headerRequest = httpClient.sendSync(HttpMethod.GET, getHeaderUrl(), params, getResponseType());
        } catch (HttpException e) {
            postFailedEvent(e);
            return;
        }
        try {
            BaseNewSO responseBody = requestHandler.parseResponse();
            // A non-zero server code becomes an APIServerException. It is passed straight to
            // postFailedEvent, which takes an HttpException, so it is a subtype of that.
            if (responseBody.code != 0) {
                throw new APIServerException(responseBody);
            }
            LogUtils.logWarning("获取签名成功：" + responseBody);
            startTransfer(responseBody, this.savePath);
        } catch (APIServerException e) {
            postFailedEvent(e);
        } catch (Exception e) {
            // Any other error, such as a parse failure, is wrapped in an HttpException unless it
            // already is one, so listeners always get the same event type.
            postFailedEvent(e instanceof HttpException ? ((HttpException) e) : new HttpException(e.getMessage(), e));
        }
    }

    /**
     * 下载文件
     */
    protected void startTransfer(BaseNewSO body, String savePath) {
        this.transfer = createTransfer(body);
        this.transfer.setFile(new File(savePath));
        // The transfer's callbacks feed the same event paths as the request phase: success goes
        // through handleSuccess, errors through postFailedEvent and progress through
        // updateProgress.
        this.transfer.setListener(new TransferListener<File>() {
            @Override
            public void onSuccess(File file) {
                handleSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                postFailedEvent(e instanceof HttpException ? ((HttpException) e) : new HttpException(e.getMessage(), e));
            }

            @Override
            public void onProgress(long current, long total) {
                updateProgress(total, current);
            }
        });
        this.transfer.start();
        // The start event is posted after start() returns, and lastPercent is reset for this
        // transfer.
        postStartEvent();
        lastPercent = 0;
        LogUtils.logWarning("开始从oss下载文件");
    }


    int lastPercent = 0;

    /**
     * The percentage is computed in long arithmetic and then truncated to int, and an event is
     * posted only when it has risen by at least one point. Example with a total of 2000: current
     * 25 gives 1 and posts; 30 still gives 1 and posts nothing; 40 gives 2 and posts.
     */
    protected void updateProgress(long totalBytes, long currentBytes) {
        int percent = (int) (100 * currentBytes / totalBytes);
        if (percent - lastPercent >= 1) {
            lastPercent = percent;
            OnProgressEvent evt = new OnProgressEvent(totalBytes, currentBytes);
            evt.setUrl(getUrl());
            // Keeps the latest posted progress so that a caller can read the current state without
            // waiting for the next event.
            lastProgressEvent = evt;
            eventBus.post(evt);
        }
    }

    protected void handleSuccess() {
        // The record step runs before the success event is posted, so listeners are notified only
        // after it returns.
        saveRecord();
        eventBus.post(new OnSuccessEvent(this.savePath).setUrl(getUrl()));
    }

    protected void saveRecord() {
        DownloadedFileDO dfdo = new DownloadedFileDO(url, savePath);
        // A DbException is printed and swallowed, so database trouble never stops the success
        // event.
        try {
            dbHelper.exists(dfdo);
            StringUtils.getFileExtension(savePath);
            LogUtils.logDebug("保存文件成功：" + url);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the IO executor, so cancel returns at once. Each handle that has been set is
     * cancelled, and a cancel event is posted whether or not anything was running.
     */
    public void cancel() {
        Runnable cancelTask = new Runnable() {
            @Override
            public void run() {
                if (downloadRequest != null) {
                    downloadRequest.cancel();
                }
                if (headerRequest != null) {
                    headerRequest.cancel();
                }
                if (transfer != null) {
                    transfer.cancel();
                }
                postCancelEvent();
            }
        };
        AppHelper.executeIo(cancelTask);
    }

    protected void postCancelEvent() {
        eventBus.post(new OnCancelEvent().setUrl(getUrl()));
    }

    protected void postStartEvent() {
        eventBus.post(new OnStartEvent().setUrl(getUrl()));
    }

    protected void postFailedEvent(HttpException exception) {
        // The stack trace is printed, then an OnFaileEvent tagged with the url is posted.
        exception.printStackTrace();
        eventBus.post(new OnFaileEvent(exception).setUrl(getUrl()));
    }

    @Override
    public boolean equals(Object obj) {
        FileDownload another = (FileDownload) obj;
        return (this.savePath.equals(another.savePath))
                && (this.url.equals(another.url));
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUrl() {
        return url;
    }

    public OnProgressEvent lastProgressEvent;

    private Object wrapListener(final DownloadListener2 listener) {
        return new ListenerWrapper(listener);
    }

    public class ListenerWrapper {
        DownloadListener2 listener;

        public ListenerWrapper(DownloadListener2 listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object obj) {
            return listener.equals(obj);
        }

        @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onCancel(OnCancelEvent event) {
            listener.onCancel(event);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onSuccess(OnSuccessEvent event) {
            listener.onSuccess(event);
        }

        @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onFaile(OnFaileEvent event) {
            listener.onFaile(event);
        }

        @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onProgress(OnProgressEvent event) {
            listener.onProgress(event);
        }

        @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onStart(OnStartEvent event) {
            listener.onStart(event);
            LogUtils.logDebug("download onStart");
        }
    }
}
