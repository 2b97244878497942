/*
 * Runs one peer-to-peer voice or video call with a chat peer. It builds a call record message,
 * creates the shared signaling client with camera capture and video proxies, and registers with
 * the call server. It then turns signaling callbacks, server status IQs and user actions into bus
 * events, saved call-message updates and server status reports. The constructor prepares the
 * message, the client and the statistics in that order and subscribes to the session bus; call2
 * then starts registration. Most end paths lead into disconnect and release, which restore audio,
 * report statistics, unsubscribe and drop the static client that every instance shares.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import app.contact.sync.CallRecordRepository;
import app.emoji.ios14.StringResources;
import app.base.ui.kit.util.DelayUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.AudioPlayerManager;
import im.valmeno.common.utils.DeviceInfo;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.chat.ChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.CallStatusChangeEvent;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.manager.teleconferencing.model.VoiceCallStatisticMode;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtVideoCallStatusIQ;
import im.valmeno.pluto.protocol.iq.QtVoiceCallStatusIQ;
import im.valmeno.ui.teleconferencing.event.ChatCancelEvent;
import im.valmeno.ui.teleconferencing.event.ChatStartEvent;
import im.valmeno.ui.teleconferencing.event.ChatStoppedEvent;
import im.valmeno.ui.teleconferencing.event.DisconnectEvent;
import im.valmeno.ui.teleconferencing.event.HandFreeEvent;
import im.valmeno.ui.teleconferencing.event.MuteEvent;
import im.valmeno.ui.teleconferencing.event.PeerBusyEvent;
import im.valmeno.ui.teleconferencing.event.PeerDenyEvent;
import im.valmeno.ui.teleconferencing.event.PeerHungUpEvent;
import im.valmeno.ui.teleconferencing.event.PeerNetworkEvent;
import im.valmeno.ui.teleconferencing.event.PeerOpenMicrophoneEvent;
import im.valmeno.ui.teleconferencing.event.PeerSwitchToAudioEvent;
import im.valmeno.ui.teleconferencing.event.RegisterFailedEvent;
import im.valmeno.ui.teleconferencing.event.RegisterResultEvent;
import im.valmeno.ui.teleconferencing.voicechat.call.ResultCallback2;
import im.valmeno.ui.teleconferencing.voicechat.call.SignalingCallClient;
import im.valmeno.ui.teleconferencing.voicechat.model.CallClientModel;
import im.valmeno.ui.teleconferencing.voicechat.model.CallIceServerModel;
import im.valmeno.ui.teleconferencing.voicechat.model.CallServerAuthModel;
import im.valmeno.views.ui.view.voice.QtAudioManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;

/**
 * Implements the signaling listener itself, so the client created in initPeerClient reports back
 * to this instance; equality uses only session and peer id.
 */
public class BaseCallFacade extends ActivityStackManager implements SignalingCallClient.CallListener {

    /**
     * A single client slot shared by all facades: each constructor replaces it, and release sets
     * it to null, which is what isPeerClientActive reads.
     */
    static SignalingCallClient peerClient;

    /**
     * Signaling server address passed to connect in registerWithServer.
     */
    static final String callPath = AppConfig.audioPeerServer;

    static {
        String audioIceServerUsername = AppConfig.audioIceServerUsername;
        String audioIceServerPassword = AppConfig.audioIceServerPassword;
        String audioIceServer1Password = AppConfig.audioIceServer1Password;
        String audioIceServer = "stun:" + AppConfig.audioIceServer;
        String audioIceServer1 = "stun:" + AppConfig.audioIceServer1;
        String audioIceServerTcp = "turn:" + AppConfig.audioIceServer;
        String audioIceServerUdp = "turn:" + AppConfig.audioIceServer1;
    }


    /**
     * EGL context created per facade in initPeerClient and handed to the call config for video
     * rendering.
     */
    EglBase eglBase;
    private VideoCapturer videoCapturer;

    private SignalingCallClient.CallConfig rtcConfig;


    /**
     * The proxies let the call config hold fixed renderer objects while real views are attached or
     * detached later through setTarget; release clears both targets.
     */
    final ProxyRenderer localRenderer = new ProxyRenderer();
    final ProxyRenderer remoteRenderer = new ProxyRenderer();
    /**
     * Local renderer list passed to the config; it holds localRenderer after initPeerClient and is
     * emptied when the shared client is released.
     */
    private final List<VideoRenderer.Callbacks> renderers =
            new ArrayList<>();
    /**
     * Timing, device and network data collected over the call and reported by saveStatistics.
     */
    public VoiceCallStatisticMode statistics;
    private AudioManager audioManager;
    protected LanderContainer session;
    MsgManager2 messageManager;
    ChatManager chatManager;
    boolean videoCall;

    /**
     * Set only in the success callback of switchToVoice, after the peer acknowledges the switch.
     */
    public boolean voiceSwitched;

    /**
     * Becomes true in handleChatStart; it chooses between the stop and cancel paths in hangUp and
     * onCallEnded, and it is sent with ICE reports.
     */
    private boolean chatStarted = false;
    private volatile boolean disconnected = false;
    private boolean speakerOn = false;
    private boolean muted = false;
    private boolean remoteStreamActive = true;

    /**
     * Marks that this side hung up, so the status IQ handler posts ChatStoppedEvent instead of the
     * peer events.
     */
    boolean localHangUp = false;
    /**
     * Once-only flags for the server status PUT and the statistics report; volatile because
     * background tasks check and set them.
     */
    private volatile boolean statusSent = false;
    private volatile boolean statsSent = false;

    MessageDO<CallDetail> callMessage;

    /**
     * Zero until handleChatStart; getCallDuration returns 0 while it is zero and stores each
     * measured value in callDuration.
     */
    private long callStartTime;
    private long callDuration;
    String peerId;

    protected Context context;

    /**
     * True only while a shared client exists and reports inCall; false after any facade has
     * released it.
     */
    public static boolean isPeerClientActive() {
        return (peerClient != null && peerClient.inCall);
    }

    /**
     * Order matters: chatManager must exist before initCallMessage, and initStatistics reads
     * callMessage.msgId, so it must come after. Bus registration is guarded because EventBus
     * rejects registering the same subscriber twice.
     */
    public BaseCallFacade(Context context,
                          LanderContainer session, String p2pId, boolean isVideoCall) {
        this.context = context;
        this.session = session;
        this.peerId = p2pId;
        videoCall = isVideoCall;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.messageManager = MsgManager2.getInstance(session);
        this.chatManager = (ChatManager) messageManager.getChatSessionByType(
                p2pId, MessageInfo.ChatType.chat);
        initCallMessage();
        initPeerClient();
        initStatistics();
        if (!session.getBus().isRegistered(this)) {
            session.getBus().register(this);
        }
    }

    /**
     * Creates the outgoing call record in the peer's chat with localized invite text and a
     * CallDetail; this message's id ties server status IQs, ACKs, status reports and statistics to
     * this call.
     */
    private void initCallMessage() {
        String text = videoCall ?
                context.getString(StringResources.chat_call_item_video_invite) :
                context.getString(StringResources.chat_call_item_invite);
        this.callMessage = (MessageDO<CallDetail>) this.chatManager.createMessage(text, MessageInfo.Type.call);
        CallDetail detail = new CallDetail(videoCall);
        this.callMessage.detail = detail;
        // 194: video call, 193: voice call
        final int sender = videoCall ? 194 : 193;
        this.callMessage.setCmd(sender);
    }

    /**
     * Builds the capture and rendering setup and replaces the shared client. The ICE server list
     * starts empty; onAuthenticated later supplies servers through updateIceServers.
     */
    private void initPeerClient() {
        LogUtils.logDebug("initPeerClient,facade:" + this);
        // The capturer is null when no camera can be opened; it is passed on anyway, and release
        // stops it only when it is non-null.
        this.videoCapturer = createCapturer(new Camera1Enumerator(true));
        renderers.add(localRenderer);
        this.eglBase = EglBase.create();
        LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
        rtcConfig = new SignalingCallClient.CallConfig(true, 1280, 720, 30,
                30, "VP9", false, "opus", videoCapturer,
                remoteRenderer, renderers, eglBase);
        peerClient = new SignalingCallClient(this, iceServers,
                rtcConfig, !videoCall, context.getApplicationContext(), 10);
    }

    /**
     * Records the launch time plus device, operator, network and app version data; sessionType is
     * 1 for video and 0 for voice.
     */
    private void initStatistics() {
        statistics = new VoiceCallStatisticMode();
        statistics.launchOrReceiveMsgTime = AppHelper.getCurrentTime();
        statistics.deviceType = DeviceInfo.getDeviceType();
        statistics.sysVersion = DeviceInfo.getSysVersion();
        statistics.operatorType = DeviceInfo.getOperatorType(context);
        statistics.qtVersion = AppHelper.getAppConfig(context).versionName;
        statistics.msgId = String.valueOf(callMessage.msgId);
        statistics.networkStatus = NetworkUtils.getNetworkStatus(NetworkUtils.getNetworkType(context));
        statistics.sessionType = videoCall ? 1 : 0;
    }

    /**
     * Unmutes by republishing the local stream. A failure sets muted back to true, so the posted
     * MuteEvent always mirrors the state after the attempt.
     */
    private void publishStream() {
        if (peerClient != null) {
            peerClient.publishStream(peerId, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logDebug("publish stream success");
                    muted = false;
                    postEvent(new MuteEvent(muted));
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtils.logDebug("publish stream failed");
                    muted = true;
                    postEvent(new MuteEvent(muted));
                }
            });
        }
    }

    /**
     * Sends device and app details as JSON together with the session access token. The callbacks
     * here only log; onAuthenticated and onAuthFailed post the outcome events.
     */
    private void registerWithServer() {
        if (peerClient != null) {
            CallClientModel clientModel=new CallClientModel();
            clientModel.ver = AppHelper.getAppConfig(context).versionName;
            clientModel.os="Android"+DeviceInfo.getSysVersion();
            clientModel.type=DeviceInfo.getDeviceType();
            clientModel.net=NetworkUtils.getNetworkType(context);
            String content=GsonUtils.toJson(clientModel);
            String authToken=session.getManager().getAccessToken();
            peerClient.connect(callPath,authToken, content,new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logWarning("register success");
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtils.logWarning("register failed");
                    LogUtils.logException(e);
                }
            });
        }
    }

    /**
     * Returns audio to normal mode with the speaker off and gives up audio focus; release calls
     * it, so every end path restores audio.
     */
    private void resetAudioMode() {
        if (audioManager != null) {
            LogUtils.logDebug("resetAudioMode");
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.abandonAudioFocus(null);
        }
        QtAudioManager.muteAudioFocus(context, false);
    }

    /**
     * The outer check skips work once a report is done. The scheduled task checks again because it
     * runs later on a compute thread, and it rereads msgId from the message at send time instead
     * of using the value captured in initStatistics.
     */
    private void saveStatistics() {
        if (statsSent) {
            return;
        }
        synchronized (BaseCallFacade.class) {
            if (statistics != null) {
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        if (statsSent) {
                            return;
                        }
                        statistics.msgId = String.valueOf(callMessage.getMsgId());
                        CallRecordRepository repository = CallRecordRepository.getInstance(session);
                        repository.reportStatistic(statistics);
                        statsSent = true;
                    }
                });
            }
        }
    }

    /**
     * Mutes by withdrawing the local stream; a failed attempt sets muted back to false, so the UI
     * stays unmuted.
     */
    private void unpublishStream() {
        if (peerClient != null) {
            peerClient.unpublishStream(peerId, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    muted = true;
                    postEvent(new MuteEvent(muted));
                    LogUtils.logDebug("unPublish stream success");
                }

                @Override
                public void onFailure(Exception e) {
                    muted = false;
                    postEvent(new MuteEvent(muted));
                    LogUtils.logDebug("unPublish stream failed");
                }
            });
        }
    }

    /**
     * Reports ICE failure or recovery against this call's message id, together with whether the
     * chat had started.
     */
    private void reportIceEvent(final String cause) {
        CallRecordRepository repository = CallRecordRepository.getInstance(session);
        repository.reportException(callMessage.msgId, chatStarted, cause, "", AppHelper.getCurrentTime());
    }

    /**
     * Each peer-outcome handler records its status (3 here, 6 for hang-up, 4 for busy) to the
     * server and the message, posts its UI event, then tears the call down.
     */
    protected void handlePeerDeny() {
        updateCallStatus(3);
        postEvent(new PeerDenyEvent());
        disconnect();
    }

    void handlePeerHangUp() {
        updateCallStatus(6);
        postEvent(new PeerHungUpEvent());
        disconnect();
    }

    /**
     * When the session manager is valid, registration runs on a compute thread, and any exception
     * there posts RegisterResultEvent(false) and disconnects. Otherwise it runs on the caller's
     * thread without that handling.
     */
    public void call2() {
        if (session.getManager().isValid()) {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        registerWithServer();
                    } catch (Exception e) {
                        session.getBus().post(new RegisterResultEvent(false));
                        disconnect();
                        e.printStackTrace();
                    }
                }
            });
        } else {
            registerWithServer();
        }
    }

    /**
     * Routes audio to the earpiece in communication mode; acceptInvite calls it after a successful
     * accept.
     */
    public void setEarpieceMode() {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /**
     * Records when the call was handed over, for the statistics report.
     */
    public void markTransferCallback() {
        if (statistics != null) {
            statistics.transferCallbackTime = AppHelper.getCurrentTime();
        }
    }

    /**
     * Forwards to the client's asynchronous camera switch when a client exists.
     */
    void pauseClient() {
        if (peerClient != null) {
            peerClient.switchCameraAsync();
        }
    }

    /**
     * Asks the peer to switch to audio. videoCall and voiceSwitched change only in the callbacks,
     * so they keep their values until the peer replies.
     */
    void switchToVoice() {
        if (peerClient != null) {
            peerClient.notifyVideoSwitch(peerId, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {
                    videoCall = false;
                    voiceSwitched = true;
                    LogUtils.logError("switch to voice success, isVideo: " + videoCall);
                }

                @Override
                public void onFailure(Exception error) {
                    videoCall = true;
                    LogUtils.logError("switch to voice failed, isVideo: " + videoCall);
                }
            });
        }
    }

    @Override
    public void onBusyDenied(String busyMessage) {
        LogUtils.logDebug("onTelephonyCalling");
    }

    /**
     * Two facades are equal when they share session and peer id; the rest of the call state is
     * ignored, and hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseCallFacade other = (BaseCallFacade) o;

        if (session != null ? !session.equals(other.session) : other.session != null)
            return false;
        if (peerId != null ? !peerId.equals(other.peerId) : other.peerId != null) return false;

        return true;
    }

    @Override
    public void onBusy(String message) {
        LogUtils.logDebug("onBusy: " + message);
    }

    /**
     * Works out the reported minutes before signaling. For example, 45 s gives leftTime 45 and
     * duration 1, and 150000 ms gives 150000/1000/60 = 2. The else branch reads callDuration,
     * which getCallDuration has just refreshed; an unstarted call gives 0.
     */
    public void hangUp() {
        localHangUp = true;
        if (statistics != null) {
            statistics.hangUpTime = AppHelper.getCurrentTime();
            long leftTime=getCallDuration()/1000;
            // calls shorter than a minute are counted as one minute
            if (leftTime > 0 && leftTime < 60) {
                statistics.duration=1;
            } else {
                statistics.duration = (int) (callDuration / 1000L / 60L);
            }
        }
        // A started call reports status 6 with a stop event, and an unanswered one reports status
        // 2 with a cancel event. Both then send the hang-up, which also disconnects.
        if (chatStarted) {
            LogUtils.logDebug("挂断！");
            postEvent(new ChatStoppedEvent(6));
            updateCallStatus(6);
            sendHangUp();
        } else {
            LogUtils.logDebug("取消！");
            postEvent(new ChatCancelEvent());
            updateCallStatus(2);
            sendHangUp();
        }
    }

    /**
     * The server payload is parsed as the ICE server list for the shared client; the client gets
     * its ICE servers only here.
     */
    @Override
    public void onAuthenticated(String dataBody) {
        LogUtils.logDebug("onServAuthed");
        CallIceServerModel serverModel=GsonUtils.fromJson(dataBody,CallIceServerModel.class);
        if (peerClient != null) {
            peerClient.updateIceServers(serverModel);
        }
        if (statistics != null) {
            statistics.registerSuccessTime = AppHelper.getCurrentTime();
        }
        session.getBus().post(new RegisterResultEvent(true));
    }

    /**
     * For example, result = 31 * session hash + peerId hash, with 0 used for a null field.
     */
    @Override
    public int hashCode() {
        int result = session != null ? session.hashCode() : 0;
        result = 31 * result + (peerId != null ? peerId.hashCode() : 0);
        return result;
    }

    @Override
    public void onCallDenied(String message) {
        LogUtils.logDebug("onDeny: " + message);
    }

    /**
     * A parsed reason of 2 posts RegisterFailedEvent, and any other reason posts
     * RegisterResultEvent(false). An empty payload posts nothing, parse errors are ignored, and
     * disconnect always runs.
     */
    @Override
    public void onAuthFailed(String content) {
        LogUtils.logDebug("onServerAuthFailed");
        if (statistics != null) {
            statistics.registerFailTime = AppHelper.getCurrentTime();
        }
        try {
            if (!TextUtils.isEmpty(content)) {
                CallServerAuthModel model = GsonUtils.fromJson(content, CallServerAuthModel.class);
                 if (model != null && model.reason==2){
                     session.getBus().post(new RegisterFailedEvent());
                 }else {
                     session.getBus().post(new RegisterResultEvent(false));
                 }
            }
        } catch (Exception e) {}
        disconnect();
    }

    /**
     * The peer ended the call. After start it counts as a hang-up reported with status 6; before
     * start it is a cancel saved locally with status 2 and not sent to the server.
     */
    @Override
    public void onCallEnded(String message) {
        LogUtils.logDebug("onBye: " + message);

        if (chatStarted) {
            handlePeerHangUp();
        } else {
            handleChatCancel();
        }
    }

    /**
     * Marks the peer network as down for the UI and logs an ICE event; the call is not ended here,
     * and onReconnectFailed handles the timeout.
     */
    @Override
    public void onNetworkError(String message) {
        LogUtils.logDebug("onPeerNetworkFail");
        if (statistics != null) {
            statistics.networkExceptionTime = AppHelper.getCurrentTime();
        }
        postEvent(new PeerNetworkEvent(false));
        reportIceEvent("ICE连接失败");
    }

    /**
     * Removal and arrival of the remote stream set remoteStreamActive and post
     * PeerOpenMicrophoneEvent with the new state.
     */
    @Override
    public void onRemoteStreamRemoved(String stream) {
        LogUtils.logDebug("onStreamRemoved");
        remoteStreamActive = false;
        postEvent(new PeerOpenMicrophoneEvent(false));
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    /**
     * Handles call status IQs pushed by the server. Only voice and video status IQs carry an id;
     * any other message keeps targetMsgId at 0 and passes the id check only if the call message id
     * is also 0.
     */
    @Subscribe
    public void onReceiveIQMessage(ReceiveIMEvent event) {
        LogUtils.logDebug("onReceiveIQMessage");
        long targetMsgId = 0;
        int hungType = 0;
        int callTime = 0;
        QtMessage iq = null;
        Object received = event.message;
        if (received instanceof QtMessage) {
            iq = (QtMessage) received;
        }
        if (iq == null) {
            return;
        }
        if (iq instanceof QtVoiceCallStatusIQ) {
            targetMsgId = ((QtVoiceCallStatusIQ) iq).getMsg().getMsgId();
            hungType = ((QtVoiceCallStatusIQ) iq).getMsg().getStatus();
            callTime = ((QtVoiceCallStatusIQ) iq).getMsg().getCalltime();
        } else if (iq instanceof QtVideoCallStatusIQ) {
            targetMsgId = ((QtVideoCallStatusIQ) iq).getMsg().getMsgId();
            hungType = ((QtVideoCallStatusIQ) iq).getMsg().getStatus();
            callTime = ((QtVideoCallStatusIQ) iq).getMsg().getCalltime();
        }

        // Ignores status updates that belong to other calls.
        if (callMessage.getMsgId() != targetMsgId) {
            return;
        }

        // The status is stored before branching, so every case, the default one included, leaves
        // it on the message.
        callMessage.getDetail().status = hungType;
        // Status 6 saves with the server-supplied call time. Statuses 2, 3 and 4 go through
        // sendStatus, whose -1 keeps the stored call time. Every case disconnects, and none sends
        // a status back to the server.
        switch (hungType) {
            case 2:
                postEvent(new ChatCancelEvent());
                sendStatus(hungType);
                disconnect();
                break;
            case 6: {
                // localHangUp picks the event: the server's echo of this side's own hang-up
                // becomes ChatStoppedEvent.
                if (localHangUp) {
                    postEvent(new ChatStoppedEvent(6));
                } else {
                    postEvent(new PeerHungUpEvent());
                }
                saveCallResult(hungType, callTime);
                disconnect();
                break;
            }
            case 3: {
                if (localHangUp) {
                    postEvent(new ChatStoppedEvent(3));
                } else {
                    postEvent(new PeerDenyEvent());
                }
                sendStatus(hungType);
                disconnect();
                break;
            }
            case 4:
                sendStatus(hungType);
                disconnect();
                break;
            default:
                disconnect();
                break;
        }
    }

    /**
     * Matches the ACK to the call message with equals, copies the server time and sets status 2
     * before saving.
     */
    @Subscribe
    public void onReceiveMessageACK(MessageAckEvent event) {
        if (event.message.equals(callMessage)) {
            callMessage.setxTime(event.message.getxTime());
            if (event.message.getStatus() != 2) {
                callMessage.setStatus(2);
            }
            try {
                chatManager.saveMessage(callMessage);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isRemoteStreamActive() {
        return remoteStreamActive;
    }

    public String getPeerId() {
        return peerId;
    }

    /**
     * Turning the speaker off also restores communication mode; turning it on leaves the mode as
     * it is.
     */
    public void toggleHandFree() {
        if (speakerOn) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            speakerOn = false;
            postEvent(new HandFreeEvent(false));
        } else {
            audioManager.setSpeakerphoneOn(true);
            speakerOn = true;
            postEvent(new HandFreeEvent(true));
        }
    }

    /**
     * Disconnects right after sending the hang-up instead of in the callback, so teardown does not
     * wait for the server; the callbacks only log.
     */
    protected void sendHangUp() {
        if (peerClient != null) {
            peerClient.hangUp(peerId, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logDebug("hungUp success");
                }

                @Override
                public void onFailure(Exception error) {
                    LogUtils.logDebug("hungUp failed");
                }
            });
            disconnect();
        }
    }

    /**
     * Connected means the stored status is 2 or the message id is still in the chat manager's
     * pending set.
     */
    public boolean isCallConnected() {
        return callMessage != null && (callMessage.getDetail().status == 2 ||
                chatManager.pendingMsgIds.contains(callMessage.getMsgId()));
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    /**
     * muted changes only when a publish or unpublish callback runs, so repeated taps before a
     * reply send the same request again.
     */
    public void toggleMute() {
        if (muted) {
            publishStream();
        } else {
            unpublishStream();
        }
    }

    /**
     * Posting is skipped when there is no session.
     */
    void postEvent(Object event) {
        if (session != null) {
            session.getBus().post(event);
        }
    }

    /**
     * Sends the status to the server and saves it on the message with call time in whole seconds
     * plus one: an unstarted call reports 1, and 2500 ms reports 3. The status is also kept as the
     * statistic type.
     */
    void updateCallStatus(int status) {
        sendCallStatusToServer(status, callMessage.getMsgId(),
                callMessage.xTime, getCallDuration() / 1000L + 1L);
        saveCallResult(status, getCallDuration() / 1000L + 1L);
        if (statistics != null) {
            statistics.mtaType = status;
        }
    }

    /**
     * Runs the PUT on a compute thread under a class-wide lock with a second statusSent check, so
     * each facade sends at most one successful report. A negative message id returns without
     * marking the report sent, and an HttpException leaves statusSent false, so a later status can
     * still be sent.
     */
    private void sendCallStatusToServer(final int callStatus, final Long srcMessageID, final long xTime, final long callTimeSeconds) {
        if (statusSent) {
            return;
        }
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (BaseCallFacade.class) {
                        if (statusSent) {
                            return;
                        }
                        if (srcMessageID < 0) {
                            return;
                        }
                        LogUtils.logDebug("changeMsgStatus to server");
                        HttpClient httpClient = session.getHttpManager();
                        RequestParams params = new RequestParams();
                        params.addQueryParam("callTime", String.valueOf(callTimeSeconds));
                        params.addQueryParam("to", peerId);
                        params.addQueryParam("msgId", String.valueOf(srcMessageID));
                        params.addQueryParam("status", String.valueOf(callStatus));
                        params.addQueryParam("callType", videoCall ? "video" : "audio");
                        httpClient.sendSync(HttpMethod.PUT, MsgUrls.MSG_URLS.callUrl, params,
                                BaseNewSO.class);
                        statusSent = true;
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Sets message status 2, stores the call outcome and overwrites calltime only for a positive
     * value. It then saves, updates and broadcasts the message so chat views refresh; database
     * errors are printed, and the events are posted anyway.
     */
    private void saveCallResult(int mtaType, long callTimeSeconds) {
        if (callMessage == null || callMessage.getDetail() == null) {
            LogUtils.logInfo("messageDO==null||messageDO.getDetail()==null");
            return;
        }
        callMessage.setStatus(2);
        callMessage.getDetail().status = mtaType;
        if (callTimeSeconds > 0) {
            callMessage.getDetail().calltime = callTimeSeconds;
        }
        try {
            chatManager.saveMessage(callMessage);
            chatManager.updateMessage(callMessage);
        } catch (DbException e) {
            e.printStackTrace();
        }
        NewMessageEvent newMessageEvent = new NewMessageEvent(chatManager, callMessage);
        newMessageEvent.setNotify(true);
        postEvent(newMessageEvent);
        postEvent(new CallStatusChangeEvent(callMessage));
    }

    /**
     * Stops the ringing sound before recording the cancel locally with status 2.
     */
    void handleChatCancel() {
        LogUtils.logDebug("onChatCancel");
        AudioPlayerManager.getInstance(context).stopSound();
        sendStatus(2);
        postEvent(new ChatCancelEvent());
        disconnect();
    }

    /**
     * The start time is taken after the chat-start event is posted; from then on getCallDuration
     * measures from callStartTime.
     */
    void handleChatStart() {
        LogUtils.logDebug("onChartStart");
        DelayUtils.delay(context, 100L);
        postEvent(new ChatStartEvent());
        callStartTime = System.currentTimeMillis();
        chatStarted = true;
    }

    void handlePeerBusy() {
        updateCallStatus(4);
        postEvent(new PeerBusyEvent());
        disconnect();
    }

    @Override
    public void onOtherDeviceAccepted() {
        LogUtils.logDebug("onOtherDevicesAnswer");
    }

    /**
     * When network restoration times out, the call is treated as a local hang-up, with the timeout
     * time recorded first.
     */
    @Override
    public void onReconnectFailed() {
        LogUtils.logDebug("onNetRestoreTimeout");
        if (statistics != null) {
            statistics.networkRestoreTimeOutTime = AppHelper.getCurrentTime();
        }
        hangUp();
    }

    /**
     * On success the call starts and audio moves to the earpiece; a failure is only logged.
     */
    public void acceptInvite() {
        LogUtils.logDebug("accept peer invite");
        if (peerClient != null) {
            peerClient.acceptCall(peerId, session.getId(), new ResultCallback2<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logDebug("accept peer success, chat start");
                    handleChatStart();
                    setEarpieceMode();
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtils.logDebug("accept peer failed");
                }
            });
        }
    }

    @Override
    public void onIncomingCall(String peerId, boolean isVideoCall) {
        LogUtils.logDebug("onInvite：" + peerId + " isVideo: " + isVideoCall);
    }

    @Override
    public void onDisconnected() {
        LogUtils.logDebug("onServDisconnected");
    }

    @Override
    public void onNetworkRestored() {
        LogUtils.logDebug("onPeerNetworkRestore");
        if (statistics != null) {
            statistics.networkRestoreTime = AppHelper.getCurrentTime();
        }
        postEvent(new PeerNetworkEvent(true));
        reportIceEvent("ICE连接恢复");
    }

    @Override
    public void onRemoteVideoTrack(VideoTrack stream, String streamId) {
        LogUtils.logDebug("onStreamReceived");
        remoteStreamActive = true;
        postEvent(new PeerOpenMicrophoneEvent(true));
    }

    @Override
    public void onCallAccepted(String answerMessage) {
        LogUtils.logDebug("onAnswer: " + answerMessage);
    }

    /**
     * This class always reports the calling side.
     */
    public ClientType getClientType() {
        return ClientType.CALLING;
    }

    /**
     * The ring hooks do nothing in this class.
     */
    public void onRingStart() {

    }

    public void onRingStop() {

    }

    public String getExtraInfo() {
        return "";
    }

    /**
     * -1 never passes the positive check in saveCallResult, so the stored call time is kept.
     */
    private void sendStatus(int status) {
        saveCallResult(status, -1);
    }

    /**
     * Synchronized on the facade, so concurrent end paths run release one at a time; later passes
     * find the shared client already null and skip deregistration.
     */
    protected synchronized void disconnect() {
        release(true);
    }

    /**
     * For example, a call started at t and read at t + 4200 ms returns 4200, which is also stored
     * in callDuration for hangUp.
     */
    public long getCallDuration() {
        if (callStartTime == 0) {
            return 0;
        }
        callDuration = System.currentTimeMillis() - callStartTime;
        return callDuration;
    }

    /**
     * The peer switched to audio: local video is toggled on the client and the UI is told.
     */
    @Override
    public void onVideoSwitched() {
        videoCall = false;
        peerClient.toggleLocalVideo();
        postEvent(new PeerSwitchToAudioEvent());
    }

    /**
     * Tries front-facing cameras first, then the rest, and returns the first capturer that opens;
     * null means no camera could be opened.
     */
    private VideoCapturer createCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        LogUtils.logError("Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                LogUtils.logError("Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        LogUtils.logError("Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                LogUtils.logError("Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    public void endCall() {
        disconnect();
    }

    /**
     * Teardown order: set disconnected, restore audio, report statistics if asked, and leave the
     * bus before posting DisconnectEvent so this facade does not receive it. Then detach both
     * renderers, stop capture, and deregister and drop the shared client; errors from
     * deregistering are ignored.
     */
    protected final void release(boolean computeStat) {
        disconnected = true;
        resetAudioMode();
        if (computeStat) {
            saveStatistics();
        }
        if (session != null && session.getBus().isRegistered(this)) {
            session.getBus().unregister(this);
        }
        postEvent(new DisconnectEvent());
        localRenderer.setTarget(null);
        remoteRenderer.setTarget(null);
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        try {
            if (peerClient != null) {
                LogUtils.logDebug("disconnectWithServer");
                peerClient.deregister();
                peerClient = null;
                renderers.clear();
            }
        } catch (Exception e) {
        }

    }

    public enum ClientType {
        CALLING, CALLED
    }

    /**
     * Forwards frames to a target that can be swapped. With no target, the frame is handed back
     * through renderFrameDone instead of being held. renderFrame and setTarget share the lock, so
     * once setTarget returns, no frame is still being drawn on the old target.
     */
    public class ProxyRenderer implements VideoRenderer.Callbacks {
        private volatile VideoRenderer.Callbacks target;

        @Override
        public synchronized void renderFrame(VideoRenderer.I420Frame frame) {
            if (target == null) {
                LogUtils.logError("Dropping frame in proxy because target is null.");
                VideoRenderer.renderFrameDone(frame);
                return;
            }

            target.renderFrame(frame);
        }

        synchronized VideoRenderer.Callbacks getTarget() {
            return target;
        }

        synchronized void setTarget(VideoRenderer.Callbacks target) {
            this.target = target;
        }
    }

}
