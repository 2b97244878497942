/*
 * Starts background scans of the device media store for all media, only videos or only images, and
 * reports the result to one registered listener. Each load builds a fresh MediaReader and
 * FolderLoadTask, keeps the task for cancelAll, and runs it. When a task finishes on the main
 * thread, its callback replaces the folder list in the AlbumManager singleton, empties that
 * singleton's selection, and passes both live lists to the listener.
 */
package app.album.loader;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.res.Filter;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

public class AlbumLoader {

    //OnAlbumLoadListener 观察者接口
    public interface OnAlbumLoadListener {
        void onLoaded(List<AlbumFolder> albumFolders, List<AlbumFile> selected);
    }

    /**
     * Null until setListener is called and again after cancelAll. The callback checks for null, so
     * a result arriving then still updates AlbumManager but notifies no one.
     */
    private OnAlbumLoadListener listener;

    private Context appContext;

    public AlbumLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    private List<FolderLoadTask> tasks = new ArrayList<>();


    @NonNull
    private FolderLoadTask createTask() {
        MediaReader mediaReader = new MediaReader(appContext);
        return new FolderLoadTask(mediaReader, new FolderLoadTask.FolderLoadCallback() {
            @Override
            public void onFoldersLoaded(ArrayList<AlbumFolder> albumFolders) {
                AlbumManager.getInstance().getAlbumFolders().clear();
                AlbumManager.getInstance().getSelectedFiles().clear();
                AlbumManager.getInstance().getAlbumFolders().addAll(albumFolders);
                if (listener != null) {
                    // The listener receives the singleton's own lists, not copies, so later
                    // changes made through AlbumManager are visible to it.
                    listener.onLoaded(AlbumManager.getInstance().getAlbumFolders(), AlbumManager
                            .getInstance().getSelectedFiles());
                }
            }
        });
    }

    public void loadAll() {
        // A new task is built on every call because an AsyncTask instance can be executed only
        // once.
        FolderLoadTask task = createTask();
        tasks.add(task);
        task.setLoadType(FolderLoadTask.TYPE_ALL);
        task.execute();
    }

    public void loadVideos() {
        FolderLoadTask task = createTask();
        tasks.add(task);
        task.setLoadType(FolderLoadTask.TYPE_VIDEO);
        task.execute();
    }

    public void loadImages(boolean filterGif) {
        FolderLoadTask task = createTask();
        tasks.add(task);
        // A filter that returns true drops the row, so with filterGif set, GIF images and rows
        // whose MIME type is null are left out.
        if (filterGif) {
            //过滤GIG图片
            task.setFilter(new Filter<String>() {
                @Override
                public boolean test(String value) {
                    if (value == null) return true;
                    return value.equals("image/gif");
                }
            });
        }
        task.setLoadType(FolderLoadTask.TYPE_IMAGE);
        task.execute();
    }

    public void setListener(OnAlbumLoadListener listener) {
        this.listener = listener;
    }

    public void cancelAll() {
        if (!tasks.isEmpty()) {
            for (FolderLoadTask task : tasks) {
                // Only unfinished tasks are cancelled; a cancelled AsyncTask skips onPostExecute,
                // so its callback never touches AlbumManager.
                if (task.getStatus() != AsyncTask.Status.FINISHED) {
                    task.cancel(true);
                }
            }
        }
        listener = null;
    }
}
