/*
 * Singleton that finds cast receivers through Android NSD (DNS-SD) and drives one screen-sharing
 * session through a native control module. init stores the listener, may start discovery, pushes
 * resolution, bitrate, player mode and transport type, then initialises the native stack.
 * Discovery callbacks resolve each matching service, keep a map of renders keyed by device id and
 * report finds and losses to the listener. createCtrlSession opens a native control session and
 * moves state from INIT to WAIT_MEDIAINFO_STAT. The native onOpenMediaChannel callback then moves
 * it to MEDIAOPENED_STAT, which builds a MediaSession and starts a ScreenShareSession whose frames
 * return through onVideoCaptured.
 */
package com.ixtavik.project.sender;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.ixtavik.project.ctrl.BJCastModule;
import com.ixtavik.project.ctrl.BJCastModuleCallback;
import com.ixtavik.project.media.MediaSession;
import com.ixtavik.project.media.MediaStreamInfo;
import com.ixtavik.project.media.ScreenCaptureCallback;

import java.net.InetAddress;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BJCastSender implements ScreenCaptureCallback, BJCastModuleCallback {
    /**
     * Session life cycle: INIT, then WAIT_MEDIAINFO_STAT once a native control session exists,
     * then MEDIAOPENED_STAT once the receiver has given its media addresses.
     */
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

    /**
     * DiscoveryStoped is set only by uninit, just before it asks NSD to stop discovery.
     */
    enum DiscoveryState{
        DiscoveryNotStart("DiscoveryNotStart"),
        DiscoveryStartIng("DiscoveryStartIng"),
        DiscoveryStarted("DiscoveryStarted"),
        DiscoveryFailed("DiscoveryFailed"),
        DiscoveryStoped("DiscoveryStoped");
        private String desc;

        DiscoveryState(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "DiscoveryState、{" +
                    "desc='" + desc + '\'' +
                    '}';
        }
    };

    private static final String TAG = "BJCastSender";
    public static final String BJCAST_PROP_PLAYER_MODE = "player_mode";
    public static final String BJCAST_PROP_TRAN_TYPE = "tran_type";
    public static final String BJCAST_PROP_NAME = "name";
    public static final int BJCAST_TRAN_TYPE_UDP = 0;
    public static final int BJCAST_TRAN_TYPE_TCP = 1;
    public static final int BJCAST_RENDER_PLAYER_MODE_REALTIME = 0;
    public static final int BJCAST_RENDER_PLAYER_MODE_NORMAL = 1;
    public static final int BJCAST_RENDER_PLAYER_MODE_MEDIA = 2;

    /**
     * Created by getInstance; the discovery listener reads instance.context when it starts
     * discovery again.
     */
    private static BJCastSender instance;
    private NsdManager mNsdManager;

    /**
     * Keyed by deviceId, so a receiver found twice keeps one entry; cleared whenever discovery
     * stops.
     */
    private ConcurrentHashMap<String, BJCastRender> renders;
    private Context context;
    private BJCastSenderListener callback;
    private DiscoveryState discoveryState;
    private String localIP;
    private MediaSession mediaSession = null;
    private String remoteMediaReceiverIP;
    private int remoteReceiverVideoPort;
    private int remoteReceiverAudioPort;
    private String remoteReceiverIP;
    private int remoteReceiverCtrlPort;
    /**
     * Held around each send in onVideoCaptured and around the destroy in destroyCtrlSession and
     * onCloseMediaChannel, so a frame is not sent while those methods destroy the session.
     */
    private ReentrantLock videoSendLock = new ReentrantLock();
    private ScreenShareSession recoder;
    private String confResolution;
    private int confBitrate;
    /**
     * 0 means no native control session; any other value is the handle from
     * nativeCreateCtrlSession and is passed back to modify and destroy it.
     */
    private long jniSessionHandle;
    private SessionState lastState;
    private SessionState state;
    private MediaProjection mediaProjection = null;
    /**
     * Set to true on entering createCtrlSession and set to false by destroyCtrlSession;
     * haveShareSession reports it.
     */
    private boolean isSharing = false;
    /**
     * Used both as the type to search for and as the type a found or lost service must match.
     */
    private static final String BJCASTV2_SERVICE_TYPE = "_bjcast2._tcp.";

    private BJCastSender() {
        discoveryState = DiscoveryState.DiscoveryNotStart;
        renders = new ConcurrentHashMap<>();
        isSharing = false;
        jniSessionHandle = 0;
        state = SessionState.INIT;
        lastState = SessionState.INIT;
        localIP = "0.0.0.0";
    }

    NsdManager.DiscoveryListener mDiscoveryListener = new NsdManager.DiscoveryListener(){
        @Override
        public void onStartDiscoveryFailed(String s, int i) {
            Log.i(TAG, "onStartDiscoveryFailed: " +s);
            // The failure is logged as a state change and then reset at once, so discoveryState
            // ends as DiscoveryNotStart, and discoverRender and uninit will not call
            // stopServiceDiscovery.
            setDiscoveryState(DiscoveryState.DiscoveryFailed);
            setDiscoveryState(DiscoveryState.DiscoveryNotStart);
        }

        @Override
        public void onStopDiscoveryFailed(String s, int i) {
            Log.i(TAG, "onStopDiscoveryFailed: " +s);
            setDiscoveryState(DiscoveryState.DiscoveryNotStart);
        }

        @Override
        public void onDiscoveryStarted(String s) {
            Log.i(TAG, "onDiscoveryStarted: "+s);
            setDiscoveryState(DiscoveryState.DiscoveryStarted);
        }

        @Override
        public void onDiscoveryStopped(String s) {
            Log.i(TAG, "onDiscoveryStopped: "+s);
            setDiscoveryState(DiscoveryState.DiscoveryNotStart);
            // Known receivers are dropped without onLostRender being sent for each one; later
            // finds rebuild the map.
            synchronized (renders) {
                renders.clear();
            }
            if(discoveryState != DiscoveryState.DiscoveryStoped){
                Context context = instance.context;
                mNsdManager = (NsdManager)context.getSystemService(context.NSD_SERVICE);
                mNsdManager.discoverServices(BJCASTV2_SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
            }
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            Log.i(TAG, "onServiceFound: "+serviceInfo);
            // Only services of the expected type whose name contains "BJCastReceiver" are
            // resolved; others are ignored.
            if ( !serviceInfo.getServiceType().equals(BJCASTV2_SERVICE_TYPE) || !serviceInfo.getServiceName().contains("BJCastReceiver") ) {
                return;
            }
            // onServiceFound carries no host or port, so the service is resolved first to get
            // them.
            startDiscoverResolveService(serviceInfo);
        }

        @Override
        public void onServiceLost(NsdServiceInfo serviceInfo) {
            Log.i(TAG, "onServiceLost: "+serviceInfo);
            if ( !serviceInfo.getServiceType().equals(BJCASTV2_SERVICE_TYPE) || !serviceInfo.getServiceName().contains("BJCastReceiver") ) {
                return;
            }
            startLostResolveService(serviceInfo);
        }
    };

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static  BJCastSender getInstance(){
        if(instance == null){
            synchronized (BJCastSender.class){
                if(instance == null){
                    instance = new BJCastSender();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the native stack with an empty Properties set and this object as the callback for
     * control events.
     */
    private boolean initBJCastStack(){
        Properties config = new Properties();
        return BJCastModule.getInstance().init(this.context, this, config);
    }

    /**
     * Only entering MEDIAOPENED_STAT does work. Any old MediaSession is destroyed and a new one
     * built from the addresses stored by onOpenMediaChannel. If create fails, mediaSession stays
     * null and no capture starts, but the state stays MEDIAOPENED_STAT.
     */
    private void onSessionStateChaned(SessionState lastState, SessionState currentState) {
        if ( currentState == SessionState.MEDIAOPENED_STAT){
            if( mediaSession != null ) {
                mediaSession.destroy();
                mediaSession = null;
            }
            MediaSession session = new MediaSession();
            MediaStreamInfo videoStreamInfo = new MediaStreamInfo(90000,30002,remoteMediaReceiverIP, remoteReceiverVideoPort, 96);
            MediaStreamInfo audioStreamInfo = new MediaStreamInfo(48000,30004,remoteMediaReceiverIP, remoteReceiverAudioPort, 37);

            // Only the audio stream gets codec info, and its declared size is set to match the two
            // bytes.
            byte[] codecInfo = new byte[]{(byte)0x12, (byte)0x10};
            audioStreamInfo.setCodecInfo(codecInfo);
            audioStreamInfo.setCodecInfoSize(2);
            if (!session.create(videoStreamInfo,audioStreamInfo)){
                Log.e(TAG,"mediaSession.create failed");
                return;
            }
            mediaSession = session;
            // Uses the projection kept by createCtrlSession; passing this routes captured frames
            // back to onVideoCaptured.
            recoder = new ScreenShareSession(mediaProjection, this);
            recoder.start();
        }
    }

    private void setConfResolution(String resolution) {
        this.confResolution = resolution;
        Log.i(TAG, "setConfResolution: "+resolution);
    }

    private void startDiscoverResolveService(NsdServiceInfo serviceInfo) {
        NsdManager.ResolveListener resolveListener = new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                switch (errorCode) {
                    // Another resolve is already running, so the same service is resolved again at
                    // once; the other listed errors are logged and the service is dropped.
                    case NsdManager.FAILURE_ALREADY_ACTIVE:
                        startDiscoverResolveService(nsdServiceInfo);
                        return;
                    case NsdManager.FAILURE_INTERNAL_ERROR:
                        Log.e(TAG, "FAILURE_INTERNAL_ERROR");
                        return;
                    case NsdManager.FAILURE_MAX_LIMIT:
                        Log.e(TAG, "FAILURE_MAX_LIMIT");
                        return;
                }
            }

            @Override
            public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
                Log.i(TAG, "Service Resolved: " + nsdServiceInfo);
                int port = nsdServiceInfo.getPort();
                InetAddress host = nsdServiceInfo.getHost();
                String ip = host.getHostAddress();
                // The service name must have at least three '@'-separated parts, else it is
                // ignored: "BJCastReceiver@Room@abc" gives deviceName "Room" and deviceId "abc";
                // part 0 is not used.
                String[] mDNSList = nsdServiceInfo.getServiceName().split("@");
                if (mDNSList.length < 3) {
                    return;
                }
                Log.i(TAG, "onServiceResolved: ip:" + ip + " port:" + port);
                BJCastRender render = new BJCastRender(mDNSList[2], mDNSList[1], ip, port, nsdServiceInfo.getServiceType());

                synchronized (renders) {
                    // put replaces any render already stored under the same device id, so a
                    // re-found receiver updates its address and port.
                    renders.put(render.getDeviceId(), render);
                }
                if(callback != null){
                    callback.onDiscoverRender(render);
                }
            }
        };
        //开始解析serviceInfo
        mNsdManager.resolveService(serviceInfo, resolveListener);
    }

    /**
     * A lost service is resolved again to rebuild the same device id. The listener is told before
     * the entry is removed from the map.
     */
    private void startLostResolveService(NsdServiceInfo serviceInfo){
        NsdManager.ResolveListener resolveListener = new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
                switch (errorCode){
                    case NsdManager.FAILURE_ALREADY_ACTIVE:
                        startLostResolveService(nsdServiceInfo);
                        return;
                    case NsdManager.FAILURE_INTERNAL_ERROR:
                        Log.e(TAG, "FAILURE_INTERNAL_ERROR");
                        return;
                    case NsdManager.FAILURE_MAX_LIMIT:
                        Log.e(TAG, "FAILURE_MAX_LIMIT");
                        return;
                }
            }

            @Override
            public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
                Log.i(TAG, "Service Resolved: "+nsdServiceInfo);
                int port = nsdServiceInfo.getPort();
                InetAddress host = nsdServiceInfo.getHost();
                String ip = host.getHostAddress();
                String[] mDNSList = nsdServiceInfo.getServiceName().split("@");
                if(mDNSList.length < 3){
                    return;
                }
                Log.i(TAG, "onServiceResolved: ip:"+ip+ " port:"+port);
                BJCastRender render = new BJCastRender(mDNSList[2], mDNSList[1], ip, port,nsdServiceInfo.getServiceType());
                if(callback != null){
                    callback.onLostRender(render);
                }
                synchronized (renders){
                    renders.remove(render.getDeviceId());
                }
            }
        };
        //开始解析serviceInfo
        mNsdManager.resolveService(serviceInfo, resolveListener);
    }

    /**
     * A missing native library is only logged, so uninit goes on without failing.
     */
    private void unInitBJCastStack(){
        try {
            BJCastModule.getInstance().uninit();
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "uninit: no native control module");
        }
    }

    /**
     * Any running capture is stopped before the new session starts. The mediaProjection must be
     * non-null, because the failure path calls stop on it. ourGetStatFrfequence and tranType go to
     * the native call unchanged.
     */
    public void createCtrlSession(String remoteReceiverIP, int remoteReceiverCtrlPort, String ourGetStatFrfequence, MediaProjection mediaProjection, String tranType){
        if (recoder != null){
            recoder.stop();
            recoder = null;
        }
        this.remoteReceiverIP = remoteReceiverIP;
        this.remoteReceiverCtrlPort = remoteReceiverCtrlPort;
        isSharing = true;
        
        this.mediaProjection = mediaProjection;
        try {
            jniSessionHandle = BJCastModule.getInstance().nativeCreateCtrlSession(remoteReceiverIP, remoteReceiverCtrlPort, ourGetStatFrfequence, tranType);
        } catch (UnsatisfiedLinkError e) {
            // no native control module on this host: the same as a session that could not be made
            jniSessionHandle = 0;
        }
        // On success the state change waits for the receiver's media info; if the state is already
        // WAIT_MEDIAINFO_STAT, setState does nothing.
        if(jniSessionHandle != 0){
            setState(SessionState.WAIT_MEDIAINFO_STAT);
        }else {
            Log.e(TAG, "createCtrlSession: failed");
            this.mediaProjection.stop();
            this.mediaProjection = null;
        }
    }

    /**
     * Order: destroy the native session, destroy the media session under the lock, then clean up
     * by state. MEDIAOPENED_STAT goes through onCloseMediaChannel, which stops capture and returns
     * to INIT. WAIT_MEDIAINFO_STAT has no capture yet, so only the projection is stopped.
     */
    public void destroyCtrlSession(){
        isSharing = false;
        if(jniSessionHandle != 0){
            BJCastModule.getInstance().nativeDestroyCtrlSession(jniSessionHandle);
            jniSessionHandle = 0;
        }
        if (null != mediaSession) {
            try {
                videoSendLock.lock();
                // Checked again under the lock because onVideoCaptured tests mediaSession before
                // locking.
                if (null != mediaSession) {
                    mediaSession.destroy();
                    mediaSession = null;
                }
            } finally {
                videoSendLock.unlock();
            }
        }
        if(state == SessionState.MEDIAOPENED_STAT){
            onCloseMediaChannel();
        }else if(state == SessionState.WAIT_MEDIAINFO_STAT){
            if(mediaProjection != null){
                mediaProjection.stop();
                mediaProjection = null;
            }
            setState(SessionState.INIT);
        }
    }

    /**
     * Only stops discovery, and only if it has started; onDiscoveryStopped then clears the renders
     * and starts discovery again, so receivers are found afresh.
     */
    public void discoverRender(String tag){
        if(discoveryState == DiscoveryState.DiscoveryStarted){
            mNsdManager.stopServiceDiscovery(mDiscoveryListener);
        }
    }

    public int getConfBitrate() {
        return confBitrate;
    }

    public String getConfResolution(){
        return confResolution;
    }

    /**
     * Maps the stored resolution string to a height, e.g. "800*600" gives 600; null, empty or any
     * other string gives 720.
     */
    public int getResolutionH() {
        if(confResolution == null ||confResolution.isEmpty()){
            return 720;
        }
        if(confResolution.equals("1920*1080")){
            return 1080;
        }else if(confResolution.equals("1280*720")){
            return 720;
        }else if(confResolution.equals("960*720")){
            return 720;
        }else if(confResolution.equals("800*600")){
            return 600;
        }
        return 720;

    }

    /**
     * Width to match getResolutionH, e.g. "960*720" gives 960; null, empty or unknown strings give
     * 1280, so the default frame is 1280x720.
     */
    public int getResolutionW() {
        if (confResolution == null || confResolution.isEmpty()) {
            return 1280;
        }

        if (confResolution.equals("1920*1080")) {
            return 1920;
        } else if (confResolution.equals("1280*720")) {
            return 1280;
        } else if (confResolution.equals("960*720")) {
            return 960;
        } else if (confResolution.equals("800*600")) {
            return 800;
        }
        return 1280;
    }

    public boolean haveShareSession(){
        return isSharing;
    }

    /**
     * Order: keep context and callback, fetch NsdManager, mark discovery as starting, and start it
     * only if autodiscover is true. getAutodiscover is unboxed, so a null value throws here. If
     * autodiscover is false, discoveryState stays DiscoveryStartIng. setPlayerMode and setTranType
     * call native code, so a missing library makes init return false before the stack is
     * initialised.
     */
    public boolean init(Context context, BJCastSenderListener callback, BJCastSenderPara para) {
        this.context = context;
        this.callback = callback;
        mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        setDiscoveryState(DiscoveryState.DiscoveryStartIng);

        if (para.getAutodiscover()){
            mNsdManager.discoverServices(BJCASTV2_SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
        }
        getInstance().setResolution(para.getResolution());
        getInstance().setConfBitrate(para.getBitrate());
        try {
            getInstance().setPlayerMode(para.getPlayerMode());
            getInstance().setTranType(para.getTranType());

            return initBJCastStack();
        } catch (UnsatisfiedLinkError e) {
            // no native control module on this host: init fails
            return false;
        }
    }

    /**
     * Does nothing while no native session exists.
     */
    public void modifyCtrlSession(int notifyFullScreenStatus){
        if(0 != jniSessionHandle){
            BJCastModule.getInstance().modifyCtrlSession(jniSessionHandle, notifyFullScreenStatus);
        }
    }

    @Override
    public void onCaptureStop() {
        if(callback != null){
            callback.onCaptureStop();
        }
    }

    /**
     * Called by the native side and by destroyCtrlSession. Capture is stopped first so no new
     * frames arrive, then the media session is destroyed under the lock. The projection is stopped
     * here only when no media session existed and the state is WAIT_MEDIAINFO_STAT; otherwise it
     * is left to the capture that was just stopped. The state always ends as INIT.
     */
    @Override
    public void onCloseMediaChannel() {
        if(recoder!=null) {
            recoder.stop();
            recoder = null;
        }
        if (null != mediaSession) {
            try {
                videoSendLock.lock();
                if (null != mediaSession) {
                    mediaSession.destroy();
                    mediaSession = null;
                }
            } finally {
                videoSendLock.unlock();
            }
        }else if(state == SessionState.WAIT_MEDIAINFO_STAT){
            if(mediaProjection != null){
                mediaProjection.stop();
                mediaProjection = null;
            }
        }
        setState(SessionState.INIT);
    }

    @Override
    public void onCreateCtrlSessionFailed(int error) {
        destroyCtrlSession();
        if(callback != null){
            callback.onCreateCtrlSessionFailed(error);
        }
    }

    @Override
    public void onDiscoverRender(String ip, int port, String deviceName, int mask) {
        Log.i(TAG, "onDiscoverRender: ip:"+ip + " port:"+port+ " mask:"+mask+ " deviceName:"+deviceName);
        if(callback != null){
            BJCastRender render = new BJCastRender(ip, deviceName, ip, port,BJCASTV2_SERVICE_TYPE, mask);
            callback.onDiscoverRender(render);
        }
    }

    @Override
    public void onNotifyFullScreenStatus(int status) {
        if (callback != null){
            callback.onNotifyFullScreenStatus(status);
        }
    }

    @Override
    public int onOpenMediaChannel(String remoteMediaReceiverIP, int remoteReceiverVideoPort, int remoteReceiverAudioPort) {
        this.remoteMediaReceiverIP = remoteMediaReceiverIP;
        this.remoteReceiverVideoPort = remoteReceiverVideoPort;
        this.remoteReceiverAudioPort = remoteReceiverAudioPort;
        Log.d(TAG, "openMediaChannel: ip:" + remoteMediaReceiverIP + " port:" + remoteReceiverVideoPort+" audioPort:" + remoteReceiverAudioPort);
        setState(SessionState.MEDIAOPENED_STAT);
        return 0;
    }

    @Override
    public int onOpenMediaChannel(String remoteMediaReceiverIP) {
        this.remoteMediaReceiverIP = remoteMediaReceiverIP;
        Log.d(TAG, "openMediaChannel: ip:");
        setState(SessionState.MEDIAOPENED_STAT);
        return 0;
    }

    @Override
    public void onReqIFrame() {
        reqIFrame();
    }

    @Override
    public void onVideoCaptured(final byte[] data, final int length, final long timeStamp) {
        if(mediaSession != null){
            try{
                videoSendLock.lock();
                if(mediaSession != null){
                    mediaSession.send(data,length,timeStamp);
                }
            }finally {
                videoSendLock.unlock();
            }
        }
    }

    public void probe(String strMask) {
        BJCastModule.getInstance().probe(strMask);
    }

    /**
     * A key frame is asked for only while media is open and capture is running; otherwise the
     * request is dropped.
     */
    public void reqIFrame(){
        if (state == SessionState.MEDIAOPENED_STAT){
            if(recoder != null) {
                recoder.reqIFrame();
            }
        }
    }

    public void setConfBitrate(int confBitrate) {
        this.confBitrate = confBitrate;
        Log.i(TAG, "setConfBitrate: "+this.confBitrate);
    }

    /**
     * Logs and assigns only on a real change, so repeated calls with the same state are silent.
     */
    public void setDiscoveryState(DiscoveryState state) {
        if (discoveryState!= state) {
            Log.i(TAG, "setDiscoveryState: from :"+discoveryState+" to:"+state);
            discoveryState = state;
        }
    }
    public void setPlayerMode(PlayMode playerMode){
        BJCastModule.getInstance().nativeSetPlayerMode(playerMode.getValue());
    }

    public void setResolution(Resolution resolution){
        setConfResolution(resolution.getDesc());
    }

    /**
     * Same-state calls do nothing, so two onOpenMediaChannel calls in a row do not rebuild the
     * media session. lastState is set before the hook runs.
     */
    public void setState(SessionState state) {
        if (this.state!= state) {
            Log.i(TAG, "setState: from "+ this.state.toString() + " to "+state.toString());
            lastState = this.state;
            this.state = state;
            onSessionStateChaned(this.lastState, state);
        }
    }
    public void setTranType(TranType tranType){
        BJCastModule.getInstance().nativeSetTranType(tranType.getValue());
    }
    /**
     * Discovery is stopped only if it reached DiscoveryStarted; the native stack is uninitialised
     * in every case.
     */
    public void uninit(){
        if(discoveryState == DiscoveryState.DiscoveryStarted) {
            setDiscoveryState(DiscoveryState.DiscoveryStoped);
            mNsdManager.stopServiceDiscovery(mDiscoveryListener);
        }
        unInitBJCastStack();
    }
}
