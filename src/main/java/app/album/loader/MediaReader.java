/*
 * Reads images and videos from the external media store through ContentResolver queries and groups
 * them into album folders by bucket display name. Each public getter creates a checked summary
 * folder named from a string resource and fills it, together with a per-bucket map, through
 * loadImages, loadVideos or both. It then sorts every folder's files and returns the summary
 * folder first, followed by the bucket folders. Filters drop rows before any AlbumFile is built.
 * They are instance state, so one reader applies the same filter to every later query.
 */
package app.album.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.WorkerThread;

import app.res.Filter;
import app.res.StringIds;

import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MediaReader {

    // Data.
    private static final String[] imageColumns =
        {MediaStore.Images.Media.DATA,                      // 0
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,    // 1
                MediaStore.Images.Media.MIME_TYPE,              // 2
                MediaStore.Images.Media.DATE_ADDED,             // 3
                MediaStore.Images.Media.LATITUDE,               // 4
                MediaStore.Images.Media.LONGITUDE,              // 5
                MediaStore.Images.Media.SIZE                    // 6
        };
    /**
     * Positions 0 to 6 match imageColumns, and the duration sits at 7, which only loadVideos
     * reads.
     */
    private static final String[] videoColumns =
        {MediaStore.Video.Media.DATA,                       // 0
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,         // 1
                MediaStore.Video.Media.MIME_TYPE,                   // 2
                MediaStore.Video.Media.DATE_ADDED,                  // 3
                MediaStore.Video.Media.LATITUDE,                    // 4
                MediaStore.Video.Media.LONGITUDE,                   // 5
                MediaStore.Video.Media.SIZE,                        // 6
                MediaStore.Video.Media.DURATION                     // 7
        };


    // Filter.
    private Filter<Long> sizeFilter;
    private Filter<Long> durationFilter;
    /**
     * durationFilter is checked only by loadVideos; sizeFilter and mimeFilter are checked by both
     * loaders.
     */
    private Filter<String> mimeFilter;
    // Context
    private Context context;

    public MediaReader(Context context) {
        // Keeps the application context, so a reader held by a background task does not keep an
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    @WorkerThread
    public ArrayList<AlbumFolder> getAllFolders() {
        Map<String, AlbumFolder> albumFolders = new HashMap<>();
        AlbumFolder allAlbumFolder = new AlbumFolder();
        // Only the summary folder is marked checked; bucket folders keep AlbumFolder's default.
        allAlbumFolder.setChecked(true);
        allAlbumFolder.setName(context.getString(StringIds.all_local_album));
        loadImages(albumFolders, allAlbumFolder);
        loadVideos(albumFolders, allAlbumFolder);

        ArrayList<AlbumFolder> albumFolderList = new ArrayList<>();
        Collections.sort(allAlbumFolder.getFiles());
        albumFolderList.add(allAlbumFolder);
        // HashMap iteration order is unspecified, so only the summary folder has a fixed position.
        // For example, with images in buckets Camera (2 files) and Screenshots (1), the result is
        // the summary with 3 files, then Camera and Screenshots in either order.
        for (Map.Entry<String, AlbumFolder> folderEntry : albumFolders.entrySet()) {
            AlbumFolder folder = folderEntry.getValue();
            Collections.sort(folder.getFiles());
            albumFolderList.add(folder);
        }
        return albumFolderList;
    }

    @WorkerThread
    public ArrayList<AlbumFolder> getImageFolders() {
        Map<String, AlbumFolder> albumFolders = new HashMap<>();
        AlbumFolder allAlbumFolder = new AlbumFolder();
        allAlbumFolder.setChecked(true);
        allAlbumFolder.setName(context.getString(StringIds.all_local_img));
        loadImages(albumFolders, allAlbumFolder);

        ArrayList<AlbumFolder> albumFolderList = new ArrayList<>();
        Collections.sort(allAlbumFolder.getFiles());
        albumFolderList.add(allAlbumFolder);
        for (Map.Entry<String, AlbumFolder> folderEntry : albumFolders.entrySet()) {
            AlbumFolder folder = folderEntry.getValue();
            Collections.sort(folder.getFiles());
            albumFolderList.add(folder);
        }
        return albumFolderList;
    }

    @WorkerThread
    private void loadImages(Map<String, AlbumFolder> albumFolders, AlbumFolder allAlbumFolder) {
        // With no selection and no sort order, every row is read in the provider's order, and the
        // sort in the caller sets the final order.
        Cursor cursor = context.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageColumns,
            null,
            null,
            null);
        // A null cursor adds nothing, which leaves the caller with only an empty summary folder.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(0);
                String name = cursor.getString(1);
                String mimeType = cursor.getString(2);
                long addedTime = cursor.getLong(3);
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);
                long size = cursor.getLong(6);

                // A filter that returns true skips the row. For example, a MIME filter matching
                // image/gif drops a GIF before an AlbumFile is built, so it reaches neither the
                // summary folder nor its bucket folder.
                if (sizeFilter != null) {
                    if (sizeFilter.test(size)) {
                        continue;
                    }
                }
                if (mimeFilter != null) {
                    if (mimeFilter.test(mimeType)) {
                        continue;
                    }
                }

                AlbumFile imageFile = new AlbumFile();
                // 1：图片
                imageFile.setPosition(1);
                imageFile.setPath(imagePath);
                imageFile.setName(name);
                imageFile.setThumbnailPath(mimeType);
                imageFile.setDuration(addedTime);
                imageFile.setWidth(latitude);
                imageFile.setHeight(longitude);
                imageFile.setSize(size);

                // The same AlbumFile object goes into the summary folder and into its bucket
                // folder, so a change made through one is seen in the other.
                allAlbumFolder.addFile(imageFile);

                // The bucket display name is the map key. HashMap accepts a null key, so rows
                // without a bucket name are grouped under one folder whose name is null.
                AlbumFolder targetAlbumFolder = albumFolders.get(name);
                if (targetAlbumFolder != null) {
                    targetAlbumFolder.addFile(imageFile);
                } else {
                    targetAlbumFolder = new AlbumFolder();
                    targetAlbumFolder.setName(name);
                    targetAlbumFolder.addFile(imageFile);
                    albumFolders.put(name, targetAlbumFolder);
                }
            }
            Log.e("图片数量",""+allAlbumFolder.getFiles().size());
            cursor.close();
        }
    }

    @WorkerThread
    public ArrayList<AlbumFolder> getVideoFolders() {
        Map<String, AlbumFolder> albumFolders = new HashMap<>();
        AlbumFolder allAlbumFolder = new AlbumFolder();
        allAlbumFolder.setChecked(true);
        allAlbumFolder.setName(context.getString(StringIds.all_local_videos));
        loadVideos(albumFolders, allAlbumFolder);

        ArrayList<AlbumFolder> albumFolderList = new ArrayList<>();
        Collections.sort(allAlbumFolder.getFiles());
        albumFolderList.add(allAlbumFolder);
        for (Map.Entry<String, AlbumFolder> folderEntry : albumFolders.entrySet()) {
            AlbumFolder folder = folderEntry.getValue();
            Collections.sort(folder.getFiles());
            albumFolderList.add(folder);
        }
        return albumFolderList;
    }

    @WorkerThread
    private void loadVideos(Map<String, AlbumFolder> albumFolders, AlbumFolder allAlbumFolder) {
        Cursor cursor = context.getContentResolver().query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            videoColumns,
            null,
            null,
            null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String name = cursor.getString(1);
                String mimeType = cursor.getString(2);
                long addedTime = cursor.getLong(3);
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);
                long size = cursor.getLong(6);
                long duration = cursor.getLong(7);

                if (sizeFilter != null) {
                    if (sizeFilter.test(size)) {
                        continue;
                    }
                }
                if (mimeFilter != null) {
                    if (mimeFilter.test(mimeType)) {
                        continue;
                    }
                }
                // The duration check runs only here, after size and MIME, since images have no
                // duration column.
                if (durationFilter != null) {
                    if (durationFilter.test(duration)) {
                        continue;
                    }
                }

                AlbumFile video = new AlbumFile();
                // 2：视频
                video.setPosition(2);
                video.setPath(path);
                video.setName(name);
                video.setThumbnailPath(mimeType);
                video.setDuration(addedTime);
                video.setWidth(latitude);
                video.setHeight(longitude);
                video.setSize(size);
                video.setTimestamp(duration);

                allAlbumFolder.addFile(video);

                AlbumFolder targetAlbumFolder = albumFolders.get(name);
                if (targetAlbumFolder != null) {
                    targetAlbumFolder.addFile(video);
                } else {
                    targetAlbumFolder = new AlbumFolder();
                    targetAlbumFolder.setName(name);
                    targetAlbumFolder.addFile(video);
                    albumFolders.put(name, targetAlbumFolder);
                }
            }
            cursor.close();
        }
    }

    /**
     * Replaces any earlier MIME filter; passing null turns MIME filtering off for later queries.
     */
    public void setMimeFilter(Filter<String> filter) {
        this.mimeFilter = filter;
    }
}
