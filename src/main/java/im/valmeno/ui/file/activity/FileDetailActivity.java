/*
 * Shows the detail screen for one file record and lets the user act on it. Depending on the
 * record, it draws a size-limited image preview, a video cover with a play button, or a type icon.
 * It offers download, open, share, delete, online preview and save or convert actions, and which
 * of these appear depends on the record's download and share flags. Server calls and permission
 * checks go through the FilePresenter held in fileOperator, and RxJava subscriptions are tied to
 * the activity through addDispose. preInit parses the routing parameters, builds the presenter and
 * reattaches any running FileDownload, and initViews, setupViews and initData rely on the fields
 * it sets. Download progress arrives as EventBus events handled on the main thread, and those
 * handlers and the button logic share fileItem, downloadedFile and downloadPath.
 */
package im.valmeno.ui.file.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import app.file.module.core.R;
import e.a.n.c.image.RotateAnimations;
import app.file.cloud.FilePresenter;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl;
import im.valmeno.manager.file.utils.bitmap.fetch.ProgressListener;
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrlModelLoader;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.progressview.CircleProgressView;
import im.valmeno.qtui.widget.textview.EllipsizeTextView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.file.model.FileSenderInfo;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.FileIcoHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the route /file/details; the caller passes the record as JSON under "fileItem",
 * plus the optional channelId, creatorId and sender parameters that preInit reads.
 */
@Route(path = "/file/details")
public class FileDetailActivity extends BaseFileActivity {
    /**
     * Download task for fileItem.fileUrl: taken from the presenter in preInit when one already
     * exists, otherwise created by the first startDownload call and re-executed by later calls.
     * Whenever it is non-null, this activity has been registered with it, which is why onDestroy
     * unregisters.
     */
    private FileDownload fileDownload;
    /**
     * Local download record; when non-null, the open button replaces the download button, and
     * openLocalFile and playVideo can use its filepath. openLocalFile clears it when opening
     * fails.
     */
    private DownloadedFileDO downloadedFile;
    /**
     * Record on display, parsed in preInit; fetchLatestFileInfo may swap in a newer copy, and
     * several methods write into it (filepath after a download, "0" for missing image sizes).
     */
    private FileItemVO fileItem;
    private FilePresenter fileOperator;
    /**
     * Starts empty, then takes the "channelId" parameter or, when that is empty, the record's
     * groupId; it is sent with the video-info, file-info and download requests.
     */
    private String channelId = "";
    /**
     * Target path of the current download, either taken from an existing task's save path or
     * computed in startDownload; onDownloadSuccess copies it into fileItem.filepath and shows it
     * in the toast.
     */
    private String downloadPath;

    private RelativeLayout downloadLayout;
    private TextView openFileButton, shareButton, deleteButton, downloadButton, previewOnlineButton, moreButton;
    private ProgressBar downloadProgressBar;
    private LinearLayout bottomButtonLayout, downloadFailedLayout;
    private ImageView fileIconView, spreadArrow;
    private EllipsizeTextView fileNameView;
    private TextView fileSizeView, fileInstructionsView, enterpriseNameView, shareHistoryView,privacyHintText;
    private LinearLayout privacyHintLayout;
    private FrameLayout pictureRoot,spreadLayout;
    private RelativeLayout bigImgRoot;
    private ImageView bigImgView, playButton;
    private TextView videoDurationView;
    private CircleProgressView circleProgress;
    private Dialog progressDialog, waitDialog;
    /**
     * Labels for the More sheet, appended by updateButtons and read by showMoreMenu, which
     * dispatches by comparing label text, so each entry must be one of the exact resource strings
     * checked there.
     */
    private List<String> menuItems = new ArrayList<>();

    /**
     * Set by fetchVideoInfo; playVideo reads its height and width for orientation, and shareFile
     * needs it non-null before it sends a video share.
     */
    private VideoDownloadSO.VideoDownloadInfo videoInfo;
    private String videoFileUrl, coverUrl;
    /**
     * Pixel size of the decoded cover bitmap, not of the video; both stay 0 until the cover loads
     * in fetchVideoInfo, and while either is 0 shareFile sends the video as a plain file.
     */
    private int videoHeight, videoWidth;
    /**
     * Whether the file name is shown in full; flipped only by toggleExpand, and false means the
     * name is limited to two lines.
     */
    private boolean expanded=false;
    /**
     * Set in preInit only when the caller asked for sender info and gave a name, an avatar and a
     * time; initViews shows the sender row only when it is non-null.
     */
    FileSenderInfo fileSenderInfo;


    //大图显示尺寸限制
    private int maxWidth ,maxHeight,minWidth;


    /**
     * Loads fileItem.fileUrl into bigImgView through Glide with a custom model loader so download
     * progress can drive circleProgress. When the image is ready, it sizes three nested views
     * (pictureRoot, bigImgRoot, bigImgView) from the image size and the limits set by
     * initImageSizeLimits, which must run first.
     */
    private void loadBigImage(){

        RequestManager manager = Glide.with(this);
        // The loader is built from getLander() and is given a progress listener;
        // manager.using(loader) below makes Glide fetch ImgUrl models through it.
        ImgUrlModelLoader loader = ImgUrlModelLoader.ImgUrlLoaderFactory.newLoader(getLander());
        loader.withProgressListener(new ProgressListener() {
            @Override
            public void onProgress(final long current, final long total) {


                // Progress callbacks may come off the main thread, so the view update is posted to
                // the UI thread.
                FileDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The double arithmetic avoids integer division: current 512 of total 1024
                        // gives 0.5 * 100 = 50.
                        int percent = (int) (1.0 * current / total * 100);
                        // A full 100 is not drawn; the ring keeps its last value until
                        // onResourceReady hides it.
                        if(percent==100){
                            return;
                        }

                        circleProgress.setProgress(percent);
                    }
                });

            }
        });

       // Both listener methods return false, which in Glide's listener contract lets the request
       // go on to set the drawable (or error handling) into bigImgView as usual; the listener only
       // adds sizing.
       manager.using(loader).load(new ImgUrl(fileItem.fileUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<ImgUrl, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, ImgUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, ImgUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                circleProgress.setVisibility(View.GONE);
                // Records with no stored size take the decoded drawable's intrinsic size, and the
                // record keeps these values for the later viewer and share parameters.
                if (TextUtils.isEmpty(fileItem.imageWidth) || TextUtils.isEmpty(fileItem.imageHeight)) {
                    fileItem.imageWidth = String.valueOf(resource.getIntrinsicWidth());
                    fileItem.imageHeight = String.valueOf(resource.getIntrinsicHeight());
                }

                LogUtils.logInfo(String.format("width = %s,Height = %s",fileItem.imageWidth,fileItem.imageHeight));

                LogUtils.logInfo(String.format("maxHeight = %s,maxWidth = %s",maxHeight,maxWidth));


                // If either stored size is not a number, the exception is printed and both values
                // stay 0.
                int width = 0,height = 0;
                try {
                    width = Integer.parseInt(fileItem.imageWidth);
                    height = Integer.parseInt(fileItem.imageHeight);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Worked example on a 1080x1920 screen (maxWidth 864, maxHeight 1536, minWidth
                // 324). A 2000x1000 image is wide and at least maxWidth, so it becomes 864 wide
                // and 1000*864/2000 = 432 tall. A 200x100 image is raised to the minimum width 324
                // and 162 tall. A 1000x3000 image is tall, so it is capped at height 1536 and
                // 1000*1536/3000 = 512 wide.
                int displayWidth;
                int displayHeight;
                //宽图，宽高比大于等于1的
                if (width >= height) {
                    //根据同样的比例缩放
                    if (width >= maxWidth){
                        displayWidth = maxWidth;
                    }else if(width<minWidth){
                        displayWidth = minWidth;//最小宽度
                    }else {
                        displayWidth = width;
                    }
                    // The height keeps the aspect ratio of the chosen width, then is capped at
                    // maxHeight; the cap can distort very tall results, because the width is not
                    // recomputed.
                    displayHeight = height * displayWidth / width;
                    if (displayHeight > maxHeight){
                        displayHeight = maxHeight;
                    }
                } else {
                    //同样的比例   高图
                    if (height >= maxHeight) {
                        displayHeight = maxHeight;
                    }else {
                        displayHeight = height;
                    }
                    // Tall images have no minimum width, only the maxWidth cap on the scaled
                    // width.
                    int widthZoom = width * displayHeight / height;
                    if (widthZoom > maxWidth){
                        displayWidth = maxWidth;
                    }else {
                        displayWidth = widthZoom;
                    }
                }
                //调整pictureRoot外边框的大小，外边框大小是图片大小+7.5dp。
                ViewGroup.LayoutParams pictureRootLayoutParams = pictureRoot.getLayoutParams();
                // The outer frame is 7.5dp larger than the image in each direction, converted to
                // pixels for the current density.
                pictureRootLayoutParams.width = displayWidth+im.valmeno.common.utils.DensityUtils.dpToPx(getActivity(),7.5f);
                pictureRootLayoutParams.height = displayHeight+im.valmeno.common.utils.DensityUtils.dpToPx(getActivity(),7.5f);
                pictureRoot.setLayoutParams(pictureRootLayoutParams);
                //图片容器大小——图片大小
                ViewGroup.LayoutParams layoutParams = bigImgRoot.getLayoutParams();
                layoutParams.width = displayWidth;
                layoutParams.height = displayHeight;
                bigImgRoot.setLayoutParams(layoutParams);

                //设置图片显示的大小
                ViewGroup.LayoutParams imgParams = bigImgView.getLayoutParams();
                imgParams.width = displayWidth;
                imgParams.height = displayHeight;
                bigImgView.setLayoutParams(imgParams);
                //显示图片容器
                pictureRoot.setVisibility(View.VISIBLE);
                // Returning false here lets Glide still put the drawable into bigImgView after the
                // sizing is done.
                return false;
            }
        }).into(bigImgView);
    }


    private void fetchVideoInfo(){
        // Requests play info for the video by fileUrl and channelId, then shows the cover box. If
        // the info has no usable size or the cover URL is missing, it uses a fixed 16:9 box at 80%
        // of the screen width with a local background. Otherwise it loads the cover bitmap and
        // sizes the box from the cover's orientation. Request errors are ignored, and the box then
        // stays as it was.
        fileOperator.getVideoPlayInfo(fileItem.fileUrl, channelId).subscribe(new io.reactivex.Observer<VideoDownloadSO.VideoDownloadInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(VideoDownloadSO.VideoDownloadInfo info) {
                videoInfo = info;
                // isDestroyed exists only from API 17, so older devices check isFinishing alone;
                // either way, no views are touched once the activity is going away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                } else {
                    if (isFinishing()) {
                        return;
                    }
                }

                pictureRoot.setVisibility(View.VISIBLE);
                LogUtils.logInfo("显示大图容器");
                coverUrl = info.getCoverUrl();
                videoFileUrl = info.getFileURL();
                int infoHeight = info.getHeight();
                int infoWidth = info.getWidth();
                // A zero or negative size from the server means the box cannot be shaped to the
                // video: on a 1080-pixel-wide screen the box is 864 wide and 9*864/16 = 486 tall.
                if (infoHeight <= 0 || infoWidth <=0){
                    int width = (int) (DensityUtils.getScreenWidth(FileDetailActivity.this) * 0.8);
                    int height = 9 * width / 16;
                    ViewGroup.LayoutParams lp = bigImgRoot.getLayoutParams();
                    lp.width = width;
                    lp.height = height;
                    bigImgRoot.setLayoutParams(lp);
                    Glide.with(FileDetailActivity.this).load(R.drawable.video_detail_bg).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(bigImgView);
                }else {
                    // The literal text "null" is treated the same as an empty cover URL.
                    if (TextUtils.isEmpty(coverUrl) || TextUtils.equals("null", coverUrl)) {
                        int width = (int) (DensityUtils.getScreenWidth(FileDetailActivity.this) * 0.8);
                        int height = 9 * width / 16;
                        ViewGroup.LayoutParams lp = bigImgRoot.getLayoutParams();
                        lp.width = width;
                        lp.height = height;
                        bigImgRoot.setLayoutParams(lp);
                        bigImgView.setImageResource(R.drawable.video_detail_bg);
                    } else {
                        // Loads the cover as a Bitmap into a SimpleTarget so its pixel size is
                        // known before the views are sized; the placeholder shows during loading,
                        // and on failure the error drawable shows without the resizing below.
                        Glide.with(FileDetailActivity.this).load(info.getCoverUrl()).asBitmap().centerCrop().placeholder(R.drawable.ic_default_avatar_spuare).error(R.drawable.video_detail_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                videoWidth = resource.getWidth();
                                videoHeight = resource.getHeight();
                                LogUtils.logInfo(String.format("视频的宽高，width:%s,height:%s", resource.getWidth(), resource.getHeight()));
                                ViewGroup.LayoutParams lp = playButton.getLayoutParams();
                                // The play button is fixed at 40dp square, whatever size the
                                // layout gave it.
                                lp.width = lp.height = DensityUtils.dpToPx(FileDetailActivity.this, 40);
                                playButton.setLayoutParams(lp);

                                //重新设置图片大小
                                int width = 0;
                                int height = 0;
                                // Worked example on a 1080-pixel-wide screen: a portrait cover
                                // gets height 1080 and width 1080*9/16 = 607, while a landscape or
                                // square cover gets width 864 and height 486. Only portrait or not
                                // matters, not the exact ratio.
                                if (videoHeight > videoWidth) {
                                    height = DensityUtils.getScreenWidth(FileDetailActivity.this);
                                    width = height * 9 / 16;
                                } else {
                                    width = (int) (DensityUtils.getScreenWidth(FileDetailActivity.this) * 0.8);
                                    height = 9 * width / 16;
                                }
                                ViewGroup.LayoutParams pictureLayoutParams = pictureRoot.getLayoutParams();
                                pictureLayoutParams.width = width + im.valmeno.common.utils.DensityUtils.dpToPx(getActivity(), 7.5f);
                                pictureLayoutParams.height = height+im.valmeno.common.utils.DensityUtils.dpToPx(getActivity(),7.5f);
                                pictureRoot.setLayoutParams(pictureLayoutParams);

                                ViewGroup.LayoutParams layoutParams = bigImgRoot.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                bigImgRoot.setLayoutParams(layoutParams);

                                //设置图片显示的大小
                                ViewGroup.LayoutParams imgParams = bigImgView.getLayoutParams();
                                imgParams.width = width;
                                imgParams.height = height;
                                bigImgView.setLayoutParams(imgParams);

                                //显示视频时长
                                if (!TextUtils.isEmpty(info.getDuration())) {
                                    videoDurationView.setVisibility(View.VISIBLE);
                                    // Duration is given in seconds as text; the cast to long
                                    // applies before the multiply, so "12.7" becomes 12 * 1000 =
                                    // 12000 ms.
                                    long duration = (long) Float.parseFloat(info.getDuration()) * 1000L;
                                    videoDurationView.setText(formatDuration(duration));

                                } else {
                                    videoDurationView.setVisibility(View.GONE);
                                }

                                bigImgView.setImageBitmap(resource);//设置图片
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Opens the downloaded copy: videos go to the local video player route, and other files go to
     * FileUtils.openFile. It does nothing when there is no record or the record has no path.
     */
    private void openLocalFile(){

        if(downloadedFile ==null|| TextUtils.isEmpty(downloadedFile. filepath)){
            return;
        }
        try {

            if(fileItem.mediaType==2){
                RouteBuilder builder = RouteBuilder.of(getActivity(), "/video/video/local");
                LogUtils.logInfo(String.format("路径：%s",downloadedFile. filepath));
                builder.putString("videoPath", downloadedFile. filepath);
                // The local player receives "Forwarded" as the string "false", not as a boolean.
                builder.putString("Forwarded", String.valueOf(false));
                builder.navigate();

            }else{
                FileUtils.openFile(new File(downloadedFile.filepath),this);
            }
        } catch (IOException e) {
            // When opening fails, the error is shown, the presenter drops the stored download for
            // that path, and the in-memory record is cleared so isDownloaded reports false from
            // then on.
            QtToast.showToast(getApplicationContext(),ErrorMessages.getErrorStringRes(e));
            //打开失败,移除该下载记录
            fileOperator. removeFile(downloadedFile.filepath);
            downloadedFile = null;

        }
    }

    /**
     * overridePendingTransition is called after finish so the push-right animation replaces the
     * default exit transition.
     */
    private void closeWithAnimation(){
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Logs an analytics event, then opens the file online only if the presenter accepts both its
     * size and its name; an allowed size with an unsupported name does nothing and shows no
     * message.
     */
    private void onlinePreview(){

        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_file_onlinePreview");

        if(!fileOperator.isSizeAllowed(fileItem.fileLength)){
            QtToast.showToast(this, getResources().getString(R.string.file_sile_out_of_limit),2000);

        }else{
            if(fileOperator.isSupported(fileItem.fileName)){
                fileOperator.openWebOffice(this.fileItem);
            }
        }
    }

    /**
     * Falls back to the type icon chosen from the file name and content type, and binds the header
     * with type 1, the plain file title.
     */
    private void showFileIcon(){
        pictureRoot.setVisibility(View.GONE);
        fileIconView.setVisibility(View.VISIBLE);
        fileIconView.setImageResource(FileIcoHelper.getFileIco(fileItem.fileName, fileItem.contentType));
        bindFileView(1);
    }
    //显示大图
    private void showBigImage(){
        // The icon is hidden and the header bound with type 0 (image title) before the preview
        // container is shown.
        fileIconView.setVisibility(View.GONE);
        bindFileView(0);
        pictureRoot.setVisibility(View.VISIBLE);
        circleProgress.setProgress(0);//设置进度为0
        //默认看图时不显示播放按钮和视频时长
        playButton.setVisibility(View.GONE);
        videoDurationView.setVisibility(View.GONE);

        initImageSizeLimits();//计算图片显示尺寸限制

        //需要显示圈圈
        circleProgress.setVisibility(View.VISIBLE);

        loadBigImage();//加载大图
    }


    /**
     * Asks the presenter whether saving to the drive is allowed while a progress dialog is up. If
     * allowed, it opens the drive chooser with type 1 and a SaveQtFileToDriveModel built from the
     * record; if not, it shows a warning. Only onSuccess is overridden here, so the dialog is
     * dismissed only on that path.
     */
    private void saveToDrive() {
        showProgressDialog("");
        fileOperator.checkDriveAvailable(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean allowed) {
                dismissProgressDialog();
                if (!allowed) {
                    ToastUtil.showWarning(R.string.drive_choose_file_no_permission);
                } else {
                    RouteBuilder builder = RouteBuilder.of("/newdrive/choose/type");
                    // The empty string and the two zeros are passed unchanged to the model
                    // constructor after fileLength.
                    SaveQtFileToDriveModel model = new SaveQtFileToDriveModel(fileItem.domainId, fileItem.contentType, fileItem.fileUrl, "", fileItem.fileName, fileItem.fileLength, 0, 0);
                    Intent intent = new Intent();
                    intent.putExtra("fileInfo", model);
                    // The model travels as a Parcelable/Serializable extra inside an Intent
                    // wrapped by RouteRequest, alongside the plain "type" value.
                    builder.withParams(new RouteRequest(intent));
                    builder.putValue("type", 1);
                    builder.navigate();
                }

            }
        });
    }

    /**
     * Saves the file by URL and domain through the presenter; the wait dialog is dismissed on both
     * success and failure, and only success shows a toast.
     */
    private void saveToWps() {
        showWaitDialog();

        fileOperator.saveToWps(fileItem.fileUrl,fileItem.domainId, new SimpleCallback<BaseNewSO>(){
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(BaseNewSO result) {
                dismissWaitDialog();

                QtToast.showToast(getActivity(), getActivity().getResources().getString(R.string.teamwork_file_save_to_wps_success),2000);

            }
        });
    }

    /**
     * Offers three choices under a title built from the presenter's enterpriseName and
     * mySpaceName: index 0 picks another folder (which comes back through onActivityResult and
     * reopens this dialog), index 1 converts at the current location, and index 2 just closes.
     */
    private void showStoragePathDialog(){

        String[] items = new String[]{
                getActivity().getString(R.string.change_location),getActivity().getString(R.string.ok),getActivity().getString(R.string.cancel)
        };
        DialogFactory.createTitledListDialog(getActivity(),getActivity().getString(R.string.file_storage_path_dialog_title, fileOperator.enterpriseName, fileOperator.mySpaceName), items, (dialog, which) -> {
            switch (which) {
                case 0:
                    chooseTeamworkFolder();
                    break;

                case 1:
                    createTeamworkFile(false);
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        }).show();
    }

    /**
     * The wait dialog is created once and reused, so repeated calls show the same instance instead
     * of stacking new ones.
     */
    private void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = DialogFactory.createCancelableProgress(this, false);
        }

        waitDialog.show();
    }

    /**
     * Shown after conversion reports the 49019 error code: index 0 opens the existing converted
     * file, and index 1 retries the conversion with force set to true.
     */
    private void showTeamworkExistDialog(){
        String[] items = new String[]{
                getString(R.string.show_exist_teamwork_file),
                getString(R.string.change_new_teamwork_file),
                getString(R.string.cancel)
        };

        DialogFactory.createTitledListDialog(getActivity(),getString(R.string.teamwork_file_exist_title), items, (dialog,which)->{
            dialog.dismiss();
            switch (which){
                case 0:
                    fileOperator.openTeamworkFile(fileItem);
                    break;
                case 1:
                    createTeamworkFile(true);
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        }).show();
    }

    /**
     * Shows the bottom sheet built from menuItems; with an empty list, nothing appears. The array
     * copy lets the click lambda capture an effectively final reference.
     */
    private void showMoreMenu() {

        if(menuItems.size()>0){
            String[] items = new String[menuItems.size()];
            items = menuItems.toArray(items);
            String[] finalItems = items;
            DialogFactory.createBottomListDialog(this, null, items, (dialog, which) -> {
                dialog.dismiss();
                // Choices are matched by their displayed text against the same string resources
                // updateButtons added, so a label added without a branch here does nothing when
                // tapped.
                if (finalItems[which].equals(getString(R.string.save_to_wps_cloud))) {
                    saveToWps();
                } else if (finalItems[which].equals(getString(R.string.change_to_teamwork_file))) {
                    changeToTeamworkFile();
                }else if (finalItems[which].equals(getString(R.string.delete))) {
                    confirmDelete();
                }else if(finalItems[which].equals(getString(R.string.save_to_drive))){
                    saveToDrive();
                }
            }, (dialog, which) -> dialog.dismiss()).show();
        }
    }



    /**
     * Chooses the media presentation for the record, then sets the size text, the download and
     * open buttons, and the progress row versus the bottom buttons, and finally calls
     * updateButtons. setupViews calls it once the views are found.
     */
    private void updateView(){
        long size = 0;

        try {
            // An unparseable length leaves size at 0.
            size = Long.parseLong(fileItem.fileLength);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // mediaType 2 is handled as video: the icon and progress ring are hidden, and the play
        // button and duration are forced visible before the info request fills them in.
        if(fileItem.mediaType==2){
            fileIconView.setVisibility(View.GONE);
            bindFileView(2);

            circleProgress.setVisibility(View.GONE);
            //一定显示播放按钮和视频时长
            playButton.setVisibility(View.VISIBLE);
            videoDurationView.setVisibility(View.VISIBLE);
            fetchVideoInfo();

        }else if(fileItem.isImgType()&&fileItem.download==1){
            //图片文件大小超过限制，展示为普通文件
            if(size<20971520L){
                // The preview is used only for images with download equal to 1 and a length below
                // 20971520 bytes; a length that fails to parse counts as 0 and also takes this
                // path.
                showBigImage();
            }else {
                fileInstructionsView.setVisibility(View.VISIBLE);
                showFileIcon();
            }
        }else{
            showFileIcon();

        }

        if(downloadedFile!=null) {
            fileSizeView.setText(getResources().getString(R.string.file_detail_size, FileUtils.formatByteSize(fileItem.fileLength)));
            downloadButton.setVisibility(View.GONE);
            openFileButton.setVisibility(View.VISIBLE);
        }else {
            fileSizeView.setText(FileUtils.formatByteSize(fileItem.fileLength));
            downloadButton.setVisibility(View.VISIBLE);
            openFileButton.setVisibility(View.GONE);
        }

        // When isFileDownloaded reports true for the URL, the progress row replaces the bottom
        // button row, the same switch the download start and progress events make.
        if(fileOperator.isFileDownloaded(fileItem.fileUrl)){
            downloadLayout.setVisibility(View.VISIBLE);
            bottomButtonLayout.setVisibility(View.GONE);
        }else{
            downloadLayout.setVisibility(View.GONE);
            bottomButtonLayout.setVisibility(View.VISIBLE);
        }

        updateButtons();
    }

    /**
     * True when there is no record, or it has neither a remote URL nor a local path; callers then
     * show the error text for 4002 and stop.
     */
    private boolean isFileInvalid(){
         return fileItem==null||(TextUtils.isEmpty(fileItem.fileUrl)&&TextUtils.isEmpty(fileItem.filepath));
    }

    private boolean isDownloaded(){
        return downloadedFile!=null;
    }
    /**
     * Compares the signed-in id from getLander() with owneraId, which preInit may have replaced
     * with the creatorId parameter; it is used to pick the "_self" wording in updateShareHint.
     */
    private boolean isOwner(){return getLander().getId().equals(fileItem.owneraId);
    }
    /**
     * Opens the streaming player with a local path when the downloaded file still exists on disk
     * and with fileUrl as the video id. If both are empty, it only shows a toast. CLEAR_TOP lets
     * an existing player instance be reused.
     */
    private void playVideo() {
        RouteBuilder builder = RouteBuilder.of(this, "/video/video/vod");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.putString("from", "FileDetailActivity");
        String videoPath = "";
        if (downloadedFile != null && !TextUtils.isEmpty(downloadedFile.filepath)) {
            File localFile = new File(downloadedFile.filepath);
            if (localFile.exists()) {
                videoPath = downloadedFile.filepath;
            }
        }
        String videoId = "";
        if (!TextUtils.isEmpty(fileItem.fileUrl)) {
            videoId = fileItem.fileUrl;
        }

        if (TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(videoId)) {
            QtToast.showToast(this, R.string.video_can_not_be_played);
        } else {
            // "0" is sent for portrait video (height greater than width in videoInfo); "1" is sent
            // otherwise, including when the info has not arrived yet.
            if (videoInfo != null && videoInfo.getHeight() > videoInfo.getWidth()) {
                builder.putString("transverse", "0");
            } else {
                builder.putString("transverse", "1");
            }
            builder.putString("videoPath", videoPath);
            builder.putString("framePath", "");
            builder.putString("videoId", videoId);
            builder.navigate();
        }
    }

    /**
     * Refreshes the record from the server by fileUrl and channelId. A non-null result replaces
     * fileItem, but no views are rebound here, so the new values show only through later reads
     * such as share, open and delete. Errors are only logged.
     */
    private void fetchLatestFileInfo() {
        if (TextUtils.isEmpty(fileItem.fileUrl)) {
            return;
        }
        fileOperator.getFileItem(fileItem.fileUrl, channelId).subscribe(new io.reactivex.Observer<FileItemVO>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(FileItemVO dataBean) {
                if(dataBean!=null){
                    fileItem = dataBean;

                    LogUtils.logInfo("新数据："+fileItem.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logInfo("Occurred Error,"+e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Posted to the main thread so any thread can call it. Nothing happens once the activity is
     * finishing. The reference is cleared after dismissing, so the next showProgressDialog builds
     * a fresh dialog.
     */
    public void dismissProgressDialog() {
        ThreadUtils.runOnMain(() -> {
            if (isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog = null;
            }
        });

    }

    /**
     * Looks up every view the other methods use, after the base class set up its own views, and
     * fills the optional sender row. It relies on preInit having already set fileSenderInfo.
     */
    @Override
    protected void initViews() {

        super.initViews();


        bottomButtonLayout = findViewById(R.id.ll_bottom_btn);
        downloadLayout = findViewById(R.id.rl_file_download);
        downloadFailedLayout = findViewById(R.id.ll_download_failed);
        downloadButton = findViewById(R.id.tv_download_file);
        openFileButton = findViewById(R.id.tv_open_file);
        previewOnlineButton = findViewById(R.id.tv_preview_online);
        shareButton = findViewById(R.id.tv_share_file);
        deleteButton = findViewById(R.id.tv_delete_file);
        moreButton = findViewById(R.id.tv_more);
        downloadProgressBar = findViewById(R.id.download_progressbar);
        fileIconView = findViewById(R.id.iv_file_icon);
        fileNameView = findViewById(R.id.tv_file_name);
        enterpriseNameView = findViewById(R.id.tv_enterprise_name);
        fileSizeView = findViewById(R.id.tv_file_size);
        fileInstructionsView = findViewById(R.id.tv_file_instructions);
        pictureRoot = findViewById(R.id.picture_root);
        bigImgRoot = findViewById(R.id.rl_big_img_root);
        bigImgView = findViewById(R.id.iv_big_img);
        playButton = findViewById(R.id.iv_play_btn);
        videoDurationView = findViewById(R.id.tv_video_duration);
        circleProgress = findViewById(R.id.circle_progress_normal);
        shareHistoryView = findViewById(R.id.tv_file_share_history);
        privacyHintText = findViewById(R.id.tv_privacy_file_hint);
        privacyHintLayout = findViewById(R.id.ll_privacy_file_hint);
        spreadLayout = findViewById(R.id.flSpread);
        spreadArrow = findViewById(R.id.ivSpread);
        // The sender row is hidden unless preInit received all three sender values.
        findViewById(R.id.cl_file_sender_root).setVisibility(fileSenderInfo==null?View.GONE:View.VISIBLE);
        if(fileSenderInfo!=null){
            ImageView senderAvatar = findViewById(R.id.iv_sender_avatar);
            TextView name = findViewById(R.id.tv_file_sender_name);
            TextView sendTime = findViewById(R.id.tv_file_send_time);
            AvatarUtil.loadRoundAvatar(this,
                    senderAvatar,
                    fileSenderInfo.fileSenderAvatar);
            name.setText(fileSenderInfo.fileSenderName);
            sendTime.setText(fileSenderInfo.fileSendTime);
        }
    }


    /**
     * Handles the folder chooser started with request code 22 by chooseTeamworkFolder: the chosen
     * domain and folder are stored on the presenter, and showStoragePathDialog reopens with the
     * new names in its title.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            String domainId = data.getStringExtra("domainId");
            String domainName =data.getStringExtra("domainName");

            String folderId = data.getStringExtra("folderId");
            String folderName = data.getStringExtra("folderName");

            if(fileOperator!=null){
                fileOperator.enterpriseId = domainId;
                fileOperator.enterpriseName = domainName;
                fileOperator.mySpaceKey = folderId;
                fileOperator.mySpaceName = folderName;
                showStoragePathDialog();
            }
        }
    }


    /**
     * Single click handler for every view wired in setupViews, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            closeWithAnimation();
        } else if (id == R.id.tv_share_file) {
            shareFile();
        } else if (id == R.id.tv_delete_file) {
            confirmDelete();
        }else if(id == R.id.tv_download_file){
            startDownload();
        }else if(id == R.id.tv_open_file){
            openLocalFile();
        }else if(id == R.id.iv_download_cancel){
            cancelDownload();
        }else if(id == R.id.iv_big_img) {
            // ClickThrottle stops rapid taps on the preview from opening the viewer more than
            // once.
            if (ClickThrottle.isClickAllowed()) {
                openBigImage();
            }
        } else if(id == R.id.iv_play_btn) {
            playVideo();
        }else if(id == R.id.flSpread){
            LogUtils.logInfo("点击了箭头");
            toggleExpand();
        }else if(id == R.id.tv_preview_online){
            onlinePreview();
        }else if(id == R.id.tv_more){
            showMoreMenu();
        }
    }

    /**
     * Unregisters this activity from the download task it registered with in preInit or
     * startDownload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(fileDownload!=null){
            fileDownload.unregister(this);
        }
    }

    /**
     * A failed download puts the bottom buttons back and shows the error text mapped from the
     * event's exception.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        downloadLayout.setVisibility(View.GONE);
        bottomButtonLayout.setVisibility(View.VISIBLE);
        QtToast.showToast(this, ErrorMessages.getErrorStringRes(event.exception));
    }


    /**
     * The start and progress events both swap the bottom buttons for the progress row, so the
     * screen shows progress even if it registered after the task had already begun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event){
        LogUtils.logDebug("onDownloadStart");
        bottomButtonLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the download complete: it tells the presenter, restores the buttons with open in place
     * of download, stores the path on the record and shows it in a toast labelled video, picture
     * or file. A record is created only when none exists, so openLocalFile and isDownloaded start
     * working at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event){

        fileOperator.downloadFile(fileItem.fileUrl);
        downloadLayout.setVisibility(View.GONE);
        bottomButtonLayout.setVisibility(View.VISIBLE);

        downloadButton.setVisibility(View.GONE);
        openFileButton.setVisibility(View.VISIBLE);

        LogUtils.logDebug("downloadPath="+downloadPath);

        // downloadPath must still hold the path used by the task that finished, because it is the
        // only source of the saved location here.
        fileItem.filepath = downloadPath;
        fileSizeView.setText(getResources().getString(R.string.file_detail_size, FileUtils.formatByteSize(fileItem.fileLength)));
        String type = fileItem.mediaType == 2?getString(R.string.file_detail_video) :fileItem.isImgType()? getString(R.string.file_detail_picture):getString(R.string.file_detail_file);
        QtToast.showToast(this,String.format(getResources().getString(R.string.save_image), type,downloadPath),3000);
        if(downloadedFile==null){
            downloadedFile = new DownloadedFileDO(fileItem.fileUrl,fileItem.filepath);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The share event is delivered as sticky, so it is removed from the bus after handling;
        // otherwise it would be delivered again to later subscribers.
        getLander().getBus().removeStickyEvent(event);
        activityHelper.showSuccessDialog(R.string.has_sent,1000L);
    }


    /**
     * Updates the progress bar for the running download and keeps the progress row visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event){
        LogUtils.logDebug("onProgress");
        bottomButtonLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
        // Events with no bytes yet are skipped, which also keeps current out of the divisor when
        // it is 0.
        if(event.current>0){

            int percentage = (int) (1.0 * event.total / event.current * 100);
            downloadProgressBar.setProgress(percentage);
        }
    }

    /**
     * Wires every clickable view to onClick and then draws the whole screen with updateView, so
     * the views found in initViews must already exist.
     */
    @Override
    protected void setupViews() {
        backView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        openFileButton.setOnClickListener(this);
        previewOnlineButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        findViewById(R.id.iv_download_cancel).setOnClickListener(this);
        playButton.setOnClickListener(this);
        bigImgView.setOnClickListener(this);
        spreadLayout.setOnClickListener(this);


        updateView();
    }

    /**
     * Does nothing while finishing or while a progress dialog is already showing, so nested calls
     * do not stack dialogs; an empty message gives the plain spinner.
     */
    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            progressDialog = DialogFactory.createCancelableProgress(this, false);
        } else {
            progressDialog = DialogFactory.createMessageProgress(this, message, false);
        }
        progressDialog.show();
    }

    //打开大图
    private void openBigImage() {
        // Opens the full-screen viewer for mediaType 0 and the video player for every other type;
        // an invalid record only shows an error toast.
        if (isFileInvalid()) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(4002));
            return;
        }

        if (fileItem.mediaType == 0) {
            RouteBuilder builder = RouteBuilder.of(this, "/show/bigimg");
            builder.putString("type", "img");

            // Missing image sizes are written back into the record as "0" before being sent, so
            // the record itself changes.
            if (fileItem.imageHeight == null) {
                fileItem.imageHeight = "0";
            }
            builder.putString("imageHeight", fileItem.imageHeight);
            if (fileItem.imageWidth == null) {
                fileItem.imageWidth = "0";
            }
            builder.putString("imageWidth", fileItem.imageWidth);

            String isOriginal = fileItem.imageOriginal;
            if (isOriginal != null) {
                builder.putString("isOriginal", isOriginal);//是否是原图
            }
            builder.putString("url", fileItem.fileUrl);
            builder.putString("path", fileItem.filepath);
            builder.putString("contentType", fileItem.contentType);
            builder.putString("describe", fileItem.fileDesc);
            builder.putString("fileName", fileItem.fileName);
            builder.putString("fileLength", fileItem.fileLength);//文件大小
            LogUtils.logInfo("企业id；"+fileItem.domainId);
            builder.putString("domainId", fileItem.domainId);//图片的企业Id
            builder.putValue("share", fileItem.share);
            builder.putValue("download", fileItem.download);
            builder.putString("creatorId", fileItem.owneraId);

            builder.navigate();
        } else {//跳转播放视频
            playVideo();
        }
    }
    /**
     * Cancels the task but keeps the fileDownload reference, so the next startDownload calls
     * execute on it instead of creating a new task.
     */
    private void cancelDownload(){
        fileDownload.cancel();
        downloadProgressBar.setProgress(0);
        downloadLayout.setVisibility(View.GONE);
        bottomButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the drive chooser with type 3 for a result; the answer comes back in onActivityResult
     * under request code 22.
     */
    private void chooseTeamworkFolder() {
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/newdrive/choose/type");
        builder.putValue("type", 3);
        builder.navigateForResult(22);
    }


    /**
     * Sets each action's visibility from two presenter checks, canDownload and isShared, giving
     * four cases. In each case, preview availability and the drive and enterprise services then
     * decide whether delete sits in the bar or in the More sheet. Labels are appended to menuItems
     * and never removed here.
     */
    private void updateButtons() {
//        如果下载成功之后,下载按钮就不显示了,应该显示打开文件的按钮
        if (downloadedFile!=null) {
            fileSizeView.setText(getResources().getString(R.string.file_detail_size, FileUtils.formatByteSize(fileItem.fileLength)));
            downloadButton.setVisibility(View.GONE);
            openFileButton.setVisibility(View.VISIBLE);
        }else{
            fileSizeView.setText(FileUtils.formatByteSize(fileItem.fileLength));
            downloadButton.setVisibility(View.VISIBLE);
            openFileButton.setVisibility(View.GONE);
        }

        // Case one, downloadable and shareable: share is always shown, and download shows only
        // when there is no local copy.
        if (fileOperator.canDownload(this.fileItem) && fileOperator.isShared(this.fileItem)) {

            if (isDownloaded()) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }

            // When online preview is possible, delete moves into More whenever More has other
            // entries; otherwise delete stays in the bar.
            shareButton.setVisibility(View.VISIBLE);
            //如果用户开启了某些服务,显示更多
            if (fileOperator.isAvailable() && fileOperator.isSupported(fileItem.fileName)) {
                deleteButton.setVisibility(View.GONE);
                previewOnlineButton.setVisibility(View.VISIBLE);

                // The change_to_teamwork_file entry is added only when the presenter reports the
                // file name as editable.
                if (fileOperator.hasWpsEnterprise()) {

                    if(fileOperator.hasDriveEnterprise()){
                        menuItems.add(getResources().getString(R.string.save_to_drive));
                    }
                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add(getResources().getString(R.string.save_to_wps_cloud));
                    if(fileOperator.isEditable(fileItem.fileName)){
                        menuItems.add(getResources().getString(R.string.change_to_teamwork_file));
                    }
                    menuItems.add( getResources().getString(R.string.delete));
                } else {
                    if(fileOperator.hasDriveEnterprise()){
                        moreButton.setVisibility(View.VISIBLE);
                        menuItems.add(getResources().getString(R.string.save_to_drive));
                        menuItems.add(getResources().getString(R.string.delete));
                    }else{
                        moreButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                previewOnlineButton.setVisibility(View.GONE);
                if(fileOperator.hasDriveEnterprise()){
                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add(getResources().getString(R.string.save_to_drive));
                }
                if (fileOperator.hasWpsEnterprise()) {
                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add( getResources().getString(R.string.save_to_wps_cloud));
                    if(fileOperator.isEditable(this.fileItem.fileName)){
                        menuItems.add(getResources().getString(R.string.change_to_teamwork_file));
                    }
                }


            }

        } else if (fileOperator.canDownload(this.fileItem) && !fileOperator.isShared(this.fileItem)) {
            // Case two, downloadable but not shareable: share and delete start hidden, and delete
            // reappears either in More or in the bar depending on the services below.
            if (isDownloaded()) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }

            shareButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            if (fileOperator.isAvailable() && fileOperator.isSupported(this.fileItem.fileName)) {
                previewOnlineButton.setVisibility(View.VISIBLE);
                if (fileOperator.hasWpsEnterprise()) {
                    moreButton.setVisibility(View.VISIBLE);
                    if (fileOperator.hasDriveEnterprise()) {
                        menuItems.add(getResources().getString(R.string.save_to_drive));
                    }
                    menuItems.add(getResources().getString(R.string.save_to_wps_cloud));
                    menuItems.add( getResources().getString(R.string.delete));

                } else {
                    if (fileOperator.hasDriveEnterprise()) {
                        moreButton.setVisibility(View.VISIBLE);
                        menuItems.add( getResources().getString(R.string.save_to_drive));
                        menuItems.add( getResources().getString(R.string.delete));
                    } else {
                        moreButton.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                previewOnlineButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                // Without online preview, delete is always in the bar and More holds only the save
                // entries the available services allow; with neither service, More is hidden.
                if (fileOperator.hasDriveEnterprise() && fileOperator.hasWpsEnterprise()) {
                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add(getResources().getString(R.string.save_to_drive));
                    menuItems.add(getResources().getString(R.string.save_to_wps_cloud));
                } else if (fileOperator.hasDriveEnterprise() && !fileOperator.hasWpsEnterprise()) {

                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add(getResources().getString(R.string.save_to_drive));
                } else if (!fileOperator.hasDriveEnterprise() && fileOperator.hasWpsEnterprise()) {
                    moreButton.setVisibility(View.VISIBLE);
                    menuItems.add(getResources().getString(R.string.save_to_wps_cloud));
                } else {
                    moreButton.setVisibility(View.GONE);
                }
            }

        }else if(!fileOperator.canDownload(this.fileItem) && fileOperator.isShared(this.fileItem)){
            // Case three, shareable but not downloadable: share and delete show, More is hidden,
            // and preview depends only on isAvailable and isSupported.
            downloadButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);

            if (fileOperator.isAvailable() && fileOperator.isSupported(fileItem.fileName)) {
                previewOnlineButton.setVisibility(View.VISIBLE);
            }else {
                previewOnlineButton.setVisibility(View.GONE);
            }

        }else {
            //当没有下载权限时,没有下载和转发功能,仅提供了删除功能
            downloadButton.setVisibility(View.GONE);
            // Case four, neither downloadable nor shareable: only delete and, if possible, online
            // preview remain.
            shareButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
            if (fileOperator.isAvailable() && fileOperator.isSupported(fileItem.fileName)) {
                previewOnlineButton.setVisibility(View.VISIBLE);
            }else{
                previewOnlineButton.setVisibility(View.GONE);
            }

        }
    }


    //删除confirm对话框
    private void confirmDelete() {

        // A record without a fileId cannot be deleted, so it shows the same 4002 error as an
        // invalid record; otherwise it asks for confirmation before deleteFile runs.
        if (isFileInvalid() || TextUtils.isEmpty(fileItem.fileId)) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(4002));
        } else {
            DialogFactory.createTitledDialog(this,
                            getString(R.string.alert),
                            getString(R.string.file_detail_confirm_delete),
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FileDetailActivity.this.deleteFile();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    ).show();
        }
    }

    //文件下载
    private void startDownload() {
        // Checks the record and external storage, builds the target path, then either creates and
        // registers a new download task or re-runs the existing one.
        if (isFileInvalid()) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(4002));
        } else {
            if (!im.valmeno.common.utils.FileUtils.isExternalStorageMounted()) {
                QtToast.showToast(this, getResources().getString(R.string.sdcard_unavailable), 1000);
                return;
            }

            // Videos go to the public DCIM directory, images to the app's image download folder
            // and all other files to its file download folder, each under the original file name.
            if(fileItem.mediaType==2){
                downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+File.separator+fileItem.fileName;
            }else{
                downloadPath = fileItem.isImgType() ?FileUtils.getDownloadImgDir(this)+"/"+fileItem.fileName :FileUtils.getDownloadFileDir(this)+"/"+fileItem.fileName;
            }

            // Only a new task gets a sanitized path from getSafeParentPath; if that throws, the
            // error is reported and the unsanitized path is kept.
            if (fileDownload == null) {
                try {
                    downloadPath =  im.valmeno.common.utils.FileUtils.getSafeParentPath(downloadPath);
                } catch (Exception e) {
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
                }

                // Videos use createFileDownload and other files use startFileDownload; the task is
                // registered after the layout switch so its events update the progress row.
                if(fileItem.mediaType==2){
                    fileDownload = fileOperator.createFileDownload(fileItem.fileUrl, downloadPath,channelId);
                }else{
                    fileDownload = fileOperator.startFileDownload(fileItem.fileUrl, downloadPath,channelId);

                }
                bottomButtonLayout.setVisibility(View.GONE);
                downloadLayout.setVisibility(View.VISIBLE);
                fileDownload.register(this);
            } else {
                // An existing task (for example after cancelDownload) is run again; downloadPath
                // has still been recomputed above without the sanitizing step.
                fileDownload.execute();
            }
        }
    }

    /**
     * Calls getFileDetail with the fileId under a wait dialog. A response with code 0 is treated
     * as a successful delete. Other codes show the server error, and three specific codes are also
     * broadcast so other screens can react.
     */
    private void deleteFile() {
        showWaitDialog();
        fileOperator.getFileDetail(fileItem.fileId).subscribe(new io.reactivex.Observer<BaseNewSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(BaseNewSO response) {
                // On success, the presenter's renameFile is called with the id and URL, and a
                // DeleteFileEvent typed ERROR_FILE_NONE_EXISTED is posted on the getLander() bus
                // before the screen closes.
                if(response!=null&&response.code==0){
                    fileOperator.renameFile(fileItem.fileId, fileItem.fileUrl);
                    dismissWaitDialog();
                    QtToast.showToast(FileDetailActivity.this, getResources().getString(R.string.delete_success),1000);
                    EventBus eventBus = getLander().getBus();
                    DeleteFileEvent dfe = new DeleteFileEvent(fileItem.fileUrl);
                    dfe.setType(MessageInfo.ErrorCode.ERROR_FILE_NONE_EXISTED);
                    eventBus.post(dfe);
                    FileDetailActivity.this.finish();
                }else{
                    dismissWaitDialog();
                    QtToast.showToast(FileDetailActivity.this, ErrorMessages.getErrorStringRes(new APIServerException(response)));
                    int errorCode = response.getCode();
                    // Only the not-existing, no-download-permission and limited-download codes are
                    // broadcast, each with its own code as the event type; other failures stay
                    // local.
                    if(errorCode==MessageInfo.ErrorCode.ERROR_FILE_NONE_EXISTED||errorCode== MessageInfo.ErrorCode.ERROR_FILE_NO_PERMISSIONS_DOWNLOAD||errorCode==MessageInfo.ErrorCode.ERROR_FILE_LIMITTED_DOWNLOAD){
                        EventBus eventBus = getLander().getBus();
                        DeleteFileEvent dfe = new DeleteFileEvent(fileItem.fileUrl);
                        dfe.setType(errorCode);
                        eventBus.post(dfe);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                QtToast.showToast(FileDetailActivity.this, ErrorMessages.getErrorStringRes(e));
                dismissWaitDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Opens the share route with parameters that depend on the media: full video fields once the
     * video info and cover size are known, image fields for images, and plain file fields
     * otherwise.
     */
    private void shareFile() {
        if (isFileInvalid()) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(4002));
            return;
        }

        RouteBuilder builder = RouteBuilder.of(this, "/message/share");

        if (fileItem.mediaType == 2) {
            // A video shares as a generic file until fetchVideoInfo has stored the info and the
            // cover size.
            if(videoInfo==null||videoHeight==0||videoWidth==0){
                fillShareParams(fileItem,builder,false);
            }else{
                fillVideoShareParams(builder);
            }
        } else if (fileItem.isImgType()) {
            fillShareParams(fileItem,builder,true);
        } else {
            fillShareParams(fileItem,builder,false);
        }

        builder.navigate();
    }

    /**
     * resolveEnterprise runs off the main thread (postAsyncIfMain), and the location dialog is
     * shown back on the main thread only when it returns true.
     */
    private void changeToTeamworkFile() {
        ThreadUtils.postAsyncIfMain(()->{
            if(fileOperator.resolveEnterprise(fileItem)){
                ThreadUtils.runOnMain(()->showStoragePathDialog());
            }
        });
    }
    /**
     * Unlike dismissProgressDialog, this keeps the instance so showWaitDialog can reuse it.
     */
    private void dismissWaitDialog(){
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    /**
     * Limits come from the current screen: the height cap is 80% of the screen height, and the
     * width cap and minimum are 80% and 30% of the screen width.
     */
    private void initImageSizeLimits() {
        maxHeight = (int) (DensityUtils.getScreenHeight(this) * 0.8);
        maxWidth = (int) (DensityUtils.getScreenWidth(this) * 0.8);
        minWidth = (int) (DensityUtils.getScreenWidth(this) * 0.3);
    }

    /**
     * Parses the routing parameters before any view exists and finishes immediately when the
     * record cannot be built. It also normalises owner, name and channel, creates the presenter,
     * loads any download record and reattaches a running task.
     */
    @Override
    protected void preInit() {
        channelId = getDataParams().getString("channelId");

        String fileJsonString = getDataParams().getString("fileItem");
        // Gson returns null for a null or empty string, which is caught by the check below.
        fileItem = new Gson().fromJson(fileJsonString,FileItemVO.class);



        String creatorId = getDataParams().getString("creatorId");


        if(fileItem==null){
            finish();
            return;
        }

        if(creatorId!=null){
            fileItem.owneraId = creatorId;
        }

        // The name may carry search highlight markup, which is stripped so display, paths and menu
        // checks see the plain name.
        fileItem.fileName = HighlightUtils.stripHighlight(fileItem.fileName);

        if(TextUtils.isEmpty(channelId)){
            String msgGroupId = fileItem.groupId;
            if(!TextUtils.isEmpty(msgGroupId)){
                channelId = msgGroupId;
            }
        }

        fileOperator = new FilePresenter(this, getLander());
        // The download record and any in-flight task are looked up by fileUrl, so reopening the
        // screen during a download shows its progress again.
        downloadedFile = fileOperator. getDownloadedFile(fileItem.fileUrl);

        fileDownload = fileOperator.getFileDownload(fileItem.fileUrl);
        if(fileDownload!=null){
            // The saved path is taken from the task so onDownloadSuccess reports the path that
            // task actually writes to.
            downloadPath = fileDownload.getSavePath();
            fileDownload.register(this);
        }

        // "need_file_sender_info" is text; Boolean.parseBoolean is true only for "true" in any
        // letter case, so any other value skips the sender row.
        String needSenderInfo = getDataParams().getString("need_file_sender_info");
        try {
            if (Boolean.parseBoolean(needSenderInfo)){
                String senderName = getDataParams().getString("file_sender_name");
                String senderAvatar = getDataParams().getString("file_sender_avatar");
                String sendTime = getDataParams().getString("file_send_time");
                String msgId = getDataParams().getString("msg_id");
                if (!TextUtils.isEmpty(senderName)&&!TextUtils.isEmpty(senderAvatar)&&!TextUtils.isEmpty(sendTime)){
                    fileSenderInfo = new FileSenderInfo();
                    fileSenderInfo.fileSenderName = senderName;
                    fileSenderInfo.fileSenderAvatar = senderAvatar;
                    fileSenderInfo.fileSendTime = sendTime;
                    fileSenderInfo.msgId = msgId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Images and videos get the Save label and other files get Download; then the record is
     * refreshed in the background.
     */
    @Override
    protected void initData() {
        if(fileItem.isImgType()||fileItem.mediaType == 2){
            downloadButton.setText(R.string.save);
        }else{
            downloadButton.setText(R.string.download);
        }
        fetchLatestFileInfo();
    }

    /**
     * Rotates the arrow toward the new state, shows the full name or limits it to two lines, and
     * returns the new state.
     */
    public boolean toggleExpand() {
        RotateAnimations.rotateView(spreadArrow, !expanded);
        if(expanded){
            fileNameView.setMaxLines(2);
        }else{
            fileNameView.setMaxLines(Integer.MAX_VALUE);
        }
        expanded = !expanded;
        return expanded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_detail_v2;
    }


    /**
     * Fills the header for the given display type (0 image, 1 file, 2 video). It sets name, size
     * and title, decides after layout whether the name needs the expand arrow, and fills the
     * privacy hint, looking up the enterprise name first when the file is shared within a domain.
     */
    private void bindFileView(int fileType){
        fileNameView.setText(fileItem.fileName);
        LogUtils.logDebug( fileNameView.getText().toString());

        // The listener removes itself on its first call, so the check runs once per bind, after
        // the view has measured and possibly shortened the text.
        fileNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fileNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtils.logDebug( fileNameView.getText().toString());
                String text = fileNameView.getText().toString();


                LogUtils.logDebug(text);
                int length = text.length();
                // Shorter displayed text than the real name means the view truncated it, so the
                // arrow is shown; INVISIBLE keeps the arrow's space when it is not needed.
                if(length<fileItem.fileName.length()){
                    spreadLayout.setVisibility(View.VISIBLE);
                }else{
                    spreadLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        fileSizeView.setText(FileUtils.formatByteSize(fileItem.fileLength));

        boolean hasDomain = !TextUtils.isEmpty(fileItem.domainId);

        if (fileType == 1) {
            titleView.setText(R.string.file_detail);
        } else if (fileType == 0) {
            titleView.setText(R.string.img_detail);
        } else if (fileType == 2) {
            titleView.setText(R.string.video_detail);
        }


        // Only domain files with share equal to 1 wait for the enterprise lookup; all other files
        // get the hint at once with an empty name.
        if (hasDomain&&fileItem.share == 1) {

            fileOperator. loadEnterprise(fileItem.domainId).subscribe(new io.reactivex.Observer<EnterpriseDO>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDispose(d);
                }

                @Override
                public void onNext(EnterpriseDO enterpriseDO) {
                    if (enterpriseDO != null) {
                        updateShareHint(fileType, enterpriseDO.name);
                    } else {
                        enterpriseNameView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    enterpriseNameView.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            updateShareHint(fileType, "");
        }

        // This view is hidden whatever the lookup returns; the enterprise name reaches the user
        // only inside the privacy hint text.
        enterpriseNameView.setVisibility(View.GONE);

    }


    /**
     * Picks the privacy hint from domainId, share and download, using the owner wording when
     * isOwner is true. Personal files with both flags at 1 hide the hint. In the final branch,
     * domainId is always non-empty and share is 1, so one of its two inner cases always sets the
     * text.
     */
    private void updateShareHint(int fileType,String domainName){
        if(fileItem.download == 1 && fileItem.share == 1 && TextUtils.isEmpty(fileItem.domainId)){
            privacyHintLayout.setVisibility(View.GONE);
            return;
        }
        privacyHintLayout.setVisibility(View.VISIBLE);
        String hint = null;
        if(TextUtils.isEmpty(fileItem.domainId)&&fileItem.share == 1&&fileItem.download!=1){
            hint = isOwner()?getResources().getString(R.string.file_can_share_no_download_self):getResources().getString(R.string.file_can_share_no_download);
        }else if(fileItem.share != 1&& fileItem.download==1){
            hint = isOwner()?getResources().getString(R.string.file_no_share_can_download_self):getResources().getString(R.string.file_no_share_can_download);
        }else if(fileItem.share !=1&&fileItem.download!=1){
            hint = isOwner()?getResources().getString(R.string.file_no_share_no_download_self):getResources().getString(R.string.file_no_share_no_download);
        }else{
            if(!TextUtils.isEmpty(fileItem.domainId)&&fileItem.share==1&&fileItem.download==1){
                hint = isOwner()?getResources().getString(R.string.file_share_in_enterprise_can_download_self, domainName):getResources().getString(R.string.file_share_in_enterprise_can_download, domainName);

            }else if((!TextUtils.isEmpty(fileItem.domainId)&&fileItem.share==1&&fileItem.download!=1)){
                hint = isOwner()?getResources().getString(R.string.file_share_in_enterprise_no_download_self, domainName):getResources().getString(R.string.file_share_in_enterprise_no_download, domainName);
            }
        }

        privacyHintText.setText(hint);
    }



    /**
     * Asks the presenter to convert the file; force true is used after the user chose to replace
     * an existing conversion. On success, the result is cast to CreateTeamworkFileSO and its URL
     * and resource id are shared.
     */
    protected void createTeamworkFile(boolean force) {
        showWaitDialog();
        fileOperator.transferToTeamwork(fileItem.fileUrl, force, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissWaitDialog();
                int errorCode = ErrorMessages.extractErrorCode(e);
                // 49019 opens the choice dialog instead of an error toast; every other failure
                // shows the mapped error text.
                if(errorCode==49019){
                    showTeamworkExistDialog();
                }else {
                    QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(e));
                }
            }

            @Override
            public void onSuccess(BaseNewSO result) {
                dismissWaitDialog();
                CreateTeamworkFileSO.TeamworkFile teamworkFile = ((CreateTeamworkFileSO) result).data;
                String url = teamworkFile.url;
                String teamworkId = teamworkFile.resourceId;
                shareTeamworkFile(url,teamworkId);
            }
        });

    }

    /**
     * Opens the share picker for the converted file, with up to 50 recipients and the domain the
     * presenter resolved in changeToTeamworkFile or the folder chooser.
     */
    private void shareTeamworkFile(String url,String id){
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/message/share");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.putValue("type", MessageInfo.Type.WPSFile);
        builder.putString("text", getResources().getString(R.string.teamwork_file));
        builder.putString("name",fileItem.fileName);
        builder.putString("teamworkUrl",url);
        builder.putString("teamworkId", id);
        builder.putString("contentType",fileItem.contentType);
        builder.putString("creatorId", getLander().getId());
        builder.putValue("maxSelectCount", 50);
        builder.putString("teamworkDomainId",fileOperator.enterpriseId);
        builder.navigate();

    }

    /**
     * Splits milliseconds into hours, minutes and seconds with integer division: 3725000 gives 1
     * h, 2 min, 5 s, shown as "01:02:05", while 65000 has no hours and shows as "01:05".
     */
    public String formatDuration(long time) {
        //60*1000
        int hour;
        int minute;
        int seconds;
        hour = (int) (time / 3600000);
        int minuteSecondsTime = (int) (time % 3600000);
        minute = minuteSecondsTime / 60000;
        int remainSeconds = minuteSecondsTime % 60000;
        seconds = remainSeconds / 1000;
        if (hour == 0) {
            return String.format("%02d:%02d", minute, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hour, minute, seconds);
        }
    }

    /**
     * Fills the short-video share fields; it must only be called once videoInfo and the cover size
     * are set, as shareFile checks.
     */
    private void fillVideoShareParams(RouteBuilder builder){
        builder.putString("type", MessageInfo.Type.shortVideo.name());
        builder.putString("url", fileItem.fileUrl);
        builder.putString("length", fileItem.fileLength);//文件大小
        builder.putString("name", fileItem.fileName);
        // As in fetchVideoInfo, seconds are cast to long before the multiply, so fractional
        // seconds are dropped.
        long duration = (long) Float.parseFloat(videoInfo.getDuration()) * 1000L;
        LogUtils.logInfo("视频时长："+duration);
        builder.putString("time", String.valueOf(duration));
        builder.putString("contentType", fileItem.contentType);
        builder.putValue("width", videoWidth);
        builder.putValue("height", videoHeight);
        // Orientation comes from the cover bitmap size: "0" when it is taller than wide, otherwise
        // "1".
        if (videoHeight > videoWidth) {
            builder.putString("transverse", String.valueOf(0));
        } else {
            builder.putString("transverse", String.valueOf(1));
        }
        // A missing local path or the literal text "null" is sent as an empty path.
        if (TextUtils.isEmpty(fileItem.filepath) || "null".equals(fileItem.filepath)) {
            builder.putString("path", "");
        } else {
            builder.putString("path", fileItem.filepath);
        }
        builder.putString("framePath", "");
        builder.putString("domainId", fileItem.domainId);
    }

    /**
     * Fills the share fields for an image or a plain file from the given record; for images it
     * also writes "0" into missing size fields of that record.
     */
    protected void fillShareParams(FileItemVO fileItem,RouteBuilder builder,boolean isImgType){
        if(isImgType){
            builder.putString("type", "img");
            if (fileItem.imageHeight == null) {
                fileItem.imageHeight = "0";
            }
            builder.putString("imageHeight", fileItem.imageHeight);
            if (fileItem.imageWidth == null) {
                fileItem.imageWidth = "0";
            }
            builder.putString("imageWidth", fileItem.imageWidth);

            String isOriginal = fileItem.imageOriginal;
            if (isOriginal != null) {
                builder.putString("isOriginal", isOriginal);//是否是原图
            }
        }else{
            builder.putString("type", "file");
        }
        builder.putString("url", fileItem.fileUrl);
        builder.putString("path", fileItem.filepath);
        builder.putString("contentType", fileItem.contentType);
        builder.putString("describe", fileItem.fileDesc);
        builder.putString("fileName", fileItem.fileName);
        builder.putString("fileLength", fileItem.fileLength);//文件大小
        builder.putString("domainId", fileItem.domainId);//图片的企业Id
        builder.putValue("download", fileItem.download);
        builder.putValue("share", fileItem.share);
        builder.putString("creatorId", fileItem.owneraId);
    }
}
