/*
 * Wraps the cloud-drive server API and tracks local file uploads for one LanderContainer, which
 * holds the single instance handed out by getInstance. Most methods build a RequestParams with a
 * domainId header plus query or form fields, send it through the container's HttpClient with
 * sendSync and return the parsed response object, so the caller waits for the reply and receives
 * any IOException. Upload tasks are kept in uploadTasks, keyed by local path. Each start, failure,
 * success or cancel is mirrored into records stored through DeletedFileDao, which
 * listUploadRecords reads back. The map's size listener keeps the manager subscribed to the event
 * bus only while tasks exist, and that subscription is how failure and success events reach it and
 * clear entries.
 */
package im.valmeno.manager.file.api;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.DriveUrls;
import im.valmeno.manager.file.db.DeletedFileDao;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFileUploadFailEvent;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSaveSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveTokenSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveUploadFileDO;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.manager.file.model.drive.BreadListSO;
import im.valmeno.manager.file.model.drive.CreateDocumentSO;
import im.valmeno.manager.file.model.drive.CreateFolderSO;
import im.valmeno.manager.file.model.drive.CreateSpaceSO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.drive.DriveFilterParam;
import im.valmeno.manager.file.model.drive.EditFileSO;
import im.valmeno.manager.file.model.drive.FavouriteSO;
import im.valmeno.manager.file.model.drive.FileDetailSO;
import im.valmeno.manager.file.model.drive.FileLogSO;
import im.valmeno.manager.file.model.drive.FileShareColleagueParam;
import im.valmeno.manager.file.model.drive.FileShareColleagueSO;
import im.valmeno.manager.file.model.drive.FileShareMobileParam;
import im.valmeno.manager.file.model.drive.FileShareOpenSO;
import im.valmeno.manager.file.model.drive.FileShareSO;
import im.valmeno.manager.file.model.drive.FolderDetailSO;
import im.valmeno.manager.file.model.drive.ForwardDriveFileModel;
import im.valmeno.manager.file.model.drive.GetFileUrlSO;
import im.valmeno.manager.file.model.drive.PreviewFileSO;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.model.drive.SearchFolderSO;
import im.valmeno.manager.file.model.drive.SpaceListSO;
import im.valmeno.manager.file.model.drive.SpacePermissionListSO;
import im.valmeno.manager.file.model.server.CooperationFileListSO;
import im.valmeno.manager.file.model.server.SimpleEnterpriseSO;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.DomainCloudDriveFileUpload;
import im.valmeno.manager.file.task.FileUploadTask;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云盘接口
 */

public class DriveManager extends BaseManager<LanderContainer> {

    /**
     * Taken from the container's HTTP manager in the constructor; every request method sends
     * through it with sendSync and parses the reply in place.
     */
    private HttpClient httpClient;

    /**
     * Upload tasks keyed by local file path. Its size listener, set in the constructor, drives
     * event bus registration, so tasks must go in and out through this map for onUploadFailed and
     * onUploadSuccess to be delivered.
     */
    private final ChangeMap<String, DomainCloudDriveFileUpload> uploadTasks = new ChangeMap<>();

    /**
     * Holds one upload record per path with a status. This class writes 1 when startUploadTask
     * begins a task and 2 when a failure event arrives; a success event or removeUploadTask
     * deletes the record.
     */
    private DeletedFileDao uploadRecords;

    /**
     * Private so that instances come only from getInstance, which registers the one it builds with
     * the container.
     */
    private DriveManager(final LanderContainer lander) {
        super(lander);
        httpClient = lander.getHttpManager();
        uploadRecords = new DeletedFileDao(lander.getAccountStore());

        // stay registered on the event bus only while upload tasks are running
        uploadTasks.setSizeListener(new ChangeMap.SizeListener() {
            // Receives the map's current size. Both branches touch the same bus instance from the
            // container, so the subscription always matches whether any task is stored.
            @Override
            public void onSizeChanged(int size) {
                // A size of zero means the last task has left the map, so the manager stops
                // receiving upload events until another task is put.
                if (size <= 0) {
                    lander.getBus().unregister(DriveManager.this);
                }else {
                    // The isRegistered check is needed because greenrobot EventBus throws when one
                    // subscriber registers twice, and the listener may fire again while tasks are
                    // still stored.
                    if (! lander.getBus().isRegistered(DriveManager.this)) {
                        lander.getBus().register(DriveManager.this);
                    }
                }
            }
        });
    }

    /**
     * getService signals that no instance is registered by throwing ClassNotFoundException. In
     * that case a new manager is built and the value returned by register is handed back, so later
     * calls find it through getService.
     */
    public static DriveManager getInstance(LanderContainer lander) {
        try {
            return (DriveManager)lander.getService(DriveManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new DriveManager(lander));
        }
    }

    /**
     * Requests a signature for uploading a file of the given content type and size into folderId.
     * The domainId header is skipped only when domainId is null, so an empty string is still sent;
     * the methods that use TextUtils.isEmpty skip both cases.
     */
    public CloudDriveTokenSO getUploadToken(String contentType
            , String fileSize, String folderId, String domainId) throws IOException {
        String url = DriveUrls.R.fileSignatureUpload;
        RequestParams params = new RequestParams();
        if(domainId != null){
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("contentType", contentType);
        // The size is sent as a string, exactly as the caller formatted it.
        params.addQueryParam("fileSize", fileSize);
        params.addQueryParam("folderId", folderId);
        // The sendSync(...).parseResponse() chain ends every request method in this class. It
        // returns the typed response object, and any IOException propagates to the caller.
        return httpClient.<CloudDriveTokenSO>sendSync(HttpMethod.GET, url, params, CloudDriveTokenSO.class).parseResponse();
    }

    /**
     * Reads the open-share settings of a resource. resourceType is the same int that
     * updateFileShare and cancelFileShare send, and the header is left out for a null or empty
     * domainId.
     */
    public FileShareOpenSO fetchFileShareOpen(String domainId, String resourceId, int type) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", type);
        return httpClient.<FileShareOpenSO>sendSync(HttpMethod.GET, DriveUrls.R.shareOpenDetailV2, params, FileShareOpenSO.class).parseResponse();
    }

    /**
     * True only while a task for this path is stored in uploadTasks. Success, failure and
     * removeUploadTask all remove the entry, so a finished upload reports false.
     */
    public boolean hasUploadTask(String tag) {
        return uploadTasks.containsKey(tag);
    }

    /**
     * Asks for a download signature for one file, with the domainId header always set.
     */
    public CloudDriveTokenSO fetchFileToken(String fileId, String domainId) throws IOException {
        String url = DriveUrls.R.fileSignatureDownload;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        return httpClient.<CloudDriveTokenSO>sendSync(HttpMethod.GET, url, params, CloudDriveTokenSO.class).parseResponse();
    }

    /**
     * Sends the same fileId and header as fetchFileToken to a different endpoint and parses the
     * reply as GetFileUrlSO.
     */
    public GetFileUrlSO fetchFileUrl(String domainId, String fileId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        return httpClient.<GetFileUrlSO>sendSync(HttpMethod.GET, DriveUrls.R.fileSignatureDownloadUrl, params, GetFileUrlSO.class).parseResponse();
    }

    /**
     * Deletes one file and one folder in a single batch request. Null ids become empty strings
     * before wrapping, so fileIdList and folderIdList always carry exactly one entry each. For
     * example, deleting only a file sends fileIdList=[fileId] and a folderIdList holding a single
     * empty-string entry.
     */
    public BaseNewSO deleteFilesAndFolders(String domainId, String fileId, String folderId) throws IOException {
        fileId = fileId == null ? "" : fileId;
        folderId = folderId == null ? "" : folderId;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueries("fileIdList", Arrays.asList(fileId));
        params.addQueries("folderIdList", Arrays.asList(folderId));
        return httpClient.<BaseNewSO>sendSync(HttpMethod.DELETE, DriveUrls.R.batch, params, BaseNewSO.class).parseResponse();
    }


    /**
     * Reads the permission list of folderId within the given domain.
     */
    public SpacePermissionListSO fetchFolderPermissions(String domainId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        return httpClient.<SpacePermissionListSO>sendSync(HttpMethod.GET, DriveUrls.R.spacePermissionList, params, SpacePermissionListSO.class).parseResponse();
    }

    /**
     * Builds the upload task, stores it under its path, writes a status-1 record and only then
     * calls registerTask on it. Only the first task put for a path is kept in the map, but every
     * call still records and registers the object it returns.
     */
    public DomainCloudDriveFileUpload startUploadTask(String path, String folderId, String domainId) {
        DomainCloudDriveFileUpload upload = new DomainCloudDriveFileUpload(lander, path, folderId, domainId);
        // The map entry is added before registerTask runs, so the size listener can subscribe the
        // manager to the bus before the task starts.
        if (!uploadTasks.containsKey(path)) {
            uploadTasks.put(path, upload);
        }
        // saveUploadRecord drops this silently when the path is empty or the file is no longer on
        // disk.
        saveUploadRecord(path, folderId, domainId, 1);
        upload.registerTask();
        return upload;
    }


    /**
     * Creates a space with the given name by posting a form. deleteFolder sends DELETE to the same
     * space endpoint and identifies its target by folderId.
     */
    public CreateSpaceSO createSpace(String domainId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addFormField("name", name);
        return httpClient.<CreateSpaceSO>sendSync(HttpMethod.POST, DriveUrls.R.space, params, CreateSpaceSO.class).parseResponse();
    }

    /**
     * Shares the space endpoint with createSpace, but uses DELETE with a folderId query instead of
     * a posted name.
     */
    public BaseNewSO deleteFolder(String domainId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.DELETE, DriveUrls.R.space, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Runs on the main thread and only while the manager is registered. Removing the tag can bring
     * the map to zero and unregister the manager. The record is then rewritten with status 2, so
     * listUploadRecords still lists the failed path as long as the file exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFailed(CloudDriveFileUploadFailEvent event) {
        uploadTasks.remove(event.tag);
        saveUploadRecord(event.tag, event.folderId, event.domainId, 2);
    }

    /**
     * On success both the task and its record are dropped, so the path no longer appears in
     * listUploadRecords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccess(FileUploadSuccessEvent event) {
        uploadTasks.remove(event.tag);
        removeUploadRecord(event.tag);
    }

    /**
     * Stores a record named after the file's last path component. For example, "/sdcard/a/b.pdf"
     * is saved with name "b.pdf" and the full path. Database errors are printed and swallowed, so
     * starting an upload or handling a failure carries on without a record.
     */
    private void saveUploadRecord(String path, String folderId, String domainId, int status) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        CloudDriveUploadFileDO item = new CloudDriveUploadFileDO(file.getName(), path, status, folderId, domainId);
        try {
            uploadRecords.saveUploadFile(item);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a document preview for fileId under a businessCode. fetchPreview uses a separate
     * image preview endpoint and sends no business code, yet both parse into PreviewFileSO.
     */
    public PreviewFileSO fetchFilePreview(String fileId, String domainId, String businessCode) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileId", fileId);
        params.addQueryParam("businessCode", businessCode);
        return httpClient.<PreviewFileSO>sendSync(HttpMethod.GET, DriveUrls.R.fileDocumentPreview, params, PreviewFileSO.class).parseResponse();
    }

    /**
     * Renames through spaceRename. updateFolderName sends the same three values to folderRename,
     * and renameFile sends a fileId to fileRename.
     */
    public BaseNewSO updateItemName(String domainId, String folderId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        params.addQueryParam("name", name);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.spaceRename, params, BaseNewSO.class).parseResponse();
    }

    /**
     * The file id is sent under the query name fileKey, the same field name that
     * createTeamworkFileByKey posts.
     */
    public CooperationFileListSO fetchCooperationFiles(String fileId, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileKey", fileId);
        return httpClient.<CooperationFileListSO>sendSync(HttpMethod.GET, DriveUrls.R.fileTeamworkListQt, params, CooperationFileListSO.class).parseResponse();
    }

    /**
     * Deletes by path. A DbException is printed and ignored, so callers cannot tell whether a
     * record was removed.
     */
    private void removeUploadRecord(String path) {
        try {
            uploadRecords.removeUploadFileByPath(path);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only fileId, plus the domain header when domainId is non-empty, to the image preview
     * endpoint.
     */
    public PreviewFileSO fetchPreview(String fileId, String domainId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileId", fileId);
        return httpClient.<PreviewFileSO>sendSync(HttpMethod.GET, DriveUrls.R.imagePreviewUrl, params, PreviewFileSO.class).parseResponse();
    }


    /**
     * Pages through shared files, 20 per page, with shareTime sent as sortTime, the cursor for the
     * next page. Each date bound in param is sent only when it is non-null, so a filter with no
     * dates contributes only its fileType to the request.
     */
    public FileShareSO searchSharedFiles(String domainId, int shareListType, long shareTime, int sortType, int page, DriveFilterParam param) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("fileType", param.getFileType());
        params.addQuery("pageSize", 20);
        params.addQuery("shareListType", shareListType);
        params.addQuery("sortTime", shareTime);
        params.addQuery("sortType", sortType);
        // For example, sortType 8 with page 3 adds page=3. Any other sortType leaves page out,
        // whatever its value.
        if (sortType == 8) {
            params.addQuery("page", page);
        }
        if (param.getStartCreateTime() != null) {
            params.addQueryParam("startCreateTime", param.getStartCreateTime());
        }
        if (param.getEndCreateTime() != null) {
            params.addQueryParam("endCreateTime", param.getEndCreateTime());
        }
        if (param.getStartModifiedTime() != null) {
            params.addQueryParam("startModifiedTime", param.getStartModifiedTime());
        }
        if (param.getEndModifiedTime() != null) {
            params.addQueryParam("endModifiedTime", param.getEndModifiedTime());
        }
        if (param.getStartShareTime() != null) {
            params.addQueryParam("startShareTime", param.getStartShareTime());
        }
        if (param.getEndShareTime() != null) {
            params.addQueryParam("endShareTime", param.getEndShareTime());
        }
        return httpClient.<FileShareSO>sendSync(HttpMethod.GET, DriveUrls.R.fileShareListScroll, params, FileShareSO.class).parseResponse();
    }

    /**
     * Cancels the share of one resource with DELETE on the share endpoint, using the same
     * resourceType codes as the other share calls.
     */
    public BaseNewSO cancelFileShare(String domainId, String resourceId, int resourceType) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", resourceType);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.DELETE, DriveUrls.R.share, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Registers an uploaded object as a drive file in folderId, with the fileId argument posted as
     * key. The domain header is left out only for a null domainId.
     */
    public CloudDriveSaveSO saveCloudDriveFile(String contentType
            , String folderId, String fileId, String name, String size, String domainId) throws IOException {
        String url = DriveUrls.R.file;
        RequestParams params = new RequestParams();
        if(domainId != null){
            params.putHeader("domainId", domainId);
        }
        params.addFormField("contentType", contentType);
        params.addFormField("folderId", folderId);
        params.addFormField("key", fileId);
        params.addFormField("fileName", name);
        params.addFormField("size", size);
        return httpClient.<CloudDriveSaveSO>sendSync(HttpMethod.POST, url, params, CloudDriveSaveSO.class).parseResponse();
    }

    /**
     * Same parameters as updateItemName, but sent to the folder rename endpoint.
     */
    public BaseNewSO updateFolderName(String domainId, String folderId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        params.addQueryParam("name", name);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.folderRename, params, BaseNewSO.class).parseResponse();
    }

    /**
     * parentId is posted under folderId and names the folder that will hold the new one.
     */
    public CreateFolderSO createFolder(String domainId, String parentId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addFormField("folderId", parentId);
        params.addFormField("name", name);
        return httpClient.<CreateFolderSO>sendSync(HttpMethod.POST, DriveUrls.R.folder, params, CreateFolderSO.class).parseResponse();
    }

    /**
     * Cancels and forgets the task stored under path, then deletes its record. The record is
     * removed even when no task is stored, which also clears failed uploads that left only a
     * status-2 record.
     */
    public void removeUploadTask(String path) {
        if (uploadTasks.containsKey(path)) {
            FileUploadTask task = uploadTasks.remove(path);
            if (task != null) {
                task.cancel();
            }
        }
        // This runs outside the containsKey branch so that the record goes away in every case.
        removeUploadRecord(path);
    }


    /**
     * Reads the details of one folder by folderId, with the domainId header always set.
     */
    public FolderDetailSO fetchFolderDetail(String domainId, String folderId) throws IOException
    {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        return httpClient.<FolderDetailSO>sendSync(HttpMethod.GET, DriveUrls.R.folderDetail, params, FolderDetailSO.class).parseResponse();
    }

    /**
     * Returns the stored records, written with status 1 or 2 by this class, or null when the
     * database read throws. Callers must therefore handle null as well as an empty list.
     */
    public List<CloudDriveUploadFileDO> listUploadRecords() {
        List<CloudDriveUploadFileDO> list = null;
        try {
            list = uploadRecords.listUploadFiles();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * PUTs an operation code for the resource's open share and returns the resulting
     * FileShareOpenSO, the same type that fetchFileShareOpen reads.
     */
    public FileShareOpenSO updateFileShare(String domainId, String resourceId, int resourceType, int operation) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", resourceType);
        params.addQuery("operation", operation);
        return httpClient.<FileShareOpenSO>sendSync(HttpMethod.PUT, DriveUrls.R.openOperationV2, params, FileShareOpenSO.class).parseResponse();
    }

    /**
     * Uses the same log endpoint as fetchFileLogs and differs only in sending resourceType 2 with
     * a folder id, against 1 with a file id there. gmtCreate is the paging cursor and pages hold
     * 20 entries.
     */
    public FileLogSO fetchFolderLogs(String domainId, String folderId, long gmtCreate) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("resourceId", folderId);
        params.addQuery("resourceType", 2);
        params.addQuery("gmtCreate", gmtCreate);
        params.addQuery("pageSize", 20);
        return httpClient.<FileLogSO>sendSync(HttpMethod.GET, DriveUrls.R.resourceLog, params, FileLogSO.class).parseResponse();
    }


    /**
     * Each id string is wrapped whole into a one-element list, and a null or empty string leaves
     * its list out entirely. A move of only folders, for example, sends
     * folderIdList=[selectedFolderIds] and toFolderId with no fileIdList.
     */
    public BaseNewSO moveFiles(String domainId, String selectedFileIds, String selectedFolderIds, String targetFolderId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if(! TextUtils.isEmpty(selectedFileIds)){
            params.addQueries("fileIdList", Arrays.asList(selectedFileIds));
        }
        if(! TextUtils.isEmpty(selectedFolderIds)) {
            params.addQueries("folderIdList", Arrays.asList(selectedFolderIds));
        }
        params.addQueryParam("toFolderId", targetFolderId);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.batchMove, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Updates the link settings of a shared resource. expireType, permission and scope go as int
     * queries next to the resource id and type, all in one PUT to shareOpen.
     */
    public BaseNewSO updateShareLink(String domainId, int expireType, String resourceId
            , int type, int permission, int scope) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("expireType", expireType);
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", type);
        params.addQuery("permission", permission);
        params.addQuery("scope", scope);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.shareOpen, params, BaseNewSO.class).parseResponse();
    }

    /**
     * lastItemType is sent as originType and lastGmtModified as gmtModified, together forming the
     * paging cursor. listSharedFiles sends the same fields to a different endpoint.
     */
    public FileShareSO listRecentFiles(String domainId, int fileType, int lastItemType, long lastGmtModified) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("fileType", fileType);
        params.addQuery("pageSize", 20);
        params.addQuery("originType", lastItemType);
        params.addQuery("gmtModified", lastGmtModified);
        return httpClient.<FileShareSO>sendSync(HttpMethod.GET, DriveUrls.R.recentlyFileListScroll, params, FileShareSO.class).parseResponse();
    }

    /**
     * Adds and removes share members of a resource in one PUT. Each added entry expands into
     * indexed keys: two accounts, for example, give addAccountList[0].accountId,
     * addAccountList[0].orderTime and addAccountList[0].permission, then the same three keys for
     * index 1. A null list is skipped, so callers may pass null for groups they leave unchanged.
     */
    public BaseNewSO updateFileShareMembers(String domainId, String resourceId, int resourceType
            , List<FileShareColleagueParam> addAccountList, List<FileShareColleagueParam> addOrganizationList, List<FileShareMobileParam> addMobileIdList
            , List<String> deleteAccountList, List<String> deleteOrgList, List<String> deleteMobileList) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        if (addAccountList != null) {
            for (int i = 0; i < addAccountList.size(); i++) {
                params.addQueryParam("addAccountList[" + i + "].accountId", addAccountList.get(i).id);
                params.addQuery("addAccountList[" + i + "].orderTime", addAccountList.get(i).orderTime);
                params.addQuery("addAccountList[" + i + "].permission", addAccountList.get(i).permission);
            }
        }
        if (addOrganizationList!= null) {
            for (int i = 0; i < addOrganizationList.size(); i++) {
                params.addQueryParam("addOrganizationList[" + i + "].organizationId", addOrganizationList.get(i).id);
                params.addQuery("addOrganizationList[" + i + "].orderTime", addOrganizationList.get(i).orderTime);
                params.addQuery("addOrganizationList[" + i + "].permission", addOrganizationList.get(i).permission);
            }
        }
        if (addMobileIdList != null) {
            for (int i = 0; i < addMobileIdList.size(); i++) {
                // Entries here read the mobile field of FileShareMobileParam and are sent under
                // addMobileList.
                params.addQueryParam("addMobileList[" + i + "].mobile", addMobileIdList.get(i).mobile);
                params.addQuery("addMobileList[" + i + "].orderTime", addMobileIdList.get(i).orderTime);
                params.addQuery("addMobileList[" + i + "].permission", addMobileIdList.get(i).permission);
            }
        }
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", resourceType);
        // Removals are sent as repeated values under one key rather than as indexed fields.
        if (deleteAccountList != null) {
            params.addQueries("deleteAccountList", deleteAccountList);
        }
        if (deleteOrgList != null) {
            params.addQueries("deleteOrganizationList", deleteOrgList);
        }
        if (deleteMobileList != null) {
            params.addQueries("deleteMobileList", deleteMobileList);
        }
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.shareColleague, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Renames a file by fileId, unlike the folder and space renames, which key on folderId.
     */
    public BaseNewSO renameFile(String domainId, String fileId, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        params.addQueryParam("name", name);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.fileRename, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Lists the children of folderId, 20 per page, with gmtModified as the paging cursor.
     */
    public SearchFolderSO searchFolders(String domainId, String folderId, long gmtModified) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        params.addQuery("gmtModified", gmtModified);
        params.addQuery("pageSize", 20);
        return httpClient.<SearchFolderSO>sendSync(HttpMethod.GET, DriveUrls.R.folderChildren, params, SearchFolderSO.class).parseResponse();
    }

    /**
     * Fetches the breadcrumb list for folderId in the given domain.
     */
    public BreadListSO fetchBreadcrumb(String domainId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        return httpClient.<BreadListSO>sendSync(HttpMethod.GET, DriveUrls.R.folderBreadList, params, BreadListSO.class).parseResponse();
    }

    /**
     * Reads the colleagues a resource is shared with; the type is sent as resourceType.
     */
    public FileShareColleagueSO fetchShareColleagues(String domainId, String resourceId, int type) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", type);
        return httpClient.<FileShareColleagueSO>sendSync(HttpMethod.GET, DriveUrls.R.shareColleagueDetail, params, FileShareColleagueSO.class).parseResponse();
    }

    /**
     * The only method in this class that never sets a domainId header; it queries by
     * targetAccountId alone.
     */
    public SimpleEnterpriseSO fetchEnterpriseInfo(String targetAccountId) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("targetAccountId", targetAccountId);
        return httpClient.<SimpleEnterpriseSO>sendSync(HttpMethod.GET, DriveUrls.R.chargeEnterpriseMutualList, params, SimpleEnterpriseSO.class).parseResponse();
    }

    /**
     * Pages through spaces 20 at a time, with lastGmtCreate as the cursor and name sent as the
     * keyword.
     */
    public SpaceListSO listSpaces(String domainId, long lastGmtCreate, String name) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("gmtCreate", lastGmtCreate);
        params.addQueryParam("keyword", name);
        params.addQuery("pageSize", 20);
        return httpClient.<SpaceListSO>sendSync(HttpMethod.GET, DriveUrls.R.spaceList, params, SpaceListSO.class).parseResponse();
    }

    /**
     * editType is sent as an int next to fileId and businessCode, and the domain header is set
     * only for a non-empty domainId.
     */
    public EditFileSO fetchEditFileInfo(String fileId, String domainId, String businessCode, int editType) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileId", fileId);
        params.addQueryParam("businessCode", businessCode);
        params.addQuery("editType", editType);
        return httpClient.<EditFileSO>sendSync(HttpMethod.GET, DriveUrls.R.fileDocumentEdit, params, EditFileSO.class).parseResponse();
    }

    /**
     * Unlike updateFileShareMembers this has no mobile list and no null checks. Both add lists are
     * read through size(), so passing null for either throws NullPointerException, and empty lists
     * are the way to add nothing. The folder is addressed by folderId and the request goes to
     * spacePermission.
     */
    public BaseNewSO updateFolderShareMembers(String domainId, String folderId
            , List<FileShareColleagueParam> addAccountList, List<FileShareColleagueParam> addOrganizationList
            , List<String> deleteAccountList, List<String> deleteOrgList) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        for (int i = 0; i < addAccountList.size(); i++) {
            params.addQueryParam("addAccountList[" + i + "].accountId", addAccountList.get(i).id);
            params.addQuery("addAccountList[" + i + "].orderTime", addAccountList.get(i).orderTime);
            params.addQuery("addAccountList[" + i + "].permission", addAccountList.get(i).permission);
        }
        for (int i = 0; i < addOrganizationList.size(); i++) {
            params.addQueryParam("addOrganizationList[" + i + "].organizationId", addOrganizationList.get(i).id);
            params.addQuery("addOrganizationList[" + i + "].orderTime", addOrganizationList.get(i).orderTime);
            params.addQuery("addOrganizationList[" + i + "].permission", addOrganizationList.get(i).permission);
        }
        params.addQueryParam("folderId", folderId);
        params.addQueries("deleteAccountList", deleteAccountList);
        params.addQueries("deleteOrganizationList", deleteOrgList);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.spacePermission, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Sends to the same search endpoint as searchDriveFiles, but with only keyword, cursor and
     * item type, and no folderId or filter fields.
     */
    public FavouriteSO listFavourites(String domainId, String name, long lastGmtModified, int lastItemType) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("pageSize", 20);
        params.addQueryParam("keyword", name);
        params.addQuery("gmtModified", lastGmtModified);
        params.addQuery("lastItemType", lastItemType);
        return httpClient.<FavouriteSO>sendSync(HttpMethod.GET, DriveUrls.R.search, params, FavouriteSO.class).parseResponse();
    }

    /**
     * The analytics event is logged before the request is built, so it is recorded even when the
     * PUT then fails. QtRouter supplies the analytics service.
     */
    public BaseNewSO updateFavourite(String domainId, int operation
            , String resourceId, int resourceType) throws IOException {
        QtRouter.getInstance().navigation(MobileAnalysisService.class)
                .logMessage("drive_click_collect");
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("operation", operation);
        params.addQueryParam("resourceId", resourceId);
        params.addQuery("resourceType", resourceType);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.PUT, DriveUrls.R.favourite, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Built like searchSharedFiles, but it also sends lastItemType and the filter's originType. It
     * uses mark-time bounds where that method uses share-time bounds, and lastMarkTime serves as
     * the sortTime cursor.
     */
    public FavouriteSO searchFavourites(String domainId, int lastItemType, long lastMarkTime, int sortType, int page, DriveFilterParam param) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("fileType", param.getFileType());
        params.addQuery("lastItemType", lastItemType);
        params.addQuery("pageSize", 20);
        params.addQuery("originType", param.getOriginType());
        params.addQuery("sortTime", lastMarkTime);
        params.addQuery("sortType", sortType);
        // As in the other filtered searches, the page index goes out only for sortType 8.
        if (sortType == 8) {
            params.addQuery("page", page);
        }
        if (param.getStartCreateTime() != null) {
            params.addQueryParam("startCreateTime", param.getStartCreateTime());
        }
        if (param.getEndCreateTime() != null) {
            params.addQueryParam("endCreateTime", param.getEndCreateTime());
        }
        if (param.getStartModifiedTime() != null) {
            params.addQueryParam("startModifiedTime", param.getStartModifiedTime());
        }
        if (param.getEndModifiedTime() != null) {
            params.addQueryParam("endModifiedTime", param.getEndModifiedTime());
        }
        if (param.getStartMarkTime() != null) {
            params.addQueryParam("startMarkTime", param.getStartMarkTime());
        }
        if (param.getEndMarkTime() != null) {
            params.addQueryParam("endMarkTime", param.getEndMarkTime());
        }
        return httpClient.<FavouriteSO>sendSync(HttpMethod.GET, DriveUrls.R.favouriteListScroll, params, FavouriteSO.class).parseResponse();
    }

    /**
     * Copies one file into folderId, posting both ids as form fields.
     */
    public BaseNewSO copyFile(String domainId, String fileId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addFormField("fileId", fileId);
        params.addFormField("toFolderId", folderId);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.POST, DriveUrls.R.fileCopy, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Uses resourceType 1 for a file, the counterpart of fetchFolderLogs, with the same 20-entry
     * pages keyed by gmtCreate.
     */
    public FileLogSO fetchFileLogs(String domainId, String fileId, long gmtCreate) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("resourceId", fileId);
        params.addQuery("resourceType", 1);
        params.addQuery("gmtCreate", gmtCreate);
        params.addQuery("pageSize", 20);
        return httpClient.<FileLogSO>sendSync(HttpMethod.GET, DriveUrls.R.resourceLog, params, FileLogSO.class).parseResponse();
    }

    /**
     * Reads the details of one file by fileId, with the domainId header always set.
     */
    public FileDetailSO fetchFileDetail(String domainId, String fileId) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        return httpClient.<FileDetailSO>sendSync(HttpMethod.GET, DriveUrls.R.fileDetail, params, FileDetailSO.class).parseResponse();
    }

    /**
     * The type argument is posted as fileName and editType as fileType. editType goes through
     * addField, the call used in this class for non-string values such as the fileType of
     * createTeamworkFile and the force flag.
     */
    public CreateDocumentSO createDocument(String domainId, String folderId
            , String type, int editType) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addFormField("folderId", folderId);
        params.addFormField("fileName", type);
        params.addField("fileType", editType);
        return httpClient.<CreateDocumentSO>sendSync(HttpMethod.POST, DriveUrls.R.fileDocument, params, CreateDocumentSO.class).parseResponse();
    }

    /**
     * Searches within folderId by keyword, 20 per page, using lastType and lastSortTime as the
     * cursor. Modified and created bounds from param are sent only when non-null, and param has no
     * share or mark bounds here.
     */
    public FavouriteSO searchDriveFiles(String domainId, String folderId, String name
            , int lastType, long lastSortTime, int sortType, int page, DriveFilterParam param) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("fileType", param.getFileType());
        params.addQueryParam("folderId", folderId);
        params.addQueryParam("keyword", name);
        params.addQuery("lastItemType", lastType);
        params.addQuery("pageSize", 20);
        params.addQuery("sortTime", lastSortTime);
        params.addQuery("sortType", sortType);
        if (sortType == 8) {
            params.addQuery("page", page);
        }
        if (param.getStartModifiedTime() != null) {
            params.addQueryParam("startModifiedTime", param.getStartModifiedTime());
        }
        if (param.getEndModifiedTime() != null) {
            params.addQueryParam("endModifiedTime", param.getEndModifiedTime());
        }
        if (param.getStartCreateTime() != null) {
            params.addQueryParam("startCreateTime", param.getStartCreateTime());
        }
        if (param.getEndCreateTime() != null) {
            params.addQueryParam("endCreateTime", param.getEndCreateTime());
        }
        return httpClient.<FavouriteSO>sendSync(HttpMethod.GET, DriveUrls.R.search, params, FavouriteSO.class).parseResponse();
    }


    /**
     * Sends drive files to accounts, channels and assistants in one POST. Files become indexed
     * query fields and recipients become indexed form fields: two files and one account, for
     * example, produce fileList[0].fileId, fileList[1].fileId and accountIdList[0]. Null lists are
     * skipped.
     */
    public BaseNewSO forwardFiles(String domainId, List<ForwardDriveFileModel> resourceList
            , List<String> otherMemberList, List<String> channelMemberList
            , List<String> notifyMemberList, String message
    ) throws IOException {
        RequestParams params = new RequestParams();
        if (resourceList != null) {
            for (int i = 0; i < resourceList.size(); i++) {
                // A per-file domainId is added only when it is non-empty, so that index may lack
                // the domainId key while its other three fields are always present.
                if (! TextUtils.isEmpty(resourceList.get(i).getDomainId())) {
                    params.addQueryParam("fileList[" + i + "].domainId", resourceList.get(i).getDomainId());
                }
                params.addQuery("fileList[" + i + "].download", resourceList.get(i).getDownload());
                params.addQueryParam("fileList[" + i + "].fileId", resourceList.get(i).getFileId());
                params.addQuery("fileList[" + i + "].share", resourceList.get(i).getShare());
            }
        }

        if (otherMemberList != null) {
            for (int i = 0; i < otherMemberList.size(); i++) {
                params.addFormField("accountIdList[" + i + "]", otherMemberList.get(i));
            }
        }
        if (channelMemberList != null) {
            for (int i = 0; i < channelMemberList.size(); i++) {
                params.addFormField("channelIdList[" + i + "]", channelMemberList.get(i));
            }
        }
        if (notifyMemberList != null) {
            for (int i = 0; i < notifyMemberList.size(); i++) {
                params.addFormField("assistantIdList[" + i + "]", notifyMemberList.get(i));
            }
        }
        params.putHeader("domainId", domainId);
        params.addFormField("comment", message);
        return httpClient.<BaseNewSO>sendSync(HttpMethod.POST, DriveUrls.R.fileSendBatch, params, BaseNewSO.class).parseResponse();
    }

    /**
     * Saves the one file described by model as entry 0 of fileInfoList. The file's own domain goes
     * in the fileInfoList fields, separate from the domain header of the target, and the target
     * folder is a form field while the file fields are queries.
     */
    public CloudDriveSaveSO saveQtFileToDrive(SaveQtFileToDriveModel model, String folderId, String domainId) throws IOException {
        String url = DriveUrls.R.qtFile;
        RequestParams params = new RequestParams();
        if(domainId != null){
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("fileInfoList[0].contentType", model.getContentType());
        params.addQueryParam("fileInfoList[0].domainId", model.getFileDomainId());
        params.addQueryParam("fileInfoList[0].fileName", model.getFileName());
        params.addQueryParam("fileInfoList[0].fileUrl", model.getUrl());
        params.addQueryParam("fileInfoList[0].size", model.getSize());
        params.addFormField("folderId", folderId);
        return httpClient.<CloudDriveSaveSO>sendSync(HttpMethod.POST, url, params, CloudDriveSaveSO.class).parseResponse();
    }

    /**
     * Same fields and paging as listRecentFiles, with lastItemType as originType and
     * lastGmtModified as gmtModified, but sent to the recent-usage endpoint.
     */
    public FileShareSO listSharedFiles(String domainId, int fileType, int lastItemType, long lastGmtModified) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQuery("fileType", fileType);
        params.addQuery("pageSize", 20);
        params.addQuery("originType", lastItemType);
        params.addQuery("gmtModified", lastGmtModified);
        return httpClient.<FileShareSO>sendSync(HttpMethod.GET, DriveUrls.R.recentUsageFileListScroll, params, FileShareSO.class).parseResponse();
    }

    /**
     * domainId is used twice: as the header when it is non-empty, and always as the folderDomainId
     * form field next to folderId.
     */
    public CreateTeamworkFileSO createTeamworkFile(String fileName, int fileType
            , String domainId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addFormField("fileName", fileName);
        params.addField("fileType", fileType);
        params.addFormField("folderDomainId", domainId);
        params.addFormField("folderId", folderId);
        return httpClient.<CreateTeamworkFileSO>sendSync(HttpMethod.POST, DriveUrls.R.fileTeamwork, params, CreateTeamworkFileSO.class).parseResponse();
    }

    /**
     * isRename is posted under the field name force, and fileKey names the source file to convert.
     */
    public CreateTeamworkFileSO createTeamworkFileByKey(String fileKey, boolean isRename
            , String domainId, String folderId) throws IOException {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(domainId)) {
            params.putHeader("domainId", domainId);
        }
        params.addFormField("fileKey", fileKey);
        params.addField("force", isRename);
        params.addFormField("folderId", folderId);
        return httpClient.<CreateTeamworkFileSO>sendSync(HttpMethod.POST, DriveUrls.R.fileTeamworkTransferQt, params, CreateTeamworkFileSO.class).parseResponse();
    }

}
