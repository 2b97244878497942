/*
 * Runs file downloads and the file-related HTTP requests for one LanderContainer. Each started
 * download is stored in downloads under its URL or token, and this manager subscribes to it. The
 * cancel, failure and success handlers remove that entry, unsubscribe and repost the event on the
 * container's sticky bus; start and progress events are only reposted. A failure with one of three
 * server error codes also posts a DeleteFileEvent, which FileRecordManager records. Finished
 * downloads are tracked separately in a database DAO, so isDownloading asks the map while
 * isDownloaded asks the DAO. The request methods go through sendSync and declare IOException.
 */
package im.valmeno.manager.file;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.db.DownloadedFileDao;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.server.CooperationFileSO;
import im.valmeno.manager.file.model.server.FileBatchAuthSO;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.callback.VideoDownloadTask;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileManager extends BaseManager<LanderContainer> {
    /**
     * Running downloads, keyed by URL, or by fileToken for tasks from createTaskDownload. Entries
     * are removed by the cancel, failure and success handlers.
     */
    final Map<String, FileDownload> downloads = new HashMap<>();
    /**
     * 按范围保存的下载变化集合
     */
    final Map<Object, ChangeMap<Object, FileDownload>> downloadChangeMaps = new HashMap<>();
    /**
     * 按范围保存的任务变化集合
     */
    final Map<Object, ChangeMap<Object, FileUploadTask>> taskChangeMaps = new HashMap<>();
    HttpClient httpClient;
    DownloadedFileDao fileDbManager;

    public FileManager(LanderContainer lander) {
        super(lander);
        httpClient = lander.getHttpManager();
        fileDbManager = new DownloadedFileDao(lander.getAccountStore());
    }

    /**
     * Same lookup-or-register pattern as the other managers: a ClassNotFoundException from
     * getService means no instance exists yet.
     */
    public static FileManager getInstance(LanderContainer lander) {
        try {
            return (FileManager) lander.getService(FileManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new FileManager(lander));
        }
    }

    /**
     * 按范围获取下载变化集合，不存在时新建，集合为空时移除
     *
     * @param scope 范围
     */
    public ChangeMap<Object, FileDownload> getDownloadChangeMap(final Object scope) {
        ChangeMap<Object, FileDownload> change = downloadChangeMaps.get(scope);
        if (change == null) {
            // The anonymous subclass captures scope so it can delete its own entry from
            // downloadChangeMaps.
            change = new ChangeMap<Object, FileDownload>() {
                @Override
                protected FileDownload notifyChanged(FileDownload fileDownload) {
                    // The emptiness check runs before the super call, so the entry is dropped once
                    // the map is empty at notify time. The next call for the same scope then
                    // builds a fresh ChangeMap, and anyone still holding this one holds a map that
                    // is no longer listed.
                    if (size() == 0) {
                        downloadChangeMaps.remove(scope);
                    }
                    super.notifyChanged(fileDownload);
                    return fileDownload;
                }
            };
            downloadChangeMaps.put(scope, change);
        }
        return change;
    }

    /**
     * 按范围获取任务变化集合，不存在时新建，集合为空时移除
     *
     * @param scope 范围
     */
    public ChangeMap<Object, FileUploadTask> getTaskChangeMap(final Object scope) {
        ChangeMap<Object, FileUploadTask> change = taskChangeMaps.get(scope);
        if (change == null) {
            change = new ChangeMap<Object, FileUploadTask>() {
                @Override
                protected FileUploadTask notifyChanged(FileUploadTask fileDownload) {
                    // Same self-removal rule as the download change maps, applied to
                    // taskChangeMaps.
                    if (size() == 0) {
                        taskChangeMaps.remove(scope);
                    }
                    super.notifyChanged(fileDownload);
                    return fileDownload;
                }
            };
            taskChangeMaps.put(scope, change);
        }
        return change;

    }

    /**
     * 查询指定文件下载成功的记录
     */
    public DownloadedFileDO getDownloadedFile(String url) {
        return fileDbManager.findDownloadedFile(url);
    }

    public FileDownload getDownload(String url) {
        return downloads.get(url);
    }

    /**
     * 是否已下载
     */
    public boolean isDownloaded(String url) {
        // Answers from the DAO rather than the downloads map, so it reflects what the database
        // records, independent of any running task.
        return fileDbManager.findDownloadedFile(url) != null;

    }

    /**
     * 是否下载中
     */

    public boolean isDownloading(String url) {
        // True only while a task is in the map, from its creation until its cancel, failure or
        // success event.
        return downloads.containsKey(url);

    }

    public BaseNewSO requestFileInfo(String fileUrl) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("fileUrl", fileUrl);
        // Posts fileUrl as a form field and returns the parsed response; unlike batchAuthFiles,
        // this method adds no status check of its own.
        return httpClient.sendSync(HttpMethod.POST, FileUrls.TaskTags.download, params, BaseNewSO.class).parseResponse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCancel(FileDownload.OnCancelEvent event) {
        // remove must find the URL, because its result is unregistered at once; the event is then
        // reposted for subscribers on the sticky bus.
        downloads.remove(event.url).unregister(this);
        getLander().getStickyBus().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        downloads.remove(event.url).unregister(this);

        getLander().getStickyBus().post(event);
        HttpException exception = event.exception;
        if (exception instanceof APIServerException) {
            APIServerException apiEx = (APIServerException) exception;
            // Only the three codes tested below mark a file as deleted, and the code travels as
            // the event type so FileRecordManager.onDeleted can store it.
            int code = apiEx.getCode();
            // 存储删除信息
            if (code == MessageInfo.ErrorCodes.ERROR_4004 || code == MessageInfo.ErrorCodes.ERROR_40036 || code == MessageInfo.ErrorCodes.ERROR_50004) {
                // Posted on the container's regular bus, on which FileRecordManager registers in
                // its constructor.
                EventBus bus = lander.getBus();
                DeleteFileEvent e = new DeleteFileEvent(event.url);
                e.setType(code);
                bus.post(e);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event) {
        getLander().getStickyBus().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        downloads.remove(event.url).unregister(this);
        getLander().getStickyBus().post(event);
        // After the entry is cleared and the event reposted, the saved file's path is handed to
        // the media scanner.
        im.valmeno.manager.file.image.FileUtils.notifyMediaScanner(lander.getContext(), event.filePath);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        getLander().getStickyBus().post(event);
    }


    /**
     * 按 fileKey 请求文件
     *
     * @param fileKey 文件 fileKey
     * @param domainId 领域ID，可为空
     */
    public BaseNewSO requestFileByKey(String fileKey, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        // domainId goes into a header only when it is non-empty; a null or empty value sends the
        // request without that header.
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addFormField("fileKey", fileKey);
        return httpClient.sendSync(HttpMethod.POST, FileUrls.TaskTags.wpsFile, params, BaseNewSO.class).parseResponse();
    }

    public FileDownload getOrCreateDownload(String url, String title, final MessageInfo.ChatType type) {
        // Reuses a running task for the same URL, so the title is ignored in that case.
        if (downloads.containsKey(url)) {
            return downloads.get(url);
        }
        String path = getDownloadPath(title);
        return createDownload(url, path, type);
    }

    @NonNull
    public FileDownload createDownload(String url, String filePath, final MessageInfo.ChatType type) {
        // Starts a new task without checking downloads, so callers that want reuse go through
        // getOrCreateDownload; a task for a URL already present replaces that map entry.
        FileDownload task = new FileDownload(getLander(), filePath, url);
        LogUtils.logDebug("download length path:" + filePath.getBytes().length);
        task.execute();
        // Subscribing lets the handlers above clear this entry when the task ends.
        task.register(this);
        downloads.put(url, task);
        return task;
    }


    public FileDownload downloadFile(String url, String title) {
        // Passes a null chat type.
        return getOrCreateDownload(url, title, null);
    }


    public String getDownloadPath(String title) {
        // Example: the title report.pdf becomes the download directory, a separator, then
        // report.pdf, and that whole path then goes through getSafeParentPath.
        String dir = im.valmeno.manager.file.image.FileUtils.getDownloadFileDir(getLander().getContext()) + File.separator;
        return FileUtils.getSafeParentPath(dir + title);
    }

    @NonNull
    public FileDownload createTaskDownload(String fileToken, String filePath, String channelId) {
        LogUtils.logDebug("download length path:" + filePath.getBytes().length);
        FileDownload task = new VideoDownloadTask(getLander(), filePath, fileToken, channelId);
        task.execute();
        task.register(this);
        // Stored under fileToken, so getDownload and isDownloading find this task by the token,
        // not by a URL.
        downloads.put(fileToken, task);
        return task;
    }

    @NonNull
    public FileDownload createDownloadByKey(String channelId, String url, String filePath) {
        // The URL is wrapped in a DownloadTarget together with the channel id, while the map key
        // stays the plain url.
        FileDownload.DownloadTarget target = new FileDownload.DownloadTarget(url);
        target.setChannelId(channelId);
        FileDownload task = new FileDownload(getLander(), filePath, target);
        LogUtils.logDebug("download length path:" + filePath.getBytes().length);
        task.execute();
        task.register(this);
        downloads.put(url, task);
        return task;
    }

    public void removeDownloadedFile(String url) {
        try {
            fileDbManager.removeDownloadedFile(url);
        } catch (DbException e) {
            // A DbException is printed and swallowed, so callers get no sign that the record
            // stayed.
            e.printStackTrace();
        }
    }

    public VideoDownloadSO requestVideoDownload(String videoId, String channelId) throws IOException {
        // Example: a null channelId, an empty one or the text null all send channel_id as an empty
        // string; any other value is sent unchanged.
        RequestParams params = new RequestParams();
        // 空值或字符串"null"时传空串
        if (TextUtils.isEmpty(channelId) || TextUtils.equals("null", channelId)) {
            params.addQueryParam("channel_id", "");
        } else {
            params.addQueryParam("channel_id", channelId);
        }
        params.addQueryParam("videoId", videoId);
        return httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.videoDownload, params, VideoDownloadSO.class).parseResponse();
    }


    /**
     * 批量获取文件授权
     *
     * @param channelId   会话id
     * @param fileUrlList fileUrl 列表
     * @throws IOException
     */
    public FileBatchAuthSO batchAuthFiles(String channelId, List<String> fileUrlList) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("channelId", channelId);
        params.addQueries("fileUrlList", fileUrlList);
        FileBatchAuthSO ret = httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.batchAuth, params, FileBatchAuthSO.class).parseResponse();
        // The only request method here that checks the status itself: a non-ok reply becomes an
        // APIServerException built from the response.
        if (ret.isOk()) {
            return ret;
        } else {
            throw new APIServerException(ret);
        }
    }

    /**
     * 创建云文档
     * @param fileName : 文件名称
     * @param fileType :  文件类型
     * @param folderId : 文件所在目录
     * @param domainId : 领域ID，可为空
     * @throws IOException
     */
    public CooperationFileSO createCooperationFile(String fileName, int fileType, String folderId, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addFormField("fileName", fileName);
        // fileType is added through addField as an int, while the string values use addFormField.
        params.addField("fileType", fileType);
        params.addFormField("folderId", folderId);
        return httpClient.sendSync(HttpMethod.POST, FileUrls.TaskTags.documentTeamwork, params, CooperationFileSO.class).parseResponse();
    }

    /**
     * 打开云文档
     * @param fileKey : 由createCooperationFile接口返回
     * @param force : 是否自动转码
     * @param domainId : 领域ID，可为空
     * @throws IOException
     */
    public CooperationFileSO getCooperationFile(String fileKey, boolean force, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileKey", fileKey);
        params.addQuery("force", force);
        // businessCode is always the fixed value wps.teamwork.qt, and force is added as a boolean
        // query.
        params.addQueryParam("businessCode", "wps.teamwork.qt");
        return httpClient.sendSync(HttpMethod.GET, FileUrls.TaskTags.wpsFileTeamworkTransfer, params, CooperationFileSO.class).parseResponse();
    }

}
