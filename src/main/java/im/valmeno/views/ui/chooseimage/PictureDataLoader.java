/*
 * Loads selectable images, and optionally videos, from the device media store and from the app's
 * local-file database, then merges them into one newest-first list and groups them into folders
 * for a picker. loadPicture starts up to three background tasks. Each task counts itself through
 * isAllEnd when it finishes, and only the last one runs onLoadAllPicEnd. That step merges the
 * lists, reports them to the listener, then builds pictureDirVOs and reports the groups. The start
 * counter stops a second loadPicture call from launching tasks until the merge resets it.
 */
package im.valmeno.views.ui.chooseimage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.db.LocalFileDO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.views.StringResources;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

public class PictureDataLoader {

    private Context context;
    private ContentResolver mContentResolver;

    public PictureDataLoader(Context context) {
        this.context = context;
        // The resolver comes from the application context, while context itself is used for string
        // resources in processDirs.
        this.mContentResolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * Shared loader built from AppHelper.app when the class loads, so every user of Instance
     * shares its lists, counters and listener.
     */
    public static PictureDataLoader Instance = new PictureDataLoader(AppHelper.app);


    //查询条件
    private static final String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media
            .DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media
            .HEIGHT, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.DISPLAY_NAME};
    private static final Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
            + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    private static final String[] selectionArgs = {"image/jpeg", "image/png", "image/gif"};

    /**
     * Newest first by DATE_MODIFIED; used as the sort order of the device image query.
     */
    private static final String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
    /**
     * Columns read for each row by getAllAudioList: _ID is used to look up thumbnails and DURATION
     * fills vo.duration.
     */
    public final static String[] COLUMN_KEYS = new String[]{MediaStore.Video.Media._ID,//id
            MediaStore.Video.Media.DATA,//文件路径
            MediaStore.Video.Media.DISPLAY_NAME,//名称
            MediaStore.Video.Media.MIME_TYPE,//文件类型
            MediaStore.Video.Media.DATE_MODIFIED,//修改时间
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,//文件大小
            MediaStore.Video.Media.HEIGHT,//高
            MediaStore.Video.Media.WIDTH//宽
    };
    /**
     * Bound in order to getAllAudioList's selection: 1000 to "duration >= ?", then the two mime
     * types.
     */
    private static final String[] videoSelectionArgs = {String.valueOf(1000), "video/mp4", "video/quicktime"};


    /**
     * 数据
     **/
    DbManager db;
    /**
     * Built once, on the first call of getPictureFromAppLocal, and reused afterwards, so its
     * mime-type condition keeps the filterGif value of that first call.
     */
    DbSelector<LocalFileDO> seletor;
    /**
     * Rebuilt by processDirs after each full load; index 0 is the all-items folder, marked as
     * chosen.
     */
    public volatile List<PictureDirVO> pictureDirVOs = new ArrayList<>();
    /**
     * Device images: replaced by loadDevicePicture on each load, then extended in place with app
     * images and videos during the merge.
     */
    private volatile List<PictureVO> paths = new ArrayList<>();
    /**
     * App images; entries already present in paths are removed from it during the merge.
     */
    private volatile List<PictureVO> appPicList = new ArrayList<>();
    /**
     * Cleared and refilled by getAllAudioList.
     */
    private volatile List<PictureVO> videos = new ArrayList<>();

    private boolean filterVideo;
    private boolean filterGif;

    /**
     * Counts loadPicture calls since the last merge; onLoadAllPicEnd resets it to 0.
     */
    volatile int start = 0;
    /**
     * Counts finished load tasks; loadPicture(boolean) resets it and isAllEnd increments it.
     */
    volatile int end = 0;

    LoadPictureListener pictureListener;

    /**
     * Reads app-stored files of the allowed image mime types from the local-file database, newest
     * first by "time", and converts them to PictureVO. Rows with size <= 0 or an empty name are
     * skipped. A DbException is printed and the rows collected so far are returned, so the result
     * is never null.
     */
    private List<PictureVO> getPictureFromAppLocal() {
        LogUtils.logDebug("load form app pic.");
        final String[] mimeTypes;
        if (filterGif) {
            mimeTypes = new String[]{"image/jpeg", "image/png"};
        } else {
            mimeTypes = new String[]{"image/gif", "image/jpeg", "image/png"};
        }
        if (db == null) {
            db = LocalFileDO.getLocalFileDBManager();
        }
        List<PictureVO> result = new ArrayList<>();
        try {
            if (seletor == null) {
                // Chains one OR clause per extra mime type, e.g. with filterGif false: gif OR jpeg
                // OR png.
                Condition condition = Condition.of("mimeType", "=", mimeTypes[0]);
                for (int i = 1; i < mimeTypes.length; i++) {
                    condition.or("mimeType", "=", mimeTypes[i]);
                }
                // Builds the selector under lock, which getVideoFromAppLocal also uses.
                synchronized (lock) {
                    DbSelector<LocalFileDO> dbSelector = db.select(LocalFileDO.class);
                    dbSelector.where(condition);
                    dbSelector.orderBy("time", true);
                    seletor = dbSelector;
                }
            }
            LogUtils.logDebug("load form app pic start find.");
            List<LocalFileDO> localFileDOS = seletor.findAll();
            if (localFileDOS != null && localFileDOS.size() > 0) {
                for (LocalFileDO localFile : localFileDOS) {
                    PictureVO vo = new PictureVO();
                    if (localFile.size <= 0) continue;
                    String name = localFile.name;
                    if (!TextUtils.isEmpty(name)) {
                        //处理gif推成图片的问题
                        if (TextUtils.equals("image/gif", localFile.mimeType) && !name.endsWith(".gif")) {
                            continue;
                        }
                        vo.name = name;
                        vo.path = localFile.path;
                        vo.setTime(localFile.time);
                        vo.isChoose = false;
                        // Both type and tempType get the mime type; processPicToDir skips only
                        // entries whose tempType is "video".
                        vo.type = vo.tempType = localFile.mimeType;
                        result.add(vo);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("load form app pic end.result.size:" + result.size());
        return result;
    }

    /**
     * Selects local-file rows whose mimeType equals "mp4", newest first, into PictureVO objects
     * with path, time and type set; a new selector is built on each call.
     */
    private List<PictureVO> getVideoFromAppLocal() {
        if (db == null) {
            db = LocalFileDO.getLocalFileDBManager();
        }
        List<PictureVO> result = new ArrayList<>();
        try {
            Condition condition = Condition.of("mimeType", "=", "mp4");

            DbSelector<LocalFileDO> dbSelector;
            synchronized (lock) {
                dbSelector = db.select(LocalFileDO.class);
                dbSelector.where(condition);
                dbSelector.orderBy("time", true);
            }
            List<LocalFileDO> models = dbSelector.findAll();
            if (models != null && models.size() > 0) {
                for (LocalFileDO localFile : models) {
                    PictureVO vo = new PictureVO();
                    vo.path = localFile.path;
                    vo.setTime(localFile.time);
                    vo.type = localFile.mimeType;
                    vo.isChoose = false;
                    result.add(vo);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("load form app pic end.result.size:" + result.size());
        return result;
    }

    /**
     * Counts one finished task and reports whether it was the last: 2 tasks when filterVideo is
     * set, otherwise 3. With filterVideo false, three calls return false, false, true. It is
     * synchronized, so two tasks finishing at once cannot read the same count.
     */
    private synchronized boolean isAllEnd() {
        if (filterVideo) return ++end == 2;
        else
            return ++end == 3;
    }

    /**
     * Post-increment: the first call after a reset sees 0 and returns false, so loading goes
     * ahead; later calls return true until onLoadAllPicEnd sets start back to 0.
     */
    private synchronized boolean isStarted() {
        return start++ > 0;
    }

    /**
     * Queries the media store for image rows, fills a new paths list, then reports completion
     * through onLoadDevicePicEnd, even when the cursor is null.
     */
    private void loadDevicePicture() {
        final StringBuilder selectionBuilder = new StringBuilder();
        final String[] mimeTypes;
        if (filterGif) {
            mimeTypes = new String[]{"image/jpeg", "image/png"};
        } else {
            // Without the gif filter, a third placeholder is prepended so the selection has one
            // "?" for each entry in mimeTypes.
            selectionBuilder.append("mime_type = ? or ");
            mimeTypes = new String[]{"image/gif", "image/jpeg", "image/png"};
        }
        selectionBuilder.append("mime_type = ? or ").append("mime_type = ? ");
        // Uses a new list, so the list given to listeners and to the all-items folder by the
        // previous load is not altered.
        paths = new ArrayList<>();
        LogUtils.logDebug("start query android pic.");
        Cursor cursor = mContentResolver.query(mImageUri, projection, selectionBuilder.toString(), mimeTypes, sortOrder);
        if (cursor != null) {
            LogUtils.logDebug("while process pic start.");
            while (cursor.moveToNext()) {
                PictureVO vo = new PictureVO();
                String path = "";
                try {
                    // If the column lookup fails, path stays empty and the row is skipped below.
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                } catch (Exception e) {

                }
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                // Takes the text after the last dot, e.g. "/x/a.JPG" gives "JPG", which is
                // lowercased to "jpg" and kept; with no dot, lastIndexOf gives -1 and the whole
                // path is compared.
                String type = path.substring(path.lastIndexOf(".") + 1);
                if (!TextUtils.equals(type.toLowerCase(), "jpg") &&
                        !TextUtils.equals(type.toLowerCase(), "jpeg") &&
                        !TextUtils.equals(type.toLowerCase(), "png") &&
                        !TextUtils.equals(type.toLowerCase(), "gif")) {
                    continue;
                }
                vo.path = path;
                vo.setTime(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                vo.type = vo.tempType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                // Rows with an empty display name are dropped, as are rows whose size is <= 0.
                if (!TextUtils.isEmpty(name)) {
                    //处理gif推成图片的问题
                    if (TextUtils.equals("image/gif", vo.tempType) && !name.endsWith(".gif")) {
                        continue;
                    }
                    vo.name = name;
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    if (size <= 0) continue;
                    vo.size = size;
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                    vo.height = height;
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    vo.width = width;
                    paths.add(vo);
                }
            }
            cursor.close();
        }
        // Also runs after a null cursor, so this task still counts toward isAllEnd.
        onLoadDevicePicEnd();
    }


    /**
     * 加载本应用拍照的数据
     */
    private void loadPictureFromAppLocal() {
        appPicList = getPictureFromAppLocal();
        onLoadAppPicEnd();
    }

    /**
     * Each of the three completion hooks counts its task through isAllEnd; only the call that
     * completes the count starts the merge.
     */
    void onLoadAppPicEnd() {
        if (isAllEnd()) {
            onLoadAllPicEnd();
        }
    }

    void onLoadDevicePicEnd() {
        if (isAllEnd()) {
            onLoadAllPicEnd();
        }
    }

    void onLoadVideo() {
        if (isAllEnd()) {
            onLoadAllPicEnd();
        }
    }

    /**
     * Runs on the thread of the last task to finish. start is reset first, so a new loadPicture
     * can begin. App images equal to a device image are removed, since PictureModel equality
     * compares path. The rest, and the videos unless filterVideo is set, are appended to paths,
     * which is then sorted newest first.
     */
    void onLoadAllPicEnd() {
        start = 0;
        LogUtils.logDebug("all load end.");
        long time = System.currentTimeMillis();
        List<PictureVO> result = paths;
        for (int i = 0; i < appPicList.size(); i++) {
            if (result.contains(appPicList.get(i))) {
                // Steps back after a removal so the element that moved into index i is checked
                // too.
                appPicList.remove(i);
                i--;
            }
        }
        LogUtils.logDebug("remove replay,appPicList.size:" + appPicList.size());
        paths.addAll(appPicList);
        if (!filterVideo) {
            paths.addAll(videos);
        }
        Collections.sort(paths, pictureVOComparator);

        LogUtils.logDebug("merge list end.");
        LoadPictureListener pictureListener = this.pictureListener;
        if (pictureListener != null) {
            // Listeners receive paths itself, not a copy.
            pictureListener.onLoadSuccess(paths);
        }
        processDirs();
    }

    //目录分组
    private void processDirs() {
        LogUtils.logDebug("process group start.");
        pictureDirVOs.clear();
        if (!filterVideo) {
            PictureDirVO allPicture = newPictureDir(context.getResources().getString(StringResources.local_img));
            pictureDirVOs.add(0, allPicture.setPictureVOs(paths).setChoose(true));
            //添加所有视频文件夹
            if (videos != null && videos.size() > 0) {
                pictureDirVOs.add(newPictureDir(context.getResources().getString(StringResources.all_video)).setPictureVOs
                        (videos));
            }
        } else {
            PictureDirVO allPicture = newPictureDir(context.getResources().getString(StringResources.all_local_img));
            pictureDirVOs.add(0, allPicture.setPictureVOs(paths).setChoose(true));
        }
        try {
            for (int i = 0; i < paths.size(); i++) {
                processPicToDir(paths.get(i));
            }
        } catch (Exception e) {
            LogUtils.logInfo("IndexOutOfBoundsException");
        }
        LogUtils.logDebug("process group end.");
        LoadPictureListener pictureListener = this.pictureListener;
        if (pictureListener != null) {
            pictureListener.onProcessGroupEnd(pictureDirVOs);
        }
    }

    //将图片分配到所对应的目录
    private void processPicToDir(PictureVO vo) {
        if (vo == null) return;
        try {
            // Videos carry tempType "video" and are kept out of the per-directory folders.
            if ("video".equals(vo.tempType)) return;
            File file = new File(vo.path);
            File parentFile = file.getParentFile();

            if (parentFile != null) {
                String name = parentFile.getName();
                for (PictureDirVO dirVO : pictureDirVOs) {
                    // PictureDirVO.hashCode is the hash of its name, so this matches a folder by
                    // the hash of the parent directory's name; the first match wins.
                    if (dirVO != null && dirVO.hashCode() == name.hashCode()) {
                        dirVO.pictureVOs.add(vo);
                        return;
                    }
                }
                // When no folder matched, a new one is appended, so folders follow the order in
                // which their directories first appear in the time-sorted paths.
                PictureDirVO dirVO = newPictureDir(name);
                dirVO.pictureVOs.add(vo);
                pictureDirVOs.add(dirVO);
            }
        } catch (Exception e) {
            LogUtils.logDebug("将图片分配到目录下异常");
        }

    }

    /*
     *去掉list中重复元素，保持原来的顺序。
     * @param list 原始的有序的list集合。
     * */
    private static void removeDuplicate(List<PictureVO> list) {
        // Keeps the first occurrence of each element in its original order; duplicates are decided
        // by PictureModel.equals, that is, equal non-null paths.
        LinkedHashSet<PictureVO> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * Sorts in descending order of time: compare with times 5 and 9 returns 1, so the entry with
     * time 9 comes first.
     */
    private static final Comparator<PictureVO> pictureVOComparator = new Comparator<PictureVO>() {
        @Override
        public int compare(PictureVO o1, PictureVO o2) {
            return o1.getTime() < o2.getTime() ? 1 : o1.getTime() == o2.getTime() ? 0 : -1;
        }
    };

    /**
     * Orders folders alphabetically by name.
     */
    private static final Comparator<PictureDirVO> dirVoComparator = new Comparator<PictureDirVO>() {
        @Override
        public int compare(PictureDirVO o1, PictureDirVO o2) {
            return o1.name.compareTo(o2.name);
        }
    };

    // ******************************视频********************************************
    final String[] TNUMB_COLUMNS = new String[]{
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID};

    /**
     * Queries media-store video rows with the selection below and the values in
     * videoSelectionArgs, newest first. It keeps rows whose display name ends in mp4 or mov and
     * whose size is positive, and looks up a thumbnail row for each one. It then calls
     * onLoadVideo, including when the cursor is null.
     */
    public void getAllAudioList() {
        final StringBuilder selectionBuilder = new StringBuilder();
        selectionBuilder.append("duration >= ? and ");
        selectionBuilder.append("mime_type = ? or ").append("mime_type = ? ");

        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                COLUMN_KEYS,
                selectionBuilder.toString(),
                videoSelectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            // videos is cleared only when the cursor is non-null; otherwise the previous load's
            // videos remain.
            videos.clear();
            while (cursor.moveToNext()) {
                PictureVO vo = new PictureVO();
                String result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                if (displayName == null) {
                    displayName = "";
                }
                // The extension comparison is case-sensitive, so "clip.MP4" is skipped.
                String type = displayName.substring(displayName.lastIndexOf(".") + 1);
                if (!TextUtils.equals("mp4", type) && !TextUtils.equals("mov", type)) {
                    continue;
                }
                vo.path = result;
                vo.tempType = "video";
                // _ID links the video to its rows in the thumbnails table.
                long videoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                Cursor thumCursor = null;
                try {
                    thumCursor = context.getContentResolver().query(
                            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                            TNUMB_COLUMNS,
                            MediaStore.Video.Thumbnails.VIDEO_ID + "="
                                    + videoId,
                            null,
                            null);
                    if (thumCursor.moveToFirst())
                        vo.framePath = thumCursor.getString(thumCursor
                                .getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA));

                } catch (Exception e) {
                    e.printStackTrace();
                    vo.framePath = "";
                } finally {
                    // The thumbnail cursor is closed in finally whether the lookup succeeded or
                    // threw.
                    if (thumCursor != null) {
                        thumCursor.close();
                    }
                }
                vo.framePath = "";
                vo.name = displayName;
                vo.type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                vo.setTime(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)));
                vo.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                if (size <= 0) continue;
                vo.size = size;
                vo.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                vo.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                videos.add(vo);
            }
            cursor.close();
        }
        onLoadVideo();
    }

    /**
     * Replaces the listener, then starts a load that includes videos.
     */
    public void loadPicture(LoadPictureListener pictureListener) {
        setPictureListener(pictureListener);
        loadPicture();
    }

    /**
     * Wraps the given listener so each callback is passed to AppHelper.executeSerial instead of
     * running directly on the loading thread; passing null clears the listener.
     */
    public void setPictureListener(final LoadPictureListener pictureListener) {
        if (pictureListener == null) {
            this.pictureListener = null;
            return;
        }
        this.pictureListener = new LoadPictureListener() {
            @Override
            public void onLoadSuccess(final List<PictureVO> pictures) {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        pictureListener.onLoadSuccess(pictures);
                    }
                });
            }

            @Override
            public void onProcessGroupEnd(final List<PictureDirVO> pictureDirVOs) {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        pictureListener.onProcessGroupEnd(pictureDirVOs);
                    }
                });
            }
        };
    }

    public void setFilterVideo(boolean filterVideo) {
        this.filterVideo = filterVideo;
    }

    PictureDirVO newPictureDir(String name) {
        PictureDirVO pictureDirVO = new PictureDirVO();
        pictureDirVO.setName(name);
        return pictureDirVO;
    }

    public void setFilterGif(boolean filterGif) {
        this.filterGif = filterGif;
    }

    /**
     * Returns at once while a load is in progress, as decided by isStarted. Otherwise it sets
     * filterVideo and resets end, then submits the device-image and app-image tasks, and the video
     * task unless videos are filtered. filterVideo is set before any task is submitted, so
     * isAllEnd's target count matches the tasks started.
     */
    public void loadPicture(boolean isFilterVideo) {
        if (isStarted()) {
            LogUtils.logDebug("load started.");
            return;
        }
        filterVideo = isFilterVideo;
        end = 0;
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                loadDevicePicture();
            }
        });
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                loadPictureFromAppLocal();
            }
        });
        if (!filterVideo) {
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    getAllAudioList();
                }
            });
        }
    }

    public void loadPicture() {
        loadPicture(false);
    }

    /**
     * Guards selector construction in the two local-database queries.
     */
    Object lock = new Object();

    /**
     * Both callbacks go through the wrapper from setPictureListener; for each load, onLoadSuccess
     * is submitted before onProcessGroupEnd.
     */
    public interface LoadPictureListener {
        void onLoadSuccess(List<PictureVO> paths);

        void onProcessGroupEnd(List<PictureDirVO> group);
    }
}
