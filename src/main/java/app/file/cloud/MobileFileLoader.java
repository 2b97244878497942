/*
 * Collects candidate files for a picker and exposes each source as an RxJava Observable. Sources
 * are MediaStore queries (general files, images, videos), a local database of LocalFileDO records,
 * and plain directory listings. MediaStore results pass through a cursor parser that keeps only
 * files over 1 KB, modified in the last six months, that still exist on disk, up to 1000 entries.
 * The combined loaders zip several sources, merge them, drop duplicates and sort by the time
 * string. It also loads and saves enterprise-related data through routed contact, group and
 * enterprise services and a SelectEnterpriseStore. Most Observables do their work on the io
 * scheduler and deliver on the Android main thread.
 */
package app.file.cloud;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.db.LocalFileDO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.api.SelectEnterpriseStore;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.db.SelectEnterpriseDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.file.model.MutualDomainVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MobileFileLoader {

    /**
     * Process-wide singleton, published with double-checked locking; volatile keeps a partly built
     * instance from being seen by another thread.
     */
    private static volatile MobileFileLoader instance;

    /**
     * Holds the application context, so no Activity passed to getInstance is retained past its
     * lifetime.
     */
    private Context context;

    /**
     * Columns every MediaStore query returns; parseCursor looks each one up by name, so all five
     * must stay here.
     */
    String[] projection = new String[]{MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DISPLAY_NAME};

    /**
     * Mime types matched when loading documents, used both as MediaStore selection arguments and
     * as local database filter values.
     */
    String[] documentMimeTypes = {
            "application/x-7z-compressed",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "image/vnd.dwg",
            "application/pdf",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/x-rar-compressed",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/octet-stream",
            "image/vnd.adobe.photoshop",
            "application/vnd.xmind.workbook",
            "application/octet-stream"
    };

    String[] imageMimeTypes = {"image/jpeg", "image/png"};

    String[] videoMimeTypes = {"video/mp4", "video/quicktime"};

    /**
     * Created lazily by queryLocalFiles on the thread that builds the Observable, and then reused.
     */
    DbManager dbManager;


    private MobileFileLoader(Context context) {
        this.context = context.getApplicationContext();
    }


    /**
     * 获取单例
     */
    public static MobileFileLoader getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (MobileFileLoader.class) {
                if (instance == null) {
                    instance = new MobileFileLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 从媒体库查询文件
     */
    private Observable<List<MobileFileVO>> queryFiles(final String[] mimeTypes) {
        // The selection string holds one placeholder per mime type and the same array is passed as
        // the bound arguments, so both must come from the same array. Rows are newest first by
        // DATE_MODIFIED.
        return Observable.just(buildMimeSelection(mimeTypes))
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Cursor>() {
                    @Override
                    public Cursor apply(String mimeTypeSelectionStr) throws Exception {
                        return context.getContentResolver().query(
                                MediaStore.Files.getContentUri("external"),
                                projection,
                                mimeTypeSelectionStr,
                                mimeTypes,
                                // 设置为降序，按日期最新的排在前面
                                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
                    }
                })
                .map(new Function<Cursor, List<MobileFileVO>>() {
                    @Override
                    public List<MobileFileVO> apply(Cursor cursor) throws Exception {
                        // The shared parser applies size, age, existence and mime filters, and
                        // closes the cursor.
                        return parseCursor(cursor, mimeTypes);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询本地文件
     */
    private Observable<List<MobileFileVO>> queryLocalFiles(final String[] mimeTypes) {
        // Must run before the Observable's lambda, which reads the field on the io thread.
        if (dbManager == null) {
            dbManager = LocalFileDO.getLocalFileDBManager();
        }

        return Observable.just(mimeTypes)
                .subscribeOn(Schedulers.io())
                .map(new Function<String[], List<MobileFileVO>>() {
                    @Override
                    public List<MobileFileVO> apply(String[] mimeTypes) throws Exception {
                        List<LocalFileDO> localFileDOList;

                        // A null or empty type array selects every stored record instead of
                        // filtering by mime type.
                        if (mimeTypes != null && mimeTypes.length != 0) {
                            Condition condition = Condition.create("mimeType", "=", mimeTypes[0]);
                            condition.and("mimeType", "<>", "*/*");
                            for (int i = 1; i < mimeTypes.length; i++) {
                                condition.or("mimeType", "=", mimeTypes[i]);
                            }
                            DbSelector selector = dbManager.select(LocalFileDO.class);
                            selector.where(condition);
                            localFileDOList = selector.findAll();

                            LogUtils.logDebug("\u67e5\u8be2\u6761\u4ef6\uff1a" + condition.toString());
                        } else {
                            localFileDOList = dbManager.select(LocalFileDO.class).findAll();
                        }

                        // convertLocalFiles also drops records whose file no longer exists on
                        // disk.
                        if (localFileDOList != null && localFileDOList.size() > 0) {
                            return convertLocalFiles(localFileDOList);
                        }
                        return new ArrayList<>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询图片文件
     */
    private Observable<List<MobileFileVO>> queryImages(final String[] mimeTypes) {
        // Same query shape as queryFiles but against the image collection; parsing uses a fresh
        // MediaCursorParser per emission.
        return Observable.just(buildMimeSelection(mimeTypes))
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Cursor>() {
                    @Override
                    public Cursor apply(String mimeTypeSelectionStr) throws Exception {
                        return context.getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                mimeTypeSelectionStr,
                                mimeTypes,
                                // 设置为降序，按日期最新的排在前面
                                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
                    }
                })
                .map(new Function<Cursor, List<MobileFileVO>>() {
                    @Override
                    public List<MobileFileVO> apply(Cursor cursor) throws Exception {
                        LogUtils.logDebug("\u626b\u63cf\u56fe\u7247\u6587\u4ef6");
                        return new MediaCursorParser().parseCursor(cursor, mimeTypes);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 按类型查询本地文件
     */
    private Observable<List<MobileFileVO>> queryDocumentsByType(final String[] mimeTypes) {
        // Only delegates, so image and video types in loadAllFiles are read from the local file
        // database.
        return queryLocalFiles(mimeTypes);
    }

    /**
     * 查询视频文件
     */
    private Observable<List<MobileFileVO>> queryVideos(final String[] mimeTypes) {
        // Same query shape as queryImages but against the video collection.
        return Observable.just(buildMimeSelection(mimeTypes))
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Cursor>() {
                    @Override
                    public Cursor apply(String mimeTypeSelectionStr) throws Exception {
                        return context.getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                mimeTypeSelectionStr,
                                mimeTypes,
                                // 设置为降序，按日期最新的排在前面
                                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
                    }
                })
                .map(new Function<Cursor, List<MobileFileVO>>() {
                    @Override
                    public List<MobileFileVO> apply(Cursor cursor) throws Exception {
                        LogUtils.logDebug("\u626b\u63cf\u89c6\u9891\u6587\u4ef6");
                        return new MediaCursorParser().parseCursor(cursor, mimeTypes);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 加载所有文档
     */
    public Observable<List<MobileFileVO>> loadDocuments() {
        // zip waits for both the MediaStore query and the local database query to emit once, then
        // merges them. If either errors, the result errors. Empty or null lists are skipped before
        // sorting.
        return Observable.zip(queryFiles(documentMimeTypes), queryDocuments(documentMimeTypes), new BiFunction<List<MobileFileVO>, List<MobileFileVO>, List<MobileFileVO>>() {
            @Override
            public List<MobileFileVO> apply(List<MobileFileVO> mobileFileVOS, List<MobileFileVO> mobileFileVOS2) throws Exception {
                List<MobileFileVO> mobileFileVOList = new ArrayList<>();
                if (mobileFileVOS != null && mobileFileVOS.size() > 0) {
                    mobileFileVOList.addAll(mobileFileVOS);
                }

                if (mobileFileVOS2 != null && mobileFileVOS2.size() > 0) {
                    mobileFileVOList.addAll(mobileFileVOS2);
                }

                sortDocumentsByDate(mobileFileVOList);

                return mobileFileVOList;
            }
        });
    }


    /**
     * 查询本地文件
     */
    private Observable<List<MobileFileVO>> queryDocuments(final String[] mimeTypes) {
        // Same delegation as queryDocumentsByType; the document loader reads its second source
        // through it.
        return queryLocalFiles(mimeTypes);
    }


    /**
     * 将文档按日期排序
     */
    private void sortDocumentsByDate(List<MobileFileVO> mobileFileVOList) {
        // Set消除重复项
        Set<MobileFileVO> mobileFileVOSet = new HashSet<>();
        // Duplicates are judged by MobileFileVO's equals and hashCode; going through the set loses
        // order, which the sort below re-establishes.
        mobileFileVOSet.addAll(mobileFileVOList);
        mobileFileVOList.clear();
        mobileFileVOList.addAll(mobileFileVOSet);
        // 按时间序排序
        Collections.sort(mobileFileVOList, new Comparator<MobileFileVO>() {
            @Override
            public int compare(MobileFileVO o1, MobileFileVO o2) {
                // Reversed arguments give descending order of the time strings compared as text,
                // ignoring case.
                return o2.time.compareToIgnoreCase(o1.time);
            }
        });
    }


    /**
     * 加载所有文件
     */
    public Observable<List<MobileFileVO>> loadAllFiles() {
        // Concatenates image then video types, e.g.
        // {"image/jpeg","image/png","video/mp4","video/quicktime"}, as the filter for the local
        // database source.
        String[] mimeTypes = new String[imageMimeTypes.length + videoMimeTypes.length];
        for (int i = 0; i < imageMimeTypes.length; i++) {
            mimeTypes[i] = imageMimeTypes[i];
        }
        for (int i = 0; i < videoMimeTypes.length; i++) {
            mimeTypes[imageMimeTypes.length + i] = videoMimeTypes[i];
        }

        // Emits once all three sources have produced their lists; the merged list is deduplicated
        // and sorted in place.
        return Observable.zip(queryImages(imageMimeTypes), queryVideos(videoMimeTypes), queryDocumentsByType(mimeTypes), new Function3<List<MobileFileVO>, List<MobileFileVO>, List<MobileFileVO>, List<MobileFileVO>>() {
            @Override
            public List<MobileFileVO> apply(List<MobileFileVO> imageFileList, List<MobileFileVO> videoFileList, List<MobileFileVO> documentFileList) throws Exception {
                QtList<MobileFileVO> qtList = new QtList<>();
                if (imageFileList != null && imageFileList.size() > 0) {
                    qtList.addAll(imageFileList);
                }

                if (videoFileList != null && videoFileList.size() > 0) {
                    qtList.addAll(videoFileList);
                }

                if (documentFileList != null && documentFileList.size() > 0) {
                    qtList.addAll(documentFileList);
                }

                sortDocumentsByDate(qtList);

                return qtList;
            }
        });
    }


    /**
     * 载入已选择的企业
     */
    public Observable<SelectEnterpriseDO> loadSelectedEnterprise(final LanderContainer session, final String accountId) {
        // No observeOn is applied, so the result arrives on an io scheduler thread. A missing
        // stored record becomes an empty SelectEnterpriseDO, so the stream never emits null.
        return Observable.just(accountId).map(new Function<String, SelectEnterpriseDO>() {
            @Override
            public SelectEnterpriseDO apply(String enterpriseId) throws Exception {
                SelectEnterpriseDO selectEnterpriseDO = SelectEnterpriseStore.getInstance(session).getLastSentEnterprise(enterpriseId);

                return selectEnterpriseDO != null ? selectEnterpriseDO : new SelectEnterpriseDO();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 加载某个用户的企业互信域列表
     */
    public Observable<List<MutualDomainVO>> loadMutualDomains(final LanderContainer session, final String accountId) {
        return Observable.just(accountId).map(new Function<String, List<MutualDomainVO>>() {
            @Override
            public List<MutualDomainVO> apply(String accountId) throws Exception {
                // The account detail is fetched through the contact service routed for this
                // session's id, on the io thread.
                AccountDetailSO accountDetailSO = QtRouter.getInstance().navigation(session.getId(), ContactService.class).getAccountDetail(accountId);

                // A failed response becomes an APIServerException, which ends the stream with
                // onError instead of emitting a list.
                if (accountDetailSO.isOk()) {
                    List<MutualDomainVO> domainList = new ArrayList<>();

                    // Only colleagues get domain entries; for anyone else a successful lookup
                    // emits an empty list.
                    if (accountDetailSO.getData().isColleague()) {
                        List<MutualDomainInfo> domainInfoList = accountDetailSO.getData().getUserInDomainDetailsList();
                        for (MutualDomainInfo domainInfo : domainInfoList) {
                            MutualDomainVO domainVO = new MutualDomainVO();
                            domainVO.setDomainId(domainInfo.getDomainId());
                            domainVO.setDomainName(domainInfo.getDomainName());
                            domainList.add(domainVO);
                        }
                    }
                    return domainList;
                } else {
                    throw new APIServerException(accountDetailSO);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Builds one equality test on the MIME_TYPE column per array entry, each with a placeholder,
     * so two types yield two placeholders bound to those two types. The array must have at least
     * one entry.
     */
    @NonNull
    private String buildMimeSelection(String[] mimeTypes) {
        StringBuilder mimeSelection = new StringBuilder();
        mimeSelection.append(MediaStore.Files.FileColumns.MIME_TYPE + " = ?");
        for (int i = 1; i < mimeTypes.length; i++) {
            mimeSelection.append("OR ");
            mimeSelection.append(MediaStore.Files.FileColumns.MIME_TYPE + " = ?");
        }
        return mimeSelection.toString();
    }

    /**
     * Maps database records to view objects, copying size and time as decimal strings and keeping
     * only records whose path exists on disk.
     */
    private List<MobileFileVO> convertLocalFiles(List<LocalFileDO> localFileDOList) {
        if (localFileDOList != null && localFileDOList.size() > 0) {
            List<MobileFileVO> mobileFileVOList = new ArrayList<>();
            for (LocalFileDO localFileDO : localFileDOList) {
                if (FileUtils.fileExists(localFileDO.path)) {
                    MobileFileVO vo = new MobileFileVO();
                    vo.path = localFileDO.path;
                    vo.length = "" + localFileDO.size;
                    vo.type = localFileDO.mimeType;
                    vo.name = localFileDO.name;
                    vo.time = "" + localFileDO.time;
                    // Without a stored name, the last path segment is used, e.g.
                    // "/sdcard/docs/b.pdf" gives "b.pdf".
                    if (vo.name == null && vo.path != null) {
                        String[] pathArray = vo.path.split("/");
                        vo.name = pathArray[pathArray.length - 1];
                    }
                    mobileFileVOList.add(vo);
                }
            }
            return mobileFileVOList;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Callback that loadEnterpriseForGroup invokes with the group it found before looking up that
     * group's enterprise.
     */
    public interface OnGroupLoadListener {
        void onGroupLoaded(GroupDTO groupDTO);
    }


    /**
     * Synchronized on the loader instance, so concurrent document queries parse one at a time. The
     * log line reads mimeTypes[0], so a non-empty array is expected.
     */
    private synchronized List<MobileFileVO> parseCursor(Cursor cursor, String[] mimeTypes) {
        LogUtils.logInfo("\u89e3\u6790Cursor\uff1a" + mimeTypes[0]);

        List<MobileFileVO> mobileFileVOList = new ArrayList<>();
        if (cursor != null) {
            // Joins the types with commas, e.g. {"image/jpeg","image/png"} gives
            // "image/jpeg,image/png". A row is kept when its mime type occurs as a substring of
            // that text, or when no types were given.
            String mimeTypeFilterStr = "";
            if (mimeTypes != null && mimeTypes.length > 0) {
                mimeTypeFilterStr = mimeTypes[0];
                for (int i = 1; i < mimeTypes.length; i++) {
                    mimeTypeFilterStr += "," + mimeTypes[i];
                }
            }

            // An empty cursor skips the loop but still reaches close below.
            if (cursor.moveToFirst()) {
                int dataColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int lengthColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int timeColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                int mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                int nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                // 过滤出上六个月的文件
                long nMonthsAgo = (monthsAgoInMillis(6)) / 1000;

                // A continue inside this do-while still evaluates moveToNext, so skipped rows
                // advance the cursor normally.
                do {
                    long fileLength = cursor.getLong(lengthColumnIndex);
                    long timeMillis = cursor.getLong(timeColumnIndex);

                    // 过滤出大于1K，且日期是最近6个月的文件
                    if (fileLength <= 1024 || timeMillis <= nMonthsAgo)
                        continue;

                    String path = cursor.getString(dataColumnIndex);
                    if (FileUtils.fileExists(path)) {
                        MobileFileVO vo = new MobileFileVO();

                        String mimeTypeStr = cursor.getString(mimeTypeColumnIndex);
                        if (StringUtils.isBlank(mimeTypeFilterStr) || mimeTypeFilterStr.contains(mimeTypeStr)) {
                            vo.path = path;
                            vo.length = "" + fileLength;
                            vo.type = mimeTypeStr;
                            vo.name = cursor.getString(nameColumnIndex);
                            vo.time = "" + timeMillis;
                            if (vo.name == null && vo.path != null) {
                                String[] pathArray = vo.path.split("/");
                                vo.name = pathArray[pathArray.length - 1];
                            }

                            mobileFileVOList.add(vo);
                        }
                    }

                    // Stops once 1000 files are kept; since at most one entry is added per row,
                    // the count reaches exactly 1000.
                    if (mobileFileVOList.size() == 1000) {
                        break;
                    }
                } while (cursor.moveToNext());
            }
            // The cursor is closed here after parsing, so callers must not reuse it.
            cursor.close();
        }
        return mobileFileVOList;
    }


    /**
     * 从媒体库中解析cursor，得到文件列表
     */
    public static class MediaCursorParser {

        /**
         * Same filtering as the loader's own parseCursor, but each caller creates a new parser, so
         * this lock does not serialize separate queries.
         */
        private synchronized List<MobileFileVO> parseCursor(Cursor cursor, String[] mimeTypes) {
            LogUtils.logInfo("\u89e3\u6790Cursor\uff1a" + mimeTypes[0]);

            List<MobileFileVO> mobileFileVOList = new ArrayList<>();
            if (cursor != null) {
                String mimeTypeFilterStr = "";
                if (mimeTypes != null && mimeTypes.length > 0) {
                    mimeTypeFilterStr = mimeTypes[0];
                    for (int i = 1; i < mimeTypes.length; i++) {
                        mimeTypeFilterStr += "," + mimeTypes[i];
                    }
                }

                if (cursor.moveToFirst()) {
                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    int lengthColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    int timeColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    int mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    int nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    // 过滤出上六个月的文件
                    long threeMonthsAgo = (monthsAgoInMillis(6)) / 1000;

                    do {
                        long fileLength = cursor.getLong(lengthColumnIndex);
                        long timeMillis = cursor.getLong(timeColumnIndex);

                        // 过滤出大于1K，且日期是最近6个月的文件
                        if (fileLength <= 1024 || timeMillis <= threeMonthsAgo)
                            continue;

                        String path = cursor.getString(dataColumnIndex);
                        if (FileUtils.fileExists(path)) {
                            MobileFileVO vo = new MobileFileVO();

                            String mimeTypeStr = cursor.getString(mimeTypeColumnIndex);
                            if (StringUtils.isBlank(mimeTypeFilterStr) || mimeTypeFilterStr.contains(mimeTypeStr)) {
                                vo.path = path;
                                vo.length = "" + fileLength;
                                vo.type = mimeTypeStr;
                                vo.name = cursor.getString(nameColumnIndex);
                                vo.time = "" + timeMillis;
                                if (vo.name == null && vo.path != null) {
                                    String[] pathArray = vo.path.split("/");
                                    vo.name = pathArray[pathArray.length - 1];
                                }

                                mobileFileVOList.add(vo);
                            }
                        }

                        if (mobileFileVOList.size() == 1000) {
                            break;
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            return mobileFileVOList;

        }

    }

    /**
     * Lists one directory level without recursion. It returns directories first, then files, each
     * group sorted by name ignoring case. A missing, unreadable or empty directory yields an empty
     * list.
     */
    public static List<MobileFileVO> listFilesInDirectory(String path) {
        File[] files = new File(path).listFiles();
        List<MobileFileVO> fileVOList = new ArrayList<>();
        List<MobileFileVO> dirVOList = new ArrayList<>();

        if (files == null || files.length == 0) {
            return dirVOList;
        }

        for (File subFile : files) {
            MobileFileVO vo = new MobileFileVO();
            vo.name = subFile.getName();
            vo.path = subFile.getPath();

            // Directories carry only a name, path and folder flag; one whose listing is null or
            // empty is left out.
            if (subFile.isDirectory()) {
                vo.isFolder = true;
                // 只添加非空的文件夹
                if (subFile.list() != null && subFile.list().length > 0) {
                    dirVOList.add(vo);
                }
            } else {
                // 过滤掉不可读和长度是0的
                if (subFile.canRead()) {
                    // Exceptions while reading length, time or mime type are printed and that file
                    // is left out, so one bad entry does not end the listing.
                    try {
                        if (subFile.length() > 0) {
                            // Length comes from the common utils FileUtils, while mime type below
                            // comes from the imported manager FileUtils.
                            vo.length = "" + im.valmeno.common.utils.FileUtils.getLength(subFile);
                            vo.time = "" + subFile.lastModified();
                            vo.type = FileUtils.getMimeType(vo.path);
                            fileVOList.add(vo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        sortByName(dirVOList);
        sortByName(fileVOList);

        List<MobileFileVO> mobileFileVOList = new ArrayList<>();
        // 把文件夹排在前面
        mobileFileVOList.addAll(dirVOList);
        // 文件排在后面
        mobileFileVOList.addAll(fileVOList);
        return mobileFileVOList;
    }

    private static void sortByName(List<MobileFileVO> mobileFileVOList) {
        Collections.sort(mobileFileVOList, new Comparator<MobileFileVO>() {
            @Override
            public int compare(MobileFileVO o1, MobileFileVO o2) {
                // Compares names ignoring case; every entry built above has a name from
                // File.getName, so none is null here.
                return o1.name.compareToIgnoreCase(o2.name);
            }
        });
    }

    public static Observable<List<MobileFileVO>> loadDirectoryFiles(String dirPath) {
        return Observable.just(dirPath).subscribeOn(Schedulers.io()).map(new Function<String, List<MobileFileVO>>() {
            @Override
            public List<MobileFileVO> apply(String dirPath) throws Exception {
                List<MobileFileVO> mobileFileVOList = listFilesInDirectory(dirPath);

                // 按照名称排序
                Collections.sort(mobileFileVOList, new Comparator<MobileFileVO>() {
                    @Override
                    public int compare(MobileFileVO o1, MobileFileVO o2) {
                        return o1.name.compareToIgnoreCase(o2.name);
                    }
                });

                // The emitted list comes from listFilesInDirectory, which already orders
                // directories before files by name.
                return listFilesInDirectory(dirPath);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MobileFileVO>> loadExternalStorageRoot() {
        // The emitted File only triggers the work; the listing uses
        // Environment.getExternalStorageDirectory on the io thread.
        return Observable.just(new File("/")).subscribeOn(Schedulers.io()).map(new Function<File, List<MobileFileVO>>() {
            @Override
            public List<MobileFileVO> apply(File dir) throws Exception {
                File rootDir = Environment.getExternalStorageDirectory();
                LogUtils.logInfo("\u8def\u5f84\u4e3a\uff1a" + rootDir.getAbsolutePath());
                return listFilesInDirectory(rootDir.getPath());
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Subtracts whole months from the current time and keeps the time of day. Calendar clamps the
     * day, so the 31st minus six months lands on the last day of a shorter month.
     */
    public static long monthsAgoInMillis(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取企业详情
     */
    public EnterpriseDO getEnterprise(LanderContainer session, String enterpriseId) {
        // A DbException is printed and yields null, which loadEnterpriseForGroup replaces with an
        // empty EnterpriseDO.
        try {
            EnterpriseDO enterpriseDO = QtRouter.getInstance().navigation(session.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
            return enterpriseDO;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载群组所属的企业
     */
    public Observable<EnterpriseDO> loadEnterpriseForGroup(final LanderContainer session, final String groupId, final OnGroupLoadListener listener) {
        return Observable.just(groupId).map(new Function<String, GroupDTO>() {
            @Override
            public GroupDTO apply(String groupId) throws Exception {
                // A missing group becomes an empty GroupDTO, so the listener and later steps
                // always get a non-null value.
                GroupDTO groupDTO = QtRouter.getInstance().navigation(session.getId(), GroupService.class).getGroupFromId(groupId);
                return groupDTO == null ? new GroupDTO() : groupDTO;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<GroupDTO>() {
                    @Override
                    public void accept(GroupDTO groupDTO) throws Exception {
                        // The listener runs on the main thread before the enterprise lookup below,
                        // and may be null.
                        if (listener != null) {
                            listener.onGroupLoaded(groupDTO);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Function<GroupDTO, EnterpriseDO>() {
                    @Override
                    public EnterpriseDO apply(GroupDTO groupDTO) throws Exception {
                        // A group with no enterprise id maps to an empty EnterpriseDO instead of a
                        // lookup.
                        if (groupDTO == null || TextUtils.isEmpty(groupDTO.enterpriseId)) {
                            return new EnterpriseDO();
                        }
                        EnterpriseDO enterprise = getEnterprise(session, groupDTO.enterpriseId);
                        return enterprise == null ? new EnterpriseDO() : enterprise;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 保存选择的企业
     */
    public void saveSelectedEnterprise(final LanderContainer session, final SelectEnterpriseDO selectEnterpriseDO) {
        // A null selection is only logged and nothing is written.
        if (selectEnterpriseDO == null) {
            LogUtils.logInfo("\u9009\u62e9\u7684\u4f01\u4e1a\u4e3a\u7a7a");
            return;
        }

        LogUtils.logInfo("\u9009\u62e9\u7684\u4f01\u4e1a\uff1a" + selectEnterpriseDO.enterpriseId + ";" + selectEnterpriseDO.enterpriseName);
        // The write is handed to AppHelper.executeCompute, so this method returns before the store
        // is updated.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                SelectEnterpriseStore.getInstance(session).updateSelectedEnterprise(selectEnterpriseDO);
            }
        });

    }

}
