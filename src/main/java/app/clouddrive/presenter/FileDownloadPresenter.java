/*
 * Downloads one cloud-drive file into the app's download directory and wraps DownloadManager
 * lookups. startDownload builds the target path, creates a task, registers it with the manager
 * under the file id and runs it on a worker thread. cancelDownload cancels only the most recently
 * started task. loadDownloadInfo sends a fileManager.deleteFile request on a worker thread and
 * reports through the base notify helpers.
 */
package app.clouddrive.presenter;

import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.api.DownloadManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.CloudDriveFileDownload;

import java.io.File;
import java.io.IOException;

public class FileDownloadPresenter extends BaseCloudPresenter {
    /**
     * Local target path of the last startDownload.
     */
    public String filePath;
    /**
     * Passed to each new download task and as the second argument of deleteFile in
     * loadDownloadInfo.
     */
    public String domainId;
    /**
     * Most recent task; earlier tasks can no longer be cancelled from here.
     */
    CloudDriveFileDownload downloadTask;
    private final DownloadManager downloadManager;

    public FileDownloadPresenter(LanderContainer host) {
        super(host);
        downloadManager = DownloadManager.getInstance(host);
    }

    /**
     * The task is registered under the file id before it is posted, so the manager knows it before
     * it starts running.
     */
    public void startDownload(CloudDriveFileVO vo) {
        // Only the last path segment of the server name is kept. For example "..\\report.pdf"
        // gives "report.pdf". A null name gives null, which concatenates to "null".
        filePath = FileUtils.getDownloadFileDir(host.getContext()) + "/" + baseFileName(vo.fileName);
        downloadTask = new CloudDriveFileDownload(host, filePath, vo.fileId, domainId);
        attachDownload(vo.fileId, downloadTask);
        ThreadUtils.postAsync(downloadTask);
    }

    public void removeDownload(String id) {
        downloadManager.deleteDownloadedFile(id);
    }

    public DownloadedFileDO getDownloadedFile(String id) {
        return downloadManager.getDownloadedFile(id);
    }

    /**
     * Reports whether the manager counts this id as downloading.
     */
    public boolean isDownloaded(String id) {
        return downloadManager.isDownloading(id);
    }


    /**
     * Backslashes become slashes so File.getName can take the last segment, and names that are
     * empty, ".", or ".." become "_". For example, "a/b.txt" gives "b.txt", "dir/.." gives "_",
     * and "/" gives "_".
     */
    private static String baseFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName.replace('\\', '/')).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return "_";
        }
        return name;
    }

    private void attachDownload(String id, CloudDriveFileDownload download) {
        downloadManager.attachDownload(id, download);
    }

    public void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * The domainId parameter shadows the field; both are sent, the parameter first and the field
     * second, which is why FileDownloadPresenter.this is needed.
     */
    public void loadDownloadInfo(final String domainId, final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO so = fileManager.deleteFile(domainId, FileDownloadPresenter.this.domainId);
                    if (so != null && so.isOk()) {
                        notifySuccess(callback, so);
                    } else {
                        notifyServerFailure(callback, so);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }
}
