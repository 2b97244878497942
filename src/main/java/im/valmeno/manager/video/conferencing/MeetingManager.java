/*
 * Coordinates a video meeting for the service layer by combining the Nemo SDK singleton for login,
 * calls and media devices, MeetingApi for the meeting server, and a CallEventRelay that feeds SDK
 * callbacks onto this manager's own EventBus. getInstance keeps one instance per LanderContainer.
 * login initialises the SDK and, on success, installs the relay as the SDK listener. makeCall
 * binds the call on the relay before dialling, and hangUp closes the meeting on the server and
 * shuts the SDK down after a delay. Call state queries read the relay's callState.
 */
package im.valmeno.manager.video.conferencing;

import android.text.TextUtils;

import com.ainemo.sdk.otf.ConnectNemoCallback;
import com.ainemo.sdk.otf.LoginResponseData;
import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.RosterWrapper;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.manager.video.conferencing.o.ActionCallback;
import im.valmeno.manager.video.conferencing.o.LoginCallback;
import im.valmeno.manager.video.conferencing.event.KickOutEvent;
import im.valmeno.manager.video.conferencing.model.CreateMeetingSO;
import im.valmeno.manager.video.conferencing.model.JoinMeetingSO;
import im.valmeno.manager.video.conferencing.model.MeetingLoginSO;
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberListSO;
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberSO;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @desc 会议管理控制，提供SDK所需功能，为Service层提供API
 */
public class MeetingManager {
    MeetingApi meetingApi;
    NemoSDK sdk;
    LanderContainer context;
    public boolean speakerOn = false;
    LoginResponseData loginData;
    String loginPassword;
    long loginTime;
    HttpClient httpManager;
    CallEventRelay callEventRelay;
    EventBus eventBus;
    public boolean mediaReady = false;

    /**
     * The bus is created before this object registers as a subscriber and is then shared with the
     * relay, so relay events and onKickOutEvent travel on the same bus.
     */
    private MeetingManager(LanderContainer context) {
        this.context = context;
        this.sdk = NemoSDK.getInstance();
        this.httpManager = context.getHttpManager();
        this.meetingApi = new MeetingApi(this.httpManager);
        eventBus = AppEventBus.create();
        eventBus.register(this);
        callEventRelay = new CallEventRelay(eventBus);
    }

    /**
     * The container lookup throws ClassNotFoundException when no instance is registered, and the
     * manager is then built and registered; synchronized keeps two first callers from both
     * creating one.
     */
    public synchronized static MeetingManager getInstance(LanderContainer lander) {
        try {
            return (MeetingManager) lander.getService(MeetingManager.class);
        } catch (ClassNotFoundException x) {
            MeetingManager instance = new MeetingManager(lander);
            return lander.register(instance);
        }
    }

    public void hangUp(String meetingNo) {
        LogUtils.logDebug("hangUp");
        try {
            // Any SDK exception is swallowed so that the server close and the scheduled shutdown
            // below still happen.
            sdk.hangup();
        } catch (Exception e) {

        }
        // closeMeeting blocks on HTTP, so it runs through postAsync; an IOException is only
        // printed.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    meetingApi.closeMeeting(meetingNo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // The state is set to disconnected at once, so isInCall returns false before the SDK's
        // DISCONNECTED callback arrives.
        callEventRelay.callState = 2;
        // The SDK is shut down one second later through the scheduler; login is the only method
        // here that initialises it again.
        ThreadUtils.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                shutdownSdk();
            }
        }, 1000L, TimeUnit.MILLISECONDS);
    }

    public BaseNewSO removeMember(String meetingNo) throws IOException {
        // Operation 4 with a null member list, so only meetingNumber and operation are sent.
        return meetingApi.updateMembers(meetingNo, null, 4);
    }

    @NotNull
    public RosterWrapper getRosterWrapper() {
        return callEventRelay.createRosterWrapper();
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public boolean isInCall() {
        int state = this.callEventRelay.callState;
        // 0: 已连接, 1: 连接中
        return state == 0 || state == 1;
    }

    public void logout() {
        sdk.logout();
    }

    public void clearCallListener() {
        callEventRelay.clearCallListener();
    }

    public void shutdownSdk() {
        sdk.shutdown();
    }

    public void resetCamera() {
        this.sdk.releaseCamera();
        this.sdk.requestCamera();
    }

    public int getCallState() {
        return callEventRelay.callState;
    }

    public void login(final String outterId, String password, final LoginCallback callback) {
        // init re-creates the SDK if it was already initialised, and logout runs before every
        // login attempt.
        NemoSdkInitializer.getInstance().init(context.getContext());
        this.sdk.logout();
        // SDK callbacks are forwarded through runOnMain. Only the success path sets the relay as
        // the SDK listener, so call events are relayed only after a successful login; the login
        // data, password and time are kept on this manager.
        sdk.loginExternalAccount(outterId, password, new ConnectNemoCallback() {

            @Override
            public void onSuccess(LoginResponseData loginData, boolean firstLogin) {
                ThreadUtils.runOnMain(() -> callback.onLogin(MeetingLoginSO.getSOByMeeting(loginData), firstLogin));
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        sdk.setNemoSDKListener(callEventRelay);
                    }
                });
                loginTime = System.currentTimeMillis();
                MeetingManager.this.loginData = loginData;
                MeetingManager.this.loginPassword = password;
            }

            @Override
            public void onFailed(int code) {
                ThreadUtils.runOnMain(() -> callback.onFailed(code));
            }

            @Override
            public void onNetworkTopologyDetectionFinished(LoginResponseData responseData) {
                ThreadUtils.runOnMain(() -> callback.onNetworkTopologyDetected(MeetingLoginSO.getSOByMeeting(responseData)));
            }
        });
    }


    public CreateMeetingSO createMeeting() throws IOException {
        return meetingApi.createMeeting();
    }


    public void setSpeakerOn(boolean on) {
        sdk.switchSpeakerOnModle(on);
    }


    /**
     * Only asks the server to join, on a background task, and does not dial. On success the
     * callback gets the response's externalUserId, on a server error an APIServerException
     * wrapping that response, and on an IOException one wrapping a code-500 response.
     */
    public void joinMeeting(final String code, String displayName, final SimpleCallback<String> callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    JoinMeetingSO data = meetingApi.joinMeeting(code);
                    if (data.isOk()) {
                        ThreadUtils.runOnMain(() -> callback.onSuccess(data.data.externalUserId));
                    } else {
                        ThreadUtils.runOnMain(() -> callback.onFailure(new APIServerException(data)));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ThreadUtils.runOnMain(() -> callback.onFailure(new APIServerException(new BaseNewSO(500, ""))));
                }
            }
        });
    }

    public String getMeetingId() {
        return callEventRelay.meetingId;
    }

    /**
     * bindCall runs on the same background task just before dialling, so the callback and an
     * emptied video cache are ready for the state changes the call produces; an empty displayName
     * uses the SDK overload without a name.
     */
    public void makeCall(final String code, final String displayName, final ActionCallback callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                callEventRelay.bindCall(code, callback);
                if (TextUtils.isEmpty(displayName)) {
                    sdk.makeCall(code);
                } else {
                    sdk.makeCall(code, displayName);
                }
            }
        });
    }

    public VideoMeetingMemberListSO getMemberList(String meetingNo) throws IOException {
        return meetingApi.getMemberList(meetingNo);
    }

    public BaseNewSO updateMembers(String meetingNo, List<VideoMeetingMemberSO> members, int operation) throws IOException {
        return meetingApi.updateMembers(meetingNo, members, operation);
    }

    public void enableMic(boolean withEffects, boolean enabled) {
        this.sdk.enableMic(withEffects, enabled);
    }


    public void setVideoMute(boolean mute) {
        this.sdk.setVideoMute(mute);
    }

    public void switchCamera(int type) {
        this.sdk.switchCamera(type);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onKickOutEvent(KickOutEvent event) {
    }
}
