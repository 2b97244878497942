/*
 * Implements FileFacade by forwarding each call to a FileManager obtained for the host container.
 * File info, download tasks and downloaded-file records therefore all come from that one manager,
 * which is created lazily on first use.
 */
package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;

import java.io.IOException;

public class DefaultFileFacade implements FileFacade {
    /**
     * This container is passed to FileManager.getInstance.
     */
    LanderContainer host;
    private FileManager fileManager;

    public DefaultFileFacade(LanderContainer host) {
        this.host = host;
    }


    public FileManager getFileManager() {
        // The first call fetches the manager and caches it in the field, and later calls reuse
        // that cached instance.
        if (fileManager == null) {
            fileManager = FileManager.getInstance(getHost());
        }
        return fileManager;
    }

    public LanderContainer getHost() {
        return host;
    }

    @Override
    public BaseNewSO fetchFileInfo(String fileId) throws IOException {
        return getFileManager().requestFileInfo(fileId);
    }

    @Override
    public FileDownload getDownloadTask(String cacheKey) {
        return getFileManager().getDownload(cacheKey);
    }

    @Override
    public boolean isDownloaded(String cacheKey) {
        // Answers from the manager's isDownloading for the given key.
        return getFileManager().isDownloading(cacheKey);
    }

    @Override
    public FileDownload startDownload(String cacheKey, String url) {
        return getFileManager().downloadFile(cacheKey, url);
    }

    @Override
    public DownloadedFileDO getDownloadedFile(String url) {

        return getFileManager().getDownloadedFile(url);
    }
}
