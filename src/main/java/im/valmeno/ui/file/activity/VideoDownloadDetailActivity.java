/*
 * Shows the details of one video described by route parameters: name, size, download state, and a
 * cover with its duration once play info arrives. A presenter fetches play info on a compute
 * thread, and the result then sizes and fills the cover and play button. Downloading goes through
 * a FileDownload task keyed by the video url. This activity registers with that task, and its
 * annotated event handlers switch between the button bar and the progress layout and record the
 * finished file. Opening and playing both prefer the local file when it still exists on disk.
 */
package im.valmeno.ui.file.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.res.MediaScanQueue;
import app.emoji.ios7.AnimRes;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.ViewIds;
import app.emoji.ios7.LayoutRes2;
import app.core.file.ui.StringResources;
import app.file.cloud.VideoFilePresenter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.manager.msg.model.server.VideoDownloadSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/file/video/download")
public class VideoDownloadDetailActivity extends BaseLoginedActivity {

    private TextView titleView;
    private TextView nameView;
    private TextView sizeView;
    private TextView downloadedView;
    private ImageView coverView;
    private LinearLayout bottomButtons;
    private TextView downloadButton;
    private TextView openButton;
    private RelativeLayout downloadingLayout;
    private ProgressBar progressBar;
    private FileManager fileManager;
    private FileDownload fileDownload;
    /**
     * Target path chosen in startDownload and reused by the success handler for the record, the
     * media scan and the toast.
     */
    private String localPath;
    /**
     * Record of a finished download for this video url, taken from the file manager or created on
     * success; null means no known local copy.
     */
    private DownloadedFileDO downloadedFile;

    private FrameLayout bigImgRoot;
    /**
     * 播放按钮
     */
    private ImageView playButton;
    /**
     * 视频时长
     */
    private TextView durationView;

    /**
     * Stays empty unless the sender is the expected player activity; passed to both the play-info
     * lookup and the download task.
     */
    private String channelId = "";
    MediaScanQueue helper;
    /**
     * Used to fetch play info, and on download success it is called with downloadFile for the url.
     */
    private VideoFilePresenter videoLoader;
    /**
     * 视频详情
     */
    private VideoDetail videoDetail;
    private String coverUrl;
    private String fileUrl;
    /**
     * Filled on the compute thread by loadVideoInfo; coverUrl and fileUrl are copied from it.
     */
    private VideoDownloadSO.VideoDownloadInfo videoInfo;

    /**
     * Starts the streaming player. A local path is passed only if the recorded file still exists,
     * and the remote url goes under videoId. If both are empty, a toast is shown and the player is
     * not opened.
     */
    private void openVideoPlayer() {
        RouteBuilder builder = RouteBuilder.of(this, "/video/video/vod");
        builder.putString("from", "FileDetailActivity");
        String path = "";
        if (downloadedFile != null
            && !TextUtils.isEmpty(downloadedFile.filepath)
            && new File(downloadedFile.filepath).exists()) {
            path = downloadedFile.filepath;
        }
        String url = !TextUtils.isEmpty(videoDetail.url) ? videoDetail.url : "";
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(url)) {
            QtToast.showToast(this, StringResources.video_can_not_be_played);
            return;
        }
        builder.putString("transverse", videoDetail.transverse);
        builder.putString("videoPath", path);
        builder.putString("framePath", "");
        builder.putString("videoId", url);
        builder.navigate();
    }

    private void showVideoViews() {
        bigImgRoot.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        durationView.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.VISIBLE);
    }

    /**
     * Routes clicks by view id; the cover image and the play button both start the player.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
            overridePendingTransition(AnimRes.push_right_in, AnimRes.push_right_out);
        } else if (id == ViewIds.tv_download_file) {
            checkSdcardAndDownload();
        } else if (id == ViewIds.tv_open_file) {
            LogUtils.logInfo(String.format("路径：%s", "打开视频文件"));
            // The file may have been removed from disk, so its existence is checked before the
            // local player is opened.
            if (downloadedFile != null
                && !TextUtils.isEmpty(downloadedFile.filepath)
                && new File(downloadedFile.filepath).exists()) {
                RouteBuilder builder = RouteBuilder.of(
                    VideoDownloadDetailActivity.this,
                    "/video/video/local"
                    );
                LogUtils.logInfo(String.format("路径：%s", downloadedFile.filepath));
                builder.putString("videoPath", downloadedFile.filepath);
                builder.putString("Forwarded", String.valueOf(false));
                builder.navigate();
            } else {
                QtToast.showToast(getApplicationContext(), StringResources.video_file_not_exist);
                if (downloadedFile != null) {
                    // A stale record is removed from the file manager and cleared here, so later
                    // checks on this screen treat the video as not downloaded.
                    fileManager.removeDownloadedFile(downloadedFile.filepath);
                    downloadedFile = null;
                    return;
                }
            }
        } else if (id == ViewIds.iv_download_cancel) {
            // Resets the bar to 0 and brings the buttons back at once, because the cancel event
            // handler below does nothing.
            fileDownload.cancel();
            progressBar.setProgress(0);
            downloadingLayout.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.iv_play_btn || id == ViewIds.iv_big_img) {
            openVideoPlayer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_video_download_detail);
        // parseParams must run first, because initData and initView read videoDetail.url.
        parseParams(getDataParams());
        bindViews();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the task's events; the download itself is not cancelled
        // here.
        if (fileDownload != null) {
            fileDownload.unregister(this);
        }
    }

    /**
     * Event handlers run on the main thread, so they can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStart(FileDownload.OnStartEvent event) {
        LogUtils.logDebug("onDownloadStart");
        bottomButtons.setVisibility(View.GONE);
        downloadingLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCancel(FileDownload.OnCancelEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFail(FileDownload.OnFaileEvent event) {
        downloadingLayout.setVisibility(View.GONE);
        bottomButtons.setVisibility(View.VISIBLE);
        QtToast
            .showToast(this, getResources().getString(StringResources.save_fail), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        // Reports the finished url to the presenter, then swaps the download button for the open
        // button.
        videoLoader.downloadFile(videoDetail.url);
        downloadingLayout.setVisibility(View.GONE);
        bottomButtons.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        // Creates a record when none existed, so the open button and the player can find the new
        // file.
        if (downloadedFile == null) {
            downloadedFile = new DownloadedFileDO(videoDetail.url, localPath);
        }
        if (helper == null) {
            helper = new MediaScanQueue(this);
        }
        // The media scan lets gallery apps see the file; the toast then names the video and its
        // path for 3000 ms.
        ImageUtils.scanFile(this, localPath);
        QtToast.showToast(this,
            String.format(getResources().getString(StringResources.save_image),
                getString(StringResources.file_detail_video), localPath), 3000
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(FileDownload.OnProgressEvent event) {
        LogUtils.logDebug("onProgress");
        bottomButtons.setVisibility(View.GONE);
        downloadingLayout.setVisibility(View.VISIBLE);
        // Skips the update when the total is zero or negative, which avoids dividing by zero.
        // Example: 512 of 2048 bytes gives 25.0, stored as 25.
        if (event.total > 0) {
            double p = (event.current * 1.0 / event.total) * 100;
            int progress = (int) p;
            progressBar.setProgress(progress);
        }
    }

    private void startDownload() {
        // Builds the path in the public DCIM directory from the video's name, then passes it
        // through getSafeParentPath before use.
        localPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + File.separator + videoDetail.name;
        localPath = FileUtils.getSafeParentPath(localPath);

        // The first call creates and registers a task for this url and channel. A later call, for
        // example after cancel, runs the same task again with execute.
        if (fileDownload == null) {
            fileDownload = FileManager.getInstance(getLander())
                .createTaskDownload(videoDetail.url, localPath, channelId);
            fileDownload.register(this);
        } else {
            fileDownload.execute();
        }

    }

    private void initData() {
        videoLoader = new VideoFilePresenter(this, getLander());
        fileManager = FileManager.getInstance(getLander());
        // Both lookups are keyed by video url, so a download started earlier is picked up and this
        // screen registers for its events.
        downloadedFile = fileManager.getDownloadedFile(videoDetail.url);

        fileDownload = fileManager.getDownload(videoDetail.url);
        if (fileDownload != null) {
            fileDownload.register(this);
        }
    }

    private void initView() {
        titleView.setText(StringResources.video_detail);
        loadVideoInfo(videoDetail.url);
        // A known record shows the downloaded label and the open button; otherwise the download
        // button is shown.
        if (downloadedFile != null) {
            downloadedView.setVisibility(View.VISIBLE);
            downloadedView.setText(StringResources.downloaded);

            downloadButton.setVisibility(View.GONE);
            openButton.setVisibility(View.VISIBLE);
        } else {
            downloadedView.setVisibility(View.GONE);

            downloadButton.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.GONE);
        }

        // An active download for this url hides the buttons and shows the progress area until
        // events update it.
        if (fileManager.isDownloading(videoDetail.url)) {
            downloadingLayout.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.GONE);
        } else {
            downloadingLayout.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
        }
        nameView.setText(videoDetail.name);
        // The length parameter string is formatted as a byte size for display.
        sizeView.setText(im.valmeno.manager.file.image.FileUtils.formatByteSize(videoDetail.length));

    }

    /**
     * 检查sd卡是否可用 并下载
     */
    private void checkSdcardAndDownload() {
        // Shows a toast instead of downloading when external storage is not mounted.
        if (!FileUtils.isExternalStorageMounted()) {
            QtToast.showToast(this,
                getResources().getString(StringResources.sdcard_unavailable),
                1000
            );
        } else {
            startDownload();
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // The back arrow closes with the same slide animation as the back branch in onClick.
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(AnimRes.push_right_in, AnimRes.push_right_out);
            }
        });
        titleView = (TextView) findViewById(ViewIds.tv_title);
        nameView = (TextView) findViewById(ViewIds.tv_file_name);
        sizeView = (TextView) findViewById(ViewIds.tv_file_size);
        downloadedView = (TextView) findViewById(ViewIds.tv_file_is_download);

        bigImgRoot = (FrameLayout) findViewById(ViewIds.big_img_root);
        coverView = (ImageView) findViewById(ViewIds.iv_big_img);
        playButton = (ImageView) findViewById(ViewIds.iv_play_btn);
        durationView = (TextView) findViewById(ViewIds.tv_video_duration);

        bottomButtons = (LinearLayout) findViewById(ViewIds.ll_bottom_btn);
        downloadButton = (TextView) findViewById(ViewIds.tv_download_file);
        openButton = (TextView) findViewById(ViewIds.tv_open_file);
        downloadingLayout = (RelativeLayout) findViewById(ViewIds.rl_file_download);

        progressBar = (ProgressBar) findViewById(ViewIds.download_progressbar);
    }

    /**
     * Fetches play info on a compute thread, then hands the view updates to
     * AppHelper.executeSerial. If the lookup returns null, nothing is changed.
     */
    private void loadVideoInfo(final String videoId) {
        LogUtils.logInfo(String.format("videoId %s", videoId));
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                videoInfo = videoLoader
                    .loadVideoPlayInfo(videoId, channelId);
                if (videoInfo != null) {
                    LogUtils.logInfo(String.format("视频播放信息 %s", videoInfo.toString()));
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            coverUrl = videoInfo.getCoverUrl();
                            fileUrl = videoInfo.getFileURL();
                            int width;
                            int height;
                            ViewGroup.LayoutParams lp = playButton.getLayoutParams();
                            // The play button is fixed at 40 dp, converted to pixels.
                            lp.width = lp.height = DensityUtils.dip2px(VideoDownloadDetailActivity.this, 40.0F);
                            playButton.setLayoutParams(lp);
                            // For a portrait video, the height equals the screen width and the
                            // width is 9/16 of it: a 1080 screen gives 607 by 1080. Otherwise the
                            // width is 80% of the screen width with a 16:9 height: 1080 gives 864
                            // by 486.
                            if (videoInfo.getHeight() > videoInfo.getWidth()) {
                                height = DensityUtils.getScreenWidth(VideoDownloadDetailActivity.this);
                                width = 9 * height / 16;
                            } else {
                                width = (int) (DensityUtils.getScreenWidth(VideoDownloadDetailActivity.this) * 0.8);
                                height = 9 * width / 16;
                            }
                            ViewGroup.LayoutParams coverlp = coverView.getLayoutParams();
                            coverlp.width = width;
                            coverlp.height = height;
                            coverView.setLayoutParams(coverlp);
                            showVideoViews();
                            // Duration is parsed as seconds and cut to a whole number before
                            // scaling to milliseconds, so 12.7 becomes 12000 ms, shown as 00:12.
                            if (!TextUtils.isEmpty(videoInfo.getDuration())) {
                                durationView.setVisibility(View.VISIBLE);
                                durationView.setText(formatDuration((long) Float
                                    .parseFloat(
                                        videoInfo.getDuration()
                                    ) * 1000L));
                            } else {
                                durationView.setVisibility(View.GONE);
                            }
                            // Glide rejects loads for a destroyed activity, so the cover load is
                            // skipped if the screen closed while info was loading.
                            if (isDestroyed()) {
                                return;
                            }
                            // Shows a placeholder while loading and a fallback drawable on error,
                            // with results cached on disk.
                            Glide.with(VideoDownloadDetailActivity.this)
                                .load(videoInfo.getCoverUrl())
                                .centerCrop()
                                .placeholder(DrawableIds.ic_default_avatar_spuare)
                                .error(DrawableIds.video_detail_bg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(coverView);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds videoDetail and sets channelId only when the sender tag equals
     * AliyunVideoPlayerActivity. An empty tag, the text null, or any other sender returns without
     * setting them.
     */
    private void parseParams(RouteRequest request) {
        String from = request.getString("from");
        LogUtils.logInfo(String.format("来至于 %s", from));
        if (TextUtils.isEmpty(from) || TextUtils.equals("null", from)) {
            return;
        }
        if (TextUtils.equals("AliyunVideoPlayerActivity", from)) {
            channelId = request.getString("channelId");
            request.getString("type");
            //原始属性
            videoDetail = new VideoDetail();
            videoDetail.url = request.getString("url");
            videoDetail.length = request.getString("length");
            videoDetail.name = request.getString("name");
            videoDetail.time = request.getString("time");
            videoDetail.contentType = request.getString("contentType");
            videoDetail.width = request.getString("width");
            videoDetail.height = request.getString("height");
            videoDetail.transverse = request.getString("transverse");
            videoDetail.setPath(request.getString("path"));
            videoDetail.setFramePath(request.getString("framePath"));
            LogUtils.logInfo(String.format("传递参数，%s", videoDetail.toString()));
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds; hours appear only when non-zero.
     * Example: 3725000 gives 1, 2, 5, formatted 01:02:05, while 65000 gives 01:05.
     */
    public String formatDuration(long duration) {
        int hour = (int) (duration / (3600 * 1000));
        int min = (int) (duration % (3600 * 1000) / (60 * 1000));
        int second = (int) (duration % (3600 * 1000) % (60 * 1000) / 1000);

        if (hour == 0) {
            return String.format("%02d:%02d", min, second);
        } else {
            return String.format("%02d:%02d:%02d", hour, min, second);
        }
    }
}
