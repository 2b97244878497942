/*
 * Supplies a preview screen with metadata and download control for a list of PreviewImageItem. The
 * constructor fixes the list and the starting selection. getFileName returns the item's key,
 * getFileSize its title, and getFilePath its localPath, which startDownload fills in before it
 * launches a DownloadTask built with a TokenFetcher for the task id. cancel asks DownloadMonitor
 * to stop the task for the item's key, the same value startDownload passes as the resource.
 */
package im.valmeno.ui.task.previewimage;

import android.content.Context;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.download.DownloadTask;
import im.valmeno.manager.file.task.callback.impl.DownloadMonitor;
import im.valmeno.manager.file.task.listener.TaskStateListener;
import im.valmeno.manager.file.task.worker.impl.TokenFetcher;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageAdapter implements PreviewFacade<PreviewImageItem> {
    Context context;
    public List<PreviewImageItem> items;
    public PreviewImageItem currentItem;
    public int selectedIndex = 0;
    public String taskId;
    LanderContainer lander;

    public PreviewImageAdapter(Context context,
                               List<PreviewImageItem> items,
                               PreviewImageItem currentItem,
                               String taskId,
                               LanderContainer lander) {
        // Keeps the application context instead of the one passed in, so the adapter does not hold
        // on to the caller's Activity.
        this.context = context.getApplicationContext();
        this.items = items;
        this.taskId = taskId;
        this.lander = lander;
        initSelection(currentItem);
    }

    /**
     * A null list is replaced by an empty one, and an empty list gets the current item. Otherwise
     * indexOf matches by key through PreviewImageItem.equals: for keys [a, b, c] a current item
     * with key b gives 1, and key z is not found and falls back to 0.
     */
    private void initSelection(PreviewImageItem currentItem) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.size() == 0) {
            items.add(currentItem);
            selectedIndex = 0;
        }
        selectedIndex = items.indexOf(currentItem);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    @Override
    public String getFileName(PreviewImageItem data) {
        return data.key;
    }

    @Override
    public LanderContainer getLander() {
        return this.lander;
    }

    @Override
    public String getFileSize(PreviewImageItem data) {
        return data.title;
    }

    @Override
    public String getFilePath(PreviewImageItem data) {
        return data.localPath;
    }

    /**
     * Stores the index as given, so callers must pass a position within items.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public String getCacheDir() {
        return taskId;
    }

    @Override
    public void startDownload(TaskStateListener listener, final PreviewImageItem data) {
        // The path is set on the item before the download starts, so getFilePath reports where the
        // file will land; items with the same fileName map to the same path.
        data.localPath = FileUtils.getDownloadImgDir(context) + "/" + data.fileName;
        DownloadTask.Builder builder = DownloadTask.newFactory(getLander())
                .newBuilder(new TokenFetcher(taskId));
        builder.setResource(data.key);
        builder.setOutputPath(data.localPath);
        builder.disableCache();
        builder.setListener(listener);
        // Progress and completion reach the caller only through the listener set above.
        builder.build().start();
    }

    @Override
    public void cancel(PreviewImageItem data) {
        DownloadMonitor.getInstance().stopTask(data.key);
    }

}
