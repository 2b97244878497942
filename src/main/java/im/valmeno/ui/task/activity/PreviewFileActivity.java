/*
 * Shows one file passed in as a JSON "fileItem" parameter and lets the user download, open or
 * share it, with download progress shown while a transfer runs. onCreate binds the views, attaches
 * the click handlers, parses the parameters, and then calls refreshView. refreshView asks
 * FileManager, by file URL, whether a finished download record or an active download exists, and
 * picks the visible buttons and panels from the answer. mFileDownload and downloadPath are shared
 * between startDownload, refreshView and the completion handler. The activity registers with the
 * download task, whose events reach the @Subscribe methods on the main thread.
 */
package im.valmeno.ui.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 预览文件
 */
@Route(path = "/task/preview/preview/file")
public class PreviewFileActivity extends BaseLoginedActivity {
    private ImageView back;
    private TextView tvTitle;
    private TextView tvOk;
    private ImageView iv;//文件图片
    private TextView tvFileName; //文件名
    private TextView tvFileLength;//文件大小
    private TextView tvShareFile;
    private TextView btnDownload;
    private TextView tvOpenFile;
    private RelativeLayout rlFileDownload;
    private ImageView ivDownloadCancel;
    private ProgressBar mProgressBar;
    private LinearLayout ll_btn_bottom;
    /**
     * Parsed by Gson in initData; stays null when no usable JSON is given, and refreshView then
     * closes the activity.
     */
    private FileItemVO fileItemVO;
    private FileManager mFileManager;
    /**
     * Download task for this file's URL, either found through FileManager in refreshView or
     * created in startDownload; null until one of those happens.
     */
    private FileDownload mFileDownload;
    /**
     * Target path of the download, taken from an existing task's save path or built in
     * startDownload; on success it is copied into fileItemVO.filepath.
     */
    private String downloadPath;
    /**
     * Local record of a finished download; while non-null the Open button replaces the Download
     * button.
     */
    private DownloadedFileDO mDownloadedFile;
    private String taskId;

    /**
     * Reads the FileManager for the current login plus the file item and taskId from the route
     * parameters; taskId later keys the download task.
     */
    private void initData() {
        mFileManager = FileManager.getInstance(this.getLander());
        String json = this.getDataParams().getString("fileItem");
        Gson gson = new Gson();
        fileItemVO = gson.fromJson(json, FileItemVO.class);
        taskId = this.getDataParams().getString("taskId");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_preview_file);
        findView();
        initListener();
        // initData must run before refreshView, which reads both mFileManager and fileItemVO; the
        // listeners only read fields when clicked, so they can be wired first.
        initData();
        refreshView();
    }

    private void shareFile() {
        // Sharing needs at least a remote URL or a local path; without either, the generic error
        // message is shown instead.
        if (isFileInvalid()) {
            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(Integer.valueOf(40036)));
            return;
        }
        LogUtils.logInfo("分享文件");
        RouteBuilder builder = RouteBuilder.of(this, "/message/share");
        fillShareParams(fileItemVO, builder);
        builder.navigate();
    }

    /**
     * Copies the file's fields into the route under the string keys that the "/message/share"
     * screen reads; protected so a subclass can send different values.
     */
    protected void fillShareParams(FileItemVO fileItemVO, RouteBuilder builder) {
        builder.putString("type", "file");
        builder.putString("url", fileItemVO.fileUrl);
        builder.putString("path", fileItemVO.filepath);
        builder.putString("contentType", fileItemVO.contentType);
        builder.putString("describe", fileItemVO.fileDesc);
        builder.putString("fileName", fileItemVO.fileName);
        builder.putString("fileLength", fileItemVO.fileLength);
    }

    /**
     * Rebuilds the screen state from FileManager each time it is called, so it also serves after a
     * failed open has dropped the downloaded record.
     */
    private void refreshView() {
        if (fileItemVO == null) {
            finish();
            return;
        }
        tvFileName.setText(fileItemVO.fileName);
        tvFileLength.setText(FileUtils.formatByteSize(fileItemVO.fileLength));
        iv.setImageResource(FileIcoHelper.getFileIco(fileItemVO.fileName, fileItemVO.contentType));
        mDownloadedFile = mFileManager.getDownloadedFile(fileItemVO.fileUrl);
        LogUtils.logInfo(String.format("FileItemVO 信息：%s", fileItemVO.toString()));
        mFileDownload = mFileManager.getDownload(fileItemVO.fileUrl);
        // A download already started for this URL is reused: its save path is adopted and this
        // activity registers so its progress events keep arriving here.
        if (mFileDownload != null) {
            downloadPath = mFileDownload.getSavePath();
            mFileDownload.register(this);
        }
        btnDownload.setText(StringIds.download);
        // Download versus Open depends only on the finished record; the in-progress check below
        // separately swaps the whole button row for the progress panel.
        if (mDownloadedFile != null) {
            btnDownload.setVisibility(View.GONE);
            tvOpenFile.setVisibility(View.VISIBLE);
        } else {
            btnDownload.setVisibility(View.VISIBLE);
            tvOpenFile.setVisibility(View.GONE);
        }
        if (mFileManager.isDownloading(fileItemVO.fileUrl)) {
            rlFileDownload.setVisibility(View.VISIBLE);
            ll_btn_bottom.setVisibility(View.GONE);
        } else {
            rlFileDownload.setVisibility(View.GONE);
            ll_btn_bottom.setVisibility(View.VISIBLE);
        }
    }

    private void findView() {
        back = findViewById(ResourceIds.iv_back);
        tvTitle = findViewById(ResourceIds.tv_title);
        tvOk = findViewById(ResourceIds.tv_ok);
        // The shared title bar's OK action has no use here, so it is hidden.
        tvOk.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PreviewFileActivity.this.finish();
            }
        });
        tvTitle.setText(getResources().getString(StringIds.attachment_details));
        iv = findViewById(ResourceIds.iv);
        tvFileName = findViewById(ResourceIds.tv_file_name);
        tvFileLength = findViewById(ResourceIds.tv_file_length);
        ll_btn_bottom = findViewById(ResourceIds.ll_bottom_btn);
        tvShareFile = findViewById(ResourceIds.tv_share_file);
        rlFileDownload = findViewById(ResourceIds.rl_file_download);
        ivDownloadCancel = findViewById(ResourceIds.iv_download_cancel);
        mProgressBar = findViewById(ResourceIds.download_progressbar);
        btnDownload = findViewById(ResourceIds.tv_download_file);
        tvOpenFile = findViewById(ResourceIds.tv_open_file);
    }

    private boolean isFileInvalid() {
        // A file counts as valid when it has a URL or a local path; for example an empty fileUrl
        // with filepath "/sdcard/a.pdf" is valid.
        return (fileItemVO == null || (TextUtils.isEmpty(fileItemVO.fileUrl) && TextUtils.isEmpty(fileItemVO.filepath)));
    }

    private void initListener() {
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFileInvalid()) {
                    QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(Integer.valueOf(40036)));
                    return;
                }
                checkStorageAndDownload();
            }
        });

        // Open does nothing without a record that holds a path; if opening throws IOException, the
        // record is removed from FileManager and cleared here, and refreshView shows Download
        // again.
        tvOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDownloadedFile != null) {
                    if (!TextUtils.isEmpty(mDownloadedFile.filepath)) {
                        try {
                            FileUtils.openFile(new File(mDownloadedFile.filepath), PreviewFileActivity.this);
                        } catch (IOException e) {
                            QtToast.showToast(getApplicationContext(), ErrorMessages.getErrorMessage(e));
                            mFileManager.removeDownloadedFile(mDownloadedFile.filepath);
                            mDownloadedFile = null;
                            refreshView();
                        }
                    }
                }
            }
        });
        tvShareFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile();
            }
        });
        // The task object is kept after cancel, so a later Download click goes to its execute()
        // branch in startDownload instead of creating a new task.
        ivDownloadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFileDownload.cancel();
                mProgressBar.setProgress(0);
                rlFileDownload.setVisibility(View.GONE);
                ll_btn_bottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A download starts only when external storage is mounted; otherwise a short toast (1000)
     * explains why nothing happens.
     */
    private void checkStorageAndDownload() {
        if (!im.valmeno.common.utils.FileUtils.isExternalStorageMounted()) {
            QtToast.showToast(this, getResources().getString(StringIds.sdcard_unavailable), 1000);
        } else {
            startDownload();
        }
    }

    /**
     * Builds the target path from the image or file download directory plus "/" and the file name.
     * A task is created only when none exists yet; an existing task is started again with
     * execute().
     */
    private void startDownload() {
        if (fileItemVO.isImgType()) {
            downloadPath = FileUtils.getDownloadImgDir(this) + "/" + fileItemVO.fileName;
        } else {
            downloadPath = FileUtils.getDownloadFileDir(this) + "/" + fileItemVO.fileName;
        }
        if (mFileDownload == null) {
            // The path is passed through getSafeParentPath before being handed to the new task.
            downloadPath = im.valmeno.common.utils.FileUtils.getSafeParentPath(downloadPath);
            // The two factory calls take the same values in different order: the task download
            // takes the URL first, and the keyed download takes taskId first.
            if (fileItemVO.mediaType == 2) {//媒体文件类型
                mFileDownload = FileManager.getInstance(getLander()).createTaskDownload(fileItemVO.fileUrl, downloadPath, taskId);
            } else {
                mFileDownload = FileManager.getInstance(getLander()).createDownloadByKey(taskId, fileItemVO.fileUrl, downloadPath);
            }
            // The progress panel is shown as soon as the task is created, before any start event
            // arrives.
            ll_btn_bottom.setVisibility(View.GONE);
            rlFileDownload.setVisibility(View.VISIBLE);
            mFileDownload.register(this);
        } else {
            mFileDownload.execute();
        }
    }

    /**
     * Each handler runs on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event) {
        showDownloading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        updateProgress(event.current, event.total);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onDownloadFail(FileDownload.OnFaileEvent event) {
        showDownloadError(event.exception);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        onDownloadComplete();
    }

    /**
     * On success the row switches to Open and the local path is stored in fileItemVO.filepath, so
     * a later share sends the local copy. A record is built only if none exists, so that Open has
     * a path to use.
     */
    private void onDownloadComplete() {
        reportDownloaded(fileItemVO.fileUrl);
        rlFileDownload.setVisibility(View.GONE);
        ll_btn_bottom.setVisibility(View.VISIBLE);
        btnDownload.setVisibility(View.GONE);
        tvOpenFile.setVisibility(View.VISIBLE);
        LogUtils.logDebug("downloadPath=" + downloadPath);
        fileItemVO.filepath = downloadPath;
        QtToast.showToast(this, getResources().getString(StringIds.save_success), 1000);
        if (mDownloadedFile == null) {
            mDownloadedFile = new DownloadedFileDO(fileItemVO.fileUrl, fileItemVO.filepath);
        }
    }

    /**
     * Tells the server about the download on a background thread through AppHelper.executeCompute.
     * The result is only logged: code 0 counts as success, and an IOException is logged and
     * swallowed.
     */
    public void reportDownloaded(final String url) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO baseSo = mFileManager.requestFileInfo(url);
                    if (baseSo != null) {
                        if (baseSo.code == 0) {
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
     * Converts bytes to a whole percentage, truncating the fraction: current 512 of total 2048
     * gives 25, and 1 of 3 gives 33. When total is 0 or less the bar keeps its value.
     */
    private void updateProgress(long current, long total) {
        LogUtils.logDebug("onProgress");
        ll_btn_bottom.setVisibility(View.GONE);
        rlFileDownload.setVisibility(View.VISIBLE);
        if (total > 0) {
            mProgressBar.setProgress((int) (current * 1.0 / total * 100));
        }
    }

    private void showDownloading() {
        LogUtils.logDebug("onDownloadStart");
        ll_btn_bottom.setVisibility(View.GONE);
        rlFileDownload.setVisibility(View.VISIBLE);
    }

    /**
     * A failure restores the button row so the user can retry, and shows the message derived from
     * the exception.
     */
    private void showDownloadError(Throwable e) {
        rlFileDownload.setVisibility(View.GONE);
        ll_btn_bottom.setVisibility(View.VISIBLE);
        QtToast.showToast(this, ErrorMessages.getErrorMessage(e));
    }
}
