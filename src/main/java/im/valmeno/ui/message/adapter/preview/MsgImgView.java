/*
 * Shows an image message full-screen as two stacked zoomable layers: a lower layer for the
 * full-resolution original file and an upper layer for the regular image. bindPreview picks the
 * loading path. Original-image messages are first looked up locally, and otherwise get a download
 * bar that is driven by file-download events filtered by URL. Other images open a local path or
 * are fetched by the bitmap loader, whose completion opens the fetched file. Each opened local
 * file is scanned for a QR code in the background, and found text adds a menu entry. A long press
 * shows an action menu built from the preview helper's switches, and a tap closes the preview.
 */
package im.valmeno.ui.message.adapter.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.zxing.Result;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QrWhitelistHandler;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.facade.MessagePreviewHelper;
import im.valmeno.ui.message.model.MessagePreviewVO;
import im.valmeno.ui.message.view.preview.msg.MsgBasePreview;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.scan.CaptureActivity;
import im.valmeno.views.util.ParamEncoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields used here but not declared here (activity, previewFacade, messagePreview, download,
 * progressBar) and the show/hide progress and download helpers come from MsgBasePreview.
 */
public class MsgImgView extends MsgBasePreview {

    /**
     * previewImage is added after originImage in getViewResource, so it draws on top and hides the
     * original until it is set GONE.
     */
    protected SubsamplingScaleImageView previewImage;
    protected SubsamplingScaleImageView originImage;
    LinearLayout downloadLayout;
    TextView downloadText;
    ProgressBar downloadProgress;
    ImageView downloadCancel;
    ImageView originPreview;
    /**
     * The menu dialog is kept so that showMenu can refuse to open a second one and updateMenuItems
     * can refresh the one that is showing.
     */
    QtAlertDialog itemDialog;
    /**
     * Set by showLoading and cleared by dismissLoading, so at most one loading dialog is tracked
     * at a time.
     */
    private Dialog loadingDialog;

    /**
     * The labels are resolved once, and the menu click handler matches the chosen item's text
     * against them, so two labels with identical text would both run the first branch that
     * matches.
     */
    final String forwardLabel;
    final String saveToGalleryLabel;
    final String saveToDriveLabel;
    final String editLabel;
    final String scanQrCodeLabel;
    /**
     * An empty value means no QR code has been found. It is reset in bindPreview and written from
     * a compute thread in scanQrCodeAsync.
     */
    String qrCodeText = "";

    /**
     * A tap on either layer notifies the helper's listener when one is set, and finishes the host
     * activity otherwise.
     */
    View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (previewFacade.listener != null) {
                previewFacade.listener.onChanged();
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    };
    /**
     * Returns false, so the long click is reported as not consumed after the menu is requested.
     */
    View.OnLongClickListener longPressListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            showMenu();
            return false;
        }
    };


    public MsgImgView(Activity activity, MessagePreviewHelper previewFacade) {
        super(activity, previewFacade);
        forwardLabel = activity.getString(app.emoji.ios9.StringIds.forward);
        saveToGalleryLabel = activity.getString(app.emoji.ios9.StringIds.save_img_to_gallery);
        saveToDriveLabel = activity.getString(app.emoji.ios9.StringIds.save_to_drive);
        editLabel = activity.getString(app.emoji.ios9.StringIds.edit);
        scanQrCodeLabel = activity.getString(app.emoji.ios9.StringIds.scan_picture_qrcode);
    }

    /**
     * Builds both image layers with the same minimum dpi and double-tap zoom dpi of 30 and adds
     * them full size (-1 is MATCH_PARENT). The original goes in first so the preview covers it.
     * The returned value is the layout resource for the rest of the page.
     */
    @Override
    public int getViewResource() {
        previewImage = new SubsamplingScaleImageView(activity);
        originImage = new SubsamplingScaleImageView(activity);
        previewImage.setMinimumDpi(30);
        previewImage.setDoubleTapZoomDpi(30);
        originImage.setMinimumDpi(30);
        originImage.setDoubleTapZoomDpi(30);
        addView(originImage, new FrameLayout.LayoutParams(-1, -1));
        addView(previewImage, new FrameLayout.LayoutParams(-1, -1));
        return app.emoji.ios9.LayoutRes2.fragment_preview_master_img;
    }

    /**
     * Items come in a fixed order: forward, edit, save to gallery, save to drive, scan QR, and
     * then cancel. Cancel is appended only when at least one action exists, and null is returned
     * otherwise so that no menu opens. Example: save is enabled, share and drive are off and no QR
     * code was found, which gives [edit, save to gallery, cancel].
     */
    private String[] getItems() {
        List<String> nameList = new ArrayList<>();

        if (getPreviewFacade().isShareEnabled()) {
            if (getPreviewFacade().isShared(this.messagePreview)) {
                nameList.add(forwardLabel);
            }
        }
        if (getPreviewFacade().isSaveEnabled()) {
            nameList.add(editLabel);
            nameList.add(saveToGalleryLabel);
            if (isDriveEnabled()) {
                nameList.add(saveToDriveLabel);
            }
        }
        if (!TextUtils.isEmpty(qrCodeText)) {
            nameList.add(scanQrCodeLabel);
        }

        if (nameList.size() == 0) {
            return null;
        }
        nameList.add(activity.getString(app.emoji.ios9.StringIds.cancel));
        String[] items = new String[nameList.size()];
        nameList.toArray(items);
        return items;
    }

    /**
     * The menu is not opened on a finishing activity, or on a destroyed one where isDestroyed
     * exists (API 17 and up).
     */
    private void showMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (itemDialog != null && itemDialog.isShowing()) {
            return;
        }
        final String[] items = getItems();
        if (items == null) {
            return;
        }
        // Dispatch goes by the text of the chosen item. Cancel matches no label, so choosing it
        // only closes the dialog.
        itemDialog = DialogFactory.createListDialog(activity, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (forwardLabel.equals(items[which])) {
                    forward();
                } else if (saveToGalleryLabel.equals(items[which])) {
                    saveToGallery();
                } else if (editLabel.equals(items[which])) {
                    openImageEdit(messagePreview);
                } else if (scanQrCodeLabel.equals(items[which])) {
                    handleQrCode();
                } else if (saveToDriveLabel.equals(items[which])) {
                    saveToDrive();
                }
            }
        });

        itemDialog.show();

    }

    /**
     * Called after a QR scan succeeds so an open menu gains the scan entry. If no menu is showing,
     * nothing is done, because the next showMenu rebuilds the list from getItems.
     */
    private void updateMenuItems() {
        if (itemDialog != null && itemDialog.isShowing()) {
            String[] items = getItems();
            itemDialog.updateItems(items);
        }
    }

    /**
     * Blocked text only shows a toast. http and https links go to the whitelist handler first, and
     * open the in-app web page when that handler returns false. Any other text is shown in a
     * dialog that offers to copy it.
     */
    private void handleQrCode() {
        if (!TextUtils.isEmpty(qrCodeText)) {
            if (ParamEncoder.isBlocked(qrCodeText)) {
                QtToast.showToast(activity, StringResources.not_sign);
                return;
            }
            if (qrCodeText.startsWith("http://") || qrCodeText.startsWith("https://")) {
                QrWhitelistHandler handler = new QrWhitelistHandler(activity, qrCodeText, getPreviewFacade().getContext());
                if (!handler.handleUrl()) {
                    RouteBuilder builder = RouteBuilder.of(activity, "/web/web");
                    builder.putString("url", qrCodeText);
                    builder.navigate();
                }
            } else {
                // This repeats the finishing and destroyed check from showMenu, because a dialog
                // cannot be shown on a dead activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                } else {
                    if (activity.isFinishing()) {
                        return;
                    }
                }

                DialogFactory.createTitledDialog(activity, activity.getString(app.emoji.ios9.StringIds.scan_text_content_title),
                    qrCodeText, activity.getString(app.emoji.ios9.StringIds.copy_content), activity.getString(app.emoji.ios9.StringIds.close), false,
                    new DialogInterface.OnClickListener() {
                        // The positive button copies the decoded text to the clipboard as plain
                        // text and shows a toast for 2000.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, qrCodeText);
                            cm.setPrimaryClip(clipData);
                            QtToast.showToast(activity, activity.getString(app.emoji.ios9.StringIds.copy_borad_success), 2000);
                        }
                    }, null).show();
            }
        }
    }

    /**
     * Only an original image that is not downloaded yet shows the bar, in its idle state: label
     * visible, cancel icon and progress hidden. The label text itself is left as it was. In every
     * other case the bar is hidden.
     */
    private void updateDownloadState() {
        if (getPreviewFacade().isOriginalImage(this.messagePreview)) {
            if (!getPreviewFacade().isDownloaded(this.messagePreview)) {
                downloadLayout.setVisibility(VISIBLE);
                downloadText.setVisibility(VISIBLE);
                downloadCancel.setVisibility(GONE);
                downloadProgress.setVisibility(GONE);
            } else {
                downloadLayout.setVisibility(GONE);
            }
        } else {
            downloadLayout.setVisibility(GONE);
        }
    }

    private boolean checkDownloaded() {
        // 先把URL当做Key去找本地记录
        UploadedFileDO ufdo = UploadedFileDO.findUploadedFileByUrl(getPreviewFacade().getContext().getAccountStore(), this.messagePreview.url);
        if (ufdo != null) {
            // 存在就读取本地文件地址
            String filepath = ufdo.filepath;
            if (!TextUtils.isEmpty(filepath)) {
                LogUtils.logDebug("img preview update:");
                return openLocalFile(filepath);
            }
        } else {
            // 判断是否下载过
            String path = this.getPreviewFacade().getPath(this.messagePreview);
            this.openLocalFile(path);
            String pkgName = activity.getApplicationInfo().packageName;
            if (!TextUtils.isEmpty(path) && !path.startsWith("http") && !path.contains(pkgName + "/files")) {
                return true;
            }
        }

        // 走到这里说明URL方案没有找到本地路径或者文件验证失败
        if (getPreviewFacade().isDownloaded(this.messagePreview)) {
            LogUtils.logDebug("img preview downloaded:");
            return this.openLocalFile(this.getPreviewFacade().getLocalFilePath(messagePreview));
        }
        return false;
    }

    /**
     * True when any enterprise of the account has its drive switch on and the account is not a
     * guest there. A null or empty list, or a DbException, gives false.
     */
    private boolean isDriveEnabled() {
        boolean driveEnable = false;
        try {
            EnterpriseService chatClient = QtRouter.getInstance().navigation(previewFacade.getContext().getId(), EnterpriseService.class);
            final List<EnterpriseDO> list = chatClient.getAccountEnterpriseHelper().getEnterpriseList();
            if (list == null || list.size() == 0) {
                return driveEnable;
            }
            for (EnterpriseDO enterpriseDO : list) {
                EnterpriseFunctionItemDO functionSwitch = chatClient.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseDO.id);
                if (functionSwitch != null && functionSwitch.driveEnable && !enterpriseDO.isGuest) {
                    driveEnable = true;
                    break;
                }
            }
        } catch (DbException ignore) {
        }
        return driveEnable;
    }

    /**
     * Puts the failure drawable on the top layer and hides the base progress bar. It is used by
     * both the image-view and bitmap-loader error callbacks.
     */
    private void showLoadFailed() {
        previewImage.setVisibility(VISIBLE);
        previewImage.setImage(ImageSource.resource(app.emoji.ios9.DrawableIds.ic_load_failed));
        progressBar.setVisibility(View.GONE);
    }

    /**
     * When the original is not local, the bar is shown. A download already running for the URL is
     * followed through listenDownloadProgress; if that throws or no download runs, the "see
     * original" label is shown. The regular image is loaded either way, so something is visible
     * while the original is missing.
     */
    private void loadMasterImage() {
        boolean isDownloaded = checkDownloaded();
        LogUtils.logDebug("img preview isDownloaded:" + isDownloaded);
        if (isDownloaded) {
            downloadLayout.setVisibility(GONE);
        } else {
            downloadLayout.setVisibility(VISIBLE);
            if (getPreviewFacade().getFileManager().isDownloading(this.messagePreview.url)) {
                try {
                    listenDownloadProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    showOriginalButton();
                }
            } else {
                showOriginalButton();
            }
            loadRemoteImage(true);
        }
    }

    /**
     * Uses messagePreview.path directly. An empty path gives the "not available" toast, and an
     * IOException from the album insert gives the failure toast.
     */
    private void saveToGallery() {
        String srcPath = messagePreview.path;

        if (TextUtils.isEmpty(srcPath)) {
            // srcPath 不存在， 提示用户保存失败
            QtToast.showToast(activity.getApplicationContext(), app.emoji.ios9.StringIds.chat_save_img_has_not);
            return;
        }

        try {
            ImageUtils.addImageToAlbum(activity.getApplicationContext(), srcPath);
            QtToast.showToast(activity.getApplicationContext(), app.emoji.ios9.StringIds.chat_save_img_success);
        } catch (IOException e) {
            e.printStackTrace();
            QtToast.showToast(activity.getApplicationContext(), app.emoji.ios9.StringIds.chat_save_img_fail);
        }
    }

    /**
     * The storage check is asynchronous, so a loading dialog covers it and is dismissed in the
     * callback. On false, a no-permission toast is shown. On true, the drive chooser route gets a
     * SaveQtFileToDriveModel built from the message's domain, content type, URL, name and length,
     * with an empty string and two zeros in the other slots, plus type 1.
     */
    private void saveToDrive() {
        showLoading("");
        previewFacade.checkStorage(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                if (!aBoolean) {
                    im.valmeno.qtui.base_ui.ToastUtil.show(app.emoji.ios9.StringIds.drive_choose_file_no_permission);
                } else {
                    RouteBuilder builder = RouteBuilder.of("/newdrive/choose/type");
                    SaveQtFileToDriveModel model = new SaveQtFileToDriveModel(
                        MsgImgView.this.messagePreview.domainId,
                        MsgImgView.this.messagePreview.contenttype,
                        MsgImgView.this.messagePreview.url,
                        "",
                        MsgImgView.this.messagePreview.name,
                        MsgImgView.this.messagePreview.length,
                        0,
                        0
                    );

                    Intent intent = new Intent();
                    intent.putExtra("fileInfo", model);
                    builder.withParams(new RouteRequest(intent));
                    builder.putValue("type", Integer.valueOf(1));
                    builder.navigate();
                }
            }
        });

    }


    /**
     * CLEAR_TOP is set on the share route, and fillShareParams supplies every message field it
     * receives.
     */
    private void forward() {
        RouteBuilder builder = RouteBuilder.of(this.activity, "/message/share");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.fillShareParams(this.messagePreview, builder);
        builder.navigate();
    }

    /**
     * Resets zoom and centre on both layers so a re-rendered page starts unzoomed.
     */
    @Override
    public void renderContent() {
        previewImage.resetScaleAndCenter();
        originImage.resetScaleAndCenter();
    }

    /**
     * The dismissal is posted to the main thread so it works from the storage-check callback
     * whatever thread that runs on. The field is nulled so the next showLoading builds a fresh
     * dialog.
     */
    public void dismissLoading() {
        ThreadUtils.runOnMain(() -> {
            if (activity != null && !activity.isFinishing()) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * The download handlers run on the main thread, and each ignores events whose URL differs from
     * this message's URL. A start event switches the bar into progress mode at 0.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStart(FileDownload.OnStartEvent event) {
        if (!event.url.equals(getPreviewFacade().getUrl(messagePreview))) {
            return;
        }
        updateProgress(0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        if (!event.url.equals(getPreviewFacade().getUrl(messagePreview))) {
            return;
        }
        updateProgress((int) (double) (event.total * 100L / event.current));
    }

    /**
     * Hides the bar now that the file exists, and then loads the downloaded file into the lower,
     * full-resolution layer.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(FileDownload.OnSuccessEvent event) {
        if (!event.url.equals(getPreviewFacade().getUrl(messagePreview))) {
            return;
        }
        LogUtils.logDebug("masterImg Download Success");
        updateDownloadState();
        loadDownloadedOrigin(event.filePath);
        LogUtils.logDebug("masterImg load Success");
    }

    /**
     * Server codes 50004 and 40036 end with the failure image and no bar, so no retry is offered.
     * Any other failure shows the retry label. The later updateDownloadState keeps that label,
     * because it changes only visibility and not text.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaile(FileDownload.OnFaileEvent event) {
        if (!event.url.equals(getPreviewFacade().getUrl(messagePreview))) {
            return;
        }
        if (event.exception instanceof APIServerException) {
            APIServerException exception = (APIServerException) event.exception;
            final int serverCode = exception.getCode();
            if (serverCode == 50004 || serverCode == 40036) {
                // 这些错误码直接显示加载失败,不再提供重新下载
                previewImage.setImage(ImageSource.resource(app.emoji.ios9.DrawableIds.ic_load_failed));
                showImageViews();
                downloadLayout.setVisibility(GONE);
                return;
            }
        }
        showImageViews();
        showRedownloadButton();
        updateDownloadState();
    }

    /**
     * After a cancel, the bar returns to its idle state for a not-yet-downloaded original, or is
     * hidden otherwise.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancel(FileDownload.OnCancelEvent event) {
        if (!event.url.equals(this.getPreviewFacade().getUrl(messagePreview))) {
            return;
        }
        updateDownloadState();
    }

    /**
     * QR decoding runs on the compute executor. Only a non-null result updates qrCodeText, and the
     * menu refresh is then handed to the serial executor. A failed scan leaves the previous text
     * in place.
     */
    private void scanQrCodeAsync(String path) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                Result qrCodeResult = CaptureActivity.scanningQrCode(activity, path);
                if (qrCodeResult != null) {
                    qrCodeText = qrCodeResult.getText();
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            updateMenuItems();
                        }
                    });

                }
            }
        });
    }

    /**
     * Works like openLocalFile but targets the lower layer. Once the original finishes loading,
     * the progress is hidden and the top layer is set GONE, so the full-resolution image becomes
     * the one seen. An empty path or a missing file returns false.
     */
    protected boolean loadDownloadedOrigin(String localpath) {
        if (TextUtils.isEmpty(localpath)) {
            LogUtils.logDebug("localpath==null");
            return false;
        }
        File imageFile = new File(localpath);
        if (imageFile.exists()) {
            ImageUtils.prepareImageFile(getContext(), localpath, true);

            //找到并扫描图片
            scanQrCodeAsync(localpath);

            String uri = imageFile.getAbsolutePath();
            // Stores the local path on the helper for this message, as openLocalFile and the
            // bitmap loader also do.
            getPreviewFacade().setPath(messagePreview, localpath);
            this.showProgress();
            LogUtils.logDebug("loadDownloadOrigin setImage start " + uri);

            originImage.setImage(ImageSource.uri(uri));
            originImage.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                @Override
                public void onImageLoaded() {
                    super.onImageLoaded();
                    LogUtils.logDebug("loadDownloadOrigin setImage onImageLoaded");
                    hideProgress();
                    previewImage.setVisibility(View.GONE);
                }
            });
            LogUtils.logDebug("loadDownloadOrigin setImage end");
            return true;
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Repeated non-zero values are skipped. Zero is always applied, so a start or a retry switches
     * the bar into progress mode (label hidden, cancel icon and bar shown) even when the bar
     * already reads 0.
     */
    private void updateProgress(int progress) {
        if (progress == downloadProgress.getProgress() && progress != 0) {
            //进度没变化的话直接返回
            return;
        }
        LogUtils.logDebug("masterImg Progress " + progress);
        downloadLayout.setVisibility(VISIBLE);
        downloadText.setVisibility(GONE);
        downloadCancel.setVisibility(VISIBLE);
        downloadProgress.setVisibility(VISIBLE);
        downloadProgress.setProgress(progress);
    }

    /**
     * Wires the views once the layout exists. The top layer's ready and loaded callbacks hide
     * progress and show both layers, and any of its three error callbacks shows the failure image.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();


        previewImage.setOnClickListener(closeClickListener);
        originImage.setOnClickListener(closeClickListener);

        previewImage.setOnLongClickListener(longPressListener);
        originImage.setOnLongClickListener(longPressListener);

        previewImage.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                super.onReady();
                LogUtils.logDebug("setImage onReady");
                hideProgress();
                showImageViews();
            }

            @Override
            public void onImageLoaded() {
                super.onImageLoaded();
                LogUtils.logDebug("setImage onImageLoaded");
                hideProgress();
                showImageViews();
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                super.onPreviewLoadError(e);
                MsgImgView.this.showLoadFailed();
            }

            @Override
            public void onImageLoadError(Exception e) {
                super.onImageLoadError(e);
                MsgImgView.this.showLoadFailed();
            }

            @Override
            public void onTileLoadError(Exception e) {
                super.onTileLoadError(e);
                MsgImgView.this.showLoadFailed();
            }
        });


        //添加触摸变色
        downloadLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downloadLayout.setBackgroundResource(app.emoji.ios9.DrawableIds.bg_download_master_img_press);
                        break;

                    case MotionEvent.ACTION_UP:
                        downloadLayout.setBackgroundResource(app.emoji.ios9.DrawableIds.bg_download_master_img_def);
                        if (downloadText.getVisibility() == VISIBLE) {
                            updateProgress(0);
                            startDownload(messagePreview);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });




        // The cancel icon, visible only in progress mode, passes the message to resumeDownload.
        downloadCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeDownload(messagePreview);
            }
        });
    }


    /**
     * Clears the QR text and hides both layers before loading, so nothing from the previously
     * bound message stays visible or scannable. Non-original images pass false, which makes
     * loadRemoteImage hide the download bar.
     */
    @Override
    public void bindPreview(MessagePreviewVO vo) {
        this.messagePreview = vo;
        qrCodeText = "";
        hideImages();

        boolean isMasterImg = getPreviewFacade().isOriginalImage(vo);
        if (isMasterImg) {
            loadMasterImage();
        } else {
            loadRemoteImage(isMasterImg);
        }
    }


    /**
     * Copies the message fields into route parameters. isOriginal is sent as a string, and the
     * download and share values as boxed integers.
     */
    protected void fillShareParams(MessagePreviewVO messagePreview, RouteBuilder builder) {
        builder.putValue("type", messagePreview.getType());
        builder.putValue("text", messagePreview.getBody());
        builder.putString("url", messagePreview.url);
        builder.putString("path", messagePreview.path);
        builder.putString("contentType", messagePreview.contenttype);
        builder.putString("describe", messagePreview.describe);
        builder.putString("fileName", messagePreview.name);
        builder.putValue("fileLength", messagePreview.length);
        builder.putValue("imageHeight", messagePreview.imageHeight);
        builder.putValue("imageWidth", messagePreview.imageWidth);
        builder.putString("isOriginal", messagePreview.isOriginal + "");
        builder.putValue("domainId", messagePreview.domainId);
        builder.putValue("download", Integer.valueOf(messagePreview.download));
        builder.putValue("share", Integer.valueOf(messagePreview.share));
    }

    /**
     * Does nothing on a finishing activity or when a loading dialog is already showing. Empty text
     * gives the plain progress dialog, and other text gives one that shows the message.
     */
    public void showLoading(String text) {
        if (activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(activity, text, false);
        }
        loadingDialog.show();
    }

    protected void hideImages() {
        previewImage.setVisibility(View.GONE);
        originImage.setVisibility(View.GONE);
    }

    /**
     * Both layers are shown together. The top layer still covers the original until it is
     * explicitly set GONE.
     */
    protected void showImageViews() {
        previewImage.setVisibility(View.VISIBLE);
        originImage.setVisibility(View.VISIBLE);
    }


    /**
     * 显示查看原图按钮
     */
    public void showOriginalButton() {
        String text = activity.getString(app.emoji.ios9.StringIds.preview_img_see_original);
        text = StringUtils.formatSafely(text, getPreviewFacade().getSizeText(messagePreview));
        downloadText.setText(text);
        downloadText.setVisibility(VISIBLE);
        downloadCancel.setVisibility(GONE);
        downloadProgress.setVisibility(GONE);
    }

    /**
     * Unlike showOriginalButton, this also makes the bar itself visible, because failure handlers
     * call it directly.
     */
    protected void showRedownloadButton() {
        downloadLayout.setVisibility(VISIBLE);
        downloadText.setVisibility(VISIBLE);
        downloadText.setText(activity.getApplication().getString(app.emoji.ios9.StringIds.preview_img_see_original_redownload));
        downloadCancel.setVisibility(GONE);
        downloadProgress.setVisibility(GONE);
    }

    /**
     * 下载进度的小圆圈
     *
     * @throws Exception
     */
    public void listenDownloadProgress() throws Exception {
        download = getPreviewFacade().getFileManager().getDownload(this.messagePreview.url);
        FileDownload.OnProgressEvent event = download.lastProgressEvent;
        double progress = event != null ? ((double) event.total / event.current) : 0;
        int total = (int) (progress * 100);
        updateProgress(total);
        download.register(this);
    }

    /**
     * Opens the image editor for the message's path, name and domain with request code 0.
     */
    private void openImageEdit(MessagePreviewVO image) {
        RouteBuilder router = RouteBuilder.of(activity, "/file/image/edit");
        router.putString("path", image.path);
        router.putString("sourceFileName", image.name);
        router.putValue("domainId", image.domainId);
        router.navigateForResult(0);
    }


    /**
     * After the base lookup, binds the bar's views. The label is made non-focusable and
     * non-clickable so touches on it reach the bar's touch listener.
     */
    @Override
    protected void findProgressBar() {
        super.findProgressBar();
        downloadLayout = findViewById(app.emoji.ios9.ViewIds.ll_preview_img_download);
        downloadText = findViewById(app.emoji.ios9.ViewIds.tv_preview_img_download);
        downloadText.setFocusable(false);
        downloadText.setFocusableInTouchMode(false);
        downloadText.setClickable(false);
        downloadProgress = findViewById(app.emoji.ios9.ViewIds.pb_preview_img_download);
        downloadCancel = findViewById(app.emoji.ios9.ViewIds.iv_preview_img_download_cancel);
        originPreview = findViewById(app.emoji.ios9.ViewIds.pv_image_origin);
    }

    /**
     * Returns false for an empty path or a missing file. Otherwise it starts a QR scan, records
     * the path, shows progress, sets the file on the top layer and shows both layers. Progress is
     * then hidden by the top layer's ready or loaded callback.
     */
    @Override
    protected boolean openLocalFile(String localpath) {
        if (TextUtils.isEmpty(localpath)) {
            LogUtils.logDebug("localpath==null");
            return false;
        }
        File imageFile = new File(localpath);
        if (imageFile.exists()) {
            ImageUtils.prepareImageFile(getContext(), localpath, true);

            //找到并扫描图片
            scanQrCodeAsync(localpath);

            String uri = imageFile.getAbsolutePath();
            getPreviewFacade().setPath(messagePreview, localpath);
            this.showProgress();
            LogUtils.logDebug("setImage start " + uri);
            previewImage.setImage(ImageSource.uri(uri));
            LogUtils.logDebug("setImage end");
            showImageViews();
            return true;
        }
        return false;
    }

    //处理加载远程图片
    private void loadRemoteImage(boolean isMasterImg) {
        String localPath = getPreviewFacade().getPath(messagePreview);
        if (!TextUtils.isEmpty(localPath)) {
            openLocalFile(localPath);
        } else {
            String previewUrl = getPreviewFacade().getUrl(messagePreview);
            if (!isMasterImg) {
                downloadLayout.setVisibility(View.GONE);
            }
            if (previewUrl == null) {
                hideProgress();
                previewImage.setImage(ImageSource.resource(app.emoji.ios9.DrawableIds.ic_load_failed));
                showImageViews();
            } else {
                BitmapHelper.getInstance(getPreviewFacade().getContext()).loadDetail(this.originPreview, previewUrl, previewFacade.getChannelId(), loadListener);
            }
        }
    }

    /**
     * The per-byte callback does nothing. On completion the fetched file's path is stored and the
     * file is opened on the top layer, with any exception routed to onLoadFailed, which shows the
     * failure image.
     */
    BitmapLoadListener loadListener = new BitmapLoadListener() {
        @Override
        public void onLoading(String uri, long current, long total) {
        }

        @Override
        public void onLoadStarted(String uri) {
            LogUtils.logDebug("img preview onLoadStarted");
            showProgress();
        }

        @Override
        public void onLoadCompleted(String uri, String filePath, View view, BitmapLoadFrom from) {
            LogUtils.logDebug("img preview onLoadCompleted");
            getPreviewFacade().setPath(messagePreview, filePath);
            hideProgress();
            showImageViews();
            try {
                openLocalFile(filePath);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.logInfo("error_uri:" + uri + "\terror_path:" + filePath);
                onLoadFailed(uri, ex);
            }
        }

        @Override
        public void onLoadFailed(String uri, Exception e) {
            LogUtils.logDebug("img preview onLoadFailed");
            showLoadFailed();
        }
    };
}
