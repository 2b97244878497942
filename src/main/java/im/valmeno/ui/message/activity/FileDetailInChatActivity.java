/*
 * Shows one file or short video from a chat message and lets the user download it, open it, cancel
 * the download or forward it. onCreate reads the route parameters into a FileDetail, picks a
 * FileFacade, and checks for a local copy before wiring the buttons. Once a download starts, this
 * activity registers with the FileDownload task, which delivers start, progress, success, fail and
 * cancel events to the @Subscribe methods on the main thread. The downloadTask and downloadedFile
 * fields hold the shared state that the buttons and handlers read and reset.
 */
package im.valmeno.ui.message.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.chat.DefaultFileFacade;
import im.valmeno.ui.message.facade.chat.FileFacade;
import im.valmeno.ui.message.facade.item.FileMessageFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/file/detail")
public class FileDetailInChatActivity extends BaseLoginedActivity {

    private ImageView backButton;
    private ImageView shareButton;
    private ImageView fileIconView;
    private TextView fileNameView;
    private TextView fileSizeView;
    private Button downloadButton;
    private Button openButton;
    private TextView downloadFailedView;
    private LinearLayout downloadingLayout;
    private ProgressBar progressBar;
    private ImageView cancelButton;
    private FileDetail fileDetail;
    private FileDownload downloadTask;

    /**
     * Local copy of the file, if one is known; null means the open button stays hidden and the
     * file must be downloaded first.
     */
    DownloadedFileDO downloadedFile;

    /**
     * Comes from the caller's action runner when it is a FileMessageFacade, otherwise from a
     * DefaultFileFacade; all lookups by URL go through it.
     */
    FileFacade chatFileFacade;

    //是否允许转发
    boolean canForward;

    /**
     * Id of the message this file belongs to; onRecallMessage compares it against recalled
     * messages.
     */
    String msgId;
    private boolean isVideo;

    private void initData() {
        // The default is true, so a missing or unparsable flag still allows forwarding.
        canForward = StringUtils.parseBooleanOr(getDataParams().getString("isCanForward"), true);
        msgId = getDataParams().getString("msgId");
        fileDetail = new FileDetail();
        String isVideor = getDataParams().getString("isVideo");
        // Any non-empty value other than the literal text "null" marks the item as a video,
        // whatever that value says.
        if (!TextUtils.isEmpty(isVideor) && !"null".equals(isVideor)) {
            isVideo = true;
        }
        fileDetail.url = getDataParams().getString("url");
        fileDetail.setPath(getDataParams().getString("path"));
        fileDetail.contenttype = getDataParams().getString("contentType");
        fileDetail.describe = getDataParams().getString("describe");
        fileDetail.name = getDataParams().getString("fileName");
        fileDetail.length = getDataParams().getString("fileLength");
        fileDetail.time = getDataParams().getString("time");
        fileDetail.width = getDataParams().getString("width");
        fileDetail.height = getDataParams().getString("height");
        fileDetail.transverse = getDataParams().getString("transverse");

        // The action runner decides which facade is used; the cast is safe because of the
        // instanceof check.
        final ActivityStackManager lander = getDataParams().getActionRunner();
        if (lander instanceof FileMessageFacade) {
            chatFileFacade = (FileMessageFacade) lander;
        } else {
            chatFileFacade = new DefaultFileFacade(getLander());
        }
        downloadedFile = chatFileFacade.getDownloadedFile(fileDetail.url);
        // A path passed in by the caller counts as a local copy only when the file exists on disk
        // and the facade has no record of its own.
        if (downloadedFile == null && !TextUtils.isEmpty(fileDetail.getPath()) && new File(fileDetail.getPath()).exists()) {
            downloadedFile = new DownloadedFileDO(fileDetail.url, fileDetail.getPath());
        }
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileDetailInChatActivity.this.finish();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile();
            }
        });

        // The storage permissions are requested on every tap; the download itself starts only in
        // onGranted.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QTPermission.with(FileDetailInChatActivity.this)
                        .permission(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                QtToast.showRes(getApplicationContext(), StringIds.file_permission_denied);
                            }
                        })
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // A non-null task means a download is already tracked, so repeated
                                // taps do nothing.
                                if (downloadTask == null) {
                                    if (isVideo) {
                                        LogUtils.debug(String.format("下载视频： %s", isVideo));

                                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                        // getName keeps only the last path segment, so a name such
                                        // as "a/../b.mp4" becomes "b.mp4" inside DCIM; a null name
                                        // becomes the text "null".
                                        File target = new File(dcimDir, new File(String.valueOf(fileDetail.name)).getName());
                                        // If the resolved target is not strictly under DCIM, the
                                        // tap is ignored and no task is created.
                                        if (!isInsideDirectory(dcimDir, target)) {
                                            return;
                                        }
                                        String path = target.getAbsolutePath();
                                        downloadTask = FileManager.getInstance(getLander()).createDownload(fileDetail.url, path, null);
                                        // Registering subscribes this activity to the task's
                                        // events, which drive the on* handlers below.
                                        downloadTask.register(FileDetailInChatActivity.this);

                                    } else {
                                        LogUtils.debug(String.format("下载文件： %s", isVideo));
                                        // Non-video files go through the facade, which chooses the
                                        // target location itself.
                                        downloadTask = chatFileFacade.startDownload(fileDetail.url, fileDetail.name);
                                        downloadTask.register(FileDetailInChatActivity.this);
                                    }
                                }
                            }
                        }).start();
            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadedFile != null) {
                    if (downloadedFile.filepath != null) {
                        try {
                            LogUtils.debug(String.format("文件路径：%s,是否存在 %s", downloadedFile.filepath, new File(downloadedFile.filepath).exists()));
                            // If opening throws, the stored record is treated as stale: it is
                            // removed from FileManager, the field is cleared, and initView runs
                            // again.
                            FileUtils.openFile(new File(downloadedFile.filepath), FileDetailInChatActivity.this);
                        } catch (IOException e) {
                            QtToast.showTextToast(getApplicationContext(), ErrorMessages.getExceptionMessage(e));
                            FileManager.getInstance(getLander()).removeDownloadedFile(downloadedFile.filepath);
                            downloadedFile = null;
                            initView();
                        }
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are reset here directly, and the task is unregistered before it is
                // cancelled.
                downloadingLayout.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
                if (downloadTask != null) {
                    downloadTask.unregister(FileDetailInChatActivity.this);
                    downloadTask.cancel();
                    downloadTask = null;
                }
            }
        });
    }

    /**
     * Sets button visibility from the current state and fills in the icon, name, size and share
     * button. Runs from onCreate and again after a failed open.
     */
    private void initView() {
        // When the facade reports this URL, its existing task is taken over and registered, so
        // progress from a download started earlier keeps showing.
        if (chatFileFacade.isDownloaded(fileDetail.url)) {
            // in downloading
            downloadTask = chatFileFacade.getDownloadTask(fileDetail.url);
            downloadTask.register(this);
            downloadButton.setVisibility(View.GONE);
            downloadingLayout.setVisibility(View.VISIBLE);
        } else if (downloadedFile != null) {
            // downloaded
            downloadButton.setVisibility(View.GONE);
            openButton.setVisibility(View.VISIBLE);
        }
        fileIconView.setImageResource(FileIcoHelper.getFileIco(fileDetail.name, fileDetail.contenttype));
        fileNameView.setText(fileDetail.name);
        long fileSize = 0;
        // A null, empty or "null" length shows as size 0; otherwise the text is parsed as a long,
        // for example "2048" gives 2048.
        if (fileDetail.length != null && fileDetail.length.length() != 0 && !fileDetail.length.equals("null")) {
            fileSize = Long.parseLong(fileDetail.length);
        }
        fileSizeView.setText(FileUtils.formatFileSize(fileSize, this.getApplicationContext()));
        // Forwarding is hidden when the caller passed isCanForward as false.
        shareButton.setVisibility(canForward ? View.VISIBLE : View.GONE);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        shareButton = (ImageView) findViewById(ViewIds.iv_share);
        fileIconView = (ImageView) findViewById(ViewIds.iv_file_icon);
        fileNameView = (TextView) findViewById(ViewIds.tv_file_name);
        fileSizeView = (TextView) findViewById(ViewIds.tv_file_size);
        downloadButton = (Button) findViewById(ViewIds.btn_file_download);
        openButton = (Button) findViewById(ViewIds.btn_file_open);
        downloadFailedView = (TextView) findViewById(ViewIds.tv_file_download_failed);
        downloadingLayout = (LinearLayout) findViewById(ViewIds.ll_downloading);
        progressBar = (ProgressBar) findViewById(ViewIds.download_progressbar);
        cancelButton = (ImageView) findViewById(ViewIds.iv_download_cancel);
    }

    /**
     * Both branches open the "/message/share" route with a "type" key; videos send their
     * dimensions and timing, while files send path, description and sharing fields.
     */
    private void shareFile() {
        if (isVideo) {
            RouteBuilder builder = RouteBuilder.of(this, "/message/share");
            builder.putString("type", "shortVideo");
            builder.putString("url", fileDetail.url);
            builder.putString("length", fileDetail.length);
            builder.putString("name", fileDetail.name);
            builder.putString("time", fileDetail.time);
            builder.putString("contentType", fileDetail.contenttype);
            builder.putString("width", fileDetail.width);
            builder.putString("height", fileDetail.height);
            builder.putString("transverse", fileDetail.transverse);
            builder.putString("frameUri", "");
            // lastModified is the current time when sharing, not a value taken from the file.
            builder.putString("lastModified", String.valueOf(System.currentTimeMillis()));
            LogUtils.debug(String.format("详情：%s", fileDetail.toString()));
            builder.navigate();
        } else {
            RouteBuilder builder = RouteBuilder.of(this, "/message/share");
            builder.putString("type", "file");
            builder.putString("url", fileDetail.url);
            builder.putString("path", fileDetail.getPath());
            builder.putString("contentType", fileDetail.contenttype);
            builder.putString("describe", fileDetail.describe);
            builder.putString("fileName", fileDetail.name);
            builder.putString("fileLength", fileDetail.length);
            builder.putString("download", fileDetail.download);
            builder.putString("share", fileDetail.share);
            builder.putString("creatorId", fileDetail.creatorId);
            builder.navigate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be found before listeners are set, and initData must fill
        // fileDetail and chatFileFacade before initView reads them.
        setContentView(LayoutRes2.activity_file_detail_in_chat);

        findViews();
        initData();
        initListener();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops a running task from posting events to this destroyed activity; the
        // download itself is not cancelled.
        if (downloadTask != null) {
            downloadTask.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCancel(FileDownload.OnCancelEvent event) {
        downloadingLayout.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        if (downloadTask != null) {
            downloadTask.unregister(this);
            downloadTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        // The error toast appears only while this screen still tracks a task.
        if (downloadTask != null) {
            QtToast.showTextToast(this, ErrorMessages.getExceptionMessage(event.exception));
        }
        downloadingLayout.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        downloadFailedView.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);

        if (downloadTask != null) {
            downloadTask.unregister(this);
            downloadTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event) {
        LogUtils.logInfo("onDownloadStart");
        downloadButton.setVisibility(View.GONE);
        downloadingLayout.setVisibility(View.VISIBLE);
        downloadFailedView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        // Reporting the download to the server runs on a background thread, so the views below are
        // updated without waiting.
        markFileDownloaded(fileDetail.url);
        QtToast.showToast(this, getResources().getString(StringIds.download_success), 1000);
        downloadingLayout.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        downloadFailedView.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);

        if (TextUtils.isEmpty(event.filePath)) {
            new File(event.filePath).exists();
        }
        // An existing record is kept; otherwise the path reported by the event becomes the local
        // copy used by the open button.
        if (downloadedFile == null) {
            downloadedFile = new DownloadedFileDO(fileDetail.url, event.filePath);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        // The base class's activity reference is checked so that no dialog is shown on a closing
        // screen.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        // The event is sticky, so it is removed here; otherwise it would be delivered again to the
        // next subscriber.
        getLander().getEventBus().removeStickyEvent(event);
        activityHelper.showSuccessDialog(StringIds.has_sent, 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        // A total of zero or less is skipped to avoid dividing by zero.
        if (event != null && event.total > 0) {
            // The factor 1.0 makes the division floating point; for example 512 of 2048 gives
            // 0.25, and the bar is set to 25.
            double downoadPro = 1.0 * event.current / event.total;
            progressBar.setProgress((int) (downoadPro * 100));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallMessage(RecallMessageManager.RecallMessageEvent event) {
        // Events for other messages are ignored, and so is every event when no msgId was passed
        // in.
        if (msgId != null) {
            if (msgId.equals(event.message.getMsgId())) {
                if (downloadTask != null) {
                    downloadTask.cancel();
                }
                // The dialog cannot be cancelled, so the only way out is OK, which closes this
                // screen.
                final QtAlertDialog dialog = DialogFactory.createOkDialog(getActivity()
                        , getActivity().getString(StringIds.error_666008)
                        , new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int paramInt) {
                                dialogInterface.dismiss();
                                getActivity().finish();
                            }
                        });
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    /**
     * Appending the separator before the prefix check means a sibling such as "/sdcard/DCIM2/x"
     * does not match "/sdcard/DCIM/". The directory itself does not match either. getCanonicalPath
     * resolves ".." and symbolic links, and an IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The reply from the server is only logged when its code is 0; any other result or an
     * IOException has no effect on the screen.
     */
    private void markFileDownloaded(final String url) {
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final BaseNewSO so = chatFileFacade.fetchFileInfo(url);
                    if (so != null && so.code == 0) {
                        LogUtils.logInfo("标识已下载文件成功！");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
