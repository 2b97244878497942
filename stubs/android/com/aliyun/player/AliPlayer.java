/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.util.ArrayList;

/**
 * Goes through the states as a player does, reporting each on the main thread: prepare() gives
 * prepared, or error when there is no source or a local file source is missing; start() gives
 * started and then, having nothing to play, completion. Duration, position and video size are 0,
 * and no frame is ever rendered.
 */
public class AliPlayer implements IPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private String uri;
    private String videoId;
    private int state = idle;

    private OnPreparedListener preparedListener;
    /**
     * The rendering-start, loading-status and info listeners are stored but never called in this
     * stub, while the SDK reports the first frame, buffering and playback position through them.
     */
    private OnRenderingStartListener renderingStartListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnStateChangedListener stateChangedListener;
    private OnInfoListener infoListener;

    AliPlayer(Context context) {
    }

    public void setTraceId(String traceId) {
    }

    /**
     * The loop flag is ignored here, so playback completes once, whereas the SDK restarts a
     * looping source by itself.
     */
    public void setLoop(boolean loop) {
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        // The config is only kept to be handed back by getConfig(), and its network timeout
        // changes nothing in this stub, unlike the SDK, which applies it when loading.
        this.config = config;
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    public void setDataSource(UrlSource source) {
        uri = source.getUri();
        videoId = null;
    }

    public void setDataSource(VidAuth source) {
        uri = null;
        videoId = source.getVid();
    }

    public void prepare() {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(uri) && TextUtils.isEmpty(videoId)) {
                fail("no data source");
            } else if (!TextUtils.isEmpty(uri) && isMissingLocalFile(uri)) {
                fail("no such file");
            } else {
                changeState(prepared);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        mainHandler.post(() -> {
            if (state != prepared && state != paused && state != completion) {
                return;
            }
            changeState(started);
            // nothing is decoded, so playback ends at once
            changeState(completion);
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
    }

    public void pause() {
        mainHandler.post(() -> {
            if (state == started) {
                changeState(paused);
            }
        });
    }

    public void stop() {
        mainHandler.post(() -> {
            if (state != idle && state != stopped) {
                changeState(stopped);
            }
        });
    }

    /**
     * The position is ignored and seek completion is reported at once, whereas the SDK first moves
     * playback to that position.
     */
    public void seekTo(long position) {
        mainHandler.post(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
        });
    }

    public void seekTo(long position, SeekMode seekMode) {
        seekTo(position);
    }

    /** Drops all pending reports and listeners; the player reports nothing more. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        preparedListener = null;
        renderingStartListener = null;
        errorListener = null;
        completionListener = null;
        seekCompleteListener = null;
        loadingStatusListener = null;
        stateChangedListener = null;
        infoListener = null;
        state = idle;
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public MediaInfo getMediaInfo() {
        return new MediaInfo(videoId, 0, new ArrayList<TrackInfo>());
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    private static boolean isMissingLocalFile(String uri) {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return false;
        }
        String path = parsed.getPath();
        return path == null || !new File(path).exists();
    }

    private void fail(String message) {
        changeState(error);
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_MPS_INVALID_URL, message, uri != null ? uri : videoId));
        }
    }

    private void changeState(int newState) {
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }
}
