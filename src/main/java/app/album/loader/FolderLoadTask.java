/*
 * Runs one MediaReader query off the main thread, chosen by a load type constant, and passes the
 * resulting folder list to a callback on the main thread. setLoadType and setFilter configure the
 * task and its reader, so both must be called before execute. FolderResult only carries the list
 * from doInBackground to onPostExecute.
 */
package app.album.loader;

import android.os.AsyncTask;

import app.res.Filter;

import im.valmeno.album.bean.AlbumFolder;

import java.util.ArrayList;

public class FolderLoadTask extends AsyncTask<Void, Void, FolderLoadTask.FolderResult> {

    //获取的资源类型
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public interface FolderLoadCallback {
        void onFoldersLoaded(final ArrayList<AlbumFolder> folderList);
    }

    //获取媒体库数据
    private MediaReader mediaReader;
    //数据获取之后的处理回调
    private FolderLoadCallback callback;

    //获取资源的类型
    private int loadType = TYPE_IMAGE;

    /**
     * @param mediaReader 用于获取媒体库数据
     * @param callback    数据获取完毕的回调
     */
    public FolderLoadTask(MediaReader mediaReader, FolderLoadCallback callback) {
        this.mediaReader = mediaReader;
        this.callback = callback;
    }

    //设置类型
    public void setLoadType(int loadType) {
        // Any value other than the three TYPE constants is accepted here, but it makes
        // doInBackground throw an AssertionError. When this is never called, images are loaded.
        this.loadType = loadType;
    }

    //设置过滤器
    public void setFilter(Filter<String> filter) {
        // A null filter is ignored rather than clearing an earlier one, and the filter is
        // installed on the reader, not on the task.
        if (mediaReader != null && filter != null) {
            mediaReader.setMimeFilter(filter);
        }
    }

    //异步加载数据
    @Override
    protected FolderResult doInBackground(Void... args) {
        ArrayList<AlbumFolder> files;
        switch (loadType) {
            case TYPE_ALL: {
                files = mediaReader.getAllFolders();
                break;
            }
            case TYPE_IMAGE: {
                files = mediaReader.getImageFolders();
                break;
            }
            case TYPE_VIDEO: {
                files = mediaReader.getVideoFolders();
                break;
            }
            default: {
                throw new AssertionError("This should not be the case.");
            }
        }
        FolderResult result = new FolderResult();
        result.folders = files;
        return result;
    }

    /**
     * Runs on the main thread, and only when the task was not cancelled. The callback is used
     * without a null check, so the constructor must receive one.
     */
    @Override
    protected void onPostExecute(FolderResult result) {
        //查询结果返回给上级处理回调
        callback.onFoldersLoaded(result.folders);
    }

    static class FolderResult {
        private ArrayList<AlbumFolder> folders;
    }

}
