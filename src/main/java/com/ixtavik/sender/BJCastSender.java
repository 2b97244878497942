/*
 * Runs a screen-casting sender as a single shared instance that talks to the native control module
 * JetModule and relays its events to the app's BJCastSenderListener. createCtrlSession moves state
 * from INIT to WAIT_MEDIAINFO_STAT when the native handle is nonzero, and the onOpenMediaChannel
 * callback moves it to MEDIAOPENED_STAT. Entering MEDIAOPENED_STAT builds a MediaSession aimed at
 * the receiver's video and audio ports and starts a ScreenShareSession, whose captured frames
 * return through onVideoCaptured. destroyCtrlSession and onCloseMediaChannel tear these down and
 * return to INIT. ScreenShareSession reads the resolution and bitrate settings held here.
 */
package com.ixtavik.sender;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.ixtavik.ctrl.JetModule;
import com.ixtavik.ctrl.JetModuleCallback;
import com.ixtavik.media.MediaSession;
import com.ixtavik.project.media.MediaStreamInfo;
import com.ixtavik.project.media.ScreenCaptureCallback;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements both callback interfaces, so one object receives the control module's events and the
 * capture pipeline's frames.
 */
public class BJCastSender implements ScreenCaptureCallback, JetModuleCallback {
    private static final String TAG = "BJCastSender";
    private static BJCastSender instance;

    /**
     * Creates the instance lazily on first call, rechecking inside the class lock so two racing
     * first calls build only one object.
     */
    public static BJCastSender getInstance() {
        if (instance == null) {
            synchronized (BJCastSender.class) {
                if (instance == null) {
                    instance = new BJCastSender();
                }
            }
        }
        return instance;
    }

    //定制参数：录屏分辨率、码率
    private String confResolution;
    /**
     * Held in bits per second, while getConfBitrate hands it out as a text label.
     */
    private int confBitrate;

    //for media session
    private MediaProjection mediaProjection = null;
    /**
     * Exists only while media flows: it is created on entering MEDIAOPENED_STAT, and
     * createCtrlSession and onCloseMediaChannel stop it and set it to null.
     */
    private ScreenShareSession recoder;
    /**
     * Taken only around destroying mediaSession; the frame-sending path does not take it.
     */
    private ReentrantLock videoSendLock = new ReentrantLock();
    private boolean isSharing = false;
    private MediaSession mediaSession = null;
    private String localIP;

    /**
     * Zero means no native control session, and nonzero gates the native destroy and modify calls.
     */
    private long jniSessionHandle;

    private BJCastSenderListener callback;


    public void probe(String ipAddress) {
        JetModule.getInstance().probe(ipAddress);
    }

    public void discoverRender(String mask) {
        JetModule.getInstance().discoverRender(mask);
    }

    enum SessionState {
        INIT("init"),
        WAIT_MEDIAINFO_STAT("WAIT_MEDIAINFO_STAT"),
        MEDIAOPENED_STAT("MEDIAOPENED_STAT");
        private String desc;

        SessionState(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "SessionState{" +
                    "desc='" + desc + '\'' +
                    '}';
        }
    }

    private SessionState state;
    private SessionState lastState;


    private int remoteReceiverVideoPort;
    private String remoteMediaReceiverIP;
    private int remoteReceiverAudioPort;


    private String remoteReceiverIP;
    private int remoteReceiverCtrlPort;

    private BJCastSender() {
        isSharing = false;
        jniSessionHandle = 0;
        state = SessionState.INIT;
        lastState = SessionState.INIT;

        localIP = "0.0.0.0";
    }

    /**
     * Does nothing when the state is unchanged, so the transition hook runs only on real changes,
     * and lastState records the state being left.
     */
    public void setState(SessionState state) {
        if (this.state != state) {
            Log.i(TAG, "setState: from " + this.state.toString() + " to " + state.toString());
            lastState = this.state;
            this.state = state;
            onSessionStateChaned(lastState,state);
        }
    }

    /**
     * The listener is stored even when this returns false, which happens below API 21 or when the
     * native library cannot be linked.
     */
    public boolean init(Context context, BJCastSenderListener callback) {
        this.callback = callback;
        // android 5.0以上才支持录屏同屏
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        try {
            return JetModule.getInstance().init(context, this);
        } catch (UnsatisfiedLinkError e) {
            // no native control module on this host: init fails
            return false;
        }
    }

    public void uninit() {
        try {
            JetModule.getInstance().uninit();
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "uninit: no native control module");
        }
    }

    public String getConfResolution() {
        return confResolution;
    }

    public void setConfResolution(String confResolution) {
        this.confResolution = confResolution;
        Log.i(TAG, "setConfResolution: " + confResolution);
    }

    /**
     * For example, 2_000_000 gives "2M", while an unset 0 or 3_000_000 falls through to "4M".
     */
    public String getConfBitrate() {
        if (confBitrate == 2_000_000)
            return "2M";
        else if (confBitrate == 1_000_000) {
            return "1M";
        } else
            return "4M";
    }

    public void setConfBitrate(int confBitrate) {
        this.confBitrate = confBitrate;
        Log.i(TAG, "setConfBitrate: " + confBitrate);
    }

    /**
     * Forwarded only when media is open and a recorder exists, so requests in other states are
     * dropped.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void reqIFrame() {
        if (state == SessionState.MEDIAOPENED_STAT) {
            if (recoder != null) {
                recoder.reqIFrame();
            }
        }
    }


    /**
     * Stops any earlier recorder first, and sets isSharing to true even if the native call then
     * fails. On success it waits in WAIT_MEDIAINFO_STAT for onOpenMediaChannel. On failure the
     * projection is stopped and the state is left as it was.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void createCtrlSession(String ip, int port, String content, MediaProjection mediaProjection, String conn_ip) {
        if (this.recoder != null) {
            this.recoder.stop();
            this.recoder = null;
        }
        remoteReceiverIP = ip;
        remoteReceiverCtrlPort = port;
        this.isSharing = true;
        this.mediaProjection = mediaProjection;

        try {
            jniSessionHandle = JetModule.getInstance().nativeCreateCtrlSession(ip, port, content, conn_ip);
        } catch (UnsatisfiedLinkError e) {
            // no native control module on this host: the same as a session that could not be made
            jniSessionHandle = 0;
        }
        if (jniSessionHandle != 0 ) {
            setState(SessionState.WAIT_MEDIAINFO_STAT);
        } else {
            Log.e(TAG, "createCtrlSession: failed");
            this.mediaProjection.stop();
            this.mediaProjection = null;
        }
    }

    /**
     * Works in a fixed order: the native session, then the media session under the lock, then
     * cleanup that depends on the state. When media is open, onCloseMediaChannel stops the
     * recorder and returns to INIT. When still waiting, no recorder exists yet, so only the
     * projection is stopped. In INIT nothing further happens.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void destroyCtrlSession() {
        this.isSharing = false;
        if (jniSessionHandle != 0) {
            JetModule.getInstance().nativeDestroyCtrlSession(jniSessionHandle);
            jniSessionHandle = 0;
        }

        if (this.mediaSession != null) {
            try {
                videoSendLock.lock();
                if (mediaSession != null) {
                    mediaSession.destroy();
                    mediaSession = null;
                }
            } finally {
                videoSendLock.unlock();
            }
        }

        if (state == SessionState.MEDIAOPENED_STAT) {
            onCloseMediaChannel();
        } else if (state == SessionState.WAIT_MEDIAINFO_STAT) {
            if (this.mediaProjection != null) {
                this.mediaProjection.stop();
                this.mediaProjection = null;
            }
            setState(SessionState.INIT);
        }
    }

    public boolean haveShareSession() {
        return isSharing;
    }

    public void modifyCtrlSession(int subCmd) {
        if (jniSessionHandle != 0) {
            JetModule.getInstance().modifyCtrlSession(jniSessionHandle, subCmd);
        }

    }

    /**
     * Tears the session down before the error code reaches the listener, so the listener sees the
     * sender already back in its idle state.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreateCtrlSessionFailed(int err) {
        // 通知ui提示失败原因（错误码err）
        destroyCtrlSession();

        if (this.callback != null) {
            this.callback.onCreateCtrlSessionFailed(err);
        }
    }

    /**
     * The addresses must be stored before setState, because the transition hook builds both stream
     * descriptions from these fields. This method always returns 0.
     */
    @Override
    public int onOpenMediaChannel(String ip, int port, int port1) {
        remoteMediaReceiverIP = ip;
        remoteReceiverVideoPort = port;
        remoteReceiverAudioPort = port1;

        //启动媒体编码
        Log.d(TAG, "openMediaChannel: ip:" + ip + " port:" + port + " audioPort:" + port1);

        setState(SessionState.MEDIAOPENED_STAT);

        if (this.callback != null) {
            this.callback.onCaptureStart();
        }

        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCloseMediaChannel() {
        if (recoder != null) {
            recoder.stop();
            recoder = null;
        }

        if (mediaSession != null) {
            try {
                videoSendLock.lock();
                if (mediaSession != null) {
                    mediaSession.destroy();
                    mediaSession = null;
                }
            } finally {
                videoSendLock.unlock();
            }
        } else if (state == SessionState.WAIT_MEDIAINFO_STAT) {
            if (this.mediaProjection != null) {
                this.mediaProjection.stop();
                this.mediaProjection = null;
            }

        }

        setState(SessionState.INIT);

    }

    @Override
    public void onDiscoverRender(String remoteIP, int remotePort, String remoteName, int status) {
        Log.i(TAG, "onDiscoverRender: ip:" + remoteIP + " port:" + remotePort + " mask:" + status + " deviceName:" + remoteName);

        if (this.callback != null) {
            this.callback.onDiscoverRender(remoteIP, remotePort, remoteName, status);
        }
    }

    @Override
    public void onNotifyFullScreenStatus(int status) {
        if (this.callback != null) {
            this.callback.onNotifyFullScreenStatus(status);
        }
    }

    @Override
    public void onCaptureStop() {
        if (this.callback != null) {
            this.callback.onCaptureStop();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReqIFrame() {
        this.reqIFrame();
    }

    /**
     * Copies the field to a local first, so the null check and the send use the same reference
     * even if another thread clears the field in between.
     */
    @Override
    public void onVideoCaptured(byte[] data, int size, long timestamp) {
        MediaSession session = mediaSession;
        if (session != null)
            session.send(data, size, timestamp);
    }

    /**
     * Acts only when entering MEDIAOPENED_STAT, replacing any existing media session. If create
     * fails it returns with no media session and no recorder, while the state stays
     * MEDIAOPENED_STAT.
     */
    private void onSessionStateChaned(SessionState oldState, SessionState newState) {
        if (newState == SessionState.MEDIAOPENED_STAT) {
            if (mediaSession != null) {
                mediaSession.destroy();
                mediaSession = null;
            }

            MediaSession session = new MediaSession();

            MediaStreamInfo mVideoStreamInfo = new MediaStreamInfo(
                    90000,
                    30002,
                    remoteMediaReceiverIP,
                    remoteReceiverVideoPort,
                    96
            );

            MediaStreamInfo mAudioStreamInfo = new MediaStreamInfo(
                    48000,
                    30004,
                    remoteMediaReceiverIP,
                    remoteReceiverAudioPort,
                    37
            );
            mAudioStreamInfo.setCodecInfo(new byte[]{18, 16});
            // The size is given explicitly and matches the two-byte array set just above.
            mAudioStreamInfo.setCodecInfoSize(2);

            if (!session.create(mVideoStreamInfo, mAudioStreamInfo)) {
                Log.e(TAG, "mediaSession.create failed");
                return;
            }
            // The session is assigned before the recorder starts, so the first captured frames
            // find a session to send through.
            mediaSession = session;

            //创建录屏
            recoder = new ScreenShareSession(mediaProjection, this);
            recoder.start();
        }
    }
}
