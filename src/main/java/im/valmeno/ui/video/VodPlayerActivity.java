/*
 * Plays a short video with TXVodPlayer, either from a local file or from a play URL fetched by
 * video id, and offers forward and download actions through a long-press menu. onCreate reads
 * route parameters into fields, binds the views and configures the player. It then calls
 * loadSource, which either starts a local file directly or posts a request whose success callback
 * sets playUrl and starts playback. The flags playing and pausedByUser are shared by the button
 * handlers, the lifecycle callbacks and the player events. They decide whether a tap resumes,
 * pauses or replays, and whether onResume restarts the video. Player events drive the loading
 * spinner, the play button image and the seek bar, while userSeeking keeps progress events from
 * moving the bar during a drag.
 */
package im.valmeno.ui.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.video.model.VideoPlaySO;
import im.valmeno.ui.video.util.DownloadExecutor;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 短视频播放
 */
public class VodPlayerActivity extends BaseLoginedActivity implements View.OnClickListener, ITXVodPlayListener, View.OnLongClickListener {
    private static final String TAG = VodPlayerActivity.class.getSimpleName();

    private TXCloudVideoView videoView;
    private TXVodPlayer player = null;
    private TXVodPlayConfig playConfig;

    private RelativeLayout rootLayout;
    private ImageView headerView;
    private TextView durationView;
    private TextView currentTimeView;
    private SeekBar seekBar;
    private ImageView pauseIcon;
    private FrameLayout videoFrame;
    private FrameLayout backRoot;
    private RelativeLayout progressRoot;
    private RelativeLayout errorRoot;
    private Button playButton;
    private ProgressBar loadingProgress;

    /**
     * Set while the user drags the seek bar and cleared 500 ms after release; while it is true,
     * progress events from the player are ignored so the thumb stays where the user put it.
     */
    private boolean userSeeking = false;
    /**
     * True once startPlay has returned 0, until playback is stopped, reset or fails; togglePlay
     * reads false as meaning the video must be started again from playUrl rather than resumed.
     */
    private boolean playing = false;
    /**
     * Records whether the current pause came from the user, so onResume only resumes a video
     * paused by onPause and not one the user stopped.
     */
    private boolean pausedByUser = false;
    private boolean hardwareDecode = true;

    private String source;
    private String videoPath;//Video local storage path
    private String framePath;//Local path of the video frame image
    private String videoId;
    private String videoName;//Video name
    private String videoLength;//The size of the video
    private String videoType;//Video type
    private String videoTime;//Video time
    private String channelId;//Channel ID corresponding to the vod

    /**
     * Local file path or network URL passed to startPlay; it stays null until loadSource picks the
     * local file or the play-info request succeeds.
     */
    private String playUrl = null;

    /**
     * Cache folder under external storage, used only for network playback; local files play with
     * caching turned off.
     */
    private String cachePath;

    private AlertDialog menuDialog;//Long-press menu dialog
    private List<String> menuItems;

    private VideoPlaySO.VideoPlayInfo videoInfo;

    /**
     * Set on the first seek-bar drag and never cleared; once it is true, the end-of-play event
     * skips logging the cache folder.
     */
    private boolean touchedSeek = false;

    /**
     * Fills the list lazily with the forward, save and cancel labels when it is null or empty, and
     * returns the same list on later calls; the dialog matches taps against these label texts, and
     * their order sets the menu order.
     */
    @NonNull
    private List<String> buildMenuItems() {
        if (menuItems == null) {
            menuItems = new ArrayList<String>();
            menuItems.add(getResources().getString(StringResources.forward));
            menuItems.add(getResources().getString(StringResources.save_photo));
            menuItems.add(getResources().getString(StringResources.cancel));
        } else if (menuItems != null && menuItems.size() == 0) {
            menuItems.add(getResources().getString(StringResources.forward));
            menuItems.add(getResources().getString(StringResources.save_photo));
            menuItems.add(getResources().getString(StringResources.cancel));
        }
        return menuItems;
    }

    /**
     * Creates the player only once, then applies the view, listener, decode mode, rotation, render
     * mode and config. It must run after initView and after playConfig is created, because it uses
     * both. Auto play is off, so the later startPlay calls decide when playback begins.
     */
    private void initPlayer() {
        cachePath = Environment.getExternalStorageDirectory().getPath() + "/qtcache";

        if (player == null) {
            player = new TXVodPlayer(this);
        }
        //Bind the player to the video view
        player.setPlayerView(videoView);
        player.setVodListener(this);
        //Set the decoding mode
        player.enableHardwareDecode(hardwareDecode);
        //Set the render rotation
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        //Set the scale of the video screen
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        player.setConfig(playConfig);
        //Disable auto play
        player.setAutoPlay(false);
    }


    /**
     * While playing is true, it resumes or pauses based on the player's own state and inverts
     * pausedByUser. When playing is false (never started, ended or failed), it shows the spinner
     * and calls startPlayback again with the current playUrl.
     */
    private void togglePlay() {
        if (playing) {
            if (!player.isPlaying()) {// To continue
                player.resume();
                loadingProgress.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                pauseIcon.setVisibility(View.GONE);
                playButton.setBackgroundResource(DrawableIds.play_pause);
            } else {// To pause
                player.pause();
                loadingProgress.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                pauseIcon.setVisibility(View.VISIBLE);
                playButton.setBackgroundResource(DrawableIds.play_start);
            }
            pausedByUser = !pausedByUser;
        } else {// Replay
            loadingProgress.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);

            startPlayback();
        }
    }

    /**
     * Pauses for the long-press menu and marks the pause as user-made, so onResume will not
     * restart playback behind the open dialog.
     */
    private void pausePlayer() {
        if (player != null) {
            player.pause();
            pauseIcon.setVisibility(View.VISIBLE);
            playButton.setBackgroundResource(DrawableIds.play_start);
            pausedByUser = true;
        }
    }

    /**
     * Called when playback ends and on network or file errors. It stops the player, clears both
     * flags so the next toggle replays from the start, and rewinds the time label and seek bar to
     * zero.
     */
    private void resetPlayer() {
        stopPlayback();
        playing = false;
        pausedByUser = false;
        if (currentTimeView != null) {
            currentTimeView.setText("00:00");
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        pauseIcon.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
    }

    /**
     * Undoes pausePlayer when the menu's cancel item is chosen; it does nothing if the player is
     * absent or already playing.
     */
    private void resumePlayer() {
        if (player != null && !player.isPlaying()) {
            player.resume();
            pauseIcon.setVisibility(View.GONE);
            playButton.setBackgroundResource(DrawableIds.play_pause);
            pausedByUser = false;
        }
    }

    /**
     * Hands the video to the share route. It needs videoInfo from the play-info request, so
     * local-file playback, which never sets it, only shows a toast.
     */
    private void shareVideo() {
        if (videoInfo == null) {
            QtToast.showToast(this, StringResources.video_info_not_available);
            return;
        }
        RouteBuilder builder = RouteBuilder.of(this, "/message/share");
        builder.putString("type", "shortVideo");
        builder.putString("url", videoId);
        builder.putValue("length", videoInfo.getSize());
        builder.putString("name", videoName);
        // The cast binds before the multiplication, so the duration string is cut to whole seconds
        // first: "12.7" gives 12, then "12000" milliseconds.
        builder.putString("time", String.valueOf((long) Float.parseFloat(videoInfo.getDuration()) * 1000));
        builder.putString("contentType", videoType);
        builder.putValue("width", videoInfo.getHeight());
        builder.putValue("height", videoInfo.getWidth());
        // transverse is 0 only when height exceeds width; square videos, like landscape ones, get
        // 1.
        if (videoInfo.getHeight() > videoInfo.getWidth()) {//Video vertical screen
            builder.putString("transverse", String.valueOf(0));
        } else {
            builder.putString("transverse", String.valueOf(1));
        }
        builder.putString("path", videoPath);
        builder.putString("framePath", framePath);//The video local image path
        builder.navigate();
    }

    /**
     * A startPlay result of 0 counts as a started video. Any other result restores the play image
     * and leaves playing false, so the next tap tries again. Nothing happens if the player is
     * null.
     */
    private void startPlayback() {
        if (player != null) {
            int result = player.startPlay(playUrl);
            if (result != 0) {
                playButton.setBackgroundResource(DrawableIds.play_start);
                playing = false;
            } else {
                playing = true;
            }
        }
    }

    /**
     * Both flags are cleared so a later toggle starts from the beginning instead of resuming.
     */
    private void stopPlayback() {
        playButton.setBackgroundResource(DrawableIds.play_start);
        loadingProgress.setVisibility(View.GONE);
        if (player != null) {
            player.stopPlay(false);
        }
        pausedByUser = false;
        playing = false;
    }

    /**
     * Looks up the controls and sets their starting state: the spinner and header are hidden, and
     * the pause icon, back area and progress area are shown.
     */
    private void initView() {
        rootLayout = findViewById(ViewIds.root);
        videoFrame = findViewById(ViewIds.video_frame);
        errorRoot = findViewById(ViewIds.rl_error_root);
        videoView = findViewById(ViewIds.video_view);
        videoView.disableLog(false);
        headerView = findViewById(ViewIds.playerHeaderView);
        headerView.setVisibility(View.GONE);
        durationView = findViewById(ViewIds.duration);
        currentTimeView = findViewById(ViewIds.play_start);
        seekBar = findViewById(ViewIds.seekbar);
        playButton = findViewById(ViewIds.btnPlay);
        loadingProgress = findViewById(ViewIds.pb_loading_progress);
        loadingProgress.setVisibility(View.GONE);
        pauseIcon = findViewById(ViewIds.iv_play_pasue_icon);
        pauseIcon.setBackgroundResource(DrawableIds.icon_record_start);
        pauseIcon.setVisibility(View.VISIBLE);
        backRoot = findViewById(ViewIds.fl_back_root);
        backRoot.setVisibility(View.VISIBLE);
        progressRoot = findViewById(ViewIds.play_progress_root);
        progressRoot.setVisibility(View.VISIBLE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds and is shown as minutes and seconds: 65000 ms is 65
                // s, shown as "01:05". Minutes are not wrapped at an hour.
                currentTimeView.setText(String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
                touchedSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null)
                    player.seek(seekBar.getProgress() / 1000.0f);
                // userSeeking is cleared half a second later, which gives the player time to
                // report positions after the seek, so an older progress event does not pull the
                // thumb back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        userSeeking = false;
                    }
                }, 500);
            }
        });

        //Long press to show the forward/save menu
        videoView.setOnLongClickListener(this);
        headerView.setOnLongClickListener(this);
    }

    /**
     * An existing local file takes priority over a video id; with neither, nothing is loaded and
     * the pause icon stays shown. Each branch changes the cache setting and hands the config to
     * the player again.
     */
    private void loadSource() {
        if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
            playUrl = videoPath;
            loadingProgress.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
            LogUtils.logDebug(String.format("本地地址 %s", playUrl));
            //本地视频不进行缓存
            playConfig.setCacheFolderPath(null);
            player.setConfig(playConfig);
            startPlayback();
        } else if (!TextUtils.isEmpty(videoId)) {
            LogUtils.logDebug(String.format("视频id %s", videoId));
            loadingProgress.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
            playConfig.setCacheFolderPath(cachePath);
            // Network playback keeps at most 10 cached items in cachePath.
            playConfig.setMaxCacheItems(10);
            player.setConfig(playConfig);
            // In this branch playback starts in the request callback, once the play URL is known.
            requestPlayInfo(videoId, false);
        }
    }

    /**
     * Built once and cached by onLongClick. Taps are dispatched by comparing the chosen item's
     * text with the string resources, so each branch relies on those labels being distinct.
     */
    private AlertDialog createMenuDialog() {
        List<String> items = buildMenuItems();
        final String[] stringItems = new String[items.size()];
        items.toArray(stringItems);

        final AlertDialog dialog = DialogFactory.createListDialog(this, stringItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (stringItems[which].equals(getResources().getString(StringResources.forward))) {
                    shareVideo();
                } else if (stringItems[which].equals(getResources().getString(StringResources.save_photo))) {
                    // Download needs videoInfo for duration and dimensions; without a successful
                    // play-info request it stops with a toast.
                    if (videoInfo == null) {
                        Toast.makeText(VodPlayerActivity.this, "视频信息不可用，无法下载", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    RouteBuilder builder = RouteBuilder.of(VodPlayerActivity.this, "/file/video/download");//跳转视频下载界面
                    builder.putString("from", "VodPlayerActivity");//标记从何处跳转
                    builder.putString("type", "shortVideo");
                    builder.putString("url", videoId);
                    builder.putString("length", videoLength);
                    builder.putString("name", videoName);
                    builder.putString("contentType", videoType);
                    builder.putValue("width", videoInfo.getHeight());
                    builder.putValue("height", videoInfo.getWidth());
                    builder.putString("path", videoPath);
                    builder.putString("framePath", framePath);
                    builder.putString("time", String.valueOf((long) Float.parseFloat(videoInfo.getDuration()) * 1000));
                    if (videoInfo.getHeight() > videoInfo.getWidth()) {//Video vertical screen
                        builder.putString("transverse", String.valueOf(0));
                    } else {
                        builder.putString("transverse", String.valueOf(1));
                    }
                    builder.navigate();
                } else if (stringItems[which].equals(getResources().getString(StringResources.cancel))) {
                    // Cancel closes the dialog and resumes the video paused by onLongClick; the
                    // other items navigate away and leave the player paused.
                    dialog.cancel();
                    resumePlayer();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Override
    public void doOnBackPressed() {
        stopPlayback();
        super.doOnBackPressed();
    }

    @Override
    public boolean onLongClick(View v) {
        // The menu is offered only when the route's from value is exactly "VideoItem"; the method
        // returns false in every case, so the long click is never reported as consumed.
        if (TextUtils.isEmpty(source) || !TextUtils.equals("VideoItem", source)) return false;
        if (menuDialog == null) {
            menuDialog = createMenuDialog();
        }
        pausePlayer();
        menuDialog.show();
        return false;
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * The back button stops playback and finishes. The pause icon shows the controls and toggles
     * playback. Taps on the video or header show or hide the back and progress areas, each flipped
     * from its own current state.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds.fxv_back) {
            stopPlayback();
            finish();
        } else if (viewId == ViewIds.iv_play_pasue_icon) {
            backRoot.setVisibility(View.VISIBLE);
            progressRoot.setVisibility(View.VISIBLE);
            togglePlay();
        } else if (viewId == ViewIds.video_view || viewId == ViewIds.playerHeaderView) {
            progressRoot.setVisibility(progressRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            backRoot.setVisibility(backRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (viewId == ViewIds.btnPlay) {
            togglePlay();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: playConfig must exist before initPlayer applies it, initView must bind
        // videoView before initPlayer uses it, and the route fields must be read before loadSource
        // chooses a source.
        super.onCreate(savedInstanceState);
        playConfig = new TXVodPlayConfig();
        setContentView(VideoLayouts.activity_vod_player);
        initView();
        readPlayParams(getDataParams());
        initPlayer();
        loadSource();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and the video view and sets both to null, so the null checks
        // elsewhere skip them afterwards.
        super.onDestroy();
        if (player != null) {
            player.stopPlay(true); // true代表清除最后一帧画面
            player = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        playConfig = null;
    }

    @Override
    protected void onPause() {
        // Pauses without touching the flags, so onResume can tell this pause apart from a user
        // pause.
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Loading and begin events toggle the spinner and play image. The end event and the two
        // listed errors reset the screen. Progress events update the bar and the time labels.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {//出现加载动画
            loadingProgress.setVisibility(View.VISIBLE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {//开始播放，隐藏加载动画，显示暂停图标
            loadingProgress.setVisibility(View.GONE);
            playButton.setBackgroundResource(DrawableIds.play_pause);
            headerView.setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // 未拖动进度条时，打印缓存目录中的文件
            if (!touchedSeek) {
                // The cache scan is handed to the executor from DownloadExecutor rather than run
                // inline in the event callback.
                DownloadExecutor.INSTANCE.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        File folder = new File(cachePath);
                        if (!folder.exists()) return;
                        logCacheFiles(cachePath);
                        File[] files = folder.listFiles();
                        int count = files.length;
                    }
                });
            }
            resetPlayer();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            findViewById(ViewIds.playerHeaderView).setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
            resetPlayer();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (userSeeking) return;
            // All three values are in milliseconds; playable, the buffered position, is drawn as
            // secondary progress.
            int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
            int playable = bundle.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS);
            if (seekBar != null) {
                seekBar.setProgress(progress);
                seekBar.setSecondaryProgress(playable);

                Log.d(TAG, txVodPlayer.toString() + " progress " + progress + " secondary progress " + playable);
            }
            if (currentTimeView != null) {
                currentTimeView.setText(String.format(
                        "%02d:%02d",
                        (progress / 1000) / 60,
                        (progress / 1000) % 60));
            }
            if (durationView != null) {
                durationView.setText(String.format(
                        "%02d:%02d",
                        (duration / 1000) / 60,
                        (duration / 1000) % 60));
            }
            if (seekBar != null) {
                // The bar's maximum is the duration in milliseconds, matching the progress units
                // and the division by 1000 in the seek listener.
                seekBar.setMax(duration);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video that was started and not paused by the user resumes; a user pause or a
        // finished video stays as it is.
        if (playing && !pausedByUser) {
            if (player != null) {
                player.resume();
            }
        }
    }

    /**
     * Walks the folder recursively and writes the path of each file, but not of directories, to
     * the debug log.
     */
    private void logCacheFiles(String folderPath) {
        File file = new File(folderPath);
        File[] childFiles = file.listFiles();
        for (File childFile : childFiles) {
            if (childFile.isDirectory()) {
                logCacheFiles(childFile.getAbsolutePath());
            } else {
                LogUtils.logDebug(String.format("缓存目录，Path = %s", childFile.getAbsolutePath()));
            }
        }
    }

    /**
     * Copies the route strings into fields and logs them without checking them, so videoPath and
     * videoId may be null; loadSource handles those empty cases.
     */
    private void readPlayParams(RouteRequest request) {
        source = request.getString("from");
        channelId = request.getString("channelId");
        request.getString("transverse");
        videoPath = request.getString("videoPath");
        framePath = request.getString("framePath");
        videoId = request.getString("videoId");
        videoName = request.getString("videoName");
        videoLength = request.getString("length");
        videoTime = request.getString("time");
        videoType = request.getString("videoType");

        LogUtils.logDebug(
                String.format(
                        "Receive play information (from:%s , videoPath:%s , framePath:%s , \nvideoId :%s, videoName :%s, length = %s, time = %s, videoType = %s",
                        source,
                        videoPath,
                        framePath,
                        videoId,
                        videoName,
                        videoLength,
                        videoTime,
                        videoType
                )
        );

        // Turns on console output for the player library's log.
        TXCLog.setConsoleEnabled(true);
    }

    /**
     * Posts videoId and a channel id to the play-info endpoint; a null channel id or the literal
     * text "null" is sent as an empty field.
     */
    private void requestPlayInfo(String videoId, boolean isYue) {
        String url = AppConfig.apiServer + "/v1/file/video/play/info";
        RequestParams params = new RequestParams();
        params.addFormField("videoId", videoId);
        if (!TextUtils.isEmpty(channelId) && !TextUtils.equals("null", channelId)) {
            params.addFormField("channel_id", channelId);
        } else {
            params.addFormField("channel_id", "");
        }
        getLander().getHttpManager().send(HttpMethod.POST, url, params, new RequestCallback<VideoPlaySO>() {
            @Override
            public void onSuccess(HttpResult<VideoPlaySO> result) {
                // A missing or empty data list leaves playUrl null and playing false; no view is
                // updated here.
                if (result == null || result.data == null || result.data.getData() == null || result.data.getData().size() <= 0) {
                    playing = false;
                    playUrl = null;
                } else {
                    // Only the first entry is used. Its URL becomes playUrl and playback starts at
                    // once, since auto play is off.
                    videoInfo = result.data.getData().get(0);
                    playUrl = videoInfo.getPlayURL();
                    LogUtils.logDebug(String.format("成功加载播放信息 url = %s", playUrl));
                    startPlayback();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed request clears the same state as an empty answer.
                playing = false;
                playUrl = null;
            }
        });
    }
}
