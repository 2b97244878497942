/*
 * Keeps the listing of one folder, the search results and the upload list for a drive domain.
 * loadItems, refreshItems and loadSearchResults each run a blocking manager call on a worker
 * thread. Each one builds a cursor and a page type from the last element of its list, then
 * replaces that list (folders first, then files) and reports back through the base notify helpers.
 * On the upload side, loadUploadTasks turns pending manager tasks into entries and then appends
 * stored history. uploadFile, retryUpload and removeUploadItem drive the manager's tasks. domainId
 * and folderId must be set before these calls, and the lists are changed from worker threads
 * without synchronization.
 */
package app.clouddrive.presenter;

import android.app.Activity;
import android.text.TextUtils;

import cn.valmeno.ui.cloud_drive.event.UploadFileDeleteEvent;
import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFolderListSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveUploadFileDO;
import im.valmeno.manager.file.task.CloudDriveFileUpload;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CloudDriveFilePresenter extends BaseCloudPresenter{

    /**
     * Cursor string for refreshItems. withTimestamp sets it; a forced refresh overwrites it from
     * the last item.
     */
    public String timestamp = "";
    public int sortType;
    /**
     * Sort key passed unchanged to getFolderItemsByTimeRange by refreshItems.
     */
    public String orderBy ="";
    /**
     * Folder that listings query and that new uploads are created in.
     */
    public String folderId;
    /**
     * Drive domain used for listings, upload tasks and upload history. loadSearchResults takes its
     * own domainId parameter instead.
     */
    public String domainId;

    public String sortField;
    /**
     * Set to true when refreshItems starts.
     */
    public boolean loading;
    /**
     * Text form of the folder permission, updated only by a successful loadItems.
     */
    public String permission;//文件夹权限

    /**
     * Current page of the folder: folders first, then files. Each load replaces it.
     */
    public List<CloudDriveFileVO> items = new ArrayList<>();
    public List<CloudDriveFileVO> searchResults = new ArrayList<>();
    /**
     * Pending uploads followed by upload history, each shown as a file entry.
     */
    public List<CloudDriveFileVO> uploadItems = new ArrayList<>();


    public CloudDriveFilePresenter(LanderContainer host) {
        super(host);
    }

    /**
     * Converts the stored upload records of domainId into view entries and appends them; a null or
     * empty history adds nothing.
     */
    private void loadUploadHistory(){
        List<CloudDriveUploadFileDO> histories = fileManager.getUploadFiles(domainId);
        if(histories != null && histories.size() >0){
            List<CloudDriveFileVO> files = JsonUtils.convertList(histories,CloudDriveFileVO.class);
            uploadItems.addAll(files);
        }
    }

    /**
     * Appends without clearing, so each call adds entries again. A task whose local file no longer
     * exists is cancelled instead of shown. Every other task becomes an entry with uploadStatus 1
     * and the file's base name.
     */
    public void loadUploadTasks() {
        List<CloudDriveFileUpload> files = fileManager.getTasksByFolderId(domainId);
        if (files.size() > 0) {
            File file;
            for (CloudDriveFileUpload upload : files) {
                file = new File(upload.filePath);
                if (!file.exists()) {
                    fileManager.cancelUploadTask(upload.filePath);
                }else{
                    CloudDriveFileVO fileVO = new CloudDriveFileVO();
                    fileVO.filePath = upload.filePath;
                    fileVO.fileName = file.getName();
                    fileVO.uploadStatus = 1;
                    uploadItems.add(fileVO);
                }
            }
        }

        // History goes after the live tasks, so pending uploads come first in uploadItems.
        loadUploadHistory();
    }

    /**
     * The entry is added only if the list has no equal element, but a manager task is created
     * every time.
     */
    public void uploadFile(CloudDriveFileVO fileVO) {
        if(!uploadItems.contains(fileVO)){
            uploadItems.add(fileVO);
        }

        fileManager.createUploadTask(fileVO.filePath,domainId,folderId);
    }

    /**
     * A null or empty value falls back to the current time as a decimal string. The method returns
     * this so calls can be chained with withOrderBy.
     */
    public CloudDriveFilePresenter withTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            this.timestamp = "" + AppHelper.getCurrentTime();
        } else {
            this.timestamp = timestamp;
        }
        return this;
    }

    public CloudDriveFilePresenter withOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }


    /**
     * True when the manager holds a task for this path.
     */
    public boolean isFileUploaded(String path) {
        return fileManager.hasTask(path);
    }

    /**
     * Creates a new task for the same path in the current domain and folder; uploadItems is left
     * as it is.
     */
    public void retryUpload(CloudDriveFileVO file) {
        fileManager.createUploadTask(file.filePath,domainId,folderId);
    }


    /**
     * Reads the text as epoch milliseconds and formats it as month/day in the default time zone.
     * For example "0" gives "01/01" in UTC but "12/31" in zones west of UTC. Null, empty or
     * non-numeric input gives "".
     */
    public String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            long timeMillis = Long.parseLong(time);
            Date date = new Date(timeMillis);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.US);
            return format.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * On a worker thread, asks for the page after the last item's gmtModified (0 when the list is
     * empty), using the page type from getNextPageType. On success it replaces items and
     * permission, so the next call continues from the new last item. A null or non-ok response
     * goes to notifyServerFailure.
     */
    public void loadItems(final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    long timestamp;
                    if (items.isEmpty()) {
                        timestamp = 0;
                    } else {
                        timestamp = items.get(items.size() - 1).gmtModified;
                    }
                    int pageType = getNextPageType(items);
                    CloudDriveFolderListSO otherListSO = fileManager.getFolderItems(domainId,timestamp, pageType, folderId);
                    if (otherListSO != null && otherListSO.isOk()) {
                        List<CloudDriveFileVO> folderVOList = JsonUtils.convertList(otherListSO.data.folderList, CloudDriveFileVO.class);
                        List<CloudDriveFileVO> fileVOList = JsonUtils.convertList(otherListSO.data.fileList, CloudDriveFileVO.class);
                        // The list is replaced, not extended. Folders go before files, so
                        // getNextPageType looks at the last file when any file was returned.
                        items.clear();
                        items.addAll(folderVOList);
                        items.addAll(fileVOList);
                        permission = otherListSO.data.permission + "";
                        notifySuccess(callback, otherListSO);
                    } else {
                        notifyServerFailure(callback, otherListSO);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }


    /**
     * Like loadItems, but the cursor is the timestamp field and the sort key is orderBy. Without
     * forceRefresh it uses whatever withTimestamp left there, and the initial value is "". loading
     * is set before the work is posted.
     */
    public void refreshItems(final SimpleCallback<BaseNewSO> callback,final boolean forceRefresh) {
        loading = true;
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                   if(forceRefresh){
                       // For example, a last item with gmtModified 1500 gives "1500"; an empty
                       // list gives "0".
                       timestamp = items.isEmpty() ? "0" : "" + items.get(items.size() - 1).gmtModified;
                   }

                    int pageType = getNextPageType(items);
                    CloudDriveFolderListSO otherListSO = fileManager.getFolderItemsByTimeRange(domainId, timestamp,orderBy,pageType, folderId);
                    if (otherListSO != null && otherListSO.isOk()) {
                        List<CloudDriveFileVO> folderVOList = JsonUtils.convertList(otherListSO.data.folderList, CloudDriveFileVO.class);
                        List<CloudDriveFileVO> fileVOList = JsonUtils.convertList(otherListSO.data.fileList, CloudDriveFileVO.class);

                        items.clear();
                        items.addAll(folderVOList);
                        items.addAll(fileVOList);
                        notifySuccess(callback, otherListSO);
                    } else {
                        notifyServerFailure(callback, otherListSO);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }


    public void removeUploadItem(CloudDriveFileVO uploadItem) {
        uploadItems.remove(uploadItem);
        fileManager.cancelUploadTask(uploadItem.filePath);
        host.getBus().post(new UploadFileDeleteEvent(uploadItem.filePath));
    }

    public void openDateSelector(Activity activity) {
        RouteBuilder route = RouteBuilder.of(activity, "/file/select/date");
        route.putValue("needAllFileItem", "true");
        route.navigateForResult(1);
    }


    /**
     * The cursor comes from gmtCreate of the last search result, not gmtModified, and it is
     * computed on the calling thread before posting. Results replace searchResults. sortType and
     * keyword are passed straight to searchFiles.
     */
    public void loadSearchResults(final String domainId, final int sortType, final String keyword, final SimpleCallback<BaseNewSO> callback) {
        long timestamp = 0;
        if (searchResults.size() == 0) {
            timestamp = 0;
        } else {
            timestamp = searchResults.get(searchResults.size() - 1).gmtCreate;
        }

        // The anonymous Runnable can only capture an effectively final local, and timestamp is
        // reassigned above.
        final long finalTimestamp = timestamp;
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    int pageType = getNextPageType(searchResults);
                    CloudDriveFolderListSO listSO = fileManager.searchFiles(domainId, finalTimestamp, pageType, sortType, keyword);
                    if (listSO != null && listSO.isOk()) {
                        List<CloudDriveFileVO> folderVOList = JsonUtils.convertList(listSO.data.folderList, CloudDriveFileVO.class);
                        List<CloudDriveFileVO> fileVOList = JsonUtils.convertList(listSO.data.fileList, CloudDriveFileVO.class);

                        searchResults.clear();
                        searchResults.addAll(folderVOList);
                        searchResults.addAll(fileVOList);
                        notifySuccess(callback, listSO);
                    } else {
                        notifyServerFailure(callback, listSO);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }

    // 2 when the list ends with a file, 1 otherwise
    protected int getNextPageType(List<CloudDriveFileVO> items) {
        // An item counts as a file when folderId is null and fileId is set. For example, a last
        // item with folderId "f" gives 1, and one with only fileId "x" gives 2.
        if (items.size() > 0) {
            CloudDriveFileVO lastItem = items.get(items.size() - 1);
            if (lastItem.folderId == null && lastItem.fileId != null) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Both strings are parsed as epoch milliseconds, so null or non-numeric input throws
     * NumberFormatException. The day is judged in the default time zone.
     */
    public boolean isSameDay(String gmtTimestamp1, String gmtTimestamp2) {
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(Long.parseLong(gmtTimestamp1));
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(Long.parseLong(gmtTimestamp2));
        return compareCalendarDays(date1, date2);
    }

    private boolean compareCalendarDays(Calendar date1, Calendar date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        } else {
            // Calendar fields 0, 1 and 6 are ERA, YEAR and DAY_OF_YEAR. For example, 23:59 and
            // 00:01 on the next day differ in DAY_OF_YEAR and give false.
            return date1.get(0) == date2.get(0) && date1.get(1) == date2.get(1) && date1.get(6) == date2.get(6);
        }
    }

}
