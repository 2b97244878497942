/*
 * Plays a video file from a local path on a SurfaceView. It shows a first-frame image and a seek
 * bar with play and pause controls, and a long press opens a menu to share or download the video.
 * Route parameters are read in onCreate, then the MediaPlayer is built, but the source is prepared
 * only once the surface exists. Preparation sizes the views from the file's metadata and then
 * starts playback. The int playState field gates the control actions, and a Handler re-posts
 * itself each second to refresh the time labels and seek bar. Lifecycle callbacks pause on stop,
 * restore on resume and release the player and handler on destroy, and a ringing or active phone
 * call also pauses playback.
 */
package im.valmeno.ui.video.local;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.VideoFrameUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.video.DrawableIds;
import im.valmeno.ui.video.StringResources;
import im.valmeno.ui.video.VideoLayouts;
import im.valmeno.ui.video.ViewIds;
import im.valmeno.ui.video.util.DownloadExecutor;
import im.valmeno.ui.video.util.DurationFormatter;
import im.valmeno.ui.video.widget.ForkView;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a router path so other screens open it by path; it also acts as the long-click
 * listener for the video surface and the first-frame image.
 */
@Route(path = "/video/video/local")
public class LocalVideoPlayerActivity extends BaseLoginedActivity implements View.OnLongClickListener {

    private static String TAG = LocalVideoPlayerActivity.class.getSimpleName();

    /**
     * What the progress Handler posts; a pending copy is removed before each re-post, so only one
     * is queued at a time.
     */
    private static final int UPDATE_PROGRESS_MSG = 0;
    /**
     * Playback states held in playState; isPlayable accepts only PREPARED, PLAYING, PAUSED and
     * COMPLETED, so ERROR, IDLE and PREPARING make start and pause do nothing.
     */
    private static final int PLAY_STATE_ERROR = -1;
    private static final int PLAY_STATE_IDLE = 0;

    private static final int PLAY_STATE_PREPARING = 1;
    private static final int PLAY_STATE_PREPARED = 2;
    private static final int PLAY_STATE_PLAYING = 3;
    private static final int PLAY_STATE_PAUSED = 4;
    private static final int PLAY_STATE_COMPLETED = 5;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private ImageView firstFrameView;
    private MediaPlayer mediaPlayer;
    private CallStateListener phoneListener;
    private ProgressBar loadingView;
    private ImageView playPauseIcon;
    private RelativeLayout progressRoot;
    private ImageView playButton;
    private TextView currentTimeView;
    private SeekBar seekBar;
    private TextView durationView;
    private ForkView forkView;
    private FrameLayout videoRoot;
    private RelativeLayout errorRoot;
    private AlertDialog moreDialog;

    /**
     * Menu labels for the long-press dialog, filled lazily by getMenuItems.
     */
    private List<String> menuItems;
    /**
     * Pixel size read from the file's metadata in adjustVideoLayout, not from the player; both are
     * also passed to the share and download routes.
     */
    private int videoHeight;
    private int videoWidth;
    /**
     * Orientation string received from the route and forwarded unchanged when sharing; the
     * download route computes its own value from the dimensions instead.
     */
    private String transverse;
    /**
     * True between surfaceCreated and surfaceDestroyed; onRestart uses it to decide whether to
     * register the surface callback again.
     */
    private boolean surfaceReady;
    /**
     * Parsed with Boolean.parseBoolean, so null or any text but "true" (ignoring case) gives
     * false; only when true does a long press open the menu.
     */
    private boolean forwarded;
    private String videoPath;
    private String framePath;
    private String videoName;
    private String length;
    private String videoId;
    private String videoType;
    /**
     * Set in handlePrepared; surfaceCreated checks it so that a recreated surface only reattaches
     * the display instead of preparing the source again.
     */
    private boolean prepared = false;
    /**
     * Starts at 0, which is PLAY_STATE_IDLE.
     */
    private int playState = 0;
    private int bufferPercent;
    /**
     * Playback position in ms, saved when the surface is destroyed and sought to when a surface is
     * created again.
     */
    private int seekPosition;
    private boolean seeking;
    private boolean controlsHidden = true;
    /**
     * Cleared when the player reports its first rendered frame; togglePlayPause restarts the
     * progress loop only after that, because before it handleInfo starts the loop.
     */
    private boolean firstFrameShown = true;
    /**
     * Created at the end of onCreate and nulled in onDestroy; scheduleProgressUpdate and
     * cancelProgressUpdate use it without a null check, so they must run between those two points.
     */
    private PlaybackHandler progressHandler;
    private String time;
    private String domainId;

    /**
     * Forwards the prepared callback through a weak reference so the player's listener does not
     * keep a finished activity reachable; when the activity is gone the callback is dropped.
     */
    private static class PreparedListener implements MediaPlayer.OnPreparedListener {
        private WeakReference<LocalVideoPlayerActivity> activityRef;

        public PreparedListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            LocalVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.handlePrepared(mp);
            }
        }
    }

    /**
     * Requires a player in PREPARED, PLAYING, PAUSED or COMPLETED; startPlayer, pausePlayer and
     * isPlaying go through it, so they do nothing before preparation, after an error or after
     * release.
     */
    public boolean isPlayable() {
        if (mediaPlayer != null) {
            return playState != PLAY_STATE_ERROR
                    && playState != PLAY_STATE_IDLE
                    && playState != PLAY_STATE_PREPARING;
        }
        return false;
    }

    /**
     * Sizes the surface and the first-frame view to the video's aspect ratio and applies both. It
     * returns true only when videoPath is empty or the file is missing, which handlePrepared takes
     * as the signal not to start. Landscape fills the screen height and scales the width, while
     * portrait fills the screen width and scales the height, swapping the stored dimensions when
     * rotation is 90 or 270.
     */
    private boolean adjustVideoLayout(boolean isLand) {
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            return true;
        }
        ViewGroup.LayoutParams firstFrameParams = firstFrameView.getLayoutParams();
        ViewGroup.LayoutParams videoViewParams = surfaceView.getLayoutParams();

        MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
        mediaMetadata.setDataSource(videoPath);

        // Height, width and rotation come from the file's own metadata; the file must carry the
        // size keys, since Integer.parseInt throws NumberFormatException on a null value.
        videoHeight = Integer.parseInt(mediaMetadata.extractMetadata(19));
        videoWidth = Integer.parseInt(mediaMetadata.extractMetadata(18));
        String rotation = mediaMetadata.extractMetadata(24);
        mediaMetadata.extractMetadata(9);
        LogUtils.logDebug(String.format("onPrepared ,videoHeight = %s ,videoWidth = %s ,rotation = %s", videoHeight, videoWidth, rotation));
        int screenHeight = DensityUtils.getScreenHeight(this);
        int screenWidth = DensityUtils.getScreenWidth(this);
        // Example: a screen height of 1080 and a 1280x720 video give a width of 1080*1280/720 =
        // 1920, so the view may be wider than the screen.
        if (isLand) { // 横屏
            // 铺满
            int width = screenHeight * videoWidth / videoHeight;
            // 同步
            videoViewParams.width = width;
            firstFrameParams.width = width;
            videoViewParams.height = screenHeight;
            firstFrameParams.height = screenHeight;
        } else {  // 竖屏
            // For rotation 0 and 180 the stored size is already upright: a 1280x720 video on a
            // 1080-wide screen gets a height of 720*1080/1280 = 607 after integer division. Any
            // other rotation value, including null, leaves the params as they were.
            if ("0".equals(rotation)) {
                if (videoHeight > videoWidth) {
                    int height = videoHeight * screenWidth / videoWidth;
                    // 同步
                    videoViewParams.width = screenWidth;
                    firstFrameParams.width = screenWidth;
                    videoViewParams.height = height;
                    firstFrameParams.height = height;
                } else {
                    int height = videoHeight * screenWidth / videoWidth;
                    // 同步
                    videoViewParams.width = screenWidth;
                    firstFrameParams.width = screenWidth;
                    videoViewParams.height = height;
                    firstFrameParams.height = height;
                }
            } else if ("180".equals(rotation)) {
                int height = videoHeight * screenWidth / videoWidth;
                // 同步
                videoViewParams.width = screenWidth;
                firstFrameParams.width = screenWidth;
                videoViewParams.height = height;
                firstFrameParams.height = height;
            } else if ("270".equals(rotation)) {
                int height = videoWidth * screenWidth / videoHeight;
                // 同步
                videoViewParams.width = screenWidth;
                firstFrameParams.width = screenWidth;
                videoViewParams.height = height;
                firstFrameParams.height = height;
            } else if ("90".equals(rotation)) {
                int height = videoWidth * screenWidth / videoHeight;
                // 同步
                videoViewParams.width = screenWidth;
                firstFrameParams.width = screenWidth;
                videoViewParams.height = height;
                firstFrameParams.height = height;
            }
        }
        // Calling setLayoutParams requests a new layout pass, which editing the params object
        // alone does not.
        firstFrameView.setLayoutParams(firstFrameParams);
        surfaceView.setLayoutParams(videoViewParams);
        return false;
    }

    /**
     * Runs from the player's prepared callback. It fills the time labels and sets the seek bar's
     * max to the duration in ms, sizes the views, and only then marks the state PREPARED, because
     * startPlayer acts only in a playable state. If sizing reports a missing file, it returns with
     * the spinner still visible and the state left at PREPARING.
     */
    private void handlePrepared(final MediaPlayer mediaPlayer) {
        prepared = true;
        LogUtils.logDebug(String.format("高 = %s,宽 = %s,duration = %s", mediaPlayer.getVideoHeight(), mediaPlayer.getVideoWidth(), mediaPlayer.getDuration()));
        // 更新时间
        currentTimeView.setText(DurationFormatter.formatDuration(0));
        durationView.setText(DurationFormatter.formatDuration(mediaPlayer.getDuration()));
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        if (adjustVideoLayout(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return;
        }
        setPlayState(PLAY_STATE_PREPARED);
        firstFrameView.setImageBitmap(VideoFrameUtils.getVideoFrame(videoPath));
        loadingView.setVisibility(View.GONE);
        startPlayer();
    }

    /**
     * Copies the route parameters into fields; it must run before the surface callback fires,
     * because prepareSource reads videoPath.
     */
    private void applyParams(RouteRequest params) {
        forwarded = Boolean.parseBoolean(params.getString("Forwarded"));
        params.getString("channelId");
        transverse = params.getString("transverse");
        videoPath = params.getString("videoPath");
        framePath = params.getString("framePath");
        videoId = params.getString("videoId");
        domainId = params.getString("domainId");
        videoName = params.getString("videoName");
        length = params.getString("length");
        time = params.getString("time");
        videoType = params.getString("videoType");
        LogUtils.logDebug(String.format(TAG + ",接收参数 videoPath = %s，videoId = %s, videoName = %s",
                videoPath, videoId, videoName));
    }

    /**
     * On the first rendered frame it starts the one-second progress loop and hides the placeholder
     * image; buffering start and end are only logged. Returning false leaves the event marked as
     * unhandled.
     */
    public boolean handleInfo(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            LogUtils.logDebug(String.format("信息监听: %s", "开始渲染第一帧"));
            updateProgress();
            this.firstFrameView.setVisibility(View.GONE);
            this.firstFrameShown = false;
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            LogUtils.logDebug(String.format("信息监听: %s", "701 加载中"));
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            LogUtils.logDebug(String.format("信息监听: %s", "702 加载完成"));
        }
        return false;
    }

    private void setPlayState(int i) {
        this.playState = i;
    }

    public void setBufferPercent(MediaPlayer player, int percent) {
        this.bufferPercent = percent;
    }

    /**
     * Returns 0 once the player has been released, whatever was last buffered.
     */
    public int getBufferPercent() {
        if (mediaPlayer != null) {
            return bufferPercent;
        }
        return 0;
    }

    /**
     * Sets COMPLETED first so that updateProgress takes its completed branch and resets the time
     * to 0. It then cancels the update that call just scheduled, which stops the loop until
     * playback restarts.
     */
    public void handleCompletion(MediaPlayer player) {
        setPlayState(PLAY_STATE_COMPLETED);
        showCompletedUi();
        updateProgress();
        cancelProgressUpdate();
    }

    /**
     * Shows the error view and sets ERROR, which makes isPlayable false; what and extra are only
     * logged. Returning true marks the error as handled, and under MediaPlayer's contract that
     * keeps the completion listener from being called afterwards.
     */
    public boolean handleError(MediaPlayer player, int what, int extra) {
        LogUtils.logDebug(String.format(TAG + ",错误回调 what = %s,extra = %s", what, extra));
        showErrorView();
        this.playState = PLAY_STATE_ERROR;
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_SERVER_DIED");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_UNKNOWN: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_UNKNOWN");
                break;
            }
            default:
                break;
        }
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_IO");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_MALFORMED: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_MALFORMED");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK: {
                LogUtils.logInfo(TAG + "，MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_TIMED_OUT");
                break;
            }
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
                LogUtils.logVerbose(TAG + "，MEDIA_ERROR_UNSUPPORTED");
                break;
            }
            default:
                break;
        }
        return true;
    }


    /**
     * Weak-reference relay for playback completion, dropped when the activity is gone.
     */
    private static class CompletionListener implements MediaPlayer.OnCompletionListener {
        private WeakReference<LocalVideoPlayerActivity> activityRef;

        public CompletionListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            LocalVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleCompletion(mediaPlayer);
            }
        }
    }

    /**
     * Weak-reference relay storing the latest buffering percentage on the activity.
     */
    private static class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
        private WeakReference<LocalVideoPlayerActivity> activityRef;

        public BufferingListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
            LocalVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.setBufferPercent(mediaPlayer, i);
            }
        }
    }

    /**
     * Weak-reference relay for info events; it returns false when the activity is gone, matching
     * handleInfo's own result.
     */
    private static class InfoListener implements MediaPlayer.OnInfoListener {
        private WeakReference<LocalVideoPlayerActivity> activityRef;

        public InfoListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
            LocalVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                return activity.handleInfo(mediaPlayer,i,i1);
            }
            return false;
        }
    }

    /**
     * Weak-reference relay for errors. When the activity is gone it returns false, so MediaPlayer
     * goes on to its completion listener, which also finds the reference empty.
     */
    private static class ErrorListener implements MediaPlayer.OnErrorListener {
        private WeakReference<LocalVideoPlayerActivity> activityRef;

        public ErrorListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            LocalVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                return activity.handleError(mediaPlayer,i,i1);
            }
            return false;
        }
    }

    /**
     * Each delivered message calls updateProgress, which posts the next one a second later, so a
     * single message drives a repeating loop until it is cancelled or the handler is released.
     * Built with no Looper argument in onCreate, it runs on the main thread.
     */
    private static class PlaybackHandler extends Handler {

        private final WeakReference<LocalVideoPlayerActivity> activityRef;

        public PlaybackHandler(LocalVideoPlayerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activityRef.get() != null) {
                this.activityRef.get().updateProgress();
            }
        }
    }

    /**
     * Pauses playback on phone call activity; it holds the activity weakly so the telephony
     * registration does not keep the activity reachable.
     */
    static class CallStateListener extends PhoneStateListener {
        WeakReference<LocalVideoPlayerActivity> activityRef;

        public CallStateListener(LocalVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Registers for call-state changes with the system TelephonyManager; stopListening undoes
         * this with LISTEN_NONE.
         */
        public void startListening() {
            if (activityRef != null && activityRef.get() != null) {
                TelephonyManager Tmanager = (TelephonyManager) activityRef.get().getSystemService(TELEPHONY_SERVICE);
                Tmanager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

        public void stopListening() {
            if (activityRef != null && activityRef.get() != null) {
                TelephonyManager Tmanager = (TelephonyManager) activityRef.get().getSystemService(TELEPHONY_SERVICE);
                Tmanager.listen(this, PhoneStateListener.LISTEN_NONE);
            }
        }

        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // OFFHOOK and RINGING both pause and show the play controls; IDLE does nothing, so
            // playback does not resume when a call ends.
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().pauseAndShowPlayUi();
                default:
                    break;
            }
        }
    }

    private void pauseAndShowPlayUi() {
        pausePlayer();
        showPausedUi();
    }

    /**
     * Ties the player to the surface's lifetime: display, preparation and position restore all
     * happen when a surface appears, and the position is saved when it goes away.
     */
    private void initSurface() {
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            // The display is attached before prepare so video frames have a target. Preparing here
            // rather than in onCreate makes the source wait for a surface, and the prepared check
            // skips it once preparation has finished.
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(surfaceHolder);
                }
                if (mediaPlayer != null && !prepared) {
                    prepareSource();
                }
                if (mediaPlayer != null && seekPosition != 0) {
                    mediaPlayer.seekTo(seekPosition);
                }
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
            }

            // Saves the position so that the next surfaceCreated can seek back to it.
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (mediaPlayer != null) {
                    seekPosition = mediaPlayer.getCurrentPosition();
                }
            }
        });
    }

    /**
     * Builds a list dialog from the menu labels and picks the action by comparing the chosen label
     * with the string resources, so the labels must stay distinct. Save opens the download route
     * with the video's fields, setting transverse to 0 when height exceeds width and to 1
     * otherwise: 720x1280 gives 0, and 1280x720 or a square video gives 1.
     */
    private AlertDialog createMoreDialog() {
        List<String> list = getMenuItems();
        String[] items = new String[list.size()];
        list.toArray(items);
        AlertDialog dialog = DialogFactory.createListDialog(this, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals(getResources().getString(StringResources.forward))) {
                    shareVideo();
                } else if (items[which].equals(getResources().getString(StringResources.save_photo))) {
                    RouteBuilder of = RouteBuilder.of(LocalVideoPlayerActivity.this, "/file/video/download");
                    of.putString("from", "AliyunVideoPlayerActivity");
                    of.putString("type", "shortVideo");
                    of.putString("url", videoId);
                    of.putString("length", length);
                    of.putString("name", videoName);
                    of.putString("contentType", videoType);
                    of.putValue("width", videoWidth);
                    of.putValue("height", videoHeight);
                    of.putString("path", videoPath);
                    of.putString("framePath", framePath);
                    of.putString("time", time);
                    if (videoHeight > videoWidth) {
                        of.putString("transverse", String.valueOf(0));
                    } else {
                        of.putString("transverse", String.valueOf(1));
                    }
                    of.navigate();
                } else if (items[which].equals(getResources().getString(StringResources.cancel))) {
                    dialog.cancel();
                }
            }
        });
        // Touching outside does not close it; the cancel item does.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Fills the list on first use, or refills it if it was emptied; the order forward, save,
     * cancel is the order shown in the dialog.
     */
    @NonNull
    private List<String> getMenuItems() {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            menuItems.add(getResources().getString(StringResources.forward));
            menuItems.add(getResources().getString(StringResources.save_photo));
            menuItems.add(getResources().getString(StringResources.cancel));
        } else if (menuItems.size() == 0) {
            menuItems.add(getResources().getString(StringResources.forward));
            menuItems.add(getResources().getString(StringResources.save_photo));
            menuItems.add(getResources().getString(StringResources.cancel));
        }
        return menuItems;
    }

    /**
     * Works only for forwarded videos. It creates the dialog once and reuses it, pausing first if
     * playing. It returns false, so the long press is not reported as consumed.
     */
    @Override
    public boolean onLongClick(View v) {

        if (forwarded) {
            if (moreDialog == null) {
                moreDialog = createMoreDialog();
            }
            if (playState == PLAY_STATE_PLAYING) {
                pausePlayer();
                showPausedUi();
            }
            moreDialog.show();
        }

        return false;
    }

    /**
     * The player comes before the surface because the surface callback checks mediaPlayer; a
     * callback with a null player would skip setting the display and preparing.
     */
    private void initPlayerAndSurface() {
        // 初始化播放
        initPlayer();
        initSurface();
    }

    /**
     * The first call builds the player and wires all five listeners; later calls reset the
     * existing player to idle, after which it needs setDataSource and prepare again.
     */
    private void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = createMediaPlayer(this);
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.setOnInfoListener(new InfoListener(this));
            mediaPlayer.setOnErrorListener(new ErrorListener(this));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        } else {
            mediaPlayer.reset();
        }
    }

    /**
     * Pauses when playing; otherwise starts, which has no effect unless isPlayable. The progress
     * loop is restarted here only after the first frame has rendered.
     */
    private void togglePlayPause() {
        if (isPlaying()) {
            pauseAndShowPlayUi();
        } else {
            startPlayer();
            showPlayingUi();
            if (!firstFrameShown) {
                updateProgress();
            }
        }
    }

    /**
     * onDestroy runs it after releasePlayer; updateProgress schedules only while mediaPlayer is
     * non-null, so once both are cleared nothing posts again.
     */
    private void releaseProgressHandler() {
        if (progressHandler != null) {
            progressHandler.removeMessages(UPDATE_PROGRESS_MSG);
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    /**
     * Trace: while playing, onStop calls pauseIfPlaying, which sets PAUSED; onResume then
     * re-applies the paused UI, and pausePlayer changes nothing, so playback stays paused until
     * the user taps. A PLAYING state at resume starts the player again.
     */
    private void restorePlayState() {
        if (playState == PLAY_STATE_PAUSED) {
            pausePlayer();
            showPausedUi();
        } else if (playState == PLAY_STATE_PLAYING) {
            startPlayer();
            showPlayingUi();
        }
    }

    /**
     * Shows the spinner, zeroes buffering, sets the path and starts asynchronous preparation,
     * which continues in handlePrepared. Any exception, such as a bad path or a call in the wrong
     * player state, sets ERROR and is logged; the error view itself is shown only from the error
     * callback.
     */
    private void prepareSource() {
        resetControls();
        bufferPercent = 0;
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            setPlayState(PLAY_STATE_PREPARING);
        } catch (Exception e) {
            LogUtils.logDebug(String.format(TAG + ",设置视频资源异常 messag = %s", e.getMessage()));
            setPlayState(PLAY_STATE_ERROR);
        }
    }

    /**
     * Checks the player directly rather than playState, so it acts only if audio and video are
     * actually running.
     */
    private void pauseIfPlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pausePlayer();
            showPausedUi();
        }
    }

    /**
     * Opens the share route with the video's identity, metadata, local paths and the transverse
     * value received from the route.
     */
    private void shareVideo() {
        RouteBuilder of = RouteBuilder.of(this, "/message/share");
        of.putString("type", "shortVideo");
        of.putString("url", videoId);
        of.putString("length", length);
        of.putString("name", videoName);
        of.putString("time", time);
        of.putString("contentType", videoType);
        of.putValue("width", videoWidth);
        of.putValue("height", videoHeight);
        of.putString("transverse", transverse);
        of.putString("path", videoPath);
        of.putString("framePath", framePath);
        of.putString("domainId", domainId);
        of.navigate();
    }

    /**
     * Sizes the error panel to a 16:9 band of the screen width (1080 wide gives 1080*9/16 = 607
     * tall), hides the video area and shows the close view.
     */
    private void showErrorView() {
        ViewGroup.LayoutParams layoutParams = errorRoot.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenWidth(LocalVideoPlayerActivity.this) * 9 / 16;
        layoutParams.width = DensityUtils.getScreenWidth(LocalVideoPlayerActivity.this);
        errorRoot.setLayoutParams(layoutParams);
        errorRoot.setVisibility(View.VISIBLE);
        videoRoot.setVisibility(View.GONE);
        forkView.setVisibility(View.VISIBLE);
        DownloadExecutor.INSTANCE.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Loading layout used before preparation: spinner visible, all controls hidden.
     */
    private void resetControls() {
        controlsHidden = true;
        loadingView.setVisibility(View.VISIBLE);
        playPauseIcon.setVisibility(View.GONE);
        forkView.setVisibility(View.GONE);
        progressRoot.setVisibility(View.GONE);
    }

    /**
     * Paused layout: placeholder image hidden, centre icon, close view and progress bar visible,
     * button showing the start image.
     */
    private void showPausedUi() {
        firstFrameView.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.VISIBLE);
        forkView.setVisibility(View.VISIBLE);
        playButton.setImageResource(DrawableIds.play_start);
        progressRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Completed layout: like the paused one, but the first-frame image is shown again over the
     * surface.
     */
    private void showCompletedUi() {
        firstFrameView.setVisibility(View.VISIBLE);
        progressRoot.setVisibility(View.VISIBLE);
        forkView.setVisibility(View.VISIBLE);
        playButton.setImageResource(DrawableIds.play_start);
        playPauseIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Playing layout: all controls and the placeholder image hidden, button showing the pause
     * image.
     */
    private void showPlayingUi() {
        firstFrameView.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.GONE);
        forkView.setVisibility(View.GONE);
        playButton.setImageResource(DrawableIds.play_pause);
        progressRoot.setVisibility(View.GONE);
    }

    /**
     * Updates the labels and bar only in PLAYING (current position) or COMPLETED (back to 0). In
     * any other state it just reschedules, so the loop keeps ticking while paused and stops only
     * through cancellation, handler release or a released player.
     */
    private void updateProgress() {
        if (mediaPlayer != null) {
            int state = playState;
            if (state == PLAY_STATE_PLAYING) {
                int duration = mediaPlayer.getDuration();
                int currentPosition = mediaPlayer.getCurrentPosition();
                currentTimeView.setText(DurationFormatter.formatDuration(currentPosition));
                durationView.setText(DurationFormatter.formatDuration(duration));
                seekBar.setMax(duration);
                seekBar.setProgress(currentPosition);
                seekBar.setSecondaryProgress(getBufferPercent());
            } else if (state == PLAY_STATE_COMPLETED) {
                currentTimeView.setText(DurationFormatter.formatDuration(0));
                durationView.setText(DurationFormatter.formatDuration(mediaPlayer.getDuration()));
                seekBar.setMax(mediaPlayer.getDuration());
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(getBufferPercent());
            }
            scheduleProgressUpdate();
        }
    }

    /**
     * Removing before posting keeps at most one update queued, so calls from handleInfo,
     * togglePlayPause and the handler itself do not stack into several loops.
     */
    private void scheduleProgressUpdate() {
        progressHandler.removeMessages(UPDATE_PROGRESS_MSG);
        progressHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS_MSG, 1000);
    }

    private void cancelProgressUpdate() {
        progressHandler.removeMessages(UPDATE_PROGRESS_MSG);
    }

    /**
     * Finds the views and wires long clicks on the surface and image. The seek listener works in
     * ms because the bar's max is set to the duration.
     */
    private void initView() {
        surfaceView = (SurfaceView) this.findViewById(ViewIds.video_surface);
        surfaceView.setOnLongClickListener(this);

        firstFrameView = (ImageView) this.findViewById(ViewIds.iv_video_first_frame);
        firstFrameView.setOnLongClickListener(this);
        loadingView = (ProgressBar) this.findViewById(ViewIds.video_loading);
        // 播放
        playPauseIcon = (ImageView) this.findViewById(ViewIds.iv_play_pasue_icon);
        progressRoot = (RelativeLayout) this.findViewById(ViewIds.play_progress_root);
        playButton = (ImageView) this.findViewById(ViewIds.btnPlayPasue);
        currentTimeView = (TextView) this.findViewById(ViewIds.play_start);
        seekBar = (SeekBar) this.findViewById(ViewIds.seekbar);
        durationView = (TextView) this.findViewById(ViewIds.duration);
        forkView = (ForkView) this.findViewById(ViewIds.fxv_back);
        videoRoot = (FrameLayout) this.findViewById(ViewIds.video_root);
        errorRoot = (RelativeLayout) this.findViewById(ViewIds.rl_error_root);
        //进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Pauses while dragging without changing the visible controls.
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (playState == PLAY_STATE_PLAYING) {
                    pausePlayer();
                }
                seeking = true;
            }

            // From any playable state, including PAUSED and COMPLETED, it seeks to the bar's value
            // and starts, so finishing a drag resumes playback even if the video was paused.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    int i = playState;
                    if (i == PLAY_STATE_PLAYING || i == PLAY_STATE_PAUSED || i == PLAY_STATE_PREPARED || i == PLAY_STATE_COMPLETED) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                        startPlayer();
                        showPlayingUi();
                    }
                }
                seeking = false;
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    public boolean isPlaying() {
        return isPlayable() && mediaPlayer.isPlaying();
    }

    /**
     * Changes the state only when the player is actually playing, so a PAUSED or COMPLETED state
     * is kept as it is.
     */
    public void pausePlayer() {
        if (isPlayable()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                setPlayState(PLAY_STATE_PAUSED);
            }
        }
    }

    public void startPlayer() {
        if (isPlayable()) {
            mediaPlayer.start();
            setPlayState(PLAY_STATE_PLAYING);
        }
    }

    /**
     * Stops before releasing the player. Clearing the player and holder and moving to IDLE makes
     * isPlayable false, and the progress loop ends at its next tick.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            surfaceHolder = null;
            setPlayState(PLAY_STATE_IDLE);
        }
    }

    /**
     * Dispatches by view id. Taps on the video area toggle playback in PLAYING, PAUSED or ERROR;
     * in the other states they only flip the close view and progress bar, and only when
     * controlsHidden is false.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds.fxv_back) {
            finish();
        } else if (i == ViewIds.btnPlayPasue || i == ViewIds.iv_play_pasue_icon) {
            togglePlayPause();
        } else if (i == ViewIds.video_surface || i == ViewIds.iv_video_first_frame || i == ViewIds.video_root) {
            //状态为error 不显示 
            if (playState == PLAY_STATE_IDLE ||
                    playState == PLAY_STATE_PREPARING ||
                    playState == PLAY_STATE_PREPARED ||
                    playState == PLAY_STATE_COMPLETED) {
                if (!controlsHidden) {
                    forkView.setVisibility(forkView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    progressRoot.setVisibility(
                            progressRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
                    );
                }
            } else {
                togglePlayPause();
            }
        }
    }

    /**
     * Portrait clears fullscreen and shows the system bars, landscape goes fullscreen and hides
     * navigation; both re-run adjustVideoLayout with the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = this.getResources().getConfiguration().orientation;
        LogUtils.logDebug("屏幕旋转方向 change");
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            LogUtils.logDebug("屏幕旋转方向 竖屏");
            adjustVideoLayout(false);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.logDebug("屏幕旋转方向 横屏");
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            adjustVideoLayout(true);
        }
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Order matters here: the layout comes before initView, the parameters come before the surface
     * callback reads videoPath, and the handler exists before the first rendered frame starts the
     * progress loop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(VideoLayouts.activity_local_video_play_page);
        applyParams(getDataParams());
        initView();
        initPlayerAndSurface();
        phoneListener = new CallStateListener(this);
        phoneListener.startListening();
        progressHandler = new PlaybackHandler(this);
    }

    /**
     * Releases the player before the handler so that a queued update finds no player and does not
     * re-post; the phone listener is unregistered last.
     */
    @Override
    protected void onDestroy() {
        releasePlayer();
        releaseProgressHandler();
        super.onDestroy();
        phoneListener.stopListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on the main thread. Removing the sticky event stops it from being delivered again to
     * later subscribers, and a toast confirms the send.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        getLander().getBus().removeStickyEvent(event);
        QtToast.showToast(this, StringResources.has_sent);
    }

    /**
     * If the surface went away while stopped, the callback is registered again so that the next
     * surfaceCreated reattaches the display and restores seekPosition.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (surfaceReady == false) {
            initSurface();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        restorePlayState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pauseIfPlaying();
    }

    @Override
    public boolean onlyPortrait() {
        return false;
    }

    /**
     * Below KitKat it returns a plain player. From KitKat on, it builds the platform's
     * SubtitleController by reflection, gives its mHandler field a Handler, and attaches it with
     * setSubtitleAnchor and a null anchor. Any reflective failure is logged and the same player is
     * still returned, so callers always get a usable instance.
     */
    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return mediaPlayer;
        }else {
            try {
                Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
                Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
                Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");
                Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});
                Object subtitleInstance = constructor.newInstance(context, null, null);
                Field f = cSubtitleController.getDeclaredField("mHandler");
                f.setAccessible(true);
                try {
                    // A no-argument Handler binds to the calling thread's Looper, which is the
                    // main thread here because this runs from onCreate.
                    f.set(subtitleInstance, new Handler());
                } catch (IllegalAccessException e) {
                    return mediaPlayer;
                } finally {
                    // The field's accessibility is reset whether or not the assignment succeeded.
                    f.setAccessible(false);
                }
                Method setsubtitleanchor = mediaPlayer.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor);
                setsubtitleanchor.invoke(mediaPlayer, subtitleInstance, null);
            } catch (Exception e) {
                LogUtils.logInfo("getMediaPlayer crash ,exception = " + e);
            }
        }
        return mediaPlayer;
    }
}
