/*
 * Declares the file operations a chat needs: fetching server file info, looking up or starting
 * downloads, and reading a downloaded file record.
 */
package im.valmeno.ui.message.facade.chat;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;

import java.io.IOException;

public interface FileFacade {
    BaseNewSO fetchFileInfo(String fileId) throws IOException;

    FileDownload getDownloadTask(String fileId);

    boolean isDownloaded(String fileId);

    FileDownload startDownload(String fileId, String cacheKey);

    DownloadedFileDO getDownloadedFile(String cacheKey);
}
