/*
 * Presenter for a file detail screen, bound to one account: the constructor resolves that
 * account's enterprise service and download manager, then loads the web-office and preview configs
 * that the extension and size checks read. Blocking server and database work is moved off the main
 * thread in two ways. One is RxJava Observables subscribed on the io scheduler and observed on the
 * main thread. The other is ThreadUtils posting, with results handed back through runOnMain to a
 * toast or SimpleCallback. resolveEnterprise fills enterpriseId and enterpriseName, which
 * transferToTeamwork later sends to the server, so it must succeed first.
 */
package app.file.cloud;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.api.DownloadManager;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.FIlePreviewVO;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.drive.PreviewFileSO;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;

import app.contact.impl.EnterpriseHelperImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilePresenter {

    /**
     * Used for toasts and, in openTeamworkFile, cast to Activity, so a non-Activity context fails
     * there.
     */
    private Context context;

    /**
     * Per-account download manager behind most file-key lookups, download tasks and file requests
     * below.
     */
    private final DownloadManager fileManager;
    /**
     * 账号容器
     */
    private LanderContainer account;
    /**
     * 企业服务
     */
    private EnterpriseService enterpriseService;

    /**
     * 在线预览配置信息
     */
    public FIlePreviewVO previewConfig;

    /**
     * office文件类型配置
     */
    public WebOfficeSupportsTypeVO webOfficeConfig;

    public FilePresenter(Context context, LanderContainer account) {
        this.context = context;
        this.account = account;
        ContactService contactService = QtRouter.getInstance().navigation(account.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(account.getId(), EnterpriseService.class);
        fileManager = DownloadManager.getInstance(account);
        // Config is loaded once here and never refreshed, so the extension and size checks see
        // whatever was available at construction.
        loadConfig();
    }

    /**
     * A NullPointerException from either lookup is only logged: if the first call throws, both
     * configs stay null; if the second throws, webOfficeConfig is kept and previewConfig stays
     * null.
     */
    private void loadConfig() {
        //获取weboffice文件类型
        try {
            webOfficeConfig = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
            previewConfig = PlatformRegistry.get(ValueProvider.class).getValue("27", FIlePreviewVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }
    }

    public DownloadedFileDO getDownloadedFile(String fileKey) {
        return fileManager.getDownloadedFile(fileKey);
    }

    /**
     * 异步根据企业id加载企业信息
     *
     * @param enterpriseId 企业id
     */
    public Observable<EnterpriseDO> loadEnterprise(String enterpriseId) {
        // The id is captured now, but the database lookup runs on an io thread only when
        // subscribed, and the enterprise is delivered on the main thread.
        return Observable.just(enterpriseId)
                .map(new Function<String, EnterpriseDO>() {

                    @Override
                    public EnterpriseDO apply(String id) throws Exception {
                        return enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(id);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns false when webOfficeConfig failed to load; otherwise the file's extension must equal
     * one entry of the edits list exactly, via String.equals, so case matters.
     */
    public boolean isEditable(String fileName) {
        if (webOfficeConfig != null) {
            String ext = FileUtils.getFileExtension(fileName);
            String[] editVOS = webOfficeConfig.getEdits();
            for (String file : editVOS) {
                if (ext.equals(file)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same exact-match rule as isEditable, checked against the supports list instead of the edits
     * list.
     */
    public boolean isSupported(String fileName) {
        if (webOfficeConfig != null) {
            String ext = FileUtils.getFileExtension(fileName);
            String[] supportsVOS = webOfficeConfig.getSupports();
            for (String file : supportsVOS) {
                if (ext.equals(file)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Answers from the download manager's isDownloading state for this key.
     */
    public boolean isFileDownloaded(String fileKey) {
        return fileManager.isDownloading(fileKey);
    }

    /**
     * fileSize is a byte count as text and maxSize is in megabytes: with maxSize 20 the limit is
     * 1024*1024*20 = 20971520, so "20971520" passes and "20971521" does not. No preview config
     * allows any size, while a null or unparsable size falls through to false.
     */
    public boolean isSizeAllowed(String fileSize) {
        if (previewConfig != null) {
            try {
                long size = Long.parseLong(fileSize);
                return size <= 1024 * 1024 * previewConfig.getMaxSize();
            } catch (Exception e) {

            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Fire-and-forget on the compute pool: the server response only affects a debug log, and the
     * caller gets no result or error.
     */
    public void downloadFile(String fileKey) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO baseNewSO = fileManager.saveFileUrl(fileKey);
                    if (baseNewSO != null) {
                        if (baseNewSO.code == 0) {
                            LogUtils.logDebug("标识已下载文件成功！");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logDebug("标识已下载文件失败！");
                }
            }
        });
    }

    /**
     * The server request runs on an io thread when subscribed, and the play info is emitted on the
     * main thread.
     */
    public Observable<VideoDownloadSO.VideoDownloadInfo> getVideoPlayInfo(String fileKey, String domainId) {
        return Observable.create(new ObservableOnSubscribe<VideoDownloadSO>() {
            @Override
            public void subscribe(ObservableEmitter<VideoDownloadSO> e) throws Exception {
                e.onNext(fileManager.getVideoDownloadInfo(fileKey,domainId));
                e.onComplete();
            }
        }).map(new Function<VideoDownloadSO, VideoDownloadSO.VideoDownloadInfo>() {
            @Override
            public VideoDownloadSO.VideoDownloadInfo apply(VideoDownloadSO videoDownloadSO) throws Exception {
                // When the response is accepted but has no data, null is returned, which RxJava 2
                // delivers as onError rather than as an item.
                if (videoDownloadSO.code == 0 || (videoDownloadSO != null && videoDownloadSO.getData() != null)) {
                    return videoDownloadSO.getData();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Item info for the key and domain is fetched on an io thread and delivered on the main
     * thread.
     */
    public Observable<FileItemVO> getFileItem(String fileKey, String domainId) {
        return Observable.just(fileKey).map(new Function<String, FileItemVO>() {
            @Override
            public FileItemVO apply(String id) throws Exception {
                return fileManager.getFileItemInfo(id, domainId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the key and new name to recordUploadFile synchronously on the caller's thread.
     */
    public void renameFile(String fileKey, String filename) {
        fileManager.recordUploadFile(fileKey,filename);
    }

    /**
     * The server marks sharing with the value 1; any other value counts as not shared.
     */
    public boolean isShared(FileItemVO fileItemVO) {
        return fileItemVO.share == 1;
    }

    /**
     * True when any of the account's enterprises has a function item with driveEnable and the user
     * is not a guest there. Returns false for an empty or null list or on DbException. All queries
     * run on the caller's thread.
     */
    public boolean hasDriveEnterprise() {
        try {
            EnterpriseService contactService = QtRouter.getInstance().navigation(account.getId(), EnterpriseService.class);
            List<EnterpriseDO> enterprises =  contactService.getAccountEnterpriseHelper().getEnterpriseList();
            if(enterprises == null || enterprises.size() == 0) {
                return false;
            }
            for(EnterpriseDO enterprise: enterprises) {
                EnterpriseFunctionItemDO efido=contactService.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterprise.id);
                if(efido != null && efido.driveEnable && !enterprise.isGuest) {
                    return true;
                }
            }
            return false;
        }catch (DbException e){
            return false;
        }
    }

    public FileDownload getFileDownload(String fileKey) {
        return fileManager.getDownload(fileKey);
    }

    /**
     * True when any enterprise function item has wpsEnable set; a DbException is printed and
     * yields false. The database is read on the caller's thread.
     */
    public boolean hasWpsEnterprise(){
        EnterpriseHelperImpl enterpriseHelper = EnterpriseHelperImpl.getInstance(account);
        try {
            List<EnterpriseFunctionItemDO> enterpriseFunctionList = enterpriseHelper.getEnterpriseFunctionList();
            for(EnterpriseFunctionItemDO efido : enterpriseFunctionList){
                if (efido != null && efido.wpsEnable ) {
                    return true;
                }
            }
            return false;
        }catch (DbException e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Requests a preview for the item's fileUrl and domainId in the background, then on the main
     * thread either opens the returned previewUrl or shows a toast. A null or failed response and
     * an IOException each become an error string.
     */
    public void openWebOffice(FileItemVO fileItemVO) {
        ThreadUtils.postAsync(()->{
            try {
                PreviewFileSO so = DriveManager.getInstance(account)
                        .fetchFilePreview(fileItemVO.fileUrl, fileItemVO.domainId, "weboffice.qt");
                ThreadUtils.runOnMain(()->{
                    if (so == null || !so.isOk()) {
                        QtToast.showToast(context, ErrorMessages.getErrorStringRes(so));
                    } else {
                        AppLauncher.openUrl(so.data.previewUrl);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(()->{
                    QtToast.showToast(context, ErrorMessages.getErrorStringRes(e));
                });
            }
        });

    }

    public void openTeamworkFile(FileItemVO fileItemVO) {
        // The route receives the item's fileUrl under the "fileKey" name along with its domainId.
        RouteBuilder routeBuilder = RouteBuilder.of((Activity) context, "/message/wps/teamwork/file");
        routeBuilder.putString("fileKey", fileItemVO.fileUrl);
        routeBuilder.putString("domainId", fileItemVO.domainId);
        routeBuilder.navigate();
    }

    /**
     * Runs the manager's deleteRemoteFile for the key on an io thread and emits its server
     * response on the main thread.
     */
    public Observable<BaseNewSO> getFileDetail(String fileKey) {
        return Observable.just(fileKey).map(new Function<String, BaseNewSO>() {
            @Override
            public BaseNewSO apply(String id) throws Exception {
                return fileManager.deleteRemoteFile(fileKey);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void removeFile(String fileKey) {
        fileManager.deleteDownloadedFile(fileKey);
    }

    public FileDownload createFileDownload(String fileKey, String fileDomainId, String filename) {
       return fileManager.createDownload(fileKey, fileDomainId, filename);
    }

    /**
     * The download target is keyed by fileKey and carries the filename as its channel id before
     * the manager starts it for the given domain.
     */
    public FileDownload startFileDownload(String fileKey, String fileDomainId, String filename) {
        FileDownload.DownloadTarget target = new FileDownload.DownloadTarget(fileKey);
        target.setChannelId(filename);
        return fileManager.startDownload(target, fileDomainId);
    }

    /**
     * Sent as the space key on every teamwork-file creation request.
     */
    public String mySpaceKey = "MY_SPACE";
    public String mySpaceName = "我的空间";

    /**
     * Both stay null until resolveEnterprise finds an enterprise, and they keep the last resolved
     * values afterwards.
     */
    public String enterpriseId;
    public String enterpriseName;

    /**
     * The callback is always invoked through runOnMain. A successful response goes to onSuccess. A
     * failed response goes to onFailure wrapped in APIServerException, a null response becomes
     * Exception("500"), and an IOException is passed through unchanged.
     */
    public void transferToTeamwork(String fileKey, boolean toHome, SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(()-> {
            CreateTeamworkFileSO so = null;
            try {
                // The analytics event is logged before the request, so it is recorded even when
                // the request fails.
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("file_click_file_transfertocollaboration");
                so = DriveManager.getInstance(account).createTeamworkFileByKey(fileKey, toHome, enterpriseId, mySpaceKey);

                // Copied into a final local so the main-thread lambda can capture it.
                CreateTeamworkFileSO finalSo = so;
                ThreadUtils.runOnMain(()->{
                    if (finalSo == null || !finalSo.isOk()) {
                        if (finalSo != null) {
                            callback.onFailure(new APIServerException(finalSo));
                        } else {
                            callback.onFailure(new Exception("500"));
                        }
                    } else {
                        callback.onSuccess(finalSo);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(()->{
                    callback.onFailure(e);
                });
            }
        });

    }

    /**
     * Same result handling as transferToTeamwork, but the request goes through FileManager's
     * requestFileByKey for the key and domain.
     */
    public void saveToWps(String fileKey,String fileDomainId,final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(()->{
            BaseNewSO so = null;
            try {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("file_click_file_savetowps");
                so = FileManager.getInstance(account).requestFileByKey(fileKey, fileDomainId);
                BaseNewSO finalSo = so;
                ThreadUtils.runOnMain(()->{
                    if (finalSo == null || !finalSo.isOk()) {
                        if (finalSo != null) {
                            callback.onFailure(new APIServerException(finalSo));
                        } else {
                            callback.onFailure(new Exception("500"));
                        }
                    } else {
                        callback.onSuccess(finalSo);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(()->{
                    callback.onFailure(e);
                });
            }
        });

    }

    public boolean canDownload(FileItemVO itemVO) {
        // Downloading is allowed when the item's download flag is 1 or when the current account is
        // the item's owner, whatever the flag.
        return itemVO.download == 1 || account.getId().equals(itemVO.owneraId);
    }

    /**
     * The background check's answer is always reported through onSuccess via the
     * MainThreadCallback wrapper. This method itself has no failure path.
     */
    public void checkDriveAvailable(SimpleCallback<Boolean> callback) {
        MainThreadCallback<Boolean> callbackOnMain = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(()->{
            boolean hasEnterpriseStorage = CloudDriveManager.getInstance(account).hasEnterpriseStorage();
            callbackOnMain.onSuccess(hasEnterpriseStorage);
        });
    }

    public boolean isAvailable() {
        return true;
    }


    /**
     * An empty domainId means the first cloud-drive enterprise from the charge query; otherwise
     * the enterprise is looked up locally by domainId. The fields are set only when one is found.
     * Not found or DbException returns false and leaves earlier values. Network and database calls
     * run on the caller's thread.
     */
    public boolean resolveEnterprise(FileItemVO fvo) {
        if (TextUtils.isEmpty(fvo.domainId)) {
            EnterpriseDO enterprise = getCloudDriveEnterprise();
            if (enterprise != null) {
                enterpriseId = enterprise.id;
                enterpriseName = enterprise.name;
                return true;
            }
            return false;
        } else {
            try {
                EnterpriseHelperImpl enterpriseHelper = EnterpriseHelperImpl.getInstance(account);
                EnterpriseDO enterprise = enterpriseHelper.getEnterpriseById(fvo.domainId);
                if (enterprise != null) {
                    enterpriseId = enterprise.id;
                    enterpriseName = enterprise.name;
                    return true;
                }
                return false;
            }catch (DbException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Collects the domain ids from a successful charge response, loads those enterprises locally,
     * and returns the first in the returned list. A null, failed or empty response and an
     * IOException all give null.
     */
    public EnterpriseDO getCloudDriveEnterprise() {
        try {
            CloudDriveEnterpriseChargeSO so = CloudDriveManager.getInstance(account).getEnterpriseCharge();
            if (so != null && so.isOk()) {
                List<CloudDriveEnterpriseChargeSO.CloudDriveEnterprise> enterprises = so.data;
                List<String> list = new ArrayList<>();
                if (enterprises != null) {
                    for (CloudDriveEnterpriseChargeSO.CloudDriveEnterprise eds : enterprises) {
                        list.add(eds.domainId);
                    }
                }

                if (list.size() > 0) {
                    List<EnterpriseDO> enterpriseList = loadEnterprises(list);
                    if (enterpriseList != null) {
                        return enterpriseList.get(0);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the database throws, so callers must check for null as well as for an
     * empty list.
     */
    public List<EnterpriseDO> loadEnterprises(List<String> domainIds) {
        List<EnterpriseDO> enterpriseList = null;
        try {
            enterpriseList = EnterpriseHelperImpl.getInstance(account).getEnterpriseListByIds(domainIds);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseList;
    }
}
