/*
 * Starts file downloads, keeps each running task in the downloads map and turns the task's events
 * into bus posts for the rest of the app. Each create or start method builds a task, executes it,
 * registers this manager on it and stores it under its file id or url. The cancel, fail and
 * success handlers remove that entry and undo the registration, and every handler re-posts its
 * event on the lander's sticky bus. The class also wraps several file REST calls and local DAO
 * records of downloaded and deleted files.
 */
package im.valmeno.manager.file.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.db.DeletedFileDao;
import im.valmeno.manager.file.db.DownloadedFileDao;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.server.FileDetailInfoSO;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.CloudDriveFileDownload;
import im.valmeno.manager.file.task.DomainCloudDriveFileDownload;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.callback.VideoDownloadTask;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class DownloadManager extends BaseManager<LanderContainer> {
    /**
     * Running downloads keyed by fileId for createDownload and createDownloadTask and by
     * target.url for startDownload; the event handlers look entries up by the event's url field.
     */
    final Map<String, FileDownload> downloads = new HashMap<>();
    DeletedFileDao uploadFileDao;
    DownloadedFileDao downloadedFileDao;
    HttpClient httpClient;
    private DownloadManager(LanderContainer lander) {
        super(lander);
        this.httpClient = lander.getHttpManager();
        downloadedFileDao = new DownloadedFileDao(lander.getAccountStore());
    }

    public static DownloadManager getInstance(LanderContainer lander) {
        try {
            return (DownloadManager) lander.getService(DownloadManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new DownloadManager(lander));
        }
    }

    public VideoDownloadSO getVideoDownloadInfo(String videoId, String channelId)
        throws IOException {
        String api = FileUrls.taskTags.videoDownload;
        RequestParams params = new RequestParams();
        // An empty channelId or the literal text "null" is sent as an empty channel_id, so the
        // parameter is always present.
        if (TextUtils.isEmpty(channelId) || TextUtils.equals("null", channelId)){
            params.addQueryParam("channel_id", "");
        }else{
            params.addQueryParam("channel_id", channelId);
        }
        params.addQueryParam("videoId", videoId);

        return (VideoDownloadSO) httpClient.sendSync(HttpMethod.GET, api, params,
            VideoDownloadSO.class).parseResponse();
    }

    public FileItemVO getFileItemInfo(String fileUrl, String channelId)
        throws IOException, JSONException {
        String api = FileUrls.taskTags.shareInfos;
        RequestParams params = new RequestParams();
        params.addQueryParam("fileUrl", fileUrl);
        params.addQueryParam("channel_id", channelId);

        // Only the fileItemVO field of the parsed FileDetailInfoSO is returned.
        return ((FileDetailInfoSO)
            httpClient.sendSync(HttpMethod.GET, api, params, FileDetailInfoSO.class).parseResponse()).fileItemVO;
    }

    public DownloadedFileDO getDownloadedFile(String path) {
        return downloadedFileDao.findDownloadedFile(path);
    }

    public FileDownload getDownload(String fileUrl) {
        return downloads.get(fileUrl);
    }

    public boolean isDownloading(String fileUrl) {
        return downloads.containsKey(fileUrl);
    }

    public BaseNewSO saveFileUrl(String fileUrl) throws IOException {
        String api = FileUrls.taskTags.download;
        RequestParams params = new RequestParams();
        params.addFormField("fileUrl", fileUrl);

        return (BaseNewSO) httpClient.sendSync(HttpMethod.POST, api, params,
            BaseNewSO.class).parseResponse();
    }

    /**
     * greenrobot runs these handlers on the main thread. unregister is called on whatever remove
     * returns, so the event's url must be a key still in downloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCancel(FileDownload.OnCancelEvent cancelEvent) {
        downloads.remove(cancelEvent.url).unregister(this);
        getLander().getStickyBus().post(cancelEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent errorEvent) {
        downloads.remove(errorEvent.url).unregister(this);
        getLander().getStickyBus().post(errorEvent);

        // Apart from the sticky relay, three listed server error codes also post a DeleteFileEvent
        // for the url on the main bus, with the code set as its type; other exceptions and codes
        // stop after the relay.
        if (errorEvent.exception instanceof APIServerException) {
            int code = ((APIServerException) errorEvent.exception).getCode();
            if (code == MessageInfo.ErrorCodes.ERROR_4004
                || code == MessageInfo.ErrorCodes.ERROR_40036
                || code == MessageInfo.ErrorCodes.ERROR_50004) {

                EventBus evtBus = lander.getBus();
                DeleteFileEvent deleteFileEvent = new DeleteFileEvent(errorEvent.url);
                deleteFileEvent.setType(code);
                evtBus.post(deleteFileEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent startEvent) {
        getLander().getStickyBus().post(startEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent successEvent) {
        downloads.remove(successEvent.url).unregister(this);
        getLander().getStickyBus().post(successEvent);
        // Runs after the task has left the map, passing the saved filePath to the media scanner.
        FileUtils.notifyMediaScanner(lander.getContext(), successEvent.filePath);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent progressEvent) {
        getLander().getStickyBus().post(progressEvent);
    }

    /**
     * The DAO is created on first use, not in the constructor, so uploadFileDao stays null until
     * this method runs.
     */
    public void recordUploadFile(String channelId, String filePath) {
        if (uploadFileDao == null) {
            uploadFileDao = new DeletedFileDao(lander.getAccountStore());
        }
        uploadFileDao.addDeletedFile(channelId, filePath);
    }

    /**
     * A DbException is printed and swallowed, so the caller cannot tell whether the row was
     * removed.
     */
    public void deleteDownloadedFile(String path) {
        try {
            downloadedFileDao.removeDownloadedFile(path);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public BaseNewSO deleteRemoteFile(String fileId) throws IOException {
        String api = FileUrls.taskTags.remove;
        RequestParams params = new RequestParams();
        params.addQueryParam("fileId", fileId);

        return (BaseNewSO) httpClient.sendSync(HttpMethod.DELETE, api, params,
            BaseNewSO.class).parseResponse();
    }

    @NonNull
    public FileDownload createDownload(String fileId, String savePath, String videoId) {
        // Logs the byte length of savePath in the platform default charset; savePath must be
        // non-null, or getBytes throws before any task exists.
        LogUtils.logDebug("download length path:" + savePath.getBytes().length);
        FileDownload download =
            new VideoDownloadTask(getLander(), savePath, fileId, videoId);
        // The task is started before this manager registers on it and before it is stored. A later
        // download with the same fileId replaces the earlier map entry.
        download.execute();
        download.register(this);
        downloads.put(fileId, download);
        return download;
    }

    @NonNull
    public FileDownload startDownload(FileDownload.DownloadTarget target, String destPath) {
        LogUtils.logDebug("download length path:" + destPath.getBytes().length);
        // Keyed by target.url rather than a file id, so getDownload and isDownloading need the url
        // to find this task.
        FileDownload download = new FileDownload(getLander(), destPath, target);
        download.execute();
        download.register(this);
        downloads.put(target.url, download);
        return download;
    }

    @NonNull
    public DomainCloudDriveFileDownload createDownloadTask(String fileId, String savePath,
        String domainId) {
        LogUtils.logDebug("download length path:" + savePath.getBytes().length);
        // Same flow as createDownload, but with a domain-scoped cloud drive task, still keyed by
        // fileId.
        DomainCloudDriveFileDownload download =
            new DomainCloudDriveFileDownload(getLander(), savePath, fileId, domainId);
        download.execute();
        download.register(this);
        downloads.put(fileId, download);
        return download;
    }

    @NonNull
    public void attachDownload(String fileId, CloudDriveFileDownload download) {
        download.register(this);
        downloads.put(fileId, download);
    }
}
