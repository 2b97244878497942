/*
 * Backs file-type chat messages. It builds outgoing file messages from a local path, route
 * parameters or explicit fields, starts and tracks downloads and forwards their events to the
 * event bus, and resolves each message's local copy. It also asks the drive service for web-office
 * preview and edit URLs, opens shares and moves files into teamwork, and picks which enterprise
 * domain a transfer should use. Asynchronous requests run off the main thread and always report to
 * their SimpleCallback on the main thread. The file and drive managers are created lazily for the
 * current lander, and web-office config is read once when the object is built.
 */
package im.valmeno.ui.message.facade.item;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import platform.PlatformRegistry;

import platform.api.ValueProvider;

import app.emoji.ios9.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.FIlePreviewVO;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.drive.EditFileSO;
import im.valmeno.manager.file.model.drive.FileShareOpenSO;
import im.valmeno.manager.file.model.drive.PreviewFileSO;
import im.valmeno.manager.file.model.server.SimpleEnterpriseSO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.chat.FileFacade;
import im.valmeno.ui.message.model.EnterpriseChargeVO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.TransferTeamworkFileParam;

import app.channel.group.GroupManager;
import app.contact.impl.EnterpriseHelperImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileMessageFacade extends AbstractFileMessageItem<FileDetail> implements FileFacade {

    /**
     * Caches the downloaded-file record for each message once ensureLocalPath has resolved it, so
     * later calls skip the file-manager lookup. It is keyed by the message object itself, only
     * non-null records are stored, and this class never removes entries.
     */
    Map<MessageDO, DownloadedFileDO> downloadedFiles = new HashMap<>();

    /**
     * Created on first use by getFileManager, so read it through that getter and not directly.
     */
    private FileManager fileManager;


    /**
     * Filled by loadConfig and may stay null. canEdit and canPreview then return false for every
     * file.
     */
    private WebOfficeSupportsTypeVO webOfficeSupports;


    private FIlePreviewVO filePreview;


    /**
     * Created on first use by getFileOperator.
     */
    private DriveManager fileApi;


    public FileMessageFacade(BaseChatFacade chatFacade) {
        super(chatFacade);

        // Config is read only here, so the supported-extension lists and the preview settings do
        // not refresh while this facade lives.
        loadConfig();


    }

    private void loadConfig() {
        // Catching NullPointerException covers a missing provider. If the second read fails,
        // webOfficeSupports keeps the value already assigned and filePreview stays null.
        try {
            webOfficeSupports = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
            filePreview = PlatformRegistry.get(ValueProvider.class).getValue("27", FIlePreviewVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }

    }

    @Override
    public FileDownload startDownload(String url, String path) {
        // Reuses an existing task for the URL or creates one. The shared downloadListener is
        // attached on every call, so the progress of any task started here reaches this facade's
        // event bus.
        FileDownload task = getFileManager().getOrCreateDownload(url, path, chatType);
        task.setListener(downloadListener);
        return task;
    }

    @Override
    protected void clearLocalPath(String url, MessageDO<FileDetail> messageVO) {
        messageVO.getDetail().url = url;
    }


    @Override
    public BaseNewSO fetchFileInfo(String url) throws IOException {
        return getFileManager().requestFileInfo(url);
    }

    @Override
    public FileDownload getDownloadTask(String url) {
        return getFileManager().getDownload(url);
    }

    @Override
    public String getLocalPath(MessageDO<FileDetail> messageVO) {
        return messageVO.getDetail().getPath();
    }

    /**
     * Records an analytics event, then requests the file by key and domain on a background thread.
     * The outcome is delivered through the callback on the main thread.
     */
    public void saveToWps(String key, String domainId, SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() -> {
            try {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("file_click_file_savetowps");

                BaseNewSO simpleSO = getFileManager().requestFileByKey(key, domainId);
                ThreadUtils.runOnMain(() -> {
                    // The three outcomes are these: an ok response goes to onSuccess; a non-ok
                    // response goes to onFailure wrapped in APIServerException; a null response
                    // goes to onFailure as a plain Exception with the message "500".
                    if (simpleSO != null && simpleSO.isOk()) {
                        callback.onSuccess(simpleSO);
                    } else if (simpleSO != null) {
                        callback.onFailure(new APIServerException(simpleSO));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException is also posted to the main thread, so callers handle every result
                // in the same place.
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });
    }

    @Override
    public boolean isDownloaded(String url) {
        // Delegates to the file manager's isDownloading check for this URL.
        // isDownloading(MessageDO) further down goes through this method, while localFileExists
        // uses the manager's isDownloaded instead.
        return getFileManager().isDownloading(url);
    }

    @Override
    public boolean localFileExists(MessageDO<FileDetail> message) {
        // Checks the file manager's downloaded state using the message's remote URL, not the path
        // stored in its detail.
        return getFileManager().isDownloaded(getFileUrl(message));
    }


    /**
     * Forwards each download lifecycle event unchanged to the event bus. One instance serves every
     * task started by startDownload(url, path), so subscribers must tell tasks apart from the
     * event contents.
     */
    FileDownload.DownloadListener2 downloadListener = new FileDownload.DownloadListener2() {
        @Override
        public void onCancel(FileDownload.OnCancelEvent cancelEvent) {
            eventBus.post(cancelEvent);
        }

        @Override
        public void onFaile(FileDownload.OnFaileEvent faileEvent) {
            eventBus.post(faileEvent);
        }

        @Override
        public void onProgress(FileDownload.OnProgressEvent progressEvent) {
            eventBus.post(progressEvent);
        }

        @Override
        public void onStart(FileDownload.OnStartEvent startEvent) {
            eventBus.post(startEvent);
        }

        @Override
        public void onSuccess(FileDownload.OnSuccessEvent successEvent) {
            eventBus.post(successEvent);
        }
    };

    /**
     * Lazy and unsynchronized. The instance is bound to the lander current at the first call.
     */
    public DriveManager getFileOperator() {
        if (fileApi == null) {
            fileApi = DriveManager.getInstance(getLander());
        }
        return fileApi;
    }

    /**
     * Same lazy pattern as getFileOperator.
     */
    public FileManager getFileManager() {
        if (fileManager == null) {
            fileManager = FileManager.getInstance(getLander());
        }
        return fileManager;
    }

    public WebOfficeSupportsTypeVO getWebOfficeSupports() {
        return webOfficeSupports;
    }

    public FIlePreviewVO getFilePreview() {
        return filePreview;
    }

    @Deprecated
    public boolean isWpsEnabled() {
        // Returns true as soon as any locally stored enterprise function entry has wpsEnable set.
        // A DbException is logged and gives false.
        EnterpriseHelperImpl helper = EnterpriseHelperImpl.getInstance(lander);
        try {
            List<EnterpriseFunctionItemDO> enterpriseFunctionList = helper.getEnterpriseFunctionList();
            for (EnterpriseFunctionItemDO item : enterpriseFunctionList) {
                if (item != null && item.wpsEnable) {
                    return true;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isWebOfficeEnabled() {
        // Same scan as isWpsEnabled, but on the webofficeEnable flag.
        EnterpriseHelperImpl enterpriseHelper = EnterpriseHelperImpl.getInstance(lander);
        try {
            List<EnterpriseFunctionItemDO> enterpriseFunctionList = enterpriseHelper.getEnterpriseFunctionList();
            for (EnterpriseFunctionItemDO item : enterpriseFunctionList) {
                if (item != null && item.webofficeEnable) {
                    return true;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean canEdit(String filePath) {
        if (webOfficeSupports != null) {
            // The extension is compared with each allowed entry using equals, which is
            // case-sensitive. If getFileExtension yields "docx" and the edit list holds "docx",
            // the result is true; "DOCX" would not match.
            String extension = im.valmeno.manager.file.image.FileUtils.getFileExtension(filePath);
            String[] edits = webOfficeSupports.getEdits();
            for (String e : edits) {
                if (extension.equals(e)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canPreview(String filePath) {
        if (webOfficeSupports != null) {
            // Same matching rule as canEdit, but against the list of types that can be previewed.
            String extension = im.valmeno.manager.file.image.FileUtils.getFileExtension(filePath);
            String[] supports = webOfficeSupports.getSupports();
            for (String s : supports) {
                if (extension.equals(s)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public DownloadedFileDO getDownloadedFile(String url) {
        return getFileManager().getDownloadedFile(url);
    }

    /**
     * Returns false at once when the message has no local path. Otherwise the answer is true only
     * if an upload record exists for the message URL and that record's filepath still exists on
     * disk.
     */
    public boolean isUploadedFromLocal(MessageVO<FileDetail> message) {
        if (TextUtils.isEmpty(message.getDetail().getPath())) {
            return false;
        }
        // The answer is cached on the message as a tag, so the database lookup runs at most once
        // per message object.
        Boolean tag = (Boolean) message.getTag("isUploadedFromLocal");
        if (tag == null) {
            boolean tag2 = false;
            UploadedFileDO uploaded = UploadedFileDO.findUploadedFileByUrl(lander.getAccountStore(), message.getDetail().url);
            if (uploaded != null) {
                String filepath = uploaded.filepath;
                if (filepath != null && im.valmeno.manager.file.image.FileUtils.fileExists(filepath)) {
                    tag2 = true;
                }
            }
            // A false result is cached too, so a file that appears later is not noticed for this
            // message object.
            message.setTag("isUploadedFromLocal", tag2);

            tag = tag2;
        }
        return tag;
    }

    @Override
    protected String getChannelId(MessageDO<FileDetail> messageVO) {
        // Both a null and an empty channel id come back as "", so callers never receive null.
        String channelId = messageVO.getDetail().channelId;
        if (TextUtils.isEmpty(channelId)) {
            return "";
        } else {
            return channelId;
        }
    }


    @Override
    protected String getUploadPath(MessageDO<FileDetail> message) {
        return message.getDetail().contenttype;
    }

    /**
     * Fetches a preview for the key and domain with the "weboffice.qt" type on a background
     * thread. On success the callback receives only the preview URL; failures map the same way as
     * in saveToWps.
     */
    public void loadPreviewUrl(String key, String domainId, SimpleCallback<String> callback) {
        ThreadUtils.postAsync(() -> {
            try {
                PreviewFileSO so = getFileOperator().fetchFilePreview(key, domainId, "weboffice.qt");
                ThreadUtils.runOnMain(() -> {
                    if (so != null && so.isOk()) {
                        callback.onSuccess(so.data.previewUrl);
                    } else if (so != null) {
                        callback.onFailure(new APIServerException(so));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });

    }

    @Override
    public String getFileUrl(MessageDO<FileDetail> messageVO) {
        return messageVO.getDetail().url;
    }

    /**
     * Runs synchronously on the calling thread. It fetches the enterprise charge list, keeps the
     * domain ids whose local function entry has webofficeEnable, loads those enterprises and
     * returns the first. It returns null if the request fails or is not ok, if no domain
     * qualifies, or if the enterprise lookup returns null.
     */
    public EnterpriseDO findWebOfficeEnterprise() {
        try {
            CloudDriveEnterpriseChargeSO so = CloudDriveManager.getInstance(lander).getEnterpriseCharge();


            if (so != null && so.isOk()) {

                // The charge payload is converted into EnterpriseChargeVO items only to read their
                // domainId values.
                List<EnterpriseChargeVO> vos = JsonUtils.convertList(so.data, EnterpriseChargeVO.class);

                List<String> validDomainIds = new ArrayList<>();
                if (vos != null) {
                    for (EnterpriseChargeVO vo : vos) {
                        EnterpriseFunctionItemDO enterpriseFunction = EnterpriseHelperImpl.getInstance(lander).getEnterpriseFunctionById(vo.domainId);

                        if (enterpriseFunction != null && enterpriseFunction.webofficeEnable) {
                            validDomainIds.add(vo.domainId);
                        }
                    }
                }

                // The enterprise lookup runs only when at least one domain has web office enabled.
                if (validDomainIds.size() > 0) {
                    List<EnterpriseDO> enterprises = findEnterprisesByIds(validDomainIds);
                    if (enterprises != null) {
                        return enterprises.get(0);
                    }
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected String getDownloadPath(MessageDO<FileDetail> message) {
        // Each message gets its own folder under the app's external files directory. For a message
        // id "123" the candidate is ".../file/123", which is then passed through
        // getSafeParentPath.
        return FileUtils.getSafeParentPath(landerHolder.getContext().getExternalFilesDir(null) + "/file/" + message.getMsgId());
    }

    /**
     * Returns true if the message already has a local path. Otherwise it takes a downloaded-file
     * record from the cache or the file manager, stores that record's filepath in the detail and
     * returns true; it returns false when no record exists.
     */
    public boolean ensureLocalPath(MessageVO<FileDetail> messageVO) {
        if (TextUtils.isEmpty(messageVO.getDetail().getPath())) {
            DownloadedFileDO downloadedFileDO;
            if (downloadedFiles.containsKey(messageVO.messageDO)) {
                downloadedFileDO = downloadedFiles.get(messageVO.messageDO);
            } else {
                downloadedFileDO = getFileManager().getDownloadedFile(getFileUrl(messageVO.messageDO));
            }
            if (downloadedFileDO == null) {
                return false;
            }
            // Writing the path into the detail makes later calls for this message take the first
            // branch.
            saveLocalPath(messageVO.messageDO, downloadedFileDO.filepath);
            downloadedFiles.put(messageVO.messageDO, downloadedFileDO);
            return true;
        } else {
            return true;
        }
    }

    @Override
    protected String getSendApiPath() {
        return MsgUrls.MSG_URLS.sendHistoryUrl;
    }

    @Override
    public boolean isDownloading(MessageDO<FileDetail> message) {
        // Goes through isDownloaded(String), which in turn asks the file manager's isDownloading.
        return isDownloaded(getFileUrl(message));
    }

    /**
     * Resolves the contact service for this lander's id. An IOException is logged and gives null.
     */
    public AccountDO findAccount(String uin) {
        ContactService contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        try {
            return contactService.getAccountById(uin);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the response is not ok, has no data or has an empty list, and also on any
     * exception, including a null response. filterWebOfficeEnterprises turns a null result into an
     * empty list.
     */
    public List<SimpleEnterpriseSO.SimpleEnterprise> getEnterpriseList(String chatId) {
        try {
            SimpleEnterpriseSO so = getFileOperator().fetchEnterpriseInfo(chatId);
            if (so.isOk() && so.getData() != null && so.getData().getList().size() > 0) {
                return so.getData().getList();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void saveLocalPath(MessageDO<FileDetail> messageVO, String path) {
        messageVO.getDetail().setPath(path);
    }

    @Override
    public void startDownload(MessageDO<FileDetail> messageVO) {
        // Uses the file manager's own download path and the detail's file name. Unlike
        // startDownload(url, path), no listener is attached here.
        getFileManager().downloadFile(getFileUrl(messageVO), messageVO.getDetail().name);
    }

    @Override
    protected MessageDO<FileDetail> buildMessageFromIds(String... ids) {
        // The message's text form is the localized file label in square brackets.
        String representation = "[" + landerHolder.getContext().getResources().getString(StringIds.msg_file) + "]";
        MessageDO<FileDetail> message = msgManager.createMessage(representation, MessageInfo.Type.file);
        message.detail = new FileDetail();
        // Only ids[0] is used, as the local file path; any further ids are ignored, and an empty
        // array throws an index error.
        message.getDetail().domainId = null;

        //设置文件原始名称
        File tempFile = new File(ids[0]);
        // The file's own name is passed, so fillDetail keeps it unless it is empty, as it is for a
        // root path.
        fillDetail(message, tempFile.getName(), ids[0]);
        return message;
    }

    /**
     * Fills the detail from the file on disk. The length is File.length() as text, which is "0"
     * for a missing file; the MIME type comes from the path; and the download and share flags are
     * set to "1".
     */
    protected void fillDetail(MessageDO<FileDetail> messageDO, String fileName, String path) {
        File tempFile = new File(path);
        messageDO.getDetail().setPath(path);
        if (TextUtils.isEmpty(fileName)) {
            messageDO.getDetail().name = tempFile.getName();
        } else {
            //设置文件原文名称
            messageDO.getDetail().name = fileName;
        }

        messageDO.getDetail().length = tempFile.length() + "";
        messageDO.getDetail().contenttype = im.valmeno.manager.file.image.FileUtils.getMimeType(path);
        messageDO.getDetail().download = "1";
        messageDO.getDetail().share = "1";
    }


    /**
     * Runs synchronously. For a one-to-one chat it takes the first web-office-enabled enterprise
     * among the chat's enterprises, falling back to findWebOfficeEnterprise. For a channel it uses
     * the group's own enterprise when that enterprise has web office enabled. Any other chat type
     * returns a param with no domain set.
     */
    public TransferTeamworkFileParam buildTransferParam(String chatId, String chatType) {
        TransferTeamworkFileParam param = new TransferTeamworkFileParam();
        if (MessageInfo.ChatType.chat.equalsName(chatType)) {
            // The filter never returns null, so size() is safe even when getEnterpriseList failed.
            List<SimpleEnterpriseSO.SimpleEnterprise> enterpriseList = filterWebOfficeEnterprises(getEnterpriseList(chatId));
            if (enterpriseList.size() > 0) {
                param.setDomainId(enterpriseList.get(0).getDomainId());
                param.setDomainName(enterpriseList.get(0).getDomainName());
            } else {
                EnterpriseDO enterprise = findWebOfficeEnterprise();
                if (enterprise != null) {
                    param.setDomainId(enterprise.id);
                    param.setDomainName(enterprise.name);
                }
            }
        } else if (MessageInfo.ChatType.channel.equalsName(chatType)) {
            GroupDTO group = GroupManager.getInstance(lander).getGroup(chatId);
            // A missing group, or one whose type is 2, goes to the fallback branch below.
            if (group != null && group.type != 2) {
                boolean isSupport = false;
                EnterpriseFunctionItemDO functionItem = null;
                try {
                    functionItem = EnterpriseHelperImpl.getInstance(lander).getEnterpriseFunctionById(group.enterpriseId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // A missing function entry, including one missing because the read threw a
                // DbException, counts as unsupported.
                if (functionItem == null) {
                    isSupport = false;
                } else if (functionItem.webofficeEnable) {
                    isSupport = true;
                } else {
                    isSupport = false;
                }
                if (isSupport) {
                    param.setDomainId(group.enterpriseId);
                    param.setDomainName(group.enterpriseName);
                } else {
                    EnterpriseDO enterprise = findWebOfficeEnterprise();
                    if (enterprise != null) {
                        param.setDomainId(enterprise.id);
                        param.setDomainName(enterprise.name);
                    }
                }
            } else {
                EnterpriseDO enterprise = findWebOfficeEnterprise();
                if (enterprise != null) {
                    param.setDomainId(enterprise.id);
                    param.setDomainName(enterprise.name);
                }
            }
        }
        return param;
    }


    /**
     * Same as fillDetail, except that the caller supplies the content type instead of deriving it
     * from the path.
     */
    protected void fillDetailWithType(MessageDO<FileDetail> messageDO, String fileName, String path, String contentType) {
        File tempFile = new File(path);
        messageDO.getDetail().setPath(path);
        if (TextUtils.isEmpty(fileName)) {
            messageDO.getDetail().name = tempFile.getName();
        } else {
            //设置文件原文名称
            messageDO.getDetail().name = fileName;
        }
        messageDO.getDetail().length = tempFile.length() + "";
        messageDO.getDetail().contenttype = contentType;
        messageDO.getDetail().download = "1";
        messageDO.getDetail().share = "1";
    }


    @Override
    public MessageDO<FileDetail> buildMessage(RouteRequest request) {
        String url = request.getString("url");
        String path = request.getString("path");
        String contenttype = request.getString("contentType");
        String describe = request.getString("describe");
        String fileLength = request.getString("fileLength");
        String fileName = request.getString("fileName");
        String domainId = request.getString("domainId");
        String channelId = request.getString("channelId");
        String download = request.getString("download");
        String share = request.getString("share");
        String creatorId = request.getString("creatorId");

        return createFileMessage(url, path, contenttype, describe, fileLength, fileName, domainId, channelId, download, share, creatorId);
    }

    /**
     * Returns null when the database read throws a DbException.
     */
    public List<EnterpriseDO> findEnterprisesByIds(List<String> domainIds) {
        List<EnterpriseDO> enterpriseList = null;
        try {
            enterpriseList = EnterpriseHelperImpl.getInstance(lander).getEnterpriseListByIds(domainIds);

        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseList;
    }

    /**
     * Supports two modes. With no URL but a local path, the detail is filled from the file on disk
     * and domainId stays unset; otherwise the given metadata is copied as is. In both modes the
     * download, share, channelId and creatorId arguments are written last.
     */
    public MessageDO<FileDetail> createFileMessage(String url, String path, String contenttype, String describe, String fileLength, String fileName, String domainId, String channelId, String download, String share, String creatorId) {
        String representation = "[" + landerHolder.getContext().getResources().getString(StringIds.msg_file) + "]";
        MessageDO<FileDetail> message = msgManager.createMessage(representation, MessageInfo.Type.file);
        message.detail = new FileDetail();
        message.getDetail().url = url;
        message.getDetail().setPath(path);

        // domainId is kept only for messages that have a remote URL.
        if (!TextUtils.isEmpty(message.getDetail().url)) {
            message.getDetail().domainId = domainId;
        }

        if (TextUtils.isEmpty(message.getDetail().url) && !TextUtils.isEmpty(message.getDetail().getPath())) {
            if (TextUtils.isEmpty(contenttype)) {
                // For example, url "" and path "/sdcard/a.pdf" with no content type lead here, and
                // the MIME type is derived from the path.
                fillDetail(message, fileName, message.getDetail().getPath());
            } else {
                fillDetailWithType(message, fileName, message.getDetail().getPath(), contenttype);
            }

        } else {
            message.getDetail().contenttype = contenttype;
            message.getDetail().describe = describe;
            message.getDetail().length = fileLength;
            message.getDetail().name = fileName;
        }

        // These assignments replace the "1" flags that fillDetail set, even when the arguments are
        // null.
        message.getDetail().download = download;
        message.getDetail().share = share;
        message.getDetail().channelId = channelId;
        message.getDetail().creatorId = creatorId;

        return message;
    }

    /**
     * Adds the file's URL, name, length and content type to the base parameters as entry 0 of
     * fileInfos, so each request describes a single file.
     */
    @Override
    protected RequestParams buildRequestParams(String path, MessageDO<FileDetail> message) throws IOException {
        FileDetail file = message.getDetail();
        RequestParams params = super.buildRequestParams(path, message);
        params.addFormField("fileInfos[0].fileUrl", file.url);
        params.addFormField("fileInfos[0].fileName", file.name);
        params.addFormField("fileInfos[0].fileLength", file.length);
        params.addFormField("fileInfos[0].contentType", file.contenttype);
        return params;
    }

    /**
     * Asks the drive service to open sharing for the key and domain on a background thread, with
     * the same callback mapping as saveToWps.
     */
    public void openFileShare(String domainId, String key, SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsync(() -> {
            try {
                FileShareOpenSO so = getFileOperator().fetchFileShareOpen(key, domainId, 1);
                ThreadUtils.runOnMain(() -> {
                    if (so != null && so.isOk()) {
                        callback.onSuccess(so);
                    } else if (so != null) {
                        callback.onFailure(new APIServerException(so));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });


    }

    /**
     * An onlyRead value below 5 fetches a preview URL; 5 or above fetches an edit URL. For
     * example, 4 gives previewUrl and 5 gives editUrl. A non-ok response is reported and the
     * method returns, so onSuccess is never called afterwards.
     */
    public void fetchWebOfficeUrl(String domainId, String key, int onlyRead, SimpleCallback<String> callback) {
        ThreadUtils.postAsync(() -> {
            String url = "";
            try {
                if (onlyRead < 5) {
                    PreviewFileSO so = getFileOperator().fetchFilePreview(domainId, key, "weboffice.drive");
                    if (so.isOk()) {
                        url = so.data.previewUrl;
                    } else {
                        ThreadUtils.runOnMain(() -> {
                            callback.onFailure(new APIServerException(so));
                        });
                        return;
                    }
                } else {
                    EditFileSO so = getFileOperator().fetchEditFileInfo(domainId, key, "weboffice.drive", 2);
                    if (so.isOk()) {
                        url = so.data.editUrl;
                    } else {
                        ThreadUtils.runOnMain(() -> {
                            callback.onFailure(new APIServerException(so));
                        });
                        return;
                    }
                }

                // An effectively final copy, so the main-thread lambda can capture the URL.
                String data = url;

                ThreadUtils.runOnMain(() -> {
                    callback.onSuccess(data);
                });

            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });

            }
        });


    }

    /**
     * Records an analytics event, then asks the drive service to create a teamwork file from the
     * key. Null, non-ok and IOException results map to onFailure in the same way as saveToWps.
     */
    public void transferToTeamwork(String fileKey, boolean isWebOffice, String chatId, String chatType, SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() -> {
            try {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("file_click_file_transfertocollaboration");

                CreateTeamworkFileSO baseNewSO = getFileOperator().createTeamworkFileByKey(fileKey, isWebOffice, chatId, chatType);
                ThreadUtils.runOnMain(() -> {
                    if (baseNewSO != null && baseNewSO.isOk()) {
                        callback.onSuccess(baseNewSO);
                    } else if (baseNewSO != null) {
                        callback.onFailure(new APIServerException(baseNewSO));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });
    }

    /**
     * Keeps the input order and only enterprises whose local function entry has webofficeEnable. A
     * null input or a DbException for an entry gives exclusion, and the result is never null.
     */
    public List<SimpleEnterpriseSO.SimpleEnterprise> filterWebOfficeEnterprises(List<SimpleEnterpriseSO.SimpleEnterprise> enterpriseList) {
        List<SimpleEnterpriseSO.SimpleEnterprise> fenterpriseList = new ArrayList<>();
        if (enterpriseList == null) {
            return fenterpriseList;
        }

        for (SimpleEnterpriseSO.SimpleEnterprise enterprise : enterpriseList) {
            boolean isSupport = false;
            EnterpriseFunctionItemDO functionItem = null;
            try {
                functionItem = EnterpriseHelperImpl.getInstance(lander).getEnterpriseFunctionById(enterprise.getDomainId());
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (functionItem == null) {
                isSupport = false;
            } else if (functionItem.webofficeEnable) {
                isSupport = true;
            } else {
                isSupport = false;
            }
            if (isSupport) {
                fenterpriseList.add(enterprise);
            }
        }
        return fenterpriseList;
    }


    /**
     * Always returns true; nothing in this class changes it.
     */
    public boolean isAvailable() {
        return true;
    }

}
