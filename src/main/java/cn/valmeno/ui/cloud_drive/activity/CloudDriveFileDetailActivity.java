/*
 * Shows the details of one cloud drive file and lets the user delete it, download it, cancel a
 * download or open a local copy. The file arrives as a JSON string in the data params together
 * with a domainId. initData parses it, looks up any local download record, and calls
 * refreshButtons. refreshButtons picks the visible buttons from that record, the presenter's
 * download state and the file's permission code, then binds the icon, name, size and owning
 * enterprise. Download progress arrives as EventBus events, each matched to this file by fileId,
 * and a successful delete finishes the screen.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valmeno.ui.cloud_drive.model.CloudDriveFileVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import app.cloud.drive.module.Ids;
import app.cloud.drive.module.Layouts;
import app.res.drawable.StringResources;
import app.clouddrive.presenter.FileDownloadPresenter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.progressview.CircleProgressView;
import im.valmeno.qtui.widget.textview.EllipsizeTextView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.animation.AnimationUtil;
import im.valmeno.views.ui.view.FileIcoHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件详情界面
 */
@Route(path = "/cloud/drive/detail")
public class CloudDriveFileDetailActivity extends CloudDriveBaseActivity {

    /**
     * 底部的删除、下载、打开按钮
     */
    private LinearLayout  bottomLayout;
    /**
     * Across this class downloadLayout and bottomLayout are toggled as a pair: whenever one is
     * made VISIBLE the other is set to GONE.
     */
    private RelativeLayout downloadLayout;
    private LinearLayout downloadFailedLayout;
    private TextView              deleteButton;       // 删除文件或文件夹
    private TextView              downloadButton;     // 下载文件
    private TextView              openButton;         // 打开文件
    private ProgressBar           downloadProgressBar; //下载进度条

    /**
     * 文件预览界面
     */
    private RelativeLayout iconRoot;
    private ImageView      fileIcon;
    private EllipsizeTextView fileNameView;               // 文件名称
    private TextView          enterpriseNameView;         // 归属的企业
    private TextView          fileSizeView;               // 文件大小
    private TextView          fileInstructionsView;       // 文件说明
    private FrameLayout       spreadLayout;  //展开布局
    private ImageView         spreadIcon;  //展开
    private FrameLayout pictureRoot;
    private RelativeLayout   bigImgRoot;
    private ImageView        bigImage;
    private ImageView        playButton; // 播放视频按钮
    private TextView         videoDurationView;
    private ImageView        enterpriseTagView;

    // 数据部分

    /** 文件下载部分的业务逻辑 */
    private FileDownloadPresenter presenter;

    /** 从上个界面传递过来的云文件数据对象 */
    private CloudDriveFileVO           fileVO;
    private CircleProgressView     progressView;
    /** 这条下载记录对应的文件路径 */
    private DownloadedFileDO      downloadedFile   = null;
    private boolean                       expanded = false;     // 展开收起状态，默认为收起状态

    /**
     * 删除文件或文件夹前二次确认
     */
    private void confirmDelete() {
        // The fileId check is needed even when a name exists, because deleting and the
        // DeleteFileEvent are both keyed on fileId.
        if (isFileEmpty() || TextUtils.isEmpty(fileVO.fileId)) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorStringRes(4002));
            return;
        }
        // Only the positive button goes on to deleteFile; the negative button just dismisses, so
        // nothing is sent until the user confirms.
        DialogFactory.createTitledDialog(this, getString(StringResources.alert),
                getString(StringResources.cloud_drive_file_confirm_delete), getString(StringResources.ok),
                getString(StringResources.cancel), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFile();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 取消下载
     */
    private void resetDownloadState() {
        // The presenter's download is cancelled first, then the bar is reset to 0 so a later
        // download starts from an empty bar rather than the old value.
        presenter.cancelDownload();
        downloadProgressBar.setProgress(0);
        downloadLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 下载文件
     */
    private void onDownloadClick() {
        // Storage is checked before the presenter is called, so nothing starts when the external
        // card is not mounted; the toast is shown for 1000.
        if (!im.valmeno.common.utils.FileUtils.isExternalStorageMounted()) {
            QtToast.showToast(this, getResources().getString(StringResources.sdcard_unavailable),
                1000);
            return;
        }
        presenter.startDownload(fileVO);
    }

    /**
     * 请求删除文件/文件夹接口
     */
    private void deleteFile() {
        // The progress dialog is shown before the request and dismissed in both the failure and
        // success callbacks, so it cannot stay on screen.
        showProgressDialog("");
        presenter.loadDownloadInfo(fileVO.fileId, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseNewSO baseSO) {
                dismissProgressDialog();
                // The DeleteFileEvent carries the fileId so other bus subscribers can drop this
                // file; the toast and finish follow.
                getLander().getBus().post(new DeleteFileEvent(fileVO.fileId));
                QtToast.showToast(CloudDriveFileDetailActivity.this,
                    getResources().getString(StringResources.delete_success), 1000);
                finish();
            }
        });
    }

    private boolean isFileEmpty() {
        // Because && binds tighter than ||, this is true for a null fileVO or when both fileId and
        // fileName are empty; a file with only a name, e.g. fileId "" and fileName "a.txt", is not
        // empty.
        return fileVO == null || TextUtils.isEmpty(fileVO.fileId) && TextUtils.isEmpty(fileVO.fileName);
    }

    /**
     * 打开已下载的文件
     */
    private void openDownloadedFile() {
        // Silently does nothing when there is no download record or its path is empty.
        if (downloadedFile == null || TextUtils.isEmpty(downloadedFile.filepath)) return;
        try {
            File file = new File(downloadedFile.filepath);
            FileUtils.openFile(file, this);
        }
        catch (IOException e) {
            e.printStackTrace();
            QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(e));
            // When the file cannot be opened, its download record is removed through the presenter
            // and the field cleared, so the stale path is not reused.
            presenter.removeDownload(downloadedFile.filepath);
            downloadedFile = null;
        }
    }

    /**
     * 绑定文件相关的信息
     */
    private void bindFileInfo() {
        //设置文件标题和文件大小
        fileNameView.setText(fileVO.fileName);
        LogUtils.logDebug(fileNameView.getText().toString());
        // Truncation can only be measured after layout, so the check waits for the first global
        // layout pass.
        fileNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the check run once per bind instead of on
                // every later layout.
                fileNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtils.logDebug(fileNameView.getText().toString());
                String displayedText = fileNameView.getText().toString();
                LogUtils.logDebug(displayedText);
                // 显示的文本比文件名短说明被截断，显示展开箭头
                if(displayedText.length() < fileVO.fileName.length()) {
                    spreadLayout.setVisibility(View.VISIBLE);
                }
                else  {
                    spreadLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The numeric size is turned into a string by concatenation because formatByteSize is
        // given a string here.
        fileSizeView.setText(FileUtils.formatByteSize(fileVO.size + ""));

        // 加载企业信息
        presenter.loadEnterprise(presenter.domainId)
                .subscribe(new Observer<EnterpriseDO>() {

                    // The subscription is handed to addDisposable so it is grouped with the
                    // activity's other subscriptions.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // On error, and on a null result in onNext, the enterprise line is hidden
                    // rather than left empty.
                    @Override
                    public void onError(Throwable e) {
                        enterpriseNameView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(EnterpriseDO e) {
                        if (e != null) {
                            enterpriseNameView.setVisibility(View.VISIBLE);
                            enterpriseNameView.setText(
                                getResources().getString(StringResources.belong_enterprise_xxx, e.name));
                        } else {
                            enterpriseNameView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 绑定文件预览
     */
    private void bindFilePreview() {
        // 文件图标显示
        pictureRoot.setVisibility(View.GONE);
        iconRoot.setVisibility(View.VISIBLE);
        fileIcon.setImageResource(FileIcoHelper.getFileIco(fileVO.fileName, fileVO.contentType));
        bindFileInfo();
    }

    /**
     * 根据当前的下载状态，刷新一些按钮
     */
    private void refreshButtons() {
        //根据本地数据库是否存在相关文件的保存路径判断是下载文件还是打开文件
        if (downloadedFile != null) {
            downloadButton.setVisibility(View.GONE);
            openButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.GONE);
        }
        //根据数据库中是在判断当前下载状态是否正常下载
        if (presenter.isDownloaded(fileVO.fileId)) { // 正在下载
            // The expected local path is the download directory plus "/" plus the file name, e.g.
            // dir "/sdcard/Download" and "report.pdf" give "/sdcard/Download/report.pdf".
            presenter.filePath = FileUtils.getDownloadFileDir(getActivity()) + "/" + fileVO.fileName;
            downloadLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }
        else {
            downloadLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        //处理页面删除按钮，自己上传的文件有管理权限可以删除
        if (fileVO.permission > 4 && fileVO.permission < 7) {
            // Permission 5 or 6 shows delete for any owner; 2 or 4 shows it only when
            // ownerAccountId equals getLander().getId(), so permission 4 on another account's file
            // hides it.
            deleteButton.setVisibility(View.VISIBLE);
        }
        else if ((fileVO.permission == 2 || fileVO.permission == 4) && fileVO.ownerAccountId
            .equals(getLander().getId())) {
            deleteButton.setVisibility(View.VISIBLE);
        }
        else {
            deleteButton.setVisibility(View.GONE);
        }
        //对于只读权限隐藏文件的下载操作
        if (fileVO.permission == 1 || fileVO.permission == 2) {
            // This runs after the first block and overrides it: with permission 1 or 2 the
            // download button stays hidden even with no local copy. Permission 2 on one's own file
            // thus shows delete but not download.
            downloadButton.setVisibility(View.GONE);
        }
        // bindFilePreview also calls bindFileInfo, so every refresh rebinds the name, size and
        // enterprise lookup.
        bindFilePreview();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The activity itself is the listener for every button; onClick dispatches on the view id.
        downloadButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        findViewById(Ids.iv_download_cancel).setOnClickListener(this);
        spreadLayout.setOnClickListener(this);
    }
    public boolean toggleExpand() {
        // The arrow rotates toward the new state before the flag flips; collapsed means at most 2
        // lines, expanded means no line limit.
        AnimationUtil.rotateAnimation(spreadIcon, !expanded);
        if (expanded) {
            fileNameView.setMaxLines(2);
        }
        else {
            fileNameView.setMaxLines(Integer.MAX_VALUE);
        }
        // The flag is flipped and the new state returned.
        return expanded = !expanded;
    }

    @Override
    protected void initData() {

        presenter = new FileDownloadPresenter(getLander());

        // domainId is required below and is also used by bindFileInfo to load the owning
        // enterprise.
        presenter.domainId = getDataParams().getString("domainId");

        String json = getDataParams().getString("fileVO");
        Gson gson = new Gson();
        // The file object comes in as a JSON string and Gson builds the CloudDriveFileVO from it;
        // a null or missing string gives a null fileVO.
        fileVO = gson.fromJson(json, CloudDriveFileVO.class);

        // Without the file or its domainId the screen cannot be bound, so it finishes before any
        // view is touched.
        if(fileVO == null || presenter.domainId == null) {
            LogUtils.logInfo("fileVO or domainId is null");
            this.finish();
            return;
        }

        // Highlight markup is stripped before any binding, so the displayed name and the length
        // compared in the truncation check both use the plain name.
        fileVO.fileName = HighlightUtils.stripHighlight(fileVO.fileName);

        // 获取已下载的文件信息
        downloadedFile = presenter.getDownloadedFile(fileVO.fileId);

        // 根据已下载的文件信息  来决定展示哪些按钮
        refreshButtons();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not listed below fall through after super.onClick has handled them.
        if (v.getId() == Ids.tv_delete_file) {
            confirmDelete();
        }
        else if (v.getId() == Ids.tv_download_file) { //开始下载
            onDownloadClick();
        } else if(v.getId() == Ids.tv_open_file) {
            openDownloadedFile();
        }
        else if (v.getId() == Ids.iv_download_cancel) {
            resetDownloadState();
        }
        else if(v.getId() == Ids.flSpread) {
            LogUtils.logInfo("点击了箭头");
            toggleExpand();
        }
    }
    /**
     * 下载文件失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        // Download events are matched by comparing event.url to this file's fileId, so events for
        // other files are ignored.
        if (!event.url.equals(fileVO.fileId)) return;
        downloadLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // The exception's code is mapped to a readable message the same way as the delete
        // precondition's code.
        QtToast.showToast(this, ErrorMessages.getErrorStringRes(event.exception.getCode()));
    }
    /**
     * 文件下载开始
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event) {
        if (!event.url.equals(fileVO.fileId)) return;
        LogUtils.logDebug("onDownloadStart");
        bottomLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 文件下载完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        if (!event.url.equals(fileVO.fileId)) return;
        downloadLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        QtToast.showToast(this, StringResources.download_success);
        // A record is made from presenter.filePath only when none exists, so openDownloadedFile
        // then has a path to open without reloading from the database.
        if(downloadedFile == null) {
            downloadedFile = new DownloadedFileDO(fileVO.fileId, presenter.filePath);
        }
    }
    /**
     * 文件下载进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        if (!event.url.equals(fileVO.fileId)) return;
        LogUtils.logDebug("onProgress");
        bottomLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.VISIBLE);
        // The guard skips updates while total is 0 or unknown. For example, current 512 of total
        // 2048 gives 512.0/2048*100 = 25.
        if(event.total > 0) {
            int progress = (int) (event.current * 1.0 / event.total * 100);
            downloadProgressBar.setProgress(progress);
        }
    }
    @Override
    public int getLayoutResId() {
        return Layouts.activity_cloud_drive_file_detail;
    }

    @Override
    protected void initViews() {
        // The base class runs first, and titleView comes from it; these lookups must finish before
        // setListeners and initData use the fields.
        super.initViews();

        // 底部的删除下载相关按钮
        bottomLayout = findViewById(Ids.ll_bottom_btn);
        downloadLayout = findViewById(Ids.rl_file_download);
        downloadFailedLayout = findViewById(Ids.ll_download_failed);
        deleteButton = findViewById(Ids.tv_delete_file);
        downloadButton = findViewById(Ids.tv_download_file);
        openButton = findViewById(Ids.tv_open_file);
        downloadProgressBar = findViewById(Ids.download_progressbar);


        // 文件预览部分
        iconRoot = (RelativeLayout) findViewById(Ids.rl_icon_root);
        fileIcon = (ImageView) findViewById(Ids.iv_file_icon);
        fileNameView = (EllipsizeTextView) findViewById(Ids.tv_file_name);
        enterpriseNameView = (TextView) findViewById(Ids.tv_enterprise_name);
        fileSizeView = (TextView) findViewById(Ids.tv_file_size);
        fileInstructionsView = (TextView) findViewById(Ids.tv_file_instructions);

        //图片预览的控件
        pictureRoot = (FrameLayout) findViewById(Ids.picture_root);
        bigImgRoot = (RelativeLayout) findViewById(Ids.rl_big_img_root);
        bigImage = (ImageView) findViewById(Ids.iv_big_img);
        playButton = (ImageView) findViewById(Ids.iv_play_btn);
        videoDurationView = (TextView) findViewById(Ids.tv_video_duration);
        enterpriseTagView=(ImageView)findViewById(Ids.iv_enterprise_file_tag_v2);

        //环形进度条
        progressView = findViewById(Ids.circle_progress_normal);
        // The spread layout holds the arrow that toggleExpand rotates; bindFileInfo makes it
        // visible only when the name is truncated.
        spreadLayout = findViewById(Ids.flSpread);
        spreadIcon = findViewById(Ids.ivSpread);
        titleView.setText(StringResources.file_detail);

    }
}
