/*
 * Plays video from a URI or an app asset onto this TextureView's surface through one reused
 * MediaPlayer, tracking a current state and a target state. Opening waits until the surface
 * texture exists: a request made earlier is stored and replayed from onSurfaceTextureAvailable,
 * and losing the surface releases the player. Asynchronous preparation ends in the prepared
 * callback, which records duration and size and then either reports preparation or starts
 * playback, depending on the target state. A Handler runs delayed pauses and repeating seek-back
 * loops over a time range. Most control calls check the current state first and log player
 * exceptions rather than throw them.
 */
package im.valmeno.views.ui.view.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import im.valmeno.common.utils.LogUtils;

import java.io.IOException;

public class VideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Notified with true from start() and false from pause(); start() notifies even when the
     * player was already running.
     */
    public interface OnPlayStateListener {
        void onStateChanged(boolean isPlaying);
    }

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private static final int STATE_RELEASED = 5;
    private static final int HANDLER_MESSAGE_PARSE = 0;
    private static final int HANDLER_MESSAGE_LOOP = 1;
    private MediaPlayer mMediaPlayer = null;
    private int mDuration;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private SurfaceTexture mSurfaceHolder = null;
    /**
     * State the player has actually reached; the control methods check it before touching the
     * player.
     */
    private int mCurrentState;
    /**
     * State callers last asked for; onPrepared reads it to choose between reporting preparation
     * and starting playback.
     */
    private int mTargetState;
    private OnPlayStateListener mOnPlayStateListener;
    private Uri mUri;
    private int mVideoHeight;
    private int mVideoWidth;
    /**
     * Asset path kept for replay when the surface appears; when non-empty it takes precedence over
     * mUri in onSurfaceTextureAvailable.
     */
    String name="";

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        initVideoView();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        initVideoView();
    }

    public VideoView(Context context) {
        super(context);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        initVideoView();
    }

    private MediaPlayer.OnCompletionListener mCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // Once completed, getCurrentPosition reports the cached duration and isPlaying
                    // reports false until start() runs again.
                    mCurrentState = STATE_PLAYBACK_COMPLETED;
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(mp);
                    }
                }
            };

    MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            // Ignores a prepared callback that arrives after the state has moved on, for example
            // after release() or an error.
            if (mCurrentState != STATE_PREPARING) {
                return;
            }
            mCurrentState = STATE_PREPARED;
            try {
                mDuration = mp.getDuration();
            } catch (IllegalStateException e) {
                LogUtils.logInfo(e.getMessage());
            }
            try {
                mVideoWidth = mp.getVideoWidth();
                mVideoHeight = mp.getVideoHeight();
            } catch (IllegalStateException e) {
                LogUtils.logInfo(e.getMessage());
            }
            // With target PREPARED (set by setVideoPath, setVideoAssName and the reOpen methods)
            // only the external listener hears of it; with target PLAYING, such as a start() that
            // came before preparation, playback starts and the external prepared listener is not
            // called.
            switch (mTargetState) {
                case STATE_PREPARED:
                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared(mMediaPlayer);
                    }
                    break;
                case STATE_PLAYING:
                    start();
                    break;
            }
        }
    };

    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener =
        new MediaPlayer.OnSeekCompleteListener() {
            public void onSeekComplete(MediaPlayer mp) {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete(mp);
                }
            }
        };

    private MediaPlayer.OnErrorListener mErrorListener =
        new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
                LogUtils.logInfo("[VideoView]Error:" + framework_err + "," + impl_err);
                mCurrentState = STATE_ERROR;
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(mp, framework_err, impl_err);
                }
                // Returning true marks the error as handled, so MediaPlayer does not follow it
                // with a completion callback.
                return true;
            }
        };

    /**
     * Created with no explicit Looper, so messages run on the thread that constructed the view.
     */
    private Handler mVideoHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE_PARSE:
                    pause();
                    break;
                // arg1 is the loop start position and arg2 the loop length in ms; while playing,
                // each message seeks back to arg1 and reposts itself arg2 ms later, so the loop
                // stops by itself once playback stops.
                case HANDLER_MESSAGE_LOOP:
                        if (isPlaying()) {
                            seekTo(msg.arg1);
                            sendMessageDelayed(mVideoHandler.obtainMessage(1, msg.arg1, msg.arg2)
                                    , msg.arg2);
                        }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Rebuilds playback after a failed start or pause; the target state set by that call survives,
     * so after a failed start() the next onPrepared starts playback again. Does nothing further
     * when mUri is null.
     */
    private void tryAgain(Exception e) {
        mCurrentState = STATE_ERROR;
        LogUtils.logInfo(e.getMessage());
        openVideo(mUri);
    }

    /**
     * Only PAUSED and PLAYING query the player; a completed video reports its full duration, and
     * every other state or a player exception gives 0.
     */
    public int getCurrentPosition() {
        if (mMediaPlayer != null) {
            switch (mCurrentState) {
                case STATE_PAUSED:
                case STATE_PLAYING:
                    try {
                        return mMediaPlayer.getCurrentPosition();
                    } catch (IllegalStateException e) {
                        LogUtils.logInfo(e.getMessage());
                        return 0;
                    } catch (Exception e) {
                        LogUtils.logInfo(e.getMessage());
                        return 0;
                    }
                case STATE_PLAYBACK_COMPLETED:
                    return getDuration();
            }
        }
        return 0;
    }

    /**
     * Cached in onPrepared; stays 0 from each open until preparation finishes.
     */
    public int getDuration() {
        return mDuration;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    protected void initVideoView() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        setSurfaceTextureListener(this);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }

    /**
     * Requires both this view's state and the player to agree, so a video that has completed
     * reports false.
     */
    public boolean isPlaying() {
        if (mMediaPlayer != null && mCurrentState == STATE_PLAYING) {
            try {
                return mMediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                LogUtils.logInfo(e.getMessage());
                return false;
            } catch (Exception e) {
                LogUtils.logInfo(e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * True only in PREPARED itself; once started or paused this returns false.
     */
    public boolean isPrepared() {
        return mMediaPlayer != null && mCurrentState == STATE_PREPARED;
    }

    /**
     * @param start : start time mill
     * @param end : end time mill
     */
    public void loopDelayed(int start, int end) {
        // For example start 2000 and end 5000 give total 3000: seek to 2000, play, and 3000 ms
        // later the loop message seeks back, repeating every 3000 ms.
        int total = end - start;
        seekTo(start);
        if (!isPlaying()) {
            start();
        }
        // Cancels any earlier loop so only one range repeats at a time.
        if (mVideoHandler.hasMessages(HANDLER_MESSAGE_LOOP)) {
            mVideoHandler.removeMessages(HANDLER_MESSAGE_LOOP);
        }
        // arg1 records whatever getCurrentPosition returns right after the seek request, and that
        // value becomes the point each iteration seeks back to.
        mVideoHandler.sendMessageDelayed(
                mVideoHandler.obtainMessage(HANDLER_MESSAGE_LOOP, getCurrentPosition(), total), total);
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        boolean isFirst = false;
        // The first texture after creation or after onSurfaceTextureDestroyed counts as new, since
        // destruction clears mSurfaceHolder; later calls only update the field.
        if (mSurfaceHolder == null) {
            isFirst = true;
        }
        mSurfaceHolder = surfaceTexture;
        if (isFirst) {
            // Replays whichever open request arrived before the surface existed, preferring the
            // stored asset path.
            if(name!=null && name.length()!=0){
                reOpenFromAss();
            }else {
                reOpen();
            }
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        mSurfaceHolder = null;
        // Returning true lets TextureView release the SurfaceTexture; the player is released
        // because its Surface was built on that texture.
        release();
        return true;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public void openVideo(Uri uri) {
        // Without a surface the URI is only stored, and onSurfaceTextureAvailable opens it later
        // through reOpen.
        if ((uri == null) || (mSurfaceHolder == null) || getContext() == null) {
            if (mSurfaceHolder == null && uri != null) {
                mUri = uri;
            }
            return;
        }
        LogUtils.logInfo("[LocalVideoView]openVideo...");
        mUri = uri;
        mDuration = 0;
        Exception error = null;
        try {
            // create the MediaPlayer
            if (mMediaPlayer == null) {
                // Listeners, stream type and the output Surface are set only once, when the player
                // is first built; later opens reset and reuse the same player and surface.
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnPreparedListener(mPreparedListener);
                mMediaPlayer.setOnCompletionListener(mCompletionListener);
                mMediaPlayer.setOnErrorListener(mErrorListener);

                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
                mMediaPlayer.setSurface(new Surface(mSurfaceHolder));
            } else {
                mMediaPlayer.reset();
            }
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.prepareAsync();
            // Set after prepareAsync returns; onPrepared only accepts the callback while the state
            // is PREPARING.
            mCurrentState = STATE_PREPARING;
            // Handle exceptions
        } catch (IOException | IllegalArgumentException e) {
            error = e;
        } catch (Exception e) {
            error = e;
        }
        // Any failure moves to ERROR and goes through the same internal error listener as player
        // errors, with fixed codes 1 and 0, so external error listeners hear about it too.
        if (error != null) {
            mCurrentState = STATE_ERROR;
            if (mErrorListener != null) {
                mErrorListener.onError(mMediaPlayer, 1, 0);
            }
        }
    }



    public void openVideoFromAss(String path) {
        // Same deferral as openVideo, but the asset path is kept in name for reOpenFromAss.
        if ((path == null) || (mSurfaceHolder == null) || getContext() == null) {
            if (mSurfaceHolder == null && path != null) {
                name = path;
            }
            return;
        }
        AssetFileDescriptor afd = null;
        try {
            afd = getContext().getAssets().openFd(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An asset that cannot be opened ends the call silently, with no state change and no error
        // callback.
        if (afd == null) {
            return;
        }
        mDuration = 0;
        Exception error = null;
        try {
            // create the MediaPlayer
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnPreparedListener(mPreparedListener);
                mMediaPlayer.setOnCompletionListener(mCompletionListener);
                mMediaPlayer.setOnErrorListener(mErrorListener);

                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
                mMediaPlayer.setSurface(new Surface(mSurfaceHolder));
            } else {
                mMediaPlayer.reset();
            }
            // Plays the asset's byte range inside the APK through its file descriptor, start
            // offset and length.
            mMediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            // Handle exceptions
        } catch (IOException | IllegalArgumentException e) {
            error = e;
            e.printStackTrace();
        } catch (Exception e) {
            error = e;
            e.printStackTrace();
        }
        if (error != null) {
            mCurrentState = STATE_ERROR;
            if (mErrorListener != null) {
                mErrorListener.onError(mMediaPlayer, 1, 0);
            }
        }
    }

    public void pause() {
        mTargetState = STATE_PAUSED;
        // Only a playing or paused player is paused; otherwise just the target changes, so a video
        // still preparing stays prepared without starting.
        if (mMediaPlayer != null && (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSED)) {
            try {
                mMediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
                if (mOnPlayStateListener != null) {
                    mOnPlayStateListener.onStateChanged(false);
                }
            } catch (IllegalStateException e) {
                tryAgain(e);
            } catch (Exception e) {
                tryAgain(e);
            }
        }
    }

    /**
     * Pauses now and cancels both a pending delayed pause and any running loop.
     */
    public void pauseClearDelayed() {
        pause();
        if (mVideoHandler.hasMessages(HANDLER_MESSAGE_PARSE)) {
            mVideoHandler.removeMessages(HANDLER_MESSAGE_PARSE);
        }
        if (mVideoHandler.hasMessages(HANDLER_MESSAGE_LOOP)) {
            mVideoHandler.removeMessages(HANDLER_MESSAGE_LOOP);
        }
    }

    /**
     * Replaces any earlier pending pause, so only the most recent delay counts.
     */
    public void pauseDelayed(int duration) {
        if (mVideoHandler.hasMessages(HANDLER_MESSAGE_PARSE)) {
            mVideoHandler.removeMessages(HANDLER_MESSAGE_PARSE);
        }
        mVideoHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_PARSE, duration);
    }

    /**
     * Target PREPARED means the reopened video is reported as prepared but not started.
     */
    public void reOpen() {
        mTargetState = STATE_PREPARED;
        openVideo(mUri);
    }

    public void reOpenFromAss() {
        mTargetState = STATE_PREPARED;
        openVideoFromAss(name);
    }

    /**
     * Both states change even when there is no player; a later open builds a fresh MediaPlayer
     * because this clears the field.
     */
    public void release() {
        mTargetState = STATE_RELEASED;
        mCurrentState = STATE_RELEASED;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (IllegalStateException e) {
                LogUtils.logInfo(e.getMessage());
            } catch (Exception e) {
                LogUtils.logInfo(e.getMessage());
            }
            mMediaPlayer = null;
        }
    }

    public void seekTo(int msec) {
        // Ignored while IDLE, PREPARING or after an error; the request is not stored for later.
        if (mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_PLAYING || mCurrentState == STATE_PLAYBACK_COMPLETED)) {
            try {
                int timeMsec = msec;
                // Negative times are clamped, so seekTo(-500) seeks to 0.
                if (timeMsec < 0) {
                    timeMsec = 0;
                }
                mMediaPlayer.seekTo(timeMsec);
            } catch (IllegalStateException e) {
                LogUtils.logInfo(e.getMessage());
            } catch (Exception e) {
                LogUtils.logInfo(e.getMessage());
            }
        }
    }

    /**
     * Only applied to a prepared player and not remembered, so calling it before preparation has
     * no effect.
     */
    public void setLooping(boolean looping) {
        if (mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_PLAYING || mCurrentState == STATE_PLAYBACK_COMPLETED)) {
            try {
                mMediaPlayer.setLooping(looping);
            }  catch (Exception e) {
                LogUtils.logInfo(e.getMessage());;
            }
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnPlayStateListener(
            OnPlayStateListener listener) {
        mOnPlayStateListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(
            MediaPlayer.OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    /**
     * Opens an asset path and reports preparation without starting playback.
     */
    public void setVideoAssName(String path) {
        mTargetState = STATE_PREPARED;
        openVideoFromAss(path);
    }

    /**
     * The path is parsed as a Uri; playback does not start until start() is called.
     */
    public void setVideoPath(String path) {
        mTargetState = STATE_PREPARED;
        openVideo(Uri.parse(path));
    }

    /**
     * @param volume between 1.0f and 0.0f
     */
    public void setVolume(float volume) {
        // Applies the same level to the left and right channels; like setLooping it is dropped
        // when no prepared player exists.
        if (mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_PLAYING || mCurrentState == STATE_PLAYBACK_COMPLETED)) {
            try {
                mMediaPlayer.setVolume(volume, volume);
            }  catch (Exception e) {
                LogUtils.logInfo(e.getMessage());;
            }
        }
    }

    /**
     * Before preparation this only sets the target, and onPrepared then calls start() again once
     * the player is ready.
     */
    public void start() {
        mTargetState = STATE_PLAYING;
        if (mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_PLAYING || mCurrentState == STATE_PLAYBACK_COMPLETED)) {
            try {
                // Skips the player call when already running, but still sets PLAYING and notifies
                // the play-state listener.
                if (!isPlaying()) {
                    mMediaPlayer.start();
                }
                mCurrentState = STATE_PLAYING;
                if (mOnPlayStateListener != null) {
                    mOnPlayStateListener.onStateChanged(true);
                }
            } catch (IllegalStateException e) {
                tryAgain(e);
            } catch (Exception e) {
                tryAgain(e);
            }
        }
    }
}
