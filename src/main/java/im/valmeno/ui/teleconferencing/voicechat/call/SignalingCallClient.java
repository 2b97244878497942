/*
 * Runs one-to-one WebRTC voice or video calls, and uses a Socket.IO connection as the signaling
 * channel for offers, answers, ICE candidates and call-control messages such as accepted, deny,
 * busy and bye. The constructor builds the peer connection factory, the RTC configuration and the
 * local tracks. connect then opens the socket, and the server's authentication event sets
 * registered. An outgoing call runs through call3, createOffer and onCreateSuccess. An incoming
 * offer is held in remoteSdp until acceptCall answers it. The flags inCall, isCaller and
 * remoteOnline are shared by the public methods and the socket listeners, decide how each incoming
 * message is handled, and are reset by destroy.
 */
package im.valmeno.ui.teleconferencing.voicechat.call;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import im.valmeno.common.config.DeviceInfo;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.teleconferencing.voicechat.model.CallIceServerModel;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * The class is its own SdpObserver and PeerConnection.Observer, so every create or set description
 * result and every ICE or stream event of the single peerConnection arrives in the callbacks
 * below. There is only one peerConnection field and createPeerConnection reuses an existing one,
 * so an instance holds at most one peer at a time.
 */
public class SignalingCallClient implements SdpObserver, PeerConnection.Observer {

    /**
     * Stays null until createPeerConnection runs, and destroy sets it back to null. Several
     * callbacks check for null so that events arriving after teardown are ignored.
     */
    private PeerConnection peerConnection;
    /**
     * Built once by initFactory during construction and disposed by destroy. Nothing in this class
     * builds it again.
     */
    private PeerConnectionFactory peerConnectionFactory = null;

    /**
     * Both constraint sets start empty and are filled once in initFactory. offerConstraints is
     * also passed as the connection constraints when createPeerConnection builds the peer
     * connection.
     */
    private MediaConstraints offerConstraints = new MediaConstraints();
    private MediaConstraints answerConstraints = new MediaConstraints();

    private Context context;
    /**
     * Outgoing "candidates" signals that the caller holds back while the offer has not yet been
     * acknowledged. They are flushed and cleared in the offer ack's success path in
     * onCreateSuccess.
     */
    private LinkedList<JSONObject> pendingMessages = new LinkedList<JSONObject>();
    /**
     * Remote candidates that arrive while peerConnection is still null. onSetSuccess applies them
     * once the description that each role needs has been set.
     */
    private LinkedList<IceCandidate> pendingCandidates = new LinkedList<IceCandidate>();

    private static String audioTrackId = "QCAMSa0";
    /**
     * Label of the local MediaStream built in createPeerConnection. The audio track inside it uses
     * audioTrackId.
     */
    private static String mediaStreamId = "ARDAMS";

    /**
     * Null in audio-only mode. Otherwise it is flipped on and off by toggleLocalVideo, by
     * notifyVideoSwitch and by an incoming "switchVideo" message.
     */
    public VideoTrack localVideoTrack;
    private VideoTrack remoteVideoTrack;
    private AudioTrack audioTrack;
    private AudioSource audioSource;
    private VideoSource videoSource;

    private CallListener listener;
    /**
     * Set from the constructor argument and overwritten by the "v" field of each incoming offer.
     * The constraints and local tracks are built at construction time and are not rebuilt. A later
     * change only affects whether createPeerConnection adds the video track and what "v" value
     * onCreateSuccess sends.
     */
    private boolean audioOnly;

    /**
     * Replaced on every connectSocket call. sendSignal and sendSignalWithAck emit nothing while it
     * is null.
     */
    private Socket socket;
    /**
     * Exists only in video mode. switchCameraAsync uses it to run camera switches off the caller's
     * thread, and deregister shuts it down.
     */
    private ExecutorService executor;
    private CallConfig config;
    /**
     * Taken from config in video mode and false in audio mode. It must be set before
     * initConnection runs, because initFactory passes it to initializeAndroidGlobals.
     */
    boolean initVideo;
    private VideoCapturer videoCapturer;

    /**
     * Peer of the current call. It is set by call3, by acceptCall and by an incoming offer, and
     * destroy resets it to "". Most incoming message types are acted on only when their "from"
     * equals this id.
     */
    private String remoteUserId;
    /**
     * True after call3 and false after an incoming offer. It decides whether onCreateSuccess sends
     * an offer or an answer, whether local candidates are buffered, which description onSetSuccess
     * waits for, and whether the local microphone starts muted.
     */
    private boolean isCaller;
    /**
     * SDP of the last incoming offer. It is kept here between the "offer" message and acceptCall,
     * which builds the remote description from it.
     */
    private String remoteSdp;
    private MediaStream localStream;

    public boolean registered; //是否已连接上vc server
    public boolean inCall; //是否处于通话中
    /**
     * Only the offer ack in onCreateSuccess sets this to true. While it is false, a caller keeps
     * its local candidates in pendingMessages instead of sending them.
     */
    private boolean remoteOnline; //对方是否在线或已接受
    /**
     * After ICE fails, the timer in onIceConnectionChange waits this many one-second ticks plus
     * one before it decides the connection is lost.
     */
    public int reconnectRetries; //网络异常时重连的次数

    /**
     * Set by connectSocket and used at most once. The server-authenticated or server-authfailed
     * listener calls it and then clears it. connectErrorListener reports a failure but leaves it
     * set.
     */
    private ResultCallback2<String> connectCallback;
    /**
     * Set by call3 and answered once, when the ack for the offer comes back in onCreateSuccess.
     */
    private ResultCallback2<String> callCallback;

    /**
     * Built in initConnection and replaced by updateIceServers. It is read only when
     * createPeerConnection builds a new connection, so a replacement never changes a connection
     * that already exists.
     */
    private PeerConnection.RTCConfiguration rtcConfig;

    /**
     * Last ICE connection state reported to onIceConnectionChange, and reset to NEW by
     * createPeerConnection. The reconnect timer reads it to see whether the connection came back.
     */
    private PeerConnection.IceConnectionState iceState;


    /**
     * The order matters here. In video mode, config, videoCapturer and initVideo must be assigned
     * before initConnection, because initFactory reads initVideo and createLocalVideoTrack uses
     * the capturer and this.config. In audio-only mode config is not stored and no executor is
     * created.
     */
    public SignalingCallClient(CallListener listener, LinkedList<PeerConnection.IceServer> iceServers,
                               CallConfig config, boolean audioOnly, Context context, int reconnectRetries) {
        Log.d("QuantumComm:", "QuantumClient connect to socket");
        this.listener = listener;
        this.context = context;
        this.connectCallback = null;
        this.callCallback = null;
        if (!audioOnly) {
            // This single named worker thread is used only by switchCameraAsync, so camera
            // switches run one at a time and in the order they were requested.
            executor = Executors.newSingleThreadExecutor(new ThreadUtils.
                NamedThreadFactory2("QtDataSync"));
            this.config = config;
            videoCapturer = config.videoCapturer;

            initVideo = config.videoEnabled;
            String channelId = config.channelId;
        } else {
            initVideo = false;
        }
        initConnection(iceServers, config, audioOnly, context, reconnectRetries);
    }

    /**
     * Accepts a remote stream that has at most one audio track and at most one video track. When
     * the stream has exactly one video track, that track is enabled, given one VideoRenderer for
     * each callback in config.remoteRenderers, and passed to the listener. Remote audio tracks are
     * not handled here.
     */
    @Override
    public void onAddStream(MediaStream stream) {
        try {
            Log.d("QuantumComm:", "PeerConnection.Observer onAddStream:" + stream.label());
            // Ignores streams that arrive after destroy has disposed the connection.
            if (peerConnection == null) {
                return;
            }
            // 查看流数量
            if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1) {
                Log.d("QuantumComm:", "Weird-looking stream:");
                return;
            }
            if (stream.videoTracks.size() == 1) {
                remoteVideoTrack = stream.videoTracks.get(0);
                remoteVideoTrack.setEnabled(true);
                for (VideoRenderer.Callbacks cb : config.remoteRenderers) {
                    remoteVideoTrack.addRenderer(new VideoRenderer(cb));
                }

                listener.onRemoteVideoTrack(remoteVideoTrack, remoteUserId);
            }

            if (!isCaller) {
                stream.videoTracks.size();
            }
        } catch (Exception e) {
            Log.e("QuantumComm:", "onAddStream error.", e);
        }

    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        Log.d("QuantumComm:", "PeerConnection.Observer onAddTrack:");
    }

    /**
     * Only logs. No callback or listener is told when the offer or answer could not be created.
     */
    @Override
    public void onCreateFailure(String s) {
        Log.d("QuantumComm:", "SdpObserver onCreateFailure:" + s);
    }

    /**
     * Receives the result of createOffer or createAnswer. It sets the result as the local
     * description and then sends it to remoteUserId as an "offer" or an "answer". The caller sends
     * with an ack, because the ack decides when buffered candidates go out. The callee sends
     * without one.
     */
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        try {
            String type;
            if (null != peerConnection) {
                Log.d("QuantumComm:", "SdpObserver onCreateSuccess:");
                // Passing this as the observer makes onSetSuccess run once the local description
                // is applied. For the callee, that is the point where buffered remote candidates
                // are added.
                peerConnection.setLocalDescription(this, sessionDescription);//set local description PeerConnection
                if (isCaller) {
                    type = "offer";
                } else {
                    type = "answer";
                }

                JSONObject obj = new JSONObject();
                obj.put("to", remoteUserId);
                obj.put("type", type);
                obj.put("sdp", sessionDescription.description);
                // The callee's offer handler reads this field: "0" means audio-only and any other
                // value means video.
                obj.put("v", audioOnly ? "0" : "1"); //是否有视频

                if (isCaller) {
                    //只用于发offer,成功后再发出缓存的ICECandidates
                    sendSignalWithAck(obj, new ResultCallback2<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            // Once the server acknowledges the offer, remoteOnline becomes true,
                            // so onIceCandidate sends every later candidate directly instead of
                            // buffering it.
                            remoteOnline = true;
                            // The buffered candidates are flushed only inside this branch, which
                            // runs on the first successful ack after call3 has set callCallback.
                            if (callCallback != null) {
                                callCallback.onSuccess(null);
                                callCallback = null;

                                //发出关于ICECandidates的信令消息
                                try {
                                    for (JSONObject mes : pendingMessages) {
                                        sendSignal(mes);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.d("QuantumComm:", "calleeStatus turn to online."
                                    + "Send buffered ICEcandidates to" + remoteUserId);
                                // The list is cleared after sending so the same candidates are not
                                // sent again by a later flush.
                                pendingMessages.clear();
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // A failed ack keeps remoteOnline false, so candidates go on
                            // collecting in pendingMessages. callCallback receives onFailure with
                            // a null exception.
                            remoteOnline = false;
                            if (callCallback != null) {
                                callCallback.onFailure(null);
                                callCallback = null;
                            }
                        }
                    });
                } else {
                    // The callee's answer is sent without an ack. Its candidates are never
                    // buffered either.
                    sendSignal(obj);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Log.d("QuantumComm:", "PeerConnection.Observer onDataChannel:" + dataChannel.toString());
    }

    /**
     * Turns each locally gathered candidate into a "candidates" message carrying sdpMLineIndex,
     * sdpMid and the candidate line under "candidates". The "candidates" case in messageListener
     * reads back exactly these three fields.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        try {
            //ICE candidates是SDP的一个补充(可选),可以通过信令通道交换
            final JSONObject obj = new JSONObject();
            if (null != iceCandidate) {
                Log.d("QuantumComm:", "local iceCandidates didGenerate");
                obj.put("to", remoteUserId);
                obj.put("type", "candidates");
                obj.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                obj.put("sdpMid", iceCandidate.sdpMid);
                obj.put("candidates", iceCandidate.sdp);
            }


            // A caller whose offer has not been acked yet queues the message. Every other case
            // sends it at once. For example, a callee always sends directly, and so does a caller
            // once remoteOnline is true.
            if (isCaller && !remoteOnline) {
                pendingMessages.add(obj);
                Log.d("QuantumComm:", "caller candidatesSendBuffer");
            } else {
                sendSignal(obj);
                Log.d("QuantumComm:", "sigSend candidates");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.d("QuantumComm:", "PeerConnection.Observer onIceCandidatesRemoved:");
    }

    /**
     * FAILED notifies the listener and starts a watchdog timer. CONNECTED right after FAILED
     * reports that the network is back. iceState is updated last, so both checks compare against
     * the previous state.
     */
    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d("QuantumComm:", "PeerConnection.Observer onIceConnectionChange:"
            + iceConnectionState.toString());

        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            Log.d("QuantumComm:", "对方网络异常,QuantumComm将尽力帮你自动恢复连接" + remoteUserId);
            listener.onNetworkError(remoteUserId);

            // The timer does not attempt any reconnection itself; it only waits. With
            // reconnectRetries of 3, ticks at 1, 2, 3 and 4 seconds bring retries to 2, 1, 0 and
            // -1. At the fourth tick the timer is cancelled, and onReconnectFailed fires unless
            // ICE is CONNECTED by then. The listener is called from the Timer's own background
            // thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                // The count is copied once when the timer starts, so changing reconnectRetries
                // later does not affect a timer that is already running.
                private int retries = reconnectRetries;

                @Override
                public void run() {
                    retries--;
                    if (retries < 0) {
                        timer.cancel();
                        // iceState is read when the timer ends, so a recovery to CONNECTED within
                        // the waiting window suppresses the failure report.
                        if (iceState != PeerConnection.IceConnectionState.CONNECTED) {
                            listener.onReconnectFailed();
                        }
                    }
                }
            }, 1000, 1000);

        }
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            // This still holds the state from before this event, because the assignment below runs
            // after both checks.
            if (iceState == PeerConnection.IceConnectionState.FAILED) {
                Log.d("QuantumComm:", "网络恢复");
                listener.onNetworkRestored();
            }
        }

        // This must stay the last statement. Both checks above rely on seeing the previous state.
        iceState = iceConnectionState;
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log.d("QuantumComm:", "PeerConnection.Observer onIceConnectionReceivingChange:" + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d("QuantumComm:", "PeerConnection.Observer onIceConnectionChange:"
            + iceGatheringState.toString());
    }

    /**
     * Drops the reference to the remote video track and tells the listener, passing the current
     * peer id.
     */
    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Log.d("QuantumComm:", "PeerConnection.Observer onRemoveStream:" + mediaStream.label());
        remoteVideoTrack = null;
        listener.onRemoteStreamRemoved(remoteUserId);
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.d("QuantumComm:", "PeerConnection.Observer onRenegotiationNeeded:");

    }

    @Override
    public void onSetFailure(String s) {
        Log.d("QuantumComm:", "SdpObserver onSetFailure:" + s);
    }

    /**
     * Runs after every successful setLocalDescription or setRemoteDescription. The caller applies
     * buffered remote candidates once the answer has been set as the remote description. The
     * callee applies them once its own answer has been set as the local description.
     * addRemoteCandidate buffers only while peerConnection is null, so this flush only covers
     * candidates that arrived before the connection was built.
     */
    @Override
    public void onSetSuccess() {
        try {
            Log.d("QuantumComm:", "SdpObserver onSetSuccess:");
            if (peerConnection == null) {
                return;
            }

            // For the caller, the first success is its own offer, when the remote description is
            // still null, so nothing is flushed until the answer is applied.
            if (isCaller && (peerConnection.getRemoteDescription() != null)) {
                for (IceCandidate candidate : pendingCandidates) {
                    peerConnection.addIceCandidate(candidate);
                    Log.d("QuantumComm:", "*********caller addIceCandidate*********");
                }
                pendingCandidates.clear();
            } else {
                // For the callee, the first success is the remote offer, and the local description
                // is still null while createAnswer is pending. The flush waits for the second
                // success.
                if (!isCaller && (peerConnection.getLocalDescription() != null)) {
                    for (IceCandidate candidate : pendingCandidates) {
                        peerConnection.addIceCandidate(candidate);
                        Log.d("QuantumComm:", "*********callee addIceCandidate*********");
                    }
                    pendingCandidates.clear();

                }
            }
        } catch (Exception e) {
            Log.e("QuantumComm:", "onSetSuccess error.", e);
        }
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d("QuantumComm:", "PeerConnection.Observer onSignalingChange:"
            + signalingState.toString());
    }

    /**
     * Builds or reuses the peer connection and then asks it for an offer. The result arrives
     * asynchronously in onCreateSuccess or onCreateFailure.
     */
    private void createOffer() {
        try {
            createPeerConnection();
            peerConnection.createOffer(this, this.offerConstraints);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a CameraVideoCapturer can switch cameras. A null handler means no completion or error
     * is reported back.
     */
    private void switchCamera2() {
        if (videoCapturer instanceof CameraVideoCapturer) {
            Log.d("QuantumComm:", "Switch camera");
            ((CameraVideoCapturer) videoCapturer).switchCamera(null);
        } else {
            Log.d("QuantumComm:", "Will not switch camera, video caputurer is not a camera");
        }
    }

    /**
     * Sends an "addStream" message to channelId. If the ack reports failure it retries exactly
     * once, and the callback gets a fixed success string or the second failure.
     */
    public void publishStream(final String channelId, final ResultCallback2<String> callback) {
        try {
            final JSONObject mes = new JSONObject();
            mes.put("to", channelId);
            mes.put("type", "addStream");
            sendSignalWithAck(mes, new ResultCallback2<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Log.d("QuantumComm:", "publish stream SendMessage successfully");
                    if (callback != null) {
                        callback.onSuccess("1111");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    sendSignalWithAck(mes, new ResultCallback2<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Log.d("QuantumComm:", "publish stream SendMessage successfully");
                            if (callback != null) {
                                callback.onSuccess("1111");
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {
                            Log.d("QuantumComm:", "publish stream SendMessage failed");
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    });

                }
            });
            // Audio is enabled right after the message is emitted, not after the ack. A final ack
            // failure does not disable it again.
            audioTrack.setEnabled(true);
            Log.d("QuantumComm:", ":publish stream to " + channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of publishStream. It sends "removeStream" with one retry on failure, and it mutes the
     * local audio right after emitting.
     */
    public void unpublishStream(final String channelId, final ResultCallback2<String> callback) {
        try {
            final JSONObject mes = new JSONObject();
            mes.put("to", channelId);
            mes.put("type", "removeStream");
            sendSignalWithAck(mes, new ResultCallback2<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Log.d("QuantumComm:", "unpublish stream SendMessage successfully");
                    if (callback != null) {
                        callback.onSuccess("1111");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    sendSignalWithAck(mes, new ResultCallback2<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            Log.d("QuantumComm:", "unpublish stream SendMessage successfully");
                            if (callback != null) {
                                callback.onSuccess("1111");
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {
                            Log.d("QuantumComm:", "unpublish stream SendMessage failed");
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    });

                }
            });
            // Audio is muted without waiting for the ack. A failed send leaves the microphone
            // muted anyway.
            audioTrack.setEnabled(false);
            Log.d("QuantumComm:", "unpublish stream to " + channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the signaling server without touching any call. registered is cleared first, the
     * executor is shut down so camera switch tasks submitted later are rejected, and the socket is
     * disconnected only if it is currently connected.
     */
    public synchronized void deregister() {
        Log.d("QuantumComm:", "dereg from the signal server");
        registered = false;
        try {
            if (executor != null) {
                executor.shutdown();
            }
            if (socket != null && socket.connected())
                socket.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Compares getCallState with the platform's ringing (1) and off-hook (2) states. The idle
     * state makes it return false.
     */
    public static boolean isInPhoneCall(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return 2 == tm.getCallState() || 1 == tm.getCallState();
    }

    /**
     * Resets the call flags and builds the RTC configuration. It then creates the factory, the
     * audio source and the audio track. In video mode it also enables hardware video acceleration
     * with the shared EGL context and starts the local video track.
     */
    private void initConnection(LinkedList<PeerConnection.IceServer> iceServers, CallConfig config,
                                final boolean audioOnly, Context context, final int reconnectRetries) {
        isCaller = false;
        registered = false;
        remoteOnline = false;
        inCall = false;
        this.audioOnly = audioOnly;
        this.reconnectRetries = reconnectRetries;

        // updateIceServers repeats these same settings, so the two must be changed together. With
        // GATHER_CONTINUALLY, ICE keeps gathering candidates as the network changes, which feeds
        // more calls to onIceCandidate during a call.
        rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are only useful when connecting to a server that supports
        // ICE-TCP.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfig.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;


        // initFactory must run before the sources are created, because peerConnectionFactory is
        // null until then. It also reads this.audioOnly, which was assigned above.
        initFactory(context);

        audioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
        audioTrack = peerConnectionFactory.createAudioTrack(audioTrackId, audioSource);

        if (this.audioOnly) {
            localVideoTrack = null;
        } else {
            peerConnectionFactory.setVideoHwAccelerationOptions(config.eglBase.getEglBaseContext(),
                config.eglBase.getEglBaseContext());

            localVideoTrack = createLocalVideoTrack(videoCapturer);
        }

    }

    /**
     * Opens a new Socket.IO connection over websocket only. It uses a fresh OkHttpClient, which is
     * also installed as IO's default transport. With forceNew, each call gets its own manager
     * instead of sharing one. The result is not reported here: the authenticated, auth-failed or
     * connect-error listener later invokes the stored callback.
     */
    private synchronized void connectSocket(final String sigUrl, String token, String nickname,
                                            ResultCallback2<String> callback) {


        try {
            OkHttpClient client = new OkHttpClient();
            IO.setDefaultOkHttpWebSocketFactory(client);
            IO.setDefaultOkHttpCallFactory(client);

            connectCallback = callback;
            IO.Options opts = new IO.Options();
            opts.callFactory = client;
            opts.webSocketFactory = client;
            opts.forceNew = true;
            opts.reconnection = true;
            // Token and nickname travel in the handshake query. For example, token "abc" and
            // nickname "bob" give "token=abc&client=bob".
            opts.query = "token=" + token + "&client=" + nickname;
            opts.transports = new String[]{"websocket"};

            // The old socket is disconnected before it is replaced, so its automatic reconnection
            // attempts stop.
            if (socket != null) {
                Log.d("QuantumComm:", "stop reconnecting the former url");
                socket.disconnect();
            }
            socket = IO.socket(sigUrl, opts);

            SocketHandler handler = new SocketHandler();
            socket.on(Socket.EVENT_CONNECT, handler.connectListener);

            // "message" carries every peer-to-peer signal. The other four events are server status
            // events, handled by SocketHandler.
            socket.on("message", handler.messageListener).
                on("server-authenticated", handler.authenticatedListener).
                on("server-authfailed", handler.authFailedListener).
                on("connect-error", handler.connectErrorListener).
                on("server-disconnect", handler.disconnectListener);

            // connect returns immediately. The catch below only sees synchronous failures, such as
            // a URL that cannot be parsed.
            socket.connect();
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(new Exception(e.getMessage()));
            }
        }
    }

    /**
     * The callee's side of negotiation. The offer is set as the remote description and an answer
     * is requested. onCreateSuccess then sets that answer locally and sends it, since isCaller is
     * false.
     */
    private void answerOffer(SessionDescription offer) {
        try {
            createPeerConnection();
            peerConnection.setRemoteDescription(this, offer);
            peerConnection.createAnswer(this, this.answerConstraints);
        } catch (Exception e) {
            Log.e("QuantumComm:", "setOffer error.", e);
        }
    }

    /**
     * iceState is reset before the early return, so even a reused connection starts failure
     * tracking from NEW. A new connection gets a local stream holding the audio track and, unless
     * audio-only, the local video track.
     */
    private void createPeerConnection() {

        iceState = PeerConnection.IceConnectionState.NEW;

        if (peerConnection != null) {
            Log.d("QuantumComm:", "peer connection already exists");
            return;
        }

        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, offerConstraints, this);

        localStream = peerConnectionFactory.createLocalMediaStream(mediaStreamId);
        localStream.addTrack(audioTrack);
        if (!audioOnly)
            localStream.addTrack(localVideoTrack);
        peerConnection.addStream(localStream);

        // The caller's microphone stays muted until the callee's "accepted" message re-enables it
        // in messageListener.
        if (isCaller)
            audioTrack.setEnabled(false);
    }


    /**
     * Starts a call only when the remote side is not yet online and this client is either idle or
     * already the caller. For example, while answering someone else (inCall true, isCaller false)
     * the request is ignored and the callback is never invoked. A caller can call again before the
     * offer ack, which reuses the connection.
     */
    public void call3(String remoteId, ResultCallback2<String> callback) {
        if (!remoteOnline && (!inCall || isCaller)) {
            inCall = true;
            isCaller = true;
            remoteUserId = remoteId;
            callCallback = callback;

            Log.d("QuantumComm:", "make a call to " + remoteId);
            createOffer();
        }
    }

    /**
     * Relies on the executor, which only the video-mode constructor creates.
     */
    public void switchCameraAsync() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                switchCamera2();
            }
        });
    }

    /**
     * Applies an answer to the existing connection. onSetSuccess then flushes the caller's
     * buffered candidates. The answer is ignored when no connection exists.
     */
    private void applyRemoteDescription(SessionDescription sdp) {
        try {
            if (this.peerConnection == null) {
                Log.d("QuantumComm:", "peerConnection NOT exist!");
                return;
            }

            this.peerConnection.setRemoteDescription(this, sdp);
        } catch (Exception e) {
            Log.e("QuantumComm:", "setRemoteDescription error.", e);
        }
    }

    /**
     * Capture starts at config.width by config.height at config.framerate while the object is
     * being constructed, so the camera runs before any call exists. The track is enabled and drawn
     * to config.localRenderer.
     */
    private VideoTrack createLocalVideoTrack(VideoCapturer videoCapturer) {

        this.videoSource = peerConnectionFactory.createVideoSource(videoCapturer);
        videoCapturer.startCapture(config.width, config.height, config.framerate);

        // First we create a VideoTrack and a VideoRenderer to present the VideoTrack on the
        // LocalDisplay View.
        localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource);
        localVideoTrack.setEnabled(true);

        VideoRenderer.Callbacks videoCallbacks = config.localRenderer;
        VideoRenderer videoRenderer = new VideoRenderer(videoCallbacks);
        localVideoTrack.addRenderer(videoRenderer);

        return localVideoTrack;
    }

    /**
     * A zero networkIgnoreMask excludes no network adapter types from ICE. Both constraint sets
     * always ask to receive audio, ask to receive video only when not audio-only, and add optional
     * DTLS-SRTP key agreement. Entries are appended to the shared constraint objects, and this
     * method runs only once per instance, from the constructor.
     */
    private void initFactory(Context context) {

        final PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        PeerConnectionFactory.initializeAndroidGlobals(context,initVideo);

        options.networkIgnoreMask = 0;
        peerConnectionFactory = new PeerConnectionFactory(options);
        Logging.enableLogToDebugOutput(Logging.Severity.LS_VERBOSE);

        //可以设置消息约束来调整与远端的交互
        offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio",
                "true"));
        if (audioOnly) {
            offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                    "false"));

        } else {
            offerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                    "true"));
        }
        offerConstraints.optional.add(
            new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

        answerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio",
                "true"));
        if (audioOnly) {
            answerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                    "false"));
        } else {
            answerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                    "true"));
        }
        answerConstraints.optional.add(
            new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

    }

    /**
     * Declines a call. It sends "deny" to the caller, with one retry if the ack reports failure.
     * It then tears down local call state without waiting for that ack, and finally tells this
     * user's other devices, via brotherId, which device declined.
     */
    public void denyCall(final String remoteId, final String brotherId, final ResultCallback2<String> callback) {
        JSONObject mes = null;
        try {
            mes = new JSONObject();
            final JSONObject mes2 =mes;
            mes.put("to", remoteId);
            mes.put("type", "deny");
            sendSignalWithAck(mes, new ResultCallback2<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (callback != null) {
                        callback.onSuccess("1111");
                    }

                }

                @Override
                public void onFailure(Exception e) {
                    sendSignalWithAck(mes2, new ResultCallback2<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (callback != null) {
                                callback.onSuccess("1111");
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            });

            // destroy leaves the socket untouched, so the ack callbacks above still arrive after
            // teardown.
            destroy();
            Log.d("QuantumComm:", "拒绝来自" + remoteId + "的电话");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {//使用pass-through信令,强制其他登录的设备停止呼叫
            JSONObject data = new JSONObject();
            data.put("to", brotherId);
            data.put("type", "brotherDeny");
            // The deviceId lets the "brotherAccepted" handler on each device skip its own message.
            // The deny message carries it in the same way.
            data.put("deviceId", DeviceInfo.getInstance(context).getDeviceId2());
            data.put("deviceType", DeviceInfo.getInstance(context).getDeviceType());

            sendSignal(data);
        } catch (Exception e) {
            LogUtils.logException(e);
        }


    }

    /**
     * Any existing peer connection is destroyed first. The socket is opened only when not
     * registered, so while registered the callback is never invoked.
     */
    public void connect(String sigUrl, String token, String nickname,
                        ResultCallback2<String> callback) {
        if (peerConnection != null) {
            destroy();
        }

        if (!registered) {
            connectSocket(sigUrl, token, nickname, callback);
        }
    }


    /**
     * Does nothing, and never calls the callback, when no peer connection exists. Otherwise it
     * sends "bye" with one retry and destroys local state right away. The remote side's "bye"
     * handler then destroys its own state and reports onCallEnded.
     */
    public void hangUp(final String remoteId, final ResultCallback2<String> callback) {
        try {
            if (peerConnection != null) {
                final JSONObject mes = new JSONObject();
                mes.put("to", remoteId);
                mes.put("type", "bye");
                sendSignalWithAck(mes, new ResultCallback2<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) {
                            callback.onSuccess("1111");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        sendSignalWithAck(mes, new ResultCallback2<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                if (callback != null) {
                                    callback.onSuccess("1111");
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                if (callback != null) {
                                    callback.onFailure(e);
                                }
                            }
                        });
                    }
                });
                destroy();
                Log.d("QuantumComm:", "挂断了和" + remoteId + "的通话");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the stored offer from remoteSdp, sends "accepted" with one retry, and then tells
     * this user's other devices that this device picked up. The answer itself goes out later, from
     * onCreateSuccess, so "accepted" can reach the caller before the answer does.
     */
    public void acceptCall(String remoteId, String brotherId, final ResultCallback2<String> callback) {
        this.remoteUserId = remoteId;
        // The fromCanonicalForm round trip simply yields the OFFER type. remoteSdp must have been
        // stored by an earlier "offer" message.
        handleOffer(new SessionDescription(SessionDescription.Type.
            fromCanonicalForm(SessionDescription.Type.OFFER.canonicalForm()), remoteSdp));
        try {
            final JSONObject mes = new JSONObject();
            mes.put("to", remoteId);
            mes.put("type", "accepted");
            sendSignalWithAck(mes, new ResultCallback2<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (callback != null) {
                        callback.onSuccess("1111");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    sendSignalWithAck(mes, new ResultCallback2<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            if (callback != null) {
                                callback.onSuccess("1111");
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            });
            Log.d("QuantumComm:", "accepted the call from" + remoteId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {//使用pass-through信令,强制其他登录的设备停止提醒
            JSONObject data = new JSONObject();
            data.put("to", brotherId);
            data.put("type", "brotherAccepted");
            data.put("deviceId", DeviceInfo.getInstance(context).getDeviceId2());
            data.put("deviceType", DeviceInfo.getInstance(context).getDeviceType());

            sendSignal(data);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    private void handleOffer(SessionDescription offer) {
        answerOffer(offer);
    }

    /**
     * Disposes in a fixed order: the peer connection, the audio source, the capturer, the video
     * source and finally the factory. It then clears remoteOnline, inCall and remoteUserId.
     * isCaller, registered, the socket and both pending lists are left as they are.
     */
    public void destroy() {
        try {

            Log.d("QuantumComm:", "Closing peer connection.");
            if (peerConnection != null) {

                peerConnection.dispose();
                peerConnection = null;
                localStream = null;
            }
            Log.d("QuantumComm:", "Closing audio source.");
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            Log.d("QuantumComm:", "Stopping capture.");
            if (videoCapturer != null) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                videoCapturer.dispose();
                videoCapturer = null;
            }
            Log.d("QuantumComm:", "Closing video source.");
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
            Log.d("QuantumComm:", "Closing peer connection factory.");
            if (peerConnectionFactory != null) {
                peerConnectionFactory.dispose();
                peerConnectionFactory = null;
            }

        } catch (Exception e) {
            Log.e("QuantumComm:", "destroyPeerConnection error.", e);
        }

        remoteOnline = false;
        inCall = false;
        remoteUserId = "";

    }

    /**
     * Used for the caller's incoming answer. applyRemoteDescription ignores it when no connection
     * exists.
     */
    private void handleAnswer(SessionDescription answer) {
        applyRemoteDescription(answer);
    }

    /**
     * Both roles buffer while peerConnection is null. Once it exists, every candidate is added
     * directly, even before the descriptions are set.
     */
    private void addRemoteCandidate(IceCandidate remoteIceCandidate) {
        try {
            if (isCaller) { //等待peer connection创建好
                if (peerConnection == null) {
                    pendingCandidates.add(remoteIceCandidate);
                    Log.d("QuantumComm:", "======================="
                        + "caller is buffering the received candidate:" + remoteIceCandidate);
                    return;
                }
            } else {
                if (peerConnection == null) {
                    pendingCandidates.add(remoteIceCandidate);
                    Log.d("QuantumComm:", "====================callee is buffering "
                        + "the received candidate:" + remoteIceCandidate);
                    return;
                }
            }
            peerConnection.addIceCandidate(remoteIceCandidate);
            Log.d("QuantumComm:", "*********************Dierect adding candidates."
                + remoteIceCandidate);

        } catch (Exception e) {
            Log.e("QuantumComm:", "Dierect adding candidates error.", e);
        }
    }

    /**
     * Holds the socket event listeners. Each one reads and writes the outer client's fields and
     * calls its methods directly.
     */
    private class SocketHandler {

        /**
         * Every message must have "from" and "type". A missing field throws JSONException, which
         * is only printed. Except for addStream, removeStream and brotherAccepted, the handled
         * types act only during a call and only when the message comes from remoteUserId.
         */
        private Emitter.Listener messageListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = (JSONObject) args[0];
                Log.d("QuantumComm:", "onMessage:call " + data);

                String from = "";
                String type = "";
                String deviceId = "";
                try {
                    from = data.getString("from");
                    type = data.getString("type");
                    switch (type) {
                        // While calling out, any other offer gets "busy". An offer from the very
                        // peer being called means both sides called each other, so this side tears
                        // down and reports onBusy. While being called, other callers get "busy"
                        // and a repeated offer from the same peer is ignored. When idle, the offer
                        // is taken.
                        case "offer":
                            try {
                                if (inCall) {
                                    if (isCaller) {
                                        JSONObject mes = new JSONObject();
                                        mes.put("to", from);
                                        mes.put("type", "busy");
                                        sendSignal(mes);
                                        Log.d("QuantumComm:", "I'm calling out to "
                                                + remoteUserId + ", income another call from " + from);

                                        if (from.equals(remoteUserId)) {
                                            destroy();
                                            listener.onBusy(from);
                                            Log.d("QuantumComm:", from + " is busy.");
                                        }
                                    } else {
                                        if (!from.equals(remoteUserId)) {
                                            //告诉对方忙
                                            JSONObject mes = new JSONObject();
                                            mes.put("to", from);
                                            mes.put("type", "busy");
                                            sendSignal(mes);
                                            Log.d("QuantumComm:", "I'm being called from "
                                                    + remoteUserId + ", income another call from " + from);
                                        } else {
                                            //重复呼叫，忽略
                                            Log.d("QuantumComm:", "recall from " + from);
                                        }
                                    }
                                } else {
                                    isCaller = false;
                                    inCall = true;
                                    remoteUserId = from;

                                    // During an ongoing phone call, the offer is declined
                                    // automatically with "busyDeny" and the listener is not told
                                    // about it.
                                    if (isInPhoneCall(context)) {
                                        //如果正在打电话，自动拒绝
                                        JSONObject mes = new JSONObject();
                                        mes.put("to", from);
                                        mes.put("type", "busyDeny");
                                        sendSignal(mes);
                                    } else {
                                        remoteSdp = data.getString("sdp");

                                        // A missing "v" or "0" means audio-only, and any other
                                        // value means video. For example, "v":"1" sets audioOnly
                                        // to false, so the listener is told video is true.
                                        if (data.has("v")) {
                                            if (data.getString("v").equals("0")) {
                                                audioOnly = true;
                                            } else {
                                                audioOnly = false;
                                            }
                                        } else {
                                            audioOnly = true;
                                        }

                                        // Nothing is answered yet. The UI must call acceptCall or
                                        // denyCall.
                                        listener.onIncomingCall(remoteUserId, !audioOnly);
                                        Log.d("QuantumComm:", "Received offer message");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "answer":
                            if (inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "Received answer message");
                                // Builds the description with type ANSWER. handleAnswer applies
                                // it, and onSetSuccess then flushes the caller's buffered
                                // candidates.
                                SessionDescription answer = new SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(SessionDescription.
                                            Type.ANSWER.canonicalForm()), data.getString("sdp"));
                                handleAnswer(answer);
                            }
                            break;
                        case "candidates":
                            if (inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "Received ICEcandidates message");
                                // Reads the three fields that onIceCandidate writes on the other
                                // side.
                                IceCandidate candidate = new IceCandidate(
                                        data.getString("sdpMid"),
                                        data.getInt("sdpMLineIndex"),
                                        data.getString("candidates"));
                                addRemoteCandidate(candidate);
                            }
                            break;
                        // The bye is logged even when it is ignored because it comes from a
                        // different peer or arrives outside a call.
                        case "bye":
                            if (inCall && from.equals(remoteUserId)) {
                                destroy();
                                listener.onCallEnded(from);
                            }
                            Log.d("QuantumComm:", "received bye from " + from);
                            break;
                        // Sent by a peer that is already in another call, or by a caller whose
                        // offer crossed this side's offer.
                        case "busy":
                            if (inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "%@ is busy %@" + from);
                                destroy();
                                listener.onBusy(from);
                            }
                            break;
                        // This case does not check inCall or the sender. The listener receives a
                        // null track together with the sender's id.
                        case "addStream":
                            Log.d("QuantumComm:", "% restore the stream." + from);
                            listener.onRemoteVideoTrack(null, from);
                            break;
                        // Sent by the remote peer's unpublishStream. As with addStream, this case
                        // does not check inCall or the sender.
                        case "removeStream":
                            Log.d("QuantumComm:", from + "remove the stream.");
                            listener.onRemoteStreamRemoved(from);
                            break;
                        case "deny":
                            if (inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "%@ has denied the call." + from);
                                destroy();
                                listener.onCallDenied(from);
                            }
                            break;
                        // Pairs with createPeerConnection, which muted the caller's audio track
                        // when it built the connection.
                        case "accepted":
                            // 在接受后，打开本地的音频
                            if (inCall && from.equals(remoteUserId)) {
                                audioTrack.setEnabled(true);
                                listener.onCallAccepted(remoteUserId);
                            }
                            break;
                        // Applies to any ongoing call, regardless of sender. The listener is told
                        // only when the deviceId in the message differs from this device's own id,
                        // so the device that accepted ignores its own broadcast.
                        case "brotherAccepted":
                            if(inCall){
                                deviceId = data.getString("deviceId");
                                LogUtils.logDebug("isCalling:" + inCall
                                    + ",rID:" + from
                                    + ",remoteUID:" + remoteUserId
                                    + ",deviceId:" + deviceId);
                                if(!DeviceInfo.getInstance(context).getDeviceId2().equals(deviceId)){
                                    listener.onOtherDeviceAccepted();
                                }
                            }
                            break;
                        // Sent by a callee that declined automatically because it was in a phone
                        // call.
                        case "busyDeny":
                            if (inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "%@ has busyDeny the call." + from);
                                destroy();
                                listener.onBusyDenied(from);
                            }
                            break;
                        // notifyVideoSwitch flips the sender's own local video before sending, and
                        // this flips the receiver's, so both sides toggle their local video
                        // together.
                        case "switchVideo":
                            if(inCall && from.equals(remoteUserId)) {
                                Log.d("QuantumComm:", "the partener switched the video" + from);
                                if(localVideoTrack != null) localVideoTrack.setEnabled(!localVideoTrack.enabled());
                                listener.onVideoSwitched();
                            }
                            break;
                        default:
                            Log.d("QuantumComm:", "%@ Unexpected signal message: " + data);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        /**
         * Intentionally empty. Registration is signaled by the server's "server-authenticated"
         * event instead of the socket connect.
         */
        private Emitter.Listener connectListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
            }
        };

        /**
         * Acts only while a connect callback is pending, so it fires once per connectSocket call.
         * It sets registered and passes args[0] as the server id to both the callback and the
         * listener.
         */
        private Emitter.Listener authenticatedListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                LogUtils.logDebug("onServerAuthenticatedSuccess," +
                    "connectCallback:" + String.valueOf(connectCallback));
                if (connectCallback != null) {
                    connectCallback.onSuccess(args[0].toString());
                    registered = true;
                    connectCallback = null;
                    listener.onAuthenticated(args[0].toString());
                }
            }
        };

        /**
         * Also acts only while a connect callback is pending. The callback receives a generic
         * exception, while the listener receives the server's first argument.
         */
        private Emitter.Listener authFailedListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (connectCallback != null) {
                    connectCallback.onFailure(new Exception("ServerAuthenticatedFail"));
                    registered = false;
                    connectCallback = null;
                    listener.onAuthFailed(args[0].toString());
                }
            }
        };

        /**
         * Handles the server's own "server-disconnect" event, not Socket.IO's built-in disconnect.
         * After it, connect opens a new socket again.
         */
        private Emitter.Listener disconnectListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onDisconnected();
                registered = false;
            }
        };

        /**
         * Reports the failure but keeps connectCallback set and registered unchanged, so a later
         * authentication can still complete the same connect.
         */
        private Emitter.Listener connectErrorListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (connectCallback != null) {
                    connectCallback.onFailure(new Exception("Socket.IO reports connect to signaling" +
                        " server failed."));
                }
            }
        };
    }

    /**
     * Sends without an ack, so the result is never known. When socket is null the message is
     * dropped without any error.
     */
    public void sendSignal(JSONObject mes) throws JSONException {
        if (null == socket) {
            return;
        }
        socket.emit("message", mes);
        Log.d("QuantumComm:", "QuantumClient sigSend:" + mes.toString());
    }

    /**
     * The ack's first argument is compared with the Integer codes 2201 and 2202, and either match
     * counts as a failure. Any other first argument counts as success. When socket is null nothing
     * is emitted, so the callback is never called.
     */
    public void sendSignalWithAck(final JSONObject mes, final ResultCallback2<Void> callback) {
        Ack ack = new Ack() {
            @Override
            public void call(Object... args) {
                if (callback != null) {
                    if (args[0].equals(2201) || args[0].equals(2202)) {
                        //ack[0]返回错误码
                        callback.onFailure(new Exception("Errors occored during sending message."));
                    } else {
                        callback.onSuccess(null);
                    }
                }

            }
        };

        if (mes != null && socket != null) {
            socket.emit("message", mes, ack);
        }
        Log.d("QuantumComm:", "QuantumClient sendAckMessage:" + mes.toString());
    }

    /**
     * Changes only the local track. The remote side is not told, unlike notifyVideoSwitch.
     */
    public void toggleLocalVideo() {
        if(localVideoTrack != null) localVideoTrack.setEnabled(!localVideoTrack.enabled());
    }

    /**
     * Flips the local video and sends "switchVideo" so the peer flips its own as well. Unlike the
     * other signals, a failed ack is not retried. In audio-only mode there is no track, so nothing
     * is sent and the callback is never called.
     */
    public void notifyVideoSwitch(final String remoteId, final ResultCallback2<String> callback) {
        try {
            if(localVideoTrack != null) {
                localVideoTrack.setEnabled(!localVideoTrack.enabled());
                JSONObject mes = new JSONObject();
                mes.put("to", remoteId);
                mes.put("type", "switchVideo");
                sendSignalWithAck(mes, new ResultCallback2<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) {
                            callback.onSuccess("2222");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });

                Log.d("QuantumComm:", "开关了视频" + remoteId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new server list from two single-URL entries, stun1 and stun2, plus at most the
     * first two entries of mobileIceServers. Any further entries are ignored. Only rtcConfig is
     * replaced, so the new list takes effect when createPeerConnection next builds a connection.
     */
    public void updateIceServers(CallIceServerModel serverModel) {
        LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<PeerConnection.IceServer>();
        iceServers.add(new PeerConnection.IceServer(serverModel.stun1));
        iceServers.add(new PeerConnection.IceServer(serverModel.stun2));
        if(serverModel.mobileIceServers.size() > 0)
        iceServers.add(new PeerConnection.IceServer(serverModel.mobileIceServers.get(0).urls,
                                                    serverModel.mobileIceServers.get(0).username
                                                    , serverModel.mobileIceServers.get(0).credential));
        if(serverModel.mobileIceServers.size() > 1)
        iceServers.add(new PeerConnection.IceServer(serverModel.mobileIceServers.get(1).urls,
                                                    serverModel.mobileIceServers.get(0).username
                                                    , serverModel.mobileIceServers.get(0).credential));

        rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are only useful when connecting to a server that supports
        // ICE-TCP.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy
                                             .GATHER_CONTINUALLY;
        rtcConfig.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;
    }

    /**
     * The class does not switch threads before calling these. They run on whichever thread raised
     * the event: a socket listener, the reconnect Timer, or a WebRTC observer callback.
     */
    public interface CallListener {

        void onVideoSwitched();

        void onIncomingCall(String UserId, boolean video);

        void onRemoteVideoTrack(VideoTrack remoteVideoTrack, String remoteId);

        void onAuthenticated(String serverId);

        void onDisconnected();

        void onCallAccepted(String remoteId);

        void onAuthFailed(String serverId);

        void onCallEnded(String remoteId);

        void onCallDenied(String remoteId);

        void onBusy(String remoteId);

        void onRemoteStreamRemoved(String remoteId);

        void onNetworkError(String remoteId);

        void onNetworkRestored();

        void onReconnectFailed();

        void onOtherDeviceAccepted();

        void onBusyDenied(String remoteId);

    }

    /**
     * Video-mode settings, read by the constructor, initConnection, createLocalVideoTrack and
     * onAddStream. In audio-only mode the client does not keep this object.
     */
    public static class CallConfig {
        public final int width;
        public final int height;
        public final int framerate;
        public final String channelId;
        /**
         * Used only once, in initConnection, to enable hardware video acceleration with its EGL
         * context.
         */
        public EglBase eglBase;
        public final boolean videoEnabled;

        public VideoCapturer videoCapturer;
        public VideoRenderer.Callbacks localRenderer;
        /**
         * onAddStream attaches one renderer for each entry here to the remote video track.
         */
        public final List<VideoRenderer.Callbacks> remoteRenderers;


        /**
         * The capturer, the renderers and the list are stored as given, without copies. Changes
         * the caller makes to remoteRenderers later are therefore seen when a remote stream
         * arrives.
         */
        public CallConfig(boolean videoEnabled, int width, int height, int framerate, int capturerResolutionIdx,
                          String channelId, boolean videoRoomUsed, String extendDataOfJoin, VideoCapturer videoCapturer,
                          VideoRenderer.Callbacks localRenderer, List<VideoRenderer.Callbacks> remoteRenderers,
                          EglBase eglBaseContext) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
            this.channelId = channelId;
            this.videoEnabled = videoRoomUsed;
            this.videoCapturer = videoCapturer;
            this.localRenderer = localRenderer;
            this.remoteRenderers = remoteRenderers;
            this.eglBase = eglBaseContext;
        }
    }
}
