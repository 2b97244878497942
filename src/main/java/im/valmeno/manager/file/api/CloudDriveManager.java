/*
 * Wraps the cloud drive REST endpoints and tracks local upload tasks for one lander container.
 * Each request method builds RequestParams (a domainId header, query or form fields), sends it
 * through the lander's HttpClient and casts the parsed response to the expected SO type, so an
 * IOException reaches the caller. Upload tasks live in the tasks map keyed by destination path.
 * createUploadTask adds them, and cancelUploadTask and the two bus handlers remove them. The map's
 * size listener ties bus registration to whether any task remains. getInstance returns the
 * instance kept by the lander and creates it on first use.
 */
package im.valmeno.manager.file.api;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.db.DeletedFileDao;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFileUploadFailEvent;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFolderListSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSaveSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSpaceSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveTokenSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveUploadFileDO;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.CloudDriveFileUpload;

import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 云盘逻辑处理类
 */
@Deprecated
public class CloudDriveManager extends BaseManager<LanderContainer> {
    /**
     * Upload tasks keyed by the destPath given to createUploadTask; every add and remove goes
     * through this map so its size listener can switch bus registration on and off.
     */
    final ChangeMap<String, CloudDriveFileUpload> tasks = new ChangeMap<>();

    private DeletedFileDao uploadFileDao;
    private HttpClient httpClient;
    /**
     * Private, so instances come only from getInstance, which registers each new one with the
     * lander.
     */
    private CloudDriveManager(final LanderContainer lander) {
        super(lander);
        httpClient = lander.getHttpManager();
        uploadFileDao = new DeletedFileDao(lander.getAccountStore());
        // only listen on the bus while upload tasks exist
        tasks.setSizeListener(new ChangeMap.SizeListener() {
            @Override public void onSizeChanged(int size) {
                if (size <= 0) {
                    lander.getBus().unregister(CloudDriveManager.this);
                } else if (!lander.getBus().isRegistered(CloudDriveManager.this)) {
                    lander.getBus().register(CloudDriveManager.this);
                }
            }
        });
    }
    /**
     * Looks the manager up in the lander first; a ClassNotFoundException from getService means
     * none is registered yet, so a new one is built, registered and returned.
     */
    public static CloudDriveManager getInstance(LanderContainer lander) {
        try {
            return (CloudDriveManager) lander.getService(CloudDriveManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new CloudDriveManager(lander));
        }
    }

    /**
     * Returns true as soon as any entry of an ok charge response has storageType 1. A null
     * response, a not-ok response, an empty list or an IOException (printed, not rethrown) all
     * give false.
     */
    public boolean hasEnterpriseStorage() {
        try {
            CloudDriveEnterpriseChargeSO cloudDriveEnterpriseChargeSO = getEnterpriseCharge();
            if (cloudDriveEnterpriseChargeSO != null && cloudDriveEnterpriseChargeSO.isOk()) {
                for (CloudDriveEnterpriseChargeSO.CloudDriveEnterprise cloudDriveEnterprise : cloudDriveEnterpriseChargeSO.data) {
                    if (cloudDriveEnterprise.storageType == 1) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public CloudDriveEnterpriseChargeSO getEnterpriseCharge() throws IOException {
        String api = FileUrls.taskTags.driveChargeEnterpriseList;
        RequestParams params = new RequestParams();
        return (CloudDriveEnterpriseChargeSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveEnterpriseChargeSO.class).parseResponse();
    }

    /**
     * Filters a snapshot of the current tasks: the values are copied into a new list before the
     * loop, and a null folderId returns an empty list. Tasks whose getFolderId() is null never
     * match, because equals is called on folderId.
     */
    public List<CloudDriveFileUpload> getTasksByFolderId(String folderId) {
        if (folderId == null) return new ArrayList<>();
        List<CloudDriveFileUpload> values = new ArrayList<>(tasks.values());
        List<CloudDriveFileUpload> resultSelect = new ArrayList<>();
        if (values.size() > 0) {
            for (CloudDriveFileUpload uploadTask : values) {
                if (folderId.equals(uploadTask.getFolderId())) {
                    resultSelect.add(uploadTask);
                }
            }
        }
        return resultSelect;
    }

    /**
     * Only tasks still in the map count, so an upload already removed by cancel, success or
     * failure gives false.
     */
    public boolean hasTask(String filePath) {
        return tasks.containsKey(filePath);
    }

    public CloudDriveTokenSO getFileToken(String fileId, String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFileSignatureDownload;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        return (CloudDriveTokenSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveTokenSO.class).parseResponse();
    }

    /**
     * The domainId header is added only when domainId is non-null, while gmtModified and a fixed
     * page size of 20 are always sent.
     */
    public CloudDriveSpaceSO getSpaceInfo(String domainId, long gmtModified) throws IOException {
        String api = FileUrls.taskTags.cloudDriveSpaceEnterpriseList;
        RequestParams params = new RequestParams();
        if (domainId != null) {
            params.putHeader("domainId", domainId);
        }
        params.addQuery("gmtModified", gmtModified);
        params.addQuery("pageSize", 20);
        return (CloudDriveSpaceSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveSpaceSO.class).parseResponse();
    }

    /**
     * Looks the records up through DeletedFileDao with userId as the argument; on DbException the
     * error is printed and null is returned, so callers must handle null as well as a list.
     */
    public List<CloudDriveUploadFileDO> getUploadFiles(String userId) {
        List<CloudDriveUploadFileDO> fileInfos = null;
        try {
            fileInfos = uploadFileDao.findUploadsByFolderId(userId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return fileInfos;
    }

    public CloudDriveSpaceSO getSpaceSummary(long gmtModified) throws IOException {
        String api = FileUrls.taskTags.cloudDriveSpaceSharedList;
        RequestParams params = new RequestParams();
        params.addQuery("gmtModified", gmtModified);
        params.addQuery("pageSize", 20);
        return (CloudDriveSpaceSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveSpaceSO.class).parseResponse();
    }

    /**
     * Unlike getSpaceInfo, this sets the domainId header even when it is null. The lastItemSort
     * argument goes out under the query name lastItemType, and the page size is fixed at 20.
     */
    public CloudDriveFolderListSO getFolderItems(String folderId, long gmtModified, int lastItemSort,
        String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFolderContent;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        params.addQuery("gmtModified", gmtModified);
        params.addQuery("lastItemType", lastItemSort);
        params.addQuery("pageSize", 20);
        return (CloudDriveFolderListSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveFolderListSO.class).parseResponse();
    }

    /**
     * Same request as getFolderItems, except that the time window is sent as startTime and endTime
     * strings instead of gmtModified.
     */
    public CloudDriveFolderListSO getFolderItemsByTimeRange(String folderId, String endTime,
        String startTime,
        int lastItemSort, String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFolderContentFilter;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("folderId", folderId);
        params.addQueryParam("endTime", endTime);
        params.addQueryParam("startTime", startTime);
        params.addQuery("lastItemType", lastItemSort);
        params.addQuery("pageSize", 20);
        return (CloudDriveFolderListSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveFolderListSO.class).parseResponse();
    }

    /**
     * Uses the same endpoint as saveUploadedFile; the HTTP method (DELETE here, POST there)
     * selects the action, with fileId in the query.
     */
    public BaseNewSO deleteFile(String fileId, String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFile;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("fileId", fileId);
        return (BaseNewSO)
            httpClient.sendSync(HttpMethod.DELETE, api, params, BaseNewSO.class).parseResponse();
    }

    /**
     * fileSize travels as a string query value, and the response is parsed into the same
     * CloudDriveTokenSO type that getFileToken uses.
     */
    public CloudDriveTokenSO getUploadToken(String contentType, String fileSize, String folderId,
        String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFileSignatureUpload;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("contentType", contentType);
        params.addQueryParam("fileSize", fileSize);
        params.addQueryParam("folderId", folderId);
        return (CloudDriveTokenSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveTokenSO.class).parseResponse();
    }

    public CloudDriveSaveSO saveUploadedFile(String contentType, String folderId, String key,
        String name, int size,
        String domainId) throws IOException {
        String api = FileUrls.taskTags.cloudDriveFile;
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        // form params
        params.addFormField("contentType", contentType);
        params.addFormField("folderId", folderId);
        params.addFormField("key", key);
        params.addFormField("name", name);
        // size is an int, so it goes through addField rather than addFormField like the string
        // fields above.
        params.addField("size", size);

        return (CloudDriveSaveSO)
            httpClient.sendSync(HttpMethod.POST, api, params, CloudDriveSaveSO.class).parseResponse();
    }

    /**
     * As in getSpaceInfo, the domainId header is optional; gmtCreate, lastItemType and type are
     * always sent with a page size of 20.
     */
    public CloudDriveFolderListSO searchFiles(String keyword, long gmtCreate, int lastItemType,
        int type, String domainId)
        throws IOException {
        String api = FileUrls.taskTags.cloudDriveSearch;
        RequestParams params = new RequestParams();
        if (domainId != null) {
            params.putHeader("domainId", domainId);
        }
        params.addQueryParam("keyword", keyword);
        params.addQuery("gmtCreate", gmtCreate);
        params.addQuery("lastItemType", lastItemType);
        params.addQuery("type", type);
        params.addQuery("pageSize", 20);
        return (CloudDriveFolderListSO)
            httpClient.sendSync(HttpMethod.GET, api, params, CloudDriveFolderListSO.class).parseResponse();
    }

    /**
     * registerTask runs on every new task, but the map keeps the first task stored for a destPath.
     * A second call with the same destPath registers and returns a new object that is not in
     * tasks, so hasTask and cancelUploadTask see only the earlier one.
     */
    public CloudDriveFileUpload createUploadTask(String destPath, String localFilePath,
        String userId) {
        CloudDriveFileUpload cloudfilePath =
            new CloudDriveFileUpload(lander, destPath, localFilePath, userId);
        cloudfilePath.registerTask();
        if (!tasks.containsKey(destPath)) {
            tasks.put(destPath, cloudfilePath);
        }
        return cloudfilePath;
    }

    /**
     * The task leaves the map before cancel() runs; if that empties the map, the size listener
     * unregisters this manager from the bus. An unknown path does nothing.
     */
    public void cancelUploadTask(String filePath) {
        if (tasks.containsKey(filePath)) {
            CloudDriveFileUpload upload = tasks.remove(filePath);
            if (upload != null) {
                upload.cancel();
            }
        }
    }

    /** An upload that ended, saved or failed, is no longer a task. */
    @Subscribe
    public void onUploaded(FileUploadSuccessEvent event) {
        // Removal is keyed by event.filePath, so a task is cleared only when that value equals the
        // destPath it was stored under; an unknown key is ignored.
        tasks.remove(event.filePath);
    }

    @Subscribe
    public void onUploadFailed(CloudDriveFileUploadFailEvent event) {
        // Failures are matched by event.tag instead of a path, under the same key rule.
        tasks.remove(event.tag);
    }
}
