/*
 * Renders a received file message in the chat list: the file name, a type icon, the size followed
 * by a download-state label, and a bottom strip holding a privacy label and an online-preview
 * action. A tap opens a file detail screen, and a long press opens an options menu whose entries
 * depend on the file's download and share flags; each chosen label is routed to drive save,
 * cloud-document save, teamwork conversion, preview or the base handling. The item registers with
 * the file manager in onCreateView and unregisters in onDestroy, so it receives download and
 * delete events on the main thread; it filters them by file URL and refreshes the status hint.
 * Teamwork conversion runs as a chain: build default target parameters off the main thread,
 * confirm in a dialog (optionally picking another location through an activity result), transfer,
 * then open the share screen or, on one error code, a dialog for a file that already exists.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import app.emoji.ios9.DimenIds;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.activity.chat.ChatActivity;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.TransferTeamworkFileParam;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.view.FileIcoHelper;
import im.valmeno.views.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds a FileDetail payload. The base class supplies messageVO, facade, context, fontScale, the
 * progress dialog and the long-press menu that getDialogItem and onDialogClick extend.
 */
public class InFileItem extends BaseItem<FileDetail> {
    ViewGroup fileLayout;
    ImageView fileIconImageView;
    TextView fileNameTextView;
    TextView fileStateTextView;
    TextView tvPrivacyFile, tvOnlinePreview;
    RelativeLayout rlChatFileBottom;
    /**
     * Target domain and folder for teamwork conversion. It is null until getDefaultDomainAndFolder
     * assigns it on a worker thread, changeStoragePath may overwrite its fields, and
     * changeToTeamworkFile and shareTeamworkFile read it, so those must only run after it is set.
     */
    TransferTeamworkFileParam teamworkFileParam;


    /**
     * One shared listener for the bubble. It opens the detail screen, which first checks the
     * message's error code.
     */
    View.OnClickListener fileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startFileDetailActivity();
        }
    };

    /**
     * Menu labels are resolved from resources once per item. These initializers run after the
     * BaseItem constructor returns, so they rely on context being assigned there. onDialogClick
     * matches the chosen label against these strings by equality.
     */
    final String preview = context.getResources().getString(StringIds.preview);
    final String textSaveToWPSCloud = context.getResources().getString(StringIds.save_to_wps_cloud);
    final String textChangeToTeamworkFile = context.getResources().getString(StringIds.change_to_teamwork_file);
    final String textSaveToDrive = context.getResources().getString(StringIds.save_to_drive);
    final String textDown = context.getResources().getString(StringIds.chat_item_file_downmobile);

    /**
     * Uses the standard received-file layout. The second constructor lets a subclass pass another
     * layout, which must contain the same view ids that findView looks up.
     */
    public InFileItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutIds.item_chat_receive_file, inflater, parent);
    }

    public InFileItem(int layoutRes, LayoutInflater inflater, ViewGroup parent) {
        super(layoutRes, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        // Manager chats show a fixed avatar resource (see renderSenderInfo), so avatar tap and
        // long-press handlers are only wired for other chat types.
        if (getFacade().getChatType() != MessageInfo.ChatType.manager) {
            if (senderAvatarIV != null) {
                senderAvatarIV.setOnClickListener(avatarClickListener);
                senderAvatarIV.setOnLongClickListener(avatarLongClickListener);
            }
        }
        fileLayout.setOnClickListener(fileClickListener);
        fileLayout.setOnLongClickListener(itemLongClickListener);
        // The preview strip calls previewOnline directly, which does its own size and capability
        // checks.
        tvOnlinePreview.setOnClickListener(v -> {
            previewOnline(getMessageVO().getDetail());
        });
    }

    @Override
    protected void findView() {
        // The base views (avatar, sender name) are resolved first, and this item's own views are
        // then looked up by id from the inflated layout.
        super.findView();
        fileLayout = findViewById(ViewIds.view_chat_content);
        fileIconImageView = findViewById(ViewIds.item_chat_file_icon);
        fileNameTextView = findViewById(ViewIds.item_chat_file_name);
        fileStateTextView = findViewById(ViewIds.item_chat_file_state);
        tvPrivacyFile = findViewById(ViewIds.tv_privacy_file);
        tvOnlinePreview = findViewById(ViewIds.tv_online_preview);
        rlChatFileBottom = findViewById(ViewIds.rl_chat_file_bottom);
        // The icon size scales with fontScale, and the int cast drops the fraction. For example, a
        // 40 px dimension at fontScale 1.5 gives 60 px, and at 1.15 gives 46.
        ViewGroup.LayoutParams params = fileIconImageView.getLayoutParams();
        params.width = (int) (AppHelper.app.getResources().getDimension(DimenIds.iv_chat_file_icon_width) * fontScale);
        params.height = (int) (AppHelper.app.getResources().getDimension(DimenIds.iv_chat_file_icon_height) * fontScale);
        fileIconImageView.setLayoutParams(params);
    }

    @Override
    protected void onDialogClick(MessageVO messageVO, DialogInterface dialog, String result) {
        // Dispatches on the exact label string built in getDialogItem. Labels this class does not
        // own, such as share, fall through to the base handler.
        if (result.equals(textDown)) {
            startFileDetailActivity();
        } else if (result.equals(preview)) {
            startDocumentPreviewActivity((FileDetail) messageVO.getDetail());
        } else if (result.equals(textSaveToWPSCloud)) {
            saveToWPSCloud((FileDetail) messageVO.getDetail());
        } else if (result.equals(textChangeToTeamworkFile)) {
            // Teamwork conversion does not start here. It first loads default target parameters
            // asynchronously and then asks the user to confirm.
            getDefaultDomainAndFolder();
        } else if (result.equals(textSaveToDrive)) {
            saveToDrive((FileDetail) messageVO.getDetail());
        } else {
            super.onDialogClick(messageVO, dialog, result);
        }
    }

    private void saveToDrive(FileDetail fileDetail) {
        // The drive permission check is asynchronous. Only a true result opens the drive chooser
        // with type 1 and a SaveQtFileToDriveModel built from the detail, with an empty string and
        // two zeros filling the remaining fields. The Intent is wrapped in a RouteRequest to carry
        // the Parcelable extra.
        facade.checkDrivePermission(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    RouteBuilder routeBuilder = RouteBuilder.of("/newdrive/choose/type");
                    SaveQtFileToDriveModel model = new SaveQtFileToDriveModel(fileDetail.domainId, fileDetail.contenttype,
                            fileDetail.url, "", fileDetail.name, fileDetail.length, 0, 0);
                    Intent intent = new Intent();
                    intent.putExtra("fileInfo", model);
                    routeBuilder.withParams(new RouteRequest(intent));
                    routeBuilder.putValue("type", 1);
                    routeBuilder.navigate();
                } else {
                    ToastUtil.show(StringIds.drive_choose_file_no_permission);
                }
            }
        });
    }

    private void saveToWPSCloud(FileDetail fileDetail) {
        // The progress dialog is shown before the request, and both callbacks hide it. Failures
        // show the mapped error message, and success shows a toast for 2000 ms.
        showProgressDialog();
        getFacade().getFileManager().saveToWps(fileDetail.url, fileDetail.domainId, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                hideProgressDialog();
                QtToast.show(context, ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onSuccess(BaseNewSO baseNewSO) {
                hideProgressDialog();
                QtToast.showToast(context, context.getResources().getString(StringIds.teamwork_file_save_to_wps_success), 2000);
            }
        });
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> addResult) {
        // 可下载时增加 下载、保存到网盘、另存到云文档、转为团队文件
        if (canDownload()) {
            addResult.add(textDown);
            // The errorCode tag defaults to 0 when it is unset. The drive entry also needs an
            // enterprise with drive enabled where the user is not a guest (isShowDrive).
            int fileErrorCode = (int) getMessageVO().getTag("errorCode", 0);
            if (isShowDrive() && canDownload() && fileErrorCode == 0) {
                addResult.add(textSaveToDrive);
            }
            if (getFacade().getFileManager().isWpsEnabled() && !isMediaOrApp()) {
                addResult.add(textSaveToWPSCloud);
            }
            // Conversion requires web office support, an editable file type judged by name, share
            // permission, and a chat that is not an app or media chat.
            if (getFacade().getFileManager().isWebOfficeEnabled()
                    && getFacade().getFileManager().canEdit(messageVO.getDetail().name)
                    && canShare() && !isMediaOrApp()) {
                addResult.add(textChangeToTeamworkFile);
            }
        }

        // Deleted files lose the download and share entries. ArrayList.remove(Object) does nothing
        // when the entry is absent.
        if (isDeleted(getMessageVO())) {
            addResult.remove(textDown);
            addResult.remove(textShare);
        }
        ArrayList<String> dialogItems = super.getDialogItem(addResult);
        // app消息、多媒体消息不显示分享
        if (facade.getChatType() == MessageInfo.ChatType.app || facade.getChatType() == MessageInfo.ChatType.media) {
            dialogItems.remove(textShare);
        }
        return dialogItems;
    }

    // 下载权限  未设置 或 下载权限打开 或 是创建人 能下载
    private boolean canDownload() {
        // A null flag means unrestricted, "1" means allowed, and the creator is always allowed.
        // For example, download "0" with creatorId equal to the current user gives true; download
        // "0" for anyone else gives false.
        return ((getMessageVO().getDetail().download == null)
                || ("1".equals(getMessageVO().getDetail().download))
                || getFacade().getUserId().equals(getMessageVO().getDetail().creatorId));
    }

    //分享权限  未设置 或 分享权限打开 时可以分享
    private boolean canShare() {
        // Same rule as canDownload, except the creator gets no exemption.
        return ((getMessageVO().getDetail().share == null)
                || ("1".equals(getMessageVO().getDetail().share)));
    }

    /**
     * Both an empty string and the literal text "null" count as unknown size and show the unsized
     * label. Any other value goes to FileUtils.formatByteSize.
     */
    String getLengthText(String lengthStr) {
        return (!TextUtils.isEmpty(lengthStr) && !"null".equals(lengthStr))
                ? FileUtils.formatByteSize(lengthStr) : getView().getResources().getString(StringIds.chat_item_file_unsize);
    }

    /**
     * States are checked in priority order: error 50004, then deleted, then a local copy exists,
     * then not downloaded. When download is not permitted, the size is shown alone. Text is
     * written as a hint, so it is visible only while the view holds no text.
     */
    protected void renderLengthAndStatus(MessageVO<FileDetail> messageVO) {
        String fileSize = this.getLengthText(messageVO.getDetail().length);
        if (MessageInfo.ErrorCodes.ERROR_50004.equals(messageVO.getTag("errorCode", 0))) {
            fileStateTextView.setHint(fileSize + getStatusString(StringIds.chat_item_file_exited_enterprise));
        } else if (isDeleted(messageVO)) {
            fileStateTextView.setHint(fileSize + getStatusString(StringIds.chat_item_file_deleted));
        } else if (isFileExist()) {
            fileStateTextView.setHint(fileSize + getStatusString(StringIds.chat_item_file_downloaded));
        } else {
            if (canDownload()) {
                fileStateTextView.setHint(fileSize + getStatusString(StringIds.chat_item_file_notdownload));
            } else {
                fileStateTextView.setHint(fileSize);
            }
        }
    }

    @NonNull
    protected String getStatusString(@StringRes int status_id) {
        // The leading space separates the label from the size, giving for example "1.2 MB"
        // followed by " Downloaded".
        return " " + getView().getResources().getString(status_id);
    }

    /**
     * Whether the file is present locally is decided by the file manager from the stored message
     * record, not from the URL.
     */
    boolean isFileExist() {
        return facade.getFileManager().localFileExists(getMessageVO().messageDO);
    }

    @Override
    protected void renderSenderInfo(SenderInfo senderInfo) {
        String avatar = null;
        String name = null;
        // A null senderInfo leaves avatar and name null. The name view is then cleared, the avatar
        // loader receives null, and the guest icon is hidden.
        if (senderInfo == null) {
            LogUtils.logDebug("senderInfo==null");
        } else {
            avatar = senderInfo.getAvatar();
            name = senderInfo.getName();
        }
        if (this.senderAvatarIV != null) {
            ViewGroup.LayoutParams params = this.senderAvatarIV.getLayoutParams();
            // The avatar is kept square and scaled by fontScale, the same way findView scales the
            // file icon.
            params.width = params.height = (int) (avatarSize * fontScale);
            this.senderAvatarIV.setLayoutParams(params);
            if (getFacade().getChatType() == MessageInfo.ChatType.manager) {
                AvatarUtil.loadCircleResource(context, this.senderAvatarIV, DrawableIds.manage_box);
            } else {
                AvatarUtil.loadRoundAvatar(context, this.senderAvatarIV, avatar);
            }
        }

        if (this.senderNameTV != null) {
            this.senderNameTV.setText(name);
        }

        if (this.senderGuestIcon != null) {
            this.senderGuestIcon.setVisibility(senderInfo != null && senderInfo.isCaller() ? View.VISIBLE : View.GONE);
        }

        renderMedal(senderInfo);
    }

    @Override
    public void render(MessageVO<FileDetail> messageVO) {
        // The base render runs before the null guard, so it also receives a null message.
        super.render(messageVO);
        if (messageVO == null) {
            LogUtils.logInfo("messageVO==null");
            return;
        }
        //视图元素填充
        FileDetail fileDetail = messageVO.getDetail();
        try {
            String fileName = fileDetail.name;
            // A null name becomes an empty string so that both the text view and the icon lookup
            // receive a non-null value.
            if (fileName == null) {
                fileName = "";
            }
            this.fileNameTextView.setText(fileName);
            fileIconImageView.setImageResource(FileIcoHelper.getFileIco(fileName, fileDetail.contenttype));
            this.renderLengthAndStatus(messageVO);

            this.renderFileBottomInfo(fileDetail);

        } catch (Throwable throwable) {
            // Any failure while binding is rethrown as a ClassCastException that carries only the
            // original message, so the original cause is not attached.
            throw new ClassCastException(throwable.getMessage());
        }
    }

    protected void renderFileBottomInfo(FileDetail fileDetail) {
        // The privacy label is hidden only when permissions are unrestricted (both null, or both
        // "1") and there is no domainId; otherwise it shows and preview text is right-aligned. For
        // example, share null with download "1" matches neither clause, so the label shows.
        if (fileDetail.share == null && fileDetail.download == null || (("1").equals(fileDetail.share) && ("1").equals(fileDetail.download))) {
            if (TextUtils.isEmpty(fileDetail.domainId)) {
                tvPrivacyFile.setVisibility(View.GONE);
                tvOnlinePreview.setGravity(Gravity.CENTER);
            } else {
                tvPrivacyFile.setVisibility(View.VISIBLE);
                tvOnlinePreview.setGravity(Gravity.RIGHT);
            }
        } else {
            tvPrivacyFile.setVisibility(View.VISIBLE);
            tvOnlinePreview.setGravity(Gravity.RIGHT);
        }
        // Online preview shows only when web office is enabled and the file type, judged by name,
        // can be previewed.
        if (!getFacade().getFileManager().isWebOfficeEnabled()
                || !getFacade().getFileManager().canPreview(fileDetail.name)) {
            tvOnlinePreview.setVisibility(View.GONE);
        } else {
            tvOnlinePreview.setVisibility(View.VISIBLE);
        }

        // The whole strip collapses when neither child is visible, so no empty row is left below
        // the bubble.
        if (tvOnlinePreview.getVisibility() == View.GONE && tvPrivacyFile.getVisibility() == View.GONE) {
            rlChatFileBottom.setVisibility(View.GONE);
        } else {
            rlChatFileBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initForwardParams(MessageVO<FileDetail> messageVO, RouteBuilder route) {
        super.initForwardParams(messageVO, route);
        route.putString("url", messageVO.getDetail().url);
        route.putString("path", messageVO.getDetail().getPath());
        route.putString("contentType", messageVO.getDetail().contenttype);
        route.putString("describe", messageVO.getDetail().describe);
        route.putString("fileName", messageVO.getDetail().name);
        route.putString("fileLength", messageVO.getDetail().length);
        route.putString("domainId", messageVO.getDetail().domainId);
        route.putValue("msgId", messageVO.getMsgId());
        route.putValue("isCanForward", isCanForward());
        // channelId carries the chat id only for channel chats and is an empty string otherwise.
        route.putString("channelId", facade.getChatType().equals(MessageInfo.ChatType.channel) ? facade.getChatId() : "");
        route.putValue("chatType", facade.getChatType());
        route.putString("download", messageVO.getDetail().download);
        route.putString("share", messageVO.getDetail().share);
        route.putString("creatorId", messageVO.getDetail().creatorId);

        //文件信息，含下载、分享权限
        FileItemVO fileItemVo = new FileItemVO();
        fileItemVo.contentType = messageVO.getDetail().contenttype;
        fileItemVo.fileLength = messageVO.getDetail().length;
        fileItemVo.filepath = messageVO.getDetail().getPath();
        fileItemVo.fileUrl = messageVO.getDetail().url;
        fileItemVo.fileDesc = messageVO.getDetail().describe;
        fileItemVo.fileName = messageVO.getDetail().name;
        fileItemVo.domainId = messageVO.getDetail().domainId;
        fileItemVo.fileUrl = messageVO.getDetail().url;
        // An empty or null flag becomes 1 in the JSON, matching how canDownload and canShare treat
        // an unset value. A non-numeric flag makes Integer.parseInt throw NumberFormatException,
        // which propagates to the caller.
        if (!TextUtils.isEmpty(messageVO.getDetail().download)) {
            fileItemVo.download = Integer.parseInt(messageVO.getDetail().download);
        } else {
            fileItemVo.download = 1;
        }
        if (!TextUtils.isEmpty(messageVO.getDetail().share)) {
            fileItemVo.share = Integer.parseInt(messageVO.getDetail().share);
        } else {
            fileItemVo.share = 1;
        }
        fileItemVo.owneraId = messageVO.getDetail().creatorId;

        route.putString("fileItem", new Gson().toJson(fileItemVo));
    }

    protected void startFileDetailActivity() {

        // Any nonzero error code blocks navigation and shows its mapped message, except an img
        // message carrying 40036. For example, a file with 4004 shows the dialog, while an img
        // with 40036 proceeds.
        int fileErrorCode = (int) getMessageVO().getTag("errorCode", 0);
        if (!(MessageInfo.Type.img.name().equals(messageVO.getType()) && fileErrorCode == MessageInfo.ErrorCodes.ERROR_40036)
                && fileErrorCode != 0) {
            DialogFactory.createMessageDialog(getActivity(),
                    getActivity().getResources().getString(ErrorMessages.getErrorStringRes(fileErrorCode))).show();
        } else {
            // Regular chats open the shared file-detail route. App and media chats open the
            // message module's detail screen and also hand over the file manager. CLEAR_TOP brings
            // an existing instance of the target forward instead of stacking another.
            if (facade.getChatType() != MessageInfo.ChatType.app && facade.getChatType() != MessageInfo.ChatType.media) {
                RouteBuilder routeBuilder = RouteBuilder.of(this.facade.getActivity(), "/file/details");
                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                initForwardParams(getMessageVO(), routeBuilder);
                routeBuilder.navigate();
            } else {
                RouteBuilder routeBuilder = RouteBuilder.of(this.facade.getActivity(), "/message/file/detail");
                routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                initForwardParams(getMessageVO(), routeBuilder);
                routeBuilder.putFacade(getFacade().getFileManager());
                routeBuilder.navigate();
            }
        }
    }

    private void startDocumentPreviewActivity(FileDetail fileDetail) {
        // The preview route receives only identity, location and size. No permission flags or
        // domain are passed.
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/file/document/preview");
        routeBuilder.putString("fileName", fileDetail.name);
        routeBuilder.putString("contentType", fileDetail.contenttype);
        routeBuilder.putString("url", fileDetail.url);
        routeBuilder.putString("path", fileDetail.getPath());
        routeBuilder.putString("describe", fileDetail.describe);
        routeBuilder.putString("fileLength", fileDetail.length);
        routeBuilder.navigate();
    }

    @Override
    public BaseItem onCreateView() {
        // 注册以接收下载、删除文件事件
        facade.getFileManager().registerSubscriber(this);
        initViewWidth();
        return super.onCreateView();
    }

    protected void initViewWidth() {
        LinearLayout linearLayout = findViewById(ViewIds.view_chat_content);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        int width = DensityUtils.getScreenWidth(context);
        // On screens wider than 500 dp (measured in px), the bubble is fixed at half the screen
        // width. For example, a 1600 px screen at density 2 exceeds 1000 px and gets 800. Narrower
        // screens keep the layout's width.
        if (width > DensityUtils.dp2px(context, 500.0F)) {
            layoutParams.width = width / 2;
            linearLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        facade.getFileManager().unregisterSubscriber(this);
        super.onDestroy();
    }

    @Override
    protected boolean isCanForward() {
        // Forwarding uses the same share rule as canShare and also requires the base check to
        // pass, a chat that is not app or media, a file that is not deleted, and a message status
        // other than 1.
        return super.isCanForward() && !getFacade().getChatType().equals(MessageInfo.ChatType.app) && !getFacade().getChatType().equals(MessageInfo.ChatType.media) && !isDeleted(getMessageVO()) && messageVO.getStatus() != 1 && ((getMessageVO().getDetail().share == null)
                || ("1".equals(getMessageVO().getDetail().share)));
    }

    // 下载完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        // Every registered item receives every download event, so each handler ignores events
        // whose URL differs from this message's file URL.
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        this.fileStateTextView.setHint(
                getLengthText(getMessageVO().getDetail().length) + getStatusString(StringIds.chat_item_file_downloaded)
        );
    }

    // 取消下载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCancel(FileDownload.OnCancelEvent event) {
        // Cancel and failure both revert the hint to the not-downloaded label. Progress events
        // only switch to the downloading label and show no percentage.
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        this.fileStateTextView.setHint(
                getLengthText(getMessageVO().getDetail().length) + getStatusString(StringIds.chat_item_file_notdownload)
        );
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        this.fileStateTextView.setHint(
                getLengthText(getMessageVO().getDetail().length) + getStatusString(StringIds.chat_item_file_notdownload)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(FileDownload.OnProgressEvent event) {
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        this.fileStateTextView.setHint(
                getLengthText(getMessageVO().getDetail().length) + getStatusString(StringIds.chat_item_file_downloading)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent deleteFileEvent) {
        // The event path is compared with the file URL. The event type is stored as the errorCode
        // tag, so isDeleted, the status hint and the menu all reflect it after the re-render, and
        // the change is persisted through facade.updateMessage.
        if (deleteFileEvent.path.equals(getMessageVO().getDetail().url)) {
            getMessageVO().setTag("errorCode", deleteFileEvent.type);
            renderLengthAndStatus(getMessageVO());
            facade.updateMessage(getMessageVO());
        }
    }

    protected boolean isDeleted(MessageVO<FileDetail> messageVO) {
        int fileErrorCode = (int) messageVO.getTag("errorCode", 0);
        // Image messages exclude 40036 from the deletion codes, matching the exemption in
        // startFileDetailActivity. Having neither a URL nor a local path counts as deleted
        // whatever the code.
        if (MessageInfo.Type.img.name().equals(messageVO.getType())) {
            return fileErrorCode == MessageInfo.ErrorCodes.ERROR_50004 ||
                    fileErrorCode == MessageInfo.ErrorCodes.ERROR_4004 ||
                    (TextUtils.isEmpty(messageVO.getDetail().url) && TextUtils.isEmpty(messageVO.getDetail().getPath()));
        } else {
            return fileErrorCode == MessageInfo.ErrorCodes.ERROR_50004 ||
                    fileErrorCode == MessageInfo.ErrorCodes.ERROR_40036 ||
                    fileErrorCode == MessageInfo.ErrorCodes.ERROR_4004 ||
                    (TextUtils.isEmpty(messageVO.getDetail().url) && TextUtils.isEmpty(messageVO.getDetail().getPath()));
        }
    }

    private void previewOnline(FileDetail fileDetail) {
        // An analytics event is logged on every tap, even when the preview is refused afterwards.
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_file_onlinePreview");
        //文件超过在线文件类型允许大小，提示超过大小
        if (getFacade().getFileManager().getFilePreview() != null) {
            try {
                // The limit is given in MB. For example, a max size of 20 gives 20971520 bytes, so
                // a length of 25000000 shows the limit toast and stops. A null or non-numeric
                // length fails to parse, is logged, and preview continues.
                if (Long.parseLong(fileDetail.length) > (getFacade().getFileManager().getFilePreview().getMaxSize() * 1024 * 1024)) {
                    QtToast.showToast(getActivity(), getActivity().getResources().getString(StringIds.file_sile_out_of_limit), 2000);
                    return;
                }
            } catch (Exception e) {
                LogUtils.logInfo(e.getMessage());
            }
        }
        // Preview stops without any message when no preview configuration exists or the file type
        // is not previewable.
        if (getFacade().getFileManager().getFilePreview() == null
                || !getFacade().getFileManager().canPreview(fileDetail.name)) {
            return;
        }
        // The service returns a preview URL for the file, which AppLauncher opens. Failures show
        // the mapped error message.
        getFacade().getFileManager().loadPreviewUrl(fileDetail.url, fileDetail.domainId, new SimpleCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.show(getActivity(), ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onSuccess(String data) {
                AppLauncher.open(data);
            }
        });
    }

    private void changeToTeamworkFile(FileDetail fileDetail, boolean isForce) {
        showProgressDialog();
        // The first call passes isForce false. Error 49019 opens the existing-file dialog, which
        // can retry with isForce true. Success casts the response to CreateTeamworkFileSO and
        // shares the new file.
        getFacade().getFileManager().transferToTeamwork(fileDetail.url, isForce, teamworkFileParam.getDomainId(), teamworkFileParam.getFolderId(),
                new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception e) {
                        hideProgressDialog();
                        super.onFailure(e);
                        Integer errorCode = ErrorMessages.getErrorCode(e);
                        if (errorCode == 49019) {
                            showExistedDialog(fileDetail);
                        } else {
                            QtToast.show(getActivity(), ErrorMessages.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onSuccess(BaseNewSO data) {
                        hideProgressDialog();
                        CreateTeamworkFileSO.TeamworkFile teamworkFile = ((CreateTeamworkFileSO) data).data;
                        String url = teamworkFile.url;
                        String resourceId = teamworkFile.resourceId;
                        shareTeamworkFile(url, resourceId);
                    }
                });

    }

    protected void shareTeamworkFile(String url, String resourceId) {
        // Opens the share screen for the teamwork-file message type, with up to 50 recipients.
        // creatorId is the logged-in user rather than the original file creator.
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/share");
        routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        routeBuilder.putValue("type", MessageInfo.Type.WPSFile);
        routeBuilder.putString("text", messageVO.getBody());
        routeBuilder.putString("name", messageVO.getDetail().name);
        routeBuilder.putString("teamworkUrl", url);
        routeBuilder.putString("teamworkId", resourceId);
        routeBuilder.putString("contentType", messageVO.getDetail().contenttype);
        routeBuilder.putString("creatorId", facade.getLander().getId());
        routeBuilder.putValue("maxSelectCount", 50);
        routeBuilder.putString("teamworkDomainId", teamworkFileParam.getDomainId());
        routeBuilder.navigate();
    }

    // 展示转换团队文件的dialog
    private void showChangeToTeamworkFileDialog() {
        // The title shows the current target domain and folder. Index 0 changes the location, 1
        // starts a non-forced transfer, and 2 or any other index dismisses the dialog.
        String[] items = {context.getString(StringIds.change_location), context.getString(StringIds.ok),
                context.getString(StringIds.cancel)};

        DialogFactory.createTitledListDialog(
                getActivity(),
                context.getString(StringIds.file_storage_path_dialog_title, teamworkFileParam.getDomainName(),
                        teamworkFileParam.getFolderName()),
                items,
                (dialog1, which) -> {
                    switch (which) {
                        case 0:
                            changeStoragePath();
                            break;
                        case 1:
                            changeToTeamworkFile(getMessageVO().getDetail(), false);
                            break;
                        case 2:
                        default:
                            dialog1.dismiss();
                            break;
                    }
                }).show();
    }

    private void changeStoragePath() {
        // Opens the drive chooser in type 3 for result with request code 22. The host activity
        // must be a ChatActivity for the listener casts to succeed.
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/newdrive/choose/type");
        routeBuilder.putValue("type", 3);
        routeBuilder.navigateForResult(22);

        ((ChatActivity) getActivity()).addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 22) {
                    ((ChatActivity) getActivity()).removeActicityListener(this);
                    if (resultCode == Activity.RESULT_OK) {
                        String domainId = data.getStringExtra("domainId");
                        String domainName = data.getStringExtra("domainName");
                        String folderId = data.getStringExtra("folderId");
                        String folderName = data.getStringExtra("folderName");
                        if (teamworkFileParam != null) {
                            teamworkFileParam.setDomainId(domainId);
                            teamworkFileParam.setDomainName(domainName);
                            teamworkFileParam.setFolderId(folderId);
                            teamworkFileParam.setFolderName(folderName);
                            showChangeToTeamworkFileDialog();
                        }
                    }
                }
            }
        });
    }

    private void getDefaultDomainAndFolder() {
        // buildTransferParam runs off the main thread. The dialog is posted to the main thread
        // only after the assignment, so it always reads the freshly built parameters.
        ThreadUtils.postAsyncIfMain(() -> {
            String chatId = getFacade().getChatId();
            MessageInfo.ChatType chatType = getFacade().getChatType();
            teamworkFileParam = getFacade().getFileManager().buildTransferParam(chatId, chatType.name());
            ThreadUtils.runOnMain(() -> {
                showChangeToTeamworkFileDialog();
            });
        });
    }

    private boolean isShowDrive() {
        try {
            // Returns true as soon as any enterprise has drive enabled and the user is not a guest
            // there. An empty or null list, a null function item for every enterprise, or a
            // DbException gives false.
            EnterpriseService service = QtRouter.getInstance().navigation(facade.getLander().getId(), EnterpriseService.class);
            List<EnterpriseDO> list = service.getAccountEnterpriseHelper().getEnterpriseList();
            if (list == null || list.size() == 0) {
                return false;
            } else {
                for (EnterpriseDO enterpriseDO : list) {
                    EnterpriseFunctionItemDO functionItemDO = service.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseDO.id);
                    if (functionItemDO != null) {
                        if (functionItemDO.driveEnable) {
                            if (!enterpriseDO.isGuest) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (DbException e) {
            return false;
        }
        return false;
    }

    /**
     * 展示当前存在的团队文件
     */
    private void showExistedTeamworkFile(FileDetail fileDetail) {
        // The domain comes from the conversion parameters when they exist and from the file's own
        // domain otherwise. The file URL is passed as fileKey.
        String domainId = teamworkFileParam != null ? teamworkFileParam.getDomainId() : fileDetail.domainId;
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/message/wps/teamwork/file");
        routeBuilder.putString("fileKey", fileDetail.url);
        routeBuilder.putString("domainId", domainId);
        routeBuilder.navigate();
    }

    private void showExistedDialog(FileDetail fileDetail) {
        String[] items = {
                context.getString(StringIds.show_exist_teamwork_file),
                context.getString(StringIds.change_new_teamwork_file),
                context.getString(StringIds.cancel)
        };
        DialogFactory.createTitledListDialog(
                getActivity(),
                context.getString(StringIds.teamwork_file_exist_title),
                items,
                (dialogInterface, which) -> {
                    // The dialog is dismissed before acting. Index 0 opens the existing file, 1
                    // repeats the transfer with isForce true, and 2 or any other index only
                    // dismisses.
                    dialogInterface.dismiss();
                    switch (which) {
                        case 0:
                            showExistedTeamworkFile(fileDetail);
                            break;
                        case 1:
                            changeToTeamworkFile(fileDetail, true);
                            break;
                        case 2:
                        default:
                            dialogInterface.dismiss();
                            break;
                    }
                }).show();
    }
}
