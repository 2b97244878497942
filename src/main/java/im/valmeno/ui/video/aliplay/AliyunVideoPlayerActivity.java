/*
 * Plays one video in an activity through the Aliyun AliPlayer SDK and keeps its overlay controls
 * in step with the player. The source is either a play-auth credential fetched from the server
 * (VidAuth) or a URL or file path (UrlSource). onCreate clears the cache folder, binds the views,
 * builds the player and a phone-call listener, then parseParams picks a source type, and
 * startBySourceType requests the auth, fetches a drive URL, or plays the path directly; each path
 * ends in setDataSource plus prepare. Player callbacks reach the activity through small listener
 * classes that hold weak references, and they update shared fields (playerState, savedState,
 * currentPosition, seekPending, firstPrepare) that the play toggle, the progress refresh and the
 * lifecycle hooks read. A long press opens a forward/save menu that routes to the share or
 * download screens.
 */
package im.valmeno.ui.video.aliplay;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.MoveFileEvent;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.GetFileUrlSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.video.DrawableIds;
import im.valmeno.ui.video.StringResources;
import im.valmeno.ui.video.ViewIds;
import im.valmeno.ui.video.VideoLayouts;
import im.valmeno.ui.video.util.DurationFormatter;
import im.valmeno.ui.video.util.VideoCompressUtil;
import im.valmeno.ui.video.model.VideoPlayAuthSO;
import im.valmeno.ui.video.widget.ForkView;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.util.NetworkDialogHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the activity with ARouter under this path; the parameters that parseParams reads
 * arrive through this route.
 */
@Route(path = "/video/video/vod")
public class AliyunVideoPlayerActivity extends BaseLoginedActivity implements View.OnLongClickListener {
    /**
     * Player cache folder at the root of external storage. It is wiped on every onCreate, and
     * after the first complete playback its single file is moved into the video copy folder.
     */
    private static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/qt_save_cache";
    /**
     * Play-auth endpoint, called with GET and the channel_id and videoId query parameters.
     */
    private static final String AUTH_URL = AppConfig.apiServer + "/file/video/play/auth";
    /**
     * Route parameters copied as-is by parseParams; videoPath can later be replaced by the drive
     * URL that fetchFileUrl returns.
     */
    private String fromSource;
    private String channelId;
    private String transverse;
    private String videoPath;
    private String framePath;
    private String videoId;
    private String videoName;
    private String videoTime;
    private String videoLength;
    private String videoType;
    private String domainId;
    /**
     * The value "drive" makes the code fetch a fresh file URL before playing, retry on invalid-URL
     * and timeout errors, and let touches reach the seek bar.
     */
    private String playType;
    private String fileId;

    /**
     * Playback position in milliseconds, fed by the info listener; used for the seek bar and as
     * the resume point when a drive retry re-prepares.
     */
    private int currentPosition;
    /**
     * Shown as the seek bar's secondary (buffered) progress.
     */
    private int bufferedPosition;
    /**
     * Snapshot of playerState taken in callbacks and lifecycle hooks; onResume, long press and the
     * toggle read it, so it can lag the live state.
     */
    private int savedState;

    /**
     * Created on the first qualifying long press and reused afterwards.
     */
    private AlertDialog moreDialog;
    private List<String> menuItems;

    private FrameLayout videoRoot;
    private RelativeLayout errorRoot;
    private SurfaceView surfaceView;
    private ImageView firstFrameView;
    private RelativeLayout progressRoot;
    private android.widget.TextView durationText;
    private android.widget.TextView positionText;
    private SeekBar seekBar;
    private ImageView playButton;
    private ImageView pauseIcon;
    private ProgressBar loadingBar;
    private ForkView forkView;
    private TextView warningText;

    private AliPlayer player;

    /**
     * Only one of these is normally set. Which one is non-null decides how the cover is loaded and
     * what a replay re-prepares; vidAuth is checked first.
     */
    private VidAuth vidAuth = null;
    private UrlSource urlSource = null;

    /**
     * Set when a seek-bar drag begins; while it is true, completion does not move the cache file.
     */
    private boolean isSeeking = false;
    /**
     * True once start has been called. togglePlayback then replays by seeking to 0 instead of
     * setting the source and preparing again.
     */
    private boolean hasStarted = false;
    /**
     * True while the loading UI is up; while true, tapping the video in idle, completed, stopped
     * or prepared state does not toggle the controls.
     */
    private boolean showCover = true;
    /**
     * True until the first completion; it gates the one-time cover load in onPlayerPrepared and
     * the cache move in onPlaybackCompleted.
     */
    private boolean firstPrepare = true;

    /**
     * Set after a user seek so refreshProgress stops redrawing from stale positions; cleared on
     * seek complete, first frame and completion.
     */
    private boolean seekPending = false;
    // 是否完成播放
    private boolean isCompleted = false;
    /**
     * Set when a non-drive source hits a loading timeout, so onLoadingEnded keeps the loading bar
     * visible in the error state.
     */
    private boolean loadTimedOut = false;

    private String coverUrl; //视频封面URL
    /**
     * Must match SOURCE_AUTH or SOURCE_LOCAL; parseParams overwrites it before any playback
     * starts.
     */
    private String sourceType = "authSource";
    /**
     * Set before a drive retry, so the next onPlayerPrepared seeks back to currentPosition before
     * starting.
     */
    private boolean pendingSeek = false;
    /**
     * Last state reported by the player's state listener, compared against the IPlayer state
     * constants throughout.
     */
    private int playerState = 0;

    /**
     * Created at the end of onCreate; handles what-0 messages by refreshing the progress UI.
     */
    private ProgressHandler progressHandler;
    private PhoneCallListener phoneListener = null;

    /**
     * 视频转存目录
     */
    private String getVideoCopyDir() {
        // Uses the lander's context when available and falls back to the application context. It
        // uses internal storage when external storage is not mounted or ready, or when
        // getExternalFilesDir returns null; otherwise it uses "<external files dir>/video_copy".
        // mkdir creates only the last level, which works because the parent comes from the
        // platform's own files directories.
        String videoCopyDir;
        Context context;
        if (getLander() != null && getLander().getContext() != null) {
            context = getLander().getContext();
        } else {
            context = getApplicationContext();
        }
        if (!FileUtils.isExternalStorageMounted() || !FileUtils.isExternalStorageReady()) {
            videoCopyDir = context.getFilesDir().getAbsolutePath() + File.separator + "video_copy";
        } else {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                videoCopyDir = dir.getAbsolutePath() + File.separator + "video_copy";
            } else {
                videoCopyDir = context.getFilesDir().getAbsolutePath() + File.separator + "video_copy";
            }
        }
        File file = new File(videoCopyDir);
        if (!file.exists()) {
            file.mkdir();
        }
        return videoCopyDir;
    }

    /**
     * 创建视频更多消息界面
     */
    private AlertDialog createMoreDialog() {
        // The menu labels are copied into an array, so the click handler can index them by
        // position.
        List<String> data = buildMenuItems();

        final String[] items = new String[data.size()];
        data.toArray(items);

        AlertDialog dialog = DialogFactory.createListDialog(this, items, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {

                // Dispatch compares label text, not position, so reordering buildMenuItems does
                // not break it as long as the labels stay distinct.
                if (items[which].equals(getResources().getString(StringResources.forward))) {
                    shareVideo();
                } else if (items[which].equals(getResources().getString(StringResources.save_photo))) {
                    saveToLocal();
                } else if (items[which].equals(getResources().getString(StringResources.cancel))) {
                    dialog.cancel();
                }
            }
        });

        // Touches outside the list do not dismiss it; the cancel item or the back key is needed.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @NonNull
    private List<String> buildMenuItems() {
        // One list is reused and cleared on each call, so repeated calls never duplicate entries;
        // callers get that same instance back.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }

        menuItems.clear();

        {

            menuItems.add(getResources().getString(StringResources.forward));
        }

        {
            menuItems.add(getResources().getString(StringResources.save_photo));
        }

        {
            menuItems.add(getResources().getString(StringResources.cancel));
        }

        return menuItems;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Must run before the surface callbacks fire, because surfaceCreated hands the holder to
        // this player.
        player = AliPlayerFactory.createAliPlayer(this);
        // Tags player traces with this device's id from app storage.
        player.setTraceId(AppHelper.getStorage(this).getDeviceId());

        // Describes a cache capped at one hour of media (60 * 60 = 3600 s) and 300 MB under
        // CACHE_DIR.
        CacheConfig mCacheConfig = new CacheConfig();
        mCacheConfig.mEnable = true;
        mCacheConfig.mDir = CACHE_DIR;
        mCacheConfig.mMaxDurationS = 60 * 60;
        mCacheConfig.mMaxSizeMB = 300;

        // Without looping, playback reaches completion, which drives the completed UI and the
        // one-time cache move.
        player.setLoop(false);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        // Read-modify-write keeps the player's other defaults and changes only the network
        // timeout, 20000 ms = 20 s.
        PlayerConfig mConfig = player.getConfig();
        mConfig.mNetworkTimeout = 20000;
        player.setConfig(mConfig);

        // Each listener holds only a weak reference to the activity, so the player's callbacks do
        // not keep a finished activity alive.
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnRenderingStartListener(new RenderingStartListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this));
        player.setOnLoadingStatusListener(new LoadingStatusListener(this));
        // This is the only place playerState follows the player; every other reader relies on it
        // having run.
        player.setOnStateChangedListener(newState -> {
            playerState = newState;
            LogUtils.logDebug("aliyun player state change - " + newState);
        });
        // Position and buffered-position reports both store their extra value in currentPosition
        // and trigger a progress refresh.
        player.setOnInfoListener(infoBean -> {
            InfoCode infoCode = infoBean.getCode();
            if (infoCode == InfoCode.CurrentPosition || infoCode == InfoCode.BufferedPosition) {
                refreshProgress();
                currentPosition = (int) infoBean.getExtraValue();
            }
        });
    }


    /**
     * 电话监听器，用于视频播放被电话打断时，暂停视频。
     */
    static class PhoneCallListener extends PhoneStateListener {

        /**
         * Weak, so the telephony service's hold on this listener does not pin the activity.
         */
        WeakReference<AliyunVideoPlayerActivity> activityRef;

        public PhoneCallListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Registers for call-state changes only while the activity is still reachable;
         * stopListening in onDestroy undoes this.
         */
        public void startListening() {
            if (activityRef != null && activityRef.get() != null) {
                TelephonyManager telephonyManager = (TelephonyManager) activityRef.get().getSystemService(TELEPHONY_SERVICE);
                telephonyManager.listen(this, LISTEN_CALL_STATE);
            }
        }

        public void stopListening() {
            if (activityRef != null && activityRef.get() != null) {
                TelephonyManager telephonyManager = (TelephonyManager) activityRef.get().getSystemService(TELEPHONY_SERVICE);
                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
            }
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Ringing or an answered call pauses playback; returning to idle does not resume it.
            if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (activityRef != null && activityRef.get() != null) {
                    activityRef.get().pauseOnCall();
                }
            }
        }
    }

    /**
     * Guarded because a call can arrive before initPlayer has run or after teardown.
     */
    private void pauseOnCall() {
        if (player == null) {
            return;
        }
        // savedState keeps the value started while the player is paused, so a later onResume
        // restarts playback after the call.
        savedState = playerState;
        if (savedState == IPlayer.started) {
            player.pause();
            showPausedUi();
        }
    }


    /**
     * Unlike its siblings it is an inner class, but it still routes through the weak reference
     * like the others.
     */
    private class CompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public CompletionListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {

            AliyunVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlaybackCompleted();
            }

        }
    }

    /**
     * 播放完成
     */
    private void onPlaybackCompleted() {
        // Logged with the state as it was before completion is forced below.
        String msg = String.format("播放状态，onCompletion，State = %d", playerState);
        LogUtils.logDebug(msg);

        // Both states are set to completion right away, so refreshProgress takes its completion
        // branch and resets the bar to 0 even before the state listener reports it.
        playerState = IPlayer.completion;
        savedState = IPlayer.completion;

        isCompleted = true;
        seekPending = false;

        showCompletedUi();

        refreshProgress();
        removeProgressMessages();

        // The cache file is moved only after an uninterrupted first playback; clearing
        // firstPrepare afterwards keeps replays from moving it again.
        if (!isSeeking && firstPrepare) {
            moveCacheFiles();
        }

        firstPrepare = false;
    }

    private void moveCacheFiles() {
        // Runs on a compute thread because it lists, renames or deletes files.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                File file = new File(CACHE_DIR);
                if (!file.exists()) {
                    return;
                }
                if (file.isDirectory()) {
                    // Exactly one cached file is treated as the whole video and moved; any other
                    // count, zero or several, makes the whole cache folder be deleted.
                    File[] files = file.listFiles();
                    int fileSize = files.length;
                    if (fileSize != 1) {
                        VideoCompressUtil.deleteDir(CACHE_DIR);
                    } else {
                        for (File f : file.listFiles()) {
                            String videoPath = getVideoCopyDir() + File.separator + f.getName();
                            // renameTo returns false across filesystems or when the target exists;
                            // in that case no event is posted and the file stays in the cache.
                            if (f.renameTo(new File(videoPath))) {
                                String msg = String.format("发送文件移动成功事件，Path = %s, videoId = %s", videoPath, videoId);
                                LogUtils.logDebug(msg);
                                // The event carries the new local path in sourcePath and the
                                // videoId in targetPath.
                                MoveFileEvent event = new MoveFileEvent();
                                event.sourcePath = videoPath;
                                event.targetPath = videoId;
                                getLander().getBus().post(event);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Forwards the first rendered frame to the activity through the weak reference.
     */
    private static class RenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public RenderingStartListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            AliyunVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onFirstFrameRendered();
            }
        }
    }

    /**
     * 第一帧渲染
     */
    private void onFirstFrameRendered() {

        LogUtils.logDebug(String.format("播放状态，onFirstFrameStart，State = %d", playerState));

        // Once a real frame is on screen, the cover is no longer needed and any pending seek has
        // taken effect.
        savedState = playerState;
        seekPending = false;

        refreshProgress();

        firstFrameView.setVisibility(View.GONE);

    }


    /**
     * Forwards player errors to onPlayerError through the weak reference.
     */
    private static class ErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public ErrorListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AliyunVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerError(errorInfo);
            }
        }
    }

    /**
     * 播放异常
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        String msg = String.format("播放状态，onError，State = %d，code = %d ,message = %s,extra = %s",
                playerState, errorInfo.getCode().getValue(), errorInfo.getMsg(), errorInfo.getExtra());
        LogUtils.logDebug(msg);
        ErrorCode errorCode = errorInfo.getCode();

        // Stopping first puts the player in a state that lets startBySourceType set a new source
        // and prepare again.
        savedState = playerState;
        if (player != null) {
            player.stop();
        }

        try {
            // For an invalid URL, missing storage permission shows a storage toast. Otherwise a
            // drive video is retried by fetching a fresh URL and resuming at currentPosition
            // through pendingSeek; any other source shows an invalid-address toast.
            if (errorCode == ErrorCode.ERROR_SERVER_MPS_INVALID_URL) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    QtToast.showToast(this, StringResources.no_storage_access);
                } else {
                    if (!TextUtils.isEmpty(playType) && TextUtils.equals("drive", playType)) {
                        pendingSeek = true;
                        startBySourceType();
                    } else {
                        QtToast.showToast(this, StringResources.invalid_address);
                    }
                }
            } else if (errorCode == ErrorCode.DOWNLOAD_ERROR_NOT_SUPPORT_FORMAT) {
                QtToast.showToast(this, StringResources.video_format_does_not_support);
            } else if (errorCode == ErrorCode.ERROR_NETWORK_UNKNOWN) {
                QtToast.showToast(this, StringResources.current_network_unavailable);
            } else if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT) {
                if (!TextUtils.isEmpty(playType) && TextUtils.equals("drive", playType)) {
                    pendingSeek = true;
                    startBySourceType();
                } else {
                    loadTimedOut = true;
                }
            } else {
                QtToast.showToast(this, StringResources.video_fallback_error_tip);
            }

        } catch (Exception e) {
        }


    }

    /**
     * Forwards seek completion to the activity through the weak reference.
     */
    private static class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public SeekCompleteListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            AliyunVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekFinished();
            }
        }
    }

    /**
     * 跳转结束
     */
    private void onSeekFinished() {

        LogUtils.logDebug(String.format("播放状态，onSeekComplete，State = %d", playerState));

        // Clearing seekPending lets refreshProgress redraw positions again now that the seek has
        // landed.
        savedState = playerState;
        seekPending = false;
    }

    /**
     * Forwards onPrepared to the activity, which is where playback actually starts.
     */
    private static class PreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public PreparedListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            AliyunVideoPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }

        }
    }

    /**
     * Loads the cover bitmap and sizes the cover view to the screen width while keeping the
     * bitmap's aspect ratio.
     */
    private class FirstFrameTarget extends SimpleTarget<Bitmap> {
        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

            LogUtils.logDebug(String.format("视频的宽高，width:%s,height:%s", bitmap.getWidth(), bitmap.getHeight()));

            ViewGroup.LayoutParams layoutParams = firstFrameView.getLayoutParams();

            if (bitmap.getHeight() > bitmap.getWidth()) {
                // Multiplying before dividing keeps integer precision. Example: on a 1080 px
                // screen, a 720x1280 bitmap gives 1080 * 1280 / 720 = 1920 px tall; the landscape
                // branch uses the same formula.
                int height = DensityUtils.getScreenWidth(AliyunVideoPlayerActivity.this) * bitmap.getHeight() / bitmap.getWidth();
                int width = DensityUtils.getScreenWidth(AliyunVideoPlayerActivity.this);
                layoutParams.width = width;
                layoutParams.height = height;
                firstFrameView.setLayoutParams(layoutParams);
                String msg = String.format("播放状态,width = %s,height = %s", layoutParams.width, layoutParams.height);
                LogUtils.logDebug(msg);
            } else {
                int height = DensityUtils.getScreenWidth(AliyunVideoPlayerActivity.this) * bitmap.getHeight() / bitmap.getWidth();
                int width = DensityUtils.getScreenWidth(AliyunVideoPlayerActivity.this);
                layoutParams.width = width;
                layoutParams.height = height;
                firstFrameView.setLayoutParams(layoutParams);
                String msg = String.format("播放状态,width = %s,height = %s", layoutParams.width, layoutParams.height);
                LogUtils.logDebug(msg);
            }


            firstFrameView.setImageBitmap(bitmap);

        }
    }

    /**
     * 准备完成
     */
    private void onPlayerPrepared() {
        // Snapshots the prepared state so a later onResume does not mistake it for paused or
        // started.
        savedState = playerState;

        LogUtils.logDebug(String.format("播放状态，onPrepared，State = %s", "" + playerState));

        int width = player.getVideoWidth();
        int height = player.getVideoHeight();
        long duration = player.getDuration();
        // Milliseconds narrowed to int, which the formatter and the seek bar expect; values stay
        // exact below about 24.8 days.
        int intDurationValue = (int) duration;
        durationText.setText(DurationFormatter.formatDuration(intDurationValue));

        // The cover is loaded only on the first prepare. A URL source prefers the framePath image
        // and falls back to a frame decoded from the local video file, cached in memory only; an
        // auth source uses the server's coverUrl.
        if (firstPrepare) {
            if (urlSource != null) { //UrlSource playback
                if (!TextUtils.isEmpty(framePath) && new File(framePath).exists()) {
                    Glide.with(this).load(Uri.fromFile(new File(framePath))).asBitmap().centerCrop()
                            .placeholder(DrawableIds.ic_default_avatar_spuare).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new FirstFrameTarget());
                    String msg = String.format("播放状态,framePath = %s", framePath);
                    LogUtils.logDebug(msg);
                } else if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
                    Glide.with(this).load(Uri.fromFile(new File(videoPath))).asBitmap().
                            placeholder(DrawableIds.ic_default_avatar_spuare).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(new FirstFrameTarget());
                    String msg = String.format("播放状态,videoPath = %s", videoPath);
                    LogUtils.logDebug(msg);
                }
            } else if (vidAuth != null) {//VIDAuth playback
                Glide.with(this).load(coverUrl).asBitmap().centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new FirstFrameTarget());
                String msg = String.format("播放状态,mCoverURL = %s", coverUrl);
                LogUtils.logDebug(msg);
            }

            firstFrameView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
            // Clearing showCover allows taps in the prepared or idle state to toggle the controls.
            showCover = false;
        }

        MediaInfo info = player.getMediaInfo();

        String msg = String.format("播放状态，onPrepared，Width = %s,Height = %s,videoid = %s,Duration = %s",
                player.getVideoWidth(), player.getVideoHeight(), info.getVideoId(), info.getDuration());
        LogUtils.logDebug(msg);

        // Sums vodFileSize over all tracks. Example: tracks of 15 MB and 8 MB total 23 MB, which
        // is at least the 20 * 1024 * 1024 = 20971520-byte threshold below.
        long mFileSize = 0;
        List<TrackInfo> al = info.getTrackInfos();
        for (TrackInfo trackInfo : al) {
            mFileSize += trackInfo.vodFileSize;
        }
        LogUtils.logInfo("视频大小为：" + mFileSize + " byte" + ", " + mFileSize / 1024 + " kb" + " , " + mFileSize / 1024 / 1024 + " M");
        if (vidAuth != null) {
            String preStr = AppHelper.getSharedPreferences(this).getString("video_play_timestamp", "");

            long nowStr = System.currentTimeMillis();

            // For auth sources, the prompt is considered when the file is at least 20 MB, when no
            // confirmation time is stored, or when the last one is older than 24 h (86400000 ms).
            // When showResumeDialog returns true, starting is left to its confirm button. Example:
            // a 5 MB file confirmed an hour ago starts directly.
            if ((mFileSize >= 20 * 1024 * 1024 || TextUtils.isEmpty(preStr) || (!TextUtils.isEmpty(preStr) && nowStr - Long.parseLong(preStr) > 24 * 60 * 60 * 1000))
                    && showResumeDialog(this)) {
                return;
            }
        }
        // After a drive retry, seek back to where playback stopped before starting, and move the
        // bar to match.
        if (pendingSeek) {
            pendingSeek = false;
            seekBar.setProgress(currentPosition);
            player.seekTo(currentPosition);
        }
        player.start();
        hasStarted = true;
    }

    /**
     * 显示继续播放
     */
    private boolean showResumeDialog(Context context) {
        // Callers treat a true result as "the prompt is handling it" and skip starting; the second
        // listener starts playback.
        return NetworkDialogHelper.promptIfMobileNetwork(context, new DialogInterface.OnClickListener() {
            // Dismissing with this button leaves the player prepared; a later play tap goes
            // through togglePlayback's prepared branch.
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Records the confirmation time, so the 24 h check skips the prompt until it
                // expires; onPlayerPrepared still prompts for files of 20 MB or more.
                SharedPreferences.Editor edit = AppHelper.getSharedPreferences(AliyunVideoPlayerActivity.this).edit();
                edit.putString("video_play_timestamp", String.valueOf(System.currentTimeMillis()));

                // commit writes synchronously, so the timestamp is stored before playback starts.
                edit.commit();

                player.start();
                hasStarted = true;

            }
        });
    }

    /**
     * Maps the player's loading begin and end events onto the loading UI through the weak
     * reference.
     */
    private static class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<AliyunVideoPlayerActivity> activityRef;

        public LoadingStatusListener(AliyunVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLoadingBegin() {
            String msg = String.format("开始播放 ，%s", "onLoadStart");
            LogUtils.logDebug(msg);

            if (activityRef.get() != null) {
                activityRef.get().onLoadingBegan();
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {


        }

        @Override
        public void onLoadingEnd() {
            String msg = String.format("结束播放 ，%s", "onLoadEnd");
            LogUtils.logDebug(msg);

            if (activityRef.get() != null) {
                activityRef.get().onLoadingEnded();
            }

        }
    }

    /**
     * 视频加载结束
     */
    private void onLoadingEnded() {
        // After a failed load, the paused-style controls stay up; the loading bar shows only when
        // a timeout was recorded for a non-drive source.
        if (playerState == IPlayer.error) {
            playButton.setImageResource(DrawableIds.play_start);
            pauseIcon.setVisibility(View.VISIBLE);
            forkView.setVisibility(View.VISIBLE);
            progressRoot.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(loadTimedOut ? View.VISIBLE : View.GONE);
        } else {
            playButton.setImageResource(DrawableIds.play_pause);
            pauseIcon.setVisibility(View.GONE);
            forkView.setVisibility(View.GONE);
            progressRoot.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);

        }
    }

    /**
     * 视频加载开始
     */
    private void onLoadingBegan() {
        // Hides the controls and cover and shows the spinner while the player buffers.
        firstFrameView.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        forkView.setVisibility(View.GONE);
        playButton.setImageResource(DrawableIds.play_start);
        progressRoot.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
    }


    /**
     * Dispatches clicks by view id: the back view finishes, the play icons toggle playback, and
     * taps on the video either toggle playback or show and hide the controls.
     */
    public void onClick(View v) {
        if (v.getId() == ViewIds.fxv_back) {
            finish();
        } else if (v.getId() == ViewIds.btnPlay || v.getId() == ViewIds.iv_play_pasue_icon) {
            togglePlayback();
        } else if (v.getId() == ViewIds.surfaceView || v.getId() == ViewIds.iv_video_first_frame) {

            // In active states, such as started or paused, a tap toggles playback; in idle,
            // completed, stopped or prepared it only flips the back view and the progress bar, and
            // only after the cover is gone.
            if (playerState != IPlayer.idle && playerState != IPlayer.completion && playerState != IPlayer.stopped && playerState != IPlayer.prepared) {
                togglePlayback();
            } else {
                if (!showCover) {
                    forkView.setVisibility(forkView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    progressRoot.setVisibility(progressRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                }
            }

        }
    }

    /**
     * 切换播放与暂停
     */
    private void togglePlayback() {

        if (player == null) {
            return;
        }
        // Decides from a fresh snapshot of playerState, which also updates savedState for
        // onResume.
        savedState = playerState;

        // Replays from idle, completion or stopped. After a start this is a seek to 0 plus start;
        // before any start it re-sets the source (auth first) and prepares, and onPlayerPrepared
        // then starts it.
        if (savedState == IPlayer.idle || savedState == IPlayer.completion || savedState == IPlayer.stopped) {

            if (hasStarted) {
                player.seekTo(0, IPlayer.SeekMode.Accurate);
                currentPosition = 0;
                player.start();
                showPlayingUi();

            } else {
                //重新播放,判断视频源
                if (vidAuth != null) {
                    player.setDataSource(vidAuth);
                    player.prepare();
                } else if (urlSource != null) {
                    player.setDataSource(urlSource);
                    player.prepare();
                }
                playButton.setImageResource(DrawableIds.play_pause);
                pauseIcon.setVisibility(View.GONE);

            }
        } else if (savedState == IPlayer.prepared) {
            if (vidAuth != null) {
                String preStr = AppHelper.getSharedPreferences(this).getString("video_play_timestamp", "");
                long nowStr = System.currentTimeMillis();
                if ((!TextUtils.isEmpty(preStr) && nowStr - Long.parseLong(preStr) > 24 * 60 * 60 * 1000) || TextUtils.isEmpty(preStr)) {
                    if (showResumeDialog(this)) {
                        return;
                    }
                }
            }
            player.start();
            hasStarted = true;
        } else if (savedState == IPlayer.started) {
            player.pause();
            showPausedUi();
        } else if (savedState == IPlayer.paused) {
            player.start();
            showPlayingUi();

        }
    }

    /**
     * Drops any pending what-0 progress messages once playback has completed.
     */
    private void removeProgressMessages() {
        progressHandler.removeMessages(0);
    }

    /**
     * Static with a weak reference, so queued messages do not keep a destroyed activity alive; a
     * cleared reference makes the message a no-op.
     */
    private static class ProgressHandler extends Handler {

        private final WeakReference<AliyunVideoPlayerActivity> activityRef;

        public ProgressHandler(AliyunVideoPlayerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AliyunVideoPlayerActivity activity = this.activityRef.get();

            if (activity == null) {
                return;
            }

            activity.refreshProgress();
        }
    }

    /**
     * Completed layout: cover, pause icon, back view and progress bar visible, with the play icon
     * on the button.
     */
    private void showCompletedUi() {
        pauseIcon.setVisibility(View.VISIBLE);
        firstFrameView.setVisibility(View.VISIBLE);
        progressRoot.setVisibility(View.VISIBLE);
        forkView.setVisibility(View.VISIBLE);
        playButton.setImageResource(DrawableIds.play_start);
    }

    private void showPausedUi() {
        firstFrameView.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.VISIBLE);
        forkView.setVisibility(View.VISIBLE);
        playButton.setImageResource(DrawableIds.play_start);
        progressRoot.setVisibility(View.VISIBLE);
    }

    private void showPlayingUi() {
        firstFrameView.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        forkView.setVisibility(View.GONE);
        playButton.setImageResource(DrawableIds.play_pause);
        progressRoot.setVisibility(View.GONE);
    }

    private void showLoadingUi() {
        // Restores the cover flag, so taps do not toggle the controls until the next prepare
        // clears it.
        showCover = true;
        loadingBar.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
        forkView.setVisibility(View.GONE);
        progressRoot.setVisibility(View.GONE);
    }


    /**
     * 刷新进度条
     */
    private void refreshProgress() {
        // 如果处于异常状态或还没准备好，不做进度更新
        if (player == null) {
            return;
        }

        long duration;
        int intDurationValue;

        // The seek bar is in milliseconds. Example: duration 95000 and position 30000 give max
        // 95000 and progress 30000. The started branch is skipped while a user seek is pending;
        // other states leave the UI as is.
        if (playerState == IPlayer.started && !seekPending) {
            duration = player.getDuration();
            intDurationValue = (int) duration;

            durationText.setText(DurationFormatter.formatDuration(intDurationValue));
            positionText.setText(DurationFormatter.formatDuration(currentPosition));
            seekBar.setMax(intDurationValue);
            seekBar.setSecondaryProgress(bufferedPosition);
            seekBar.setProgress(currentPosition);

        } else if (playerState == IPlayer.completion) {
            // On completion, shows the full duration with the position and progress reset to 0.
            duration = player.getDuration();
            intDurationValue = (int) duration;
            durationText.setText(DurationFormatter.formatDuration(intDurationValue));
            positionText.setText(DurationFormatter.formatDuration(0));
            seekBar.setMax(intDurationValue);
            seekBar.setSecondaryProgress(bufferedPosition);
            seekBar.setProgress(0);
        }
    }

    private void initView() {
        videoRoot = findViewById(ViewIds.video_play_root);
        errorRoot = findViewById(ViewIds.rl_error_root);
        // 原始SurfaceView
        surfaceView = findViewById(ViewIds.surfaceView);
        // 视频封面
        firstFrameView = findViewById(ViewIds.iv_video_first_frame);
        // 进度主控制栏
        progressRoot = findViewById(ViewIds.play_progress_root);
        playButton = findViewById(ViewIds.btnPlay);

        positionText = findViewById(ViewIds.play_start);

        seekBar = findViewById(ViewIds.seekbar);
        durationText = findViewById(ViewIds.duration);

        loadingBar = findViewById(ViewIds.pb_loading_progress);

        pauseIcon = findViewById(ViewIds.iv_play_pasue_icon);
        forkView = findViewById(ViewIds.fxv_back);
        warningText = findViewById(ViewIds.tv_warning_notice);

        // Dragging pauses a playing video. On release, the new progress in ms is sought to;
        // prepared and completed videos are also started. seekPending is set only while the video
        // has not completed yet.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                String msg = String.format("播放状态,触摸SeekBar，seekTo = %s", seekBar.getProgress());
                LogUtils.logDebug(msg);

                if (playerState == IPlayer.started) {
                    player.pause();
                }
                isSeeking = true;

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String msg = String.format("播放状态,松开SeekBar，seekTo = %s", seekBar.getProgress());
                LogUtils.logDebug(msg);

                if (player != null && (playerState == IPlayer.started || playerState == IPlayer.paused)) {
                    player.seekTo(seekBar.getProgress());
                    showPlayingUi();
                    if (isCompleted) {
                        seekPending = false;
                    } else {
                        seekPending = true;
                    }
                } else if (player != null && playerState == IPlayer.prepared) {
                    player.seekTo(seekBar.getProgress());
                    player.start();
                    showPlayingUi();
                    if (isCompleted) {
                        seekPending = false;
                    } else {
                        seekPending = true;
                    }
                } else if (player != null && playerState == IPlayer.completion) {
                    LogUtils.logDebug("在完成状态，拖动seekbar");
                    player.seekTo(seekBar.getProgress());
                    player.start();
                    showPlayingUi();
                    if (isCompleted) {
                        seekPending = false;
                    } else {
                        seekPending = true;
                    }
                }
            }
        });

        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the bar can be dragged only for drive
                // videos; for other sources it only shows progress.
                return TextUtils.isEmpty(playType) || !TextUtils.equals("drive", playType);
            }
        });


        // The display is attached when the surface exists and told of size changes; destruction
        // only logs.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                LogUtils.logDebug("SurfaceHolder.Callback surfaceCreated");
                player.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                LogUtils.logDebug("SurfaceHolder.Callback surfaceChanged");
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                LogUtils.logDebug("SurfaceHolder.Callback surfaceDestroyed");
            }
        });

        // Both the video surface and the cover open the more-menu on long press.
        surfaceView.setOnLongClickListener(this);
        firstFrameView.setOnLongClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Platform rule: this runs only when the activity declares that it handles orientation
        // changes. Landscape goes fullscreen and hides navigation; portrait restores the system
        // UI.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕高亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Clears the cache asynchronously before the new playback can write to it.
        clearCacheDir();

        setContentView(VideoLayouts.activity_aliyun_player_page);
        // Views must be bound before parseParams, which may show the loading or error UI right
        // away.
        initView();
        initPlayer();

        // 监听来电
        phoneListener = new PhoneCallListener(this);
        phoneListener.startListening();

        RouteRequest intent = getDataParams();
        //解析参数
        parseParams(intent);
        // Created after parseParams; the player's callbacks arrive later, after the asynchronous
        // prepare.
        progressHandler = new ProgressHandler(this);
    }

    /**
     * 解析参数
     */
    private void parseParams(RouteRequest intent) {

        fromSource = intent.getString("from");
        channelId = intent.getString("channelId");
        transverse = intent.getString("transverse");
        videoPath = intent.getString("videoPath");
        framePath = intent.getString("framePath");
        videoId = intent.getString("videoId");
        videoName = intent.getString("videoName");
        videoLength = intent.getString("length");
        videoTime = intent.getString("time");
        videoType = intent.getString("videoType");
        domainId = intent.getString("domainId");
        playType = intent.getString("type");
        fileId = intent.getString("fileId");

        String isMp3 = intent.getString("isMp3");
        if (!TextUtils.isEmpty(isMp3)) {
            isMp3.equals("true");
        }

        // Source selection: a drive type plays a URL fetched later, an existing local file plays
        // directly, a videoId uses auth, and anything else shows the path error and stops.
        // Example: no type, a missing file and videoId "abc" select authSource.
        if (!TextUtils.isEmpty(playType) && TextUtils.equals("drive", playType)) {
            sourceType = "localSource";
        } else if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
            sourceType = "localSource";
        } else if (!TextUtils.isEmpty(videoId)) {
            sourceType = "authSource";
        } else {
            showError(getResources().getString(StringResources.video_path_error));
            return;
        }

        String msg = String.format("接收参数如下：\nfrom:%s , channelId:%s , transverse:%s , videoId:%s , videoName:%s \nvideoPath:%s \nframePath:%s \nlength:%s , time:%s , videoType:%s , playType:%s",
                fromSource, channelId, transverse, videoId, videoName, videoPath, framePath, videoLength, videoTime, videoType, sourceType);
        LogUtils.logDebug(msg);

        startBySourceType();
    }

    private void startBySourceType() {
        // Auth shows the loading UI and requests a credential; drive first fetches the URL; a
        // plain local source plays at once.
        if (SOURCE_AUTH.equals(sourceType)) { //如果源为Auth
            showLoadingUi();

            requestPlayAuth(videoId, channelId);
            String msg = String.format("play source %s,videoId = %s", SOURCE_AUTH, videoId);
            LogUtils.logDebug(msg);
        } else if (SOURCE_LOCAL.equals(sourceType) && TextUtils.equals("drive", playType)) {
            fetchFileUrl(new SimpleCallback<Boolean>() {
                @Override
                public void onFailure(Exception e) {
                    showError(getResources().getString(StringResources.video_path_error));
                }

                @Override
                public void onSuccess(Boolean result) {
                    playLocalSource();
                }
            });
        } else if (SOURCE_LOCAL.equals(sourceType)) {
            playLocalSource();
        }
    }


    private void fetchFileUrl(SimpleCallback<Boolean> callback) {
        // The wrapped callback receives the result; the network call runs off the main thread
        // through postAsyncIfMain.
        MainThreadCallback<Boolean> mainCallback = new MainThreadCallback<>(callback);

        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    GetFileUrlSO result = DriveManager.getInstance(getLander()).fetchFileUrl(domainId, fileId);

                    // A null or non-ok result fails with a plain Exception; on success the URL
                    // becomes videoPath before playLocalSource reads it.
                    if (result == null || !result.isOk()) {
                        mainCallback.onFailure(new Exception());
                    } else {

                        videoPath = result.data;
                        mainCallback.onSuccess(true);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mainCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * 播放本地文件
     */
    private void playLocalSource() {

        // Builds a fresh UrlSource on every call, so a drive retry plays the newly fetched URL.
        showLoadingUi();

        urlSource = new UrlSource();
        urlSource.setUri(videoPath);

        // The cover path is optional and set only when given.
        if (!TextUtils.isEmpty(framePath)) {
            urlSource.setCoverPath(framePath);
        }

        if (player != null) {
            try {
                player.setDataSource(urlSource);
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String msg = String.format("play source %s,path = %s", SOURCE_LOCAL, videoPath);
        LogUtils.logDebug(msg);
    }


    /**
     * These values must equal the strings assigned to sourceType, including its default.
     */
    private static final String SOURCE_AUTH = "authSource";
    private static final String SOURCE_LOCAL = "localSource";

    /**
     * 获取播放凭证
     */
    private void requestPlayAuth(String videoId, String channelId) {

        String msg = String.format("VideoId :%s ，url = %s", videoId, AUTH_URL);
        LogUtils.logDebug(msg);
        //检查网络
        if (!NetworkUtils.isNetworkAvailable(AppHelper.app.getApplicationContext())) {
            Toast.makeText(this, StringResources.network_unconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        // channel_id is always sent; it is empty when missing or when it holds the literal text
        // "null".
        if (!TextUtils.isEmpty(channelId) && !TextUtils.equals("null", channelId)) {
            params.addQueryParam("channel_id", channelId);
        } else {
            params.addQueryParam("channel_id", "");
        }
        params.addQueryParam("videoId", videoId);
        getLander().getHttpManager().send(HttpMethod.GET, AUTH_URL, params, new RequestCallback<VideoPlayAuthSO>() {
            @Override
            public void onFailure(HttpException e, String msg) {
                e.printStackTrace();
                String msg1 = String.format("播放认证信息：onFailure,ExceptionMessage:%s,msg:%s", e.getMessage(), msg);
                LogUtils.logDebug(msg1);
                showError(getResources().getString(StringResources.video_does_not_support_playing));
            }

            @Override
            public void onSuccess(HttpResult<VideoPlayAuthSO> result) {
                // Code 0 builds the VidAuth from the video id and the returned auth and region,
                // then prepares; onPlayerPrepared continues from there.
                if (result != null && result.data != null && result.data.getCode() == 0) {
                    String msg = String.format("播放认证信息：onSuccess ruselt：%s", result.data.getData().toString());
                    LogUtils.logDebug(msg);

                    coverUrl = result.data.getData().getCoverURL();

                    vidAuth = new VidAuth();
                    vidAuth.setVid(videoId);
                    vidAuth.setPlayAuth(result.data.getData().getAuth());
                    vidAuth.setRegion(result.data.getData().getRegion());
                    try {
                        if (player != null){
                            player.setDataSource(vidAuth);
                            player.prepare();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (result != null && result.data != null && result.data.getCode() != 0 && result.data.getCode() == 40035) {
                    String msg = String.format("播放认证信息：onSuccess ,Status of the video is illegal");
                    LogUtils.logDebug(msg);
                    showError(getResources().getString(StringResources.video_transcoding));
                } else if (result != null && result.data != null && result.data.getCode() != 0 && (result.data.getCode() == 40036 || result.data.getCode() == 50004)) {
                    String msg = String.format("播放认证信息：onSuccess ,The video file has benn delete");
                    LogUtils.logDebug(msg);
                    showError(getResources().getString(StringResources.video_deleted));

                    EventBus eventBus = getLander().getBus();
                    DeleteFileEvent event = new DeleteFileEvent(videoId);
                    event.setType(result.data.code);
                    eventBus.post(event);
                } else {
                    String msg = String.format("播放认证信息：onSuccess ,The video playback request went wrong。The response code ：%s",
                            result != null && result.data != null ? result.data.getCode() : null);
                    LogUtils.logDebug(msg);
                    showError(getResources().getString(StringResources.video_does_not_support_playing));
                }

            }
        });

    }

    /**
     * 接收分享成功事件
     *
     * @param event：分享参数
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        // isDestroyed needs API 17, which is why the method carries RequiresApi.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The sticky event is removed so it is not delivered again to the next subscriber.
        getLander().getBus().removeStickyEvent(event);
        QtToast.showToast(this, StringResources.has_sent);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    public boolean onlyPortrait() {
        // False allows rotation, which onConfigurationChanged handles.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Runs the folder deletion on a compute thread.
     */
    private void clearCacheDir() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                VideoCompressUtil.deleteDir(CACHE_DIR);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logVerbose("生命周期,onResume");
        // Restores from savedState. Example: onStop saw started and paused the player while
        // savedState stayed started, so this restarts playback; paused keeps it paused.
        restorePlayback();
    }

    private void restorePlayback() {
        if (savedState == IPlayer.paused) {
            LogUtils.logVerbose("当前播放状态为：Paused");
            player.pause();
            showPausedUi();
        } else if (savedState == IPlayer.started) {
            LogUtils.logVerbose("当前播放状态为：Started");
            player.start();
            showPlayingUi();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logVerbose("生命周期,onStop");
        pauseOnStop();
    }

    private void pauseOnStop() {
        // Keeps the pre-stop state in savedState for onResume, then pauses only a playing video.
        savedState = playerState;
        if (savedState == IPlayer.started) {
            player.pause();
            showPausedUi();
        }
    }


    @Override
    protected void onDestroy() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
        // The player is stopped and released before the handler and the base class are torn down.
        player.stop();

        player.release();

        cancelProgressUpdates();

        super.onDestroy();

        // Unregisters the call listener so the telephony service stops calling into this activity.
        phoneListener.stopListening();
    }

    private void cancelProgressUpdates() {
        // Null-safe and nulls the field, so a second call does nothing.
        if (progressHandler != null) {
            progressHandler.removeMessages(0);
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }


    /**
     * 视频加载失败
     */
    private void showError(String content) {
        // Swaps the video area for the error box and keeps the back view reachable.
        forkView.setVisibility(View.VISIBLE);
        errorRoot.setVisibility(View.VISIBLE);
        videoRoot.setVisibility(View.GONE);


        ViewGroup.LayoutParams layoutParams = errorRoot.getLayoutParams();
        // The error box is 16:9 at screen width. Example: 1080 * 9 / 16 = 607 px high (607.5
        // truncated).
        layoutParams.height = DensityUtils.getScreenWidth(this) * 9 / 16;
        layoutParams.width = DensityUtils.getScreenWidth(this);
        errorRoot.setLayoutParams(layoutParams);
        warningText.setText(content);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only videos opened from "VideoItem" get the menu; the dialog is built once and reused.
        if (!TextUtils.isEmpty(fromSource) && TextUtils.equals("VideoItem", fromSource)) {
            if (moreDialog == null) {
                moreDialog = createMoreDialog();
            }
            // Uses the savedState snapshot rather than the live state to decide whether to pause.
            if (savedState == IPlayer.started) {
                player.pause();
                showPausedUi();
            }
            moreDialog.show();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }


    //转发
    private void shareVideo() {
        // Needs either an existing local file or a videoId before opening the share screen.
        if ((!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) || !TextUtils.isEmpty(videoId)) {

            RouteBuilder builder = RouteBuilder.of(this, "/message/share");
            builder.putString("type", "shortVideo");
            builder.putString("url", videoId);
            builder.putString("length", videoLength);
            builder.putString("name", videoName);
            // The duration is passed as milliseconds in text form, taken from the player.
            builder.putString("time", String.valueOf(player.getDuration()));
            builder.putString("contentType", videoType);
            builder.putValue("width", player.getVideoWidth());
            builder.putValue("height", player.getVideoHeight());
            // transverse is 0 for portrait (height > width) and 1 otherwise. Example: 720x1280
            // gives "0", and a square video gives "1".
            if (player.getVideoHeight() > player.getVideoWidth()) {
                builder.putString("transverse", String.valueOf(0));
            } else {
                builder.putString("transverse", String.valueOf(1));
            }
            builder.putString("path", videoPath);
            builder.putString("framePath", framePath);
            builder.putString("domainId", domainId);

            builder.navigate();
        }
    }


    /**
     * 保存至本地
     */
    private void saveToLocal() {
        // Same precondition as shareVideo; the download screen receives the same video fields plus
        // a "from" marker naming this screen.
        if ((!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) || !TextUtils.isEmpty(videoId)) {

            RouteBuilder builder = RouteBuilder.of(this, "/file/video/download");
            builder.putString("from", "AliyunVideoPlayerActivity");
            builder.putString("type", "shortVideo");
            builder.putString("url", videoId);

            builder.putString("length", videoLength);
            builder.putString("name", videoName);
            builder.putString("contentType", videoType);
            builder.putValue("width", player.getVideoWidth());
            builder.putValue("height", player.getVideoHeight());
            builder.putString("path", videoPath);
            builder.putString("framePath", framePath);
            builder.putString("domainId", domainId);
            builder.putString("time", String.valueOf(player.getDuration()));
            if (player.getVideoHeight() > player.getVideoWidth()) {
                builder.putString("transverse", String.valueOf(0));
            } else {
                builder.putString("transverse", String.valueOf(1));
            }
            builder.navigate();
        }
    }
}
