/*
 * Supplies the per-item file operations a preview needs: local path, cache directory, name, size,
 * download start and cancel, plus the lander.
 */
package im.valmeno.ui.task.previewimage;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.task.listener.TaskStateListener;

public interface PreviewFacade<T> {
    void startDownload(TaskStateListener callback, T tab);

    String getFilePath(T tab);
    String getCacheDir();
    String getFileName(T tab);
    String getFileSize(T tab);

    void cancel(T tab);
    LanderContainer getLander();
}
