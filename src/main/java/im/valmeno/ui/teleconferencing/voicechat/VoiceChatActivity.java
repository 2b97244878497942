/*
 * Full-screen UI for a one-to-one voice or video call. It takes the call object handed over in its
 * launch parameters and switches between ringing, connecting, connected audio and connected video
 * layouts. Changes of call state arrive as event-bus events; each handler updates the screen and
 * ends with finishDelayed when the call is over. onCreate must run findView, initData,
 * setupVideoViews, renderCallView and initListener in that order. callFacade, clientType and
 * callConnected are set during that setup and are read by every later handler. A proximity-sensor
 * wake lock turns the screen off during audio calls.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios14.AnimRes;
import app.emoji.ios14.DrawableIds;
import app.emoji.ios14.LayoutIds;
import app.emoji.ios14.RawSoundRes;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.AudioPlayerManager;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.event.ShowFloatViewByOtherEvent;
import im.valmeno.manager.teleconferencing.model.VoiceCallStatisticMode;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.teleconferencing.event.CancelFloatViewEvent;
import im.valmeno.ui.teleconferencing.event.ChangeToMptyCallEvent;
import im.valmeno.ui.teleconferencing.event.ChangeToMptyCallSuccessEvent;
import im.valmeno.ui.teleconferencing.event.ChatCancelEvent;
import im.valmeno.ui.teleconferencing.event.ChatOtherStartEvent;
import im.valmeno.ui.teleconferencing.event.ChatStartEvent;
import im.valmeno.ui.teleconferencing.event.ChatStoppedEvent;
import im.valmeno.ui.teleconferencing.event.DisconnectEvent;
import im.valmeno.ui.teleconferencing.event.HandFreeEvent;
import im.valmeno.ui.teleconferencing.event.HeadsetEvent;
import im.valmeno.ui.teleconferencing.event.InviteNoReplyEvent;
import im.valmeno.ui.teleconferencing.event.MuteEvent;
import im.valmeno.ui.teleconferencing.event.NetSpeedEvent;
import im.valmeno.ui.teleconferencing.event.PeerBusyEvent;
import im.valmeno.ui.teleconferencing.event.PeerDenyEvent;
import im.valmeno.ui.teleconferencing.event.PeerHungUpEvent;
import im.valmeno.ui.teleconferencing.event.PeerLeftEvent;
import im.valmeno.ui.teleconferencing.event.PeerNetworkEvent;
import im.valmeno.ui.teleconferencing.event.PeerOpenMicrophoneEvent;
import im.valmeno.ui.teleconferencing.event.PeerSwitchToAudioEvent;
import im.valmeno.ui.teleconferencing.event.PhoneCallEvent;
import im.valmeno.ui.teleconferencing.event.RegisterFailedEvent;
import im.valmeno.ui.teleconferencing.event.RegisterResultEvent;
import im.valmeno.ui.teleconferencing.event.ShowFloatViewEvent;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.FloatViewManager;

import java.io.IOException;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

@Route(path = "/tel/chat/voice")
public class VoiceChatActivity extends BaseLoginedActivity {

    //overlay permission request code
    public static int overlayRequestCode = 1234;
    private LinearLayout switchAudioLayout;
    private LinearLayout switchCameraLayout;
    private Button switchToAudioButton;
    private Button videoCancelButton;
    private TextView videoCancelText;
    private Button switchCameraButton;
    private LinearLayout videoAvatarLayout;
    private ImageView videoAvatarView;
    private TextView videoNameText;
    private TextView videoConnectText;
    private LinearLayout switchToAudioLayout;
    private ContactService contactService;
    /**
     * Peer profile loaded on an IO thread in initData; it stays null if the lookup throws, and
     * showPeerAccount then does nothing.
     */
    private AccountDO peerAccount;
    //对端账号id
    private String peerAccountId;

    /**
     * Call object taken from the launch parameters in initData; null if the parameters held some
     * other runner, in which case setupVideoViews posts DisconnectEvent and finishes.
     */
    private BaseCallFacade callFacade;
    private SensorManager sensorManager;
    /**
     * True while the last proximity reading counted as near, so updateProximityWakeLock acts only
     * when the state changes.
     */
    private boolean proximityNear;
    /**
     * True when the remote stream is drawn in the fullscreen view; the small renderer's click
     * handler flips it through switchRenderers.
     */
    private boolean viewsSwapped;

    /**
     * Pending task that hides the status text; showStatusMessage keeps at most one, cancelling the
     * old one before it schedules a new one.
     */
    private StatusHideTask hideStatusTask;

    /**
     * CALLING for the side that placed the call and CALLED for the side receiving it; it decides
     * which layout and which start-up step are used.
     */
    BaseCallFacade.ClientType clientType;

    private PowerManager powerManager = null;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Set only by showConnectedVideo; the layout, network and key handlers behave differently
     * before and after the call connects.
     */
    boolean callConnected = false;
    /**
     * True when the screen was reopened from the floating window, so renderCallView goes straight
     * to the connected layout.
     */
    boolean fromFloatView = false;

    private ImageView audioMinimizeView;
    private ImageView avatarView;
    private TextView nameText;
    private TextView statusMessageText;
    private TextView timeText;
    private RelativeLayout audioButtonLayout;
    private Button muteButton;
    private TextView muteText;
    private Button cancelButton;
    private TextView cancelText;
    private Button handFreeButton;
    private TextView handFreeText;
    private RelativeLayout inCallButtonLayout;
    private Button denyButton;
    private Button answerButton;
    private ImageView videoMinimizeView;
    private SurfaceViewRenderer fullscreenRenderer;
    private MovedSurfaceViewRender smallRenderer;
    private View videoCalledBg;
    private RelativeLayout videoButtonLayout;

    /**
     * When true, whichever view shows the remote stream is mirrored; the switch-camera button
     * toggles it.
     */
    private boolean mirrorEnabled = true;
    /**
     * Ticks every second once showConnectedVideo schedules it. Each tick reads the duration from
     * the call object and formats it as a clock. Ticks run off the UI thread, so the text update
     * is posted to the UI thread.
     */
    TimerTask durationTimer = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timeText.setText(TimeUtils.formatClock(callFacade.getCallDuration()));
                    timeText.setVisibility(View.VISIBLE);
                }
            });
        }
    };
    /**
     * Turns proximity readings into near and far by comparing each reading with the largest one
     * seen so far.
     */
    private SensorEventListener proximityListener = new SensorEventListener() {
        //距离传感器读数的最小和最大值
        float minSensorValue = 0;
        float maxSensorValue = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            LogUtils.logDebug(event.sensor.toString());
            LogUtils.logDebug(values == null ? "null" : (values[0] + ""));
            //只处理距离传感器的数据
            if (values != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                // The maximum only grows, so a sensor that reports just 0 and 5 settles at max 5;
                // a reading of 0 then gives ratio 0, which counts as near, and 5 gives ratio 1,
                // which counts as far.
                if (values[0] > maxSensorValue) {
                    maxSensorValue = values[0];
                } else if (values[0] <= minSensorValue) {
                    minSensorValue = values[0];
                }
                // SecurityException is caught so a failure to acquire or release the wake lock
                // does not crash the sensor callback.
                try {
                    //按当前读数与最大读数的比例判断是否贴近，控制熄屏锁
                    updateProximityWakeLock(values[0] / maxSensorValue);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    /**
     * Caller's callback saved from ShowFloatViewByOtherEvent and answered in onActivityResult
     * after the user returns from the overlay settings screen.
     */
    SimpleCallback<Boolean> permissionCallback;

    /**
     * With overlay permission the screen turns into the floating window; without it, the
     * permission request is started instead and the screen stays open.
     */
    private void tryMinimizeToFloatView() {
        if (FloatViewManager.getInstance().checkPermission(this)) {
            showFloatView();
        } else {
            FloatViewManager.getInstance().applyPermission(this);
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void startProximitySensor() {

        if (sensorManager == null) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
            //注册距离传感器监听
            sensorManager.registerListener(proximityListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private RelativeLayout audioAvatarLayout;
    private ImageView bgImage;
    private TextView connMessageText;

    /**
     * Both renderers have to be initialised on the call's EGL context before any frames are routed
     * to them. switchRenderers(true) starts with the remote stream in the fullscreen view.
     */
    private void setupVideoViews() {
        if (callFacade != null) {
            // Small view fits the whole frame and sits above the fullscreen view as a media
            // overlay; the fullscreen view fills and crops.
            smallRenderer.init(callFacade.eglBase.getEglBaseContext(), null);
            smallRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            fullscreenRenderer.init(callFacade.eglBase.getEglBaseContext(), null);
            fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            smallRenderer.setZOrderMediaOverlay(true);
            smallRenderer.setEnableHardwareScaler(true);
            fullscreenRenderer.setEnableHardwareScaler(false);
            switchRenderers(true);
            callFacade.remoteRenderer.setTarget(fullscreenRenderer);

            fullscreenRenderer.setMirror(true);
        } else {
            // Without a call object there is nothing to render, so the call is torn down and the
            // screen closes.
            getLander().getBus().post(new DisconnectEvent());
            finish();
        }
    }

    private FrameLayout videoFrame;

    /**
     * The dimmed look of 0.4 alpha goes with the disabled state, so a plugged-in headset visibly
     * locks out the speaker toggle.
     */
    private void disableHandFreeButton() {
        handFreeButton.setEnabled(false);
        handFreeButton.setAlpha(0.4f);
        handFreeText.setAlpha(0.4f);
    }

    private void enableHandFreeButton() {
        handFreeButton.setEnabled(true);
        handFreeButton.setAlpha(1.0f);
        handFreeText.setAlpha(1.0f);
    }

    /**
     * Used when a video call drops to audio. Connected calls show the in-call controls; before
     * connecting, the receiver gets answer and deny, and the caller gets a hang-up button with
     * mute disabled.
     */
    private void showAudioCallLayout() {
        videoFrame.setVisibility(View.GONE);
        audioFrame.setVisibility(View.VISIBLE);
        videoAvatarLayout.setVisibility(View.GONE);
        audioAvatarLayout.setVisibility(View.VISIBLE);
        if (callConnected) {
            audioMinimizeView.setVisibility(View.VISIBLE);
            connMessageText.setVisibility(View.GONE);
            audioButtonLayout.setVisibility(View.VISIBLE);
            inCallButtonLayout.setVisibility(View.GONE);
        } else {
            audioMinimizeView.setVisibility(View.GONE);
            audioAvatarLayout.setVisibility(View.VISIBLE);
            if (clientType == BaseCallFacade.ClientType.CALLED) {
                showConnectMessage(StringResources.chat_call_invited);

                inCallButtonLayout.setVisibility(View.VISIBLE);
                audioButtonLayout.setVisibility(View.GONE);
            } else {
                showConnectMessage(StringResources.chat_call_waiting_response);
                videoButtonLayout.setVisibility(View.GONE);
                audioButtonLayout.setVisibility(View.VISIBLE);
                muteButton.setEnabled(false);
                muteButton.setAlpha(0.4f);
                muteText.setAlpha(0.4f);
            }

        }
    }

    /**
     * Picks the first layout. Returning from the floating window means the call is already up; a
     * caller sees connecting; a receiver sees ringing, and the ringtone starts here.
     */
    private void renderCallView() {
        LogUtils.logDebug("renderView");
        if (fromFloatView) {
            showConnectedVideo();
        } else {
            if (clientType == BaseCallFacade.ClientType.CALLING) {
                showVideoConnecting();
                showConnectMessage(StringResources.chat_call_connecting);
            } else {
                showRingingLayout();

                // Ringtone flags are set before playSound so the sound is allowed to play.
                AudioPlayerManager.getInstance(this).vibrateOnSilent = false;
                AudioPlayerManager.getInstance(this).playEnabled = true;
                //铃声播放
                AudioPlayerManager.getInstance(this).playSound(
                        AudioPlayerManager.RingerTypeEnum.RING,
                        RawSoundRes.audiocall);

                if (callFacade != null && callFacade.videoCall) {
                    showConnectMessage(StringResources.chat_call_invite_video);
                } else {
                    showConnectMessage(StringResources.chat_call_invited);
                }
            }
        }
    }

    /**
     * Stores the time the call screen became usable for a receiver, for call statistics; skipped
     * when the call carries no statistics object.
     */
    private void markInterfaceSuccessTime() {
        VoiceCallStatisticMode statistics = callFacade.statistics;
        if (statistics != null) {
            //打电话统计使用
            statistics.interfaceSuccessTime = AppHelper.getCurrentTime();
        }
    }

    private FrameLayout audioFrame;

    /**
     * Must run before any other setup step, because every later method reads these view fields
     * without checking for null.
     */
    private void findView() {
        audioFrame = (FrameLayout) findViewById(ViewIds.frame_audio);
        bgImage = (ImageView) findViewById(ViewIds.iv_bg);
        audioMinimizeView = (ImageView) findViewById(ViewIds.iv_audio_minimize);
        avatarView = (ImageView) findViewById(ViewIds.iv_avator);
        nameText = (TextView) findViewById(ViewIds.tv_name);
        connMessageText = (TextView) findViewById(ViewIds.tv_conn_messgae);
        statusMessageText = (TextView) findViewById(ViewIds.tv_status_message);
        timeText = (TextView) findViewById(ViewIds.tv_time);
        audioAvatarLayout = (RelativeLayout) findViewById(ViewIds.rl_audio_avatar);
        audioButtonLayout = (RelativeLayout) findViewById(ViewIds.rl_audio_btn_layout);
        muteButton = (Button) findViewById(ViewIds.btn_mute);
        muteText = (TextView) findViewById(ViewIds.tv_mute);
        cancelButton = (Button) findViewById(ViewIds.btn_cancle);
        cancelText = (TextView) findViewById(ViewIds.tv_cancel);
        handFreeButton = (Button) findViewById(ViewIds.btn_hand_free);
        handFreeText = (TextView) findViewById(ViewIds.tv_hand_free);
        inCallButtonLayout = (RelativeLayout) findViewById(ViewIds.rl_in_call_btn_layout);
        denyButton = (Button) findViewById(ViewIds.btn_deny);
        answerButton = (Button) findViewById(ViewIds.btn_answer);
        videoFrame = (FrameLayout) findViewById(ViewIds.frame_video);
        videoMinimizeView = (ImageView) findViewById(ViewIds.iv_video_minimize);
        fullscreenRenderer = (SurfaceViewRenderer) findViewById(ViewIds.video_view_fullscreen);
        smallRenderer = (MovedSurfaceViewRender) findViewById(ViewIds.video_view_small);
        videoCalledBg = (View) findViewById(ViewIds.view_video_called_bg);
        videoButtonLayout = (RelativeLayout) findViewById(ViewIds.rl_video_btn_layout);
        switchAudioLayout = (LinearLayout) findViewById(ViewIds.ll_switch_audio);
        switchCameraLayout = (LinearLayout) findViewById(ViewIds.ll_switch_camera);
        switchToAudioButton = (Button) findViewById(ViewIds.btn_switch_to_audio);
        videoCancelButton = (Button) findViewById(ViewIds.btn_video_cancle);
        videoCancelText = (TextView) findViewById(ViewIds.tv_video_cancel);
        switchCameraButton = (Button) findViewById(ViewIds.btn_switch_camera);
        videoAvatarLayout = (LinearLayout) findViewById(ViewIds.ll_video_avatar);
        videoAvatarView = (ImageView) findViewById(ViewIds.iv_video_avatar);
        videoNameText = (TextView) findViewById(ViewIds.tv_video_name);
        videoConnectText = (TextView) findViewById(ViewIds.tv_video_connect_msg);
        switchToAudioLayout = (LinearLayout) findViewById(ViewIds.ll_switch_to_audio);
    }

    /**
     * Registers for events before anything else so that no call event posted during setup is
     * missed. Any existing floating window is cancelled once this screen takes the call over.
     */
    private void initData() {
        LogUtils.logDebug("initData");
        if (!AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.register(this);
        }
        if (getDataParams().getActionRunner() instanceof BaseCallFacade) {
            callFacade = (BaseCallFacade) getDataParams().getActionRunner();
            clientType = callFacade.getClientType();

            peerAccountId = callFacade.getPeerId();
            // Comparing against the literal makes a missing parameter count as false.
            fromFloatView = "true".equals(getDataParams().getString("isFromFloatView"));
            getLander().getBus().post(new CancelFloatViewEvent());
            // Contact lookup may do IO, so it runs on an IO thread and the result is handed back
            // through executeSerial for display.
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    try {
                        peerAccount = contactService.getAccountById(peerAccountId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            showPeerAccount(peerAccount);
                        }
                    });

                    // A receiver whose call already reports connected at this point is handed to
                    // handleChatCancel. A caller places the call with call2 only when the peer
                    // client is not already active.
                    if (clientType == BaseCallFacade.ClientType.CALLED) {
                        markInterfaceSuccessTime();
                        //先检测一下是否被取消
                        if (callFacade.isCallConnected()) {
                            LogUtils.logDebug("voice is cancel.");
                            callFacade.handleChatCancel();
                        }
                    } else if (clientType == BaseCallFacade.ClientType.CALLING) {
                        if (!BaseCallFacade.isPeerClientActive()) {
                            callFacade.call2();
                        }
                    }
                }
            });

        } else {
            getLander().getBus().post(new DisconnectEvent());
            finish();
        }
    }

    /**
     * Every handler is gated by ClickThrottle so that double taps cannot repeat call actions such
     * as hang-up or answer.
     */
    private void initListener() {
        audioMinimizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    tryMinimizeToFloatView();
                }
            }
        });

        videoMinimizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isClickAllowed()) {
                    tryMinimizeToFloatView();

                }
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    callFacade.toggleMute();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ringback is stopped before hanging up so no tone outlives the call.
                if (ClickThrottle.isClickAllowed()) {
                    AudioPlayerManager.getInstance(VoiceChatActivity.this).stopSound();
                    callFacade.hangUp();
                }
            }
        });

        handFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    callFacade.toggleHandFree();
                }
            }
        });

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    AudioPlayerManager.getInstance(VoiceChatActivity.this).stopSound();
                    showConnectMessage(StringResources.chat_call_connecting);
                    callFacade.acceptInvite();
                }
            }
        });

        denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Denying stops the ringtone and calls onRingStop; the screen closes 2 s later so
                // the outcome can still be seen.
                if (ClickThrottle.isClickAllowed()) {
                    AudioPlayerManager.getInstance(VoiceChatActivity.this).stopSound();
                    callFacade.onRingStop();
                    finishDelayed(2000);
                }
            }
        });

        switchToAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to voice also toggles hands-free, the reverse of onChatSatrt, which
                // turns it on for video calls.
                if (ClickThrottle.isClickAllowed()) {
                    callFacade.switchToVoice();
                    callFacade.toggleHandFree();
                    showAudioCallLayout();
                    showStatusMessage(StringResources.chat_cal_switched_to_voice_call);
                }
            }
        });

        videoCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    AudioPlayerManager.getInstance(VoiceChatActivity.this).stopSound();
                    callFacade.hangUp();
                }
            }
        });

        smallRenderer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    // Each tap on the small view swaps which stream is fullscreen.
                    switchRenderers(!viewsSwapped);
                }
            }
        });

        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    // After the camera switch the mirror flag is inverted and reapplied only to
                    // whichever view shows the remote stream.
                    callFacade.pauseClient();
                    mirrorEnabled = !mirrorEnabled;
                    fullscreenRenderer.setMirror(mirrorEnabled && fullscreenRenderer.equals(callFacade.remoteRenderer.getTarget()));
                    smallRenderer.setMirror(mirrorEnabled && smallRenderer.equals(callFacade.remoteRenderer.getTarget()));
                }
            }
        });

        switchToAudioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isClickAllowed()) {
                    // Here a receiver can switch to voice while still ringing. videoCall is
                    // cleared so the layout code takes its audio branch, and a receiver also
                    // accepts the invite in the same tap.
                    if (callFacade == null) {
                        return;
                    }
                    callFacade.switchToVoice();
                    callFacade.videoCall = false;
                    showAudioCallLayout();
                    if (clientType == BaseCallFacade.ClientType.CALLED) {
                        AudioPlayerManager.getInstance(VoiceChatActivity.this).stopSound();
                        callFacade.acceptInvite();
                    }
                    showStatusMessage(StringResources.chat_cal_switched_to_voice_call);
                }
            }
        });
    }

    /**
     * Marks the call connected and starts the duration clock, ticking every 1000 ms after 500 ms.
     * Video calls call switchRenderers(false), which puts the remote stream in the small view.
     * Audio calls start the proximity sensor and sync the speaker and mute buttons with the call's
     * real state.
     */
    void showConnectedVideo() {
        callConnected = true;
        AppHelper.threadHelper.scheduleAtFixedRate(durationTimer, 500, 1000);
        inCallButtonLayout.setVisibility(View.GONE);
        if (callFacade != null && callFacade.videoCall) {
            switchRenderers(false);
            audioFrame.setVisibility(View.GONE);
            videoFrame.setVisibility(View.VISIBLE);
            videoMinimizeView.setVisibility(View.VISIBLE);
            smallRenderer.setVisibility(View.VISIBLE);
            videoCalledBg.setVisibility(View.GONE);
            switchToAudioLayout.setVisibility(View.GONE);
            videoAvatarLayout.setVisibility(View.GONE);
            videoButtonLayout.setVisibility(View.VISIBLE);
            switchAudioLayout.setVisibility(View.VISIBLE);
            switchCameraLayout.setVisibility(View.VISIBLE);
            videoCancelText.setText(StringResources.chat_call_hung_up);
        } else {
            //绑定
            startProximitySensor();
            audioFrame.setVisibility(View.VISIBLE);
            videoFrame.setVisibility(View.GONE);
            switchToAudioLayout.setVisibility(View.GONE);
            audioMinimizeView.setVisibility(View.VISIBLE);
            audioButtonLayout.setVisibility(View.VISIBLE);
            connMessageText.setVisibility(View.GONE);
            statusMessageText.setVisibility(View.INVISIBLE);
            muteButton.setEnabled(true);
            muteButton.setAlpha(1.0f);
            muteText.setAlpha(1.0f);
            cancelText.setText(StringResources.chat_call_hung_up);
            refreshHandFreeAndMuteState();
        }
    }

    /**
     * Caller-side layout while the call is set up; in audio mode mute stays disabled until
     * showConnectedVideo enables it.
     */
    void showVideoConnecting() {
        inCallButtonLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        if (callFacade != null && callFacade.videoCall) {
            audioFrame.setVisibility(View.GONE);
            videoFrame.setVisibility(View.VISIBLE);
            videoCalledBg.setVisibility(View.GONE);
            audioAvatarLayout.setVisibility(View.GONE);
            videoButtonLayout.setVisibility(View.VISIBLE);
            switchAudioLayout.setVisibility(View.GONE);
            switchCameraLayout.setVisibility(View.GONE);
        } else {
            videoFrame.setVisibility(View.GONE);
            audioFrame.setVisibility(View.VISIBLE);
            videoAvatarLayout.setVisibility(View.GONE);
            switchToAudioLayout.setVisibility(View.GONE);
            inCallButtonLayout.setVisibility(View.GONE);
            audioButtonLayout.setVisibility(View.VISIBLE);
            audioAvatarLayout.setVisibility(View.VISIBLE);
            muteButton.setEnabled(false);
            muteButton.setAlpha(0.4f);
            muteText.setAlpha(0.4f);
        }
    }

    /**
     * The float view is shown by whoever handles ShowFloatViewEvent, and this screen closes.
     */
    public void showFloatView() {
        getLander().getBus().post(new ShowFloatViewEvent());
        finish();
    }

    @Override
    public void finish() {
        // Fade transition is applied right after finish so it replaces the default closing
        // animation.
        super.finish();
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    /**
     * Android 6.0 overlay permission check
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Denial and success both answer any waiting permissionCallback; on success the screen
        // also turns into the floating window.
        if (requestCode == overlayRequestCode) {
            if (!Settings.canDrawOverlays(this)) {
                if (permissionCallback != null) {
                    permissionCallback.onSuccess(false);
                }
                QtToast.showToast(this, StringResources.chat_call_get_permisson_failed);
            } else {
                QtToast.showToast(this, StringResources.chat_call_get_permisson_success);
                showFloatView();
                if (permissionCallback != null) {
                    permissionCallback.onSuccess(true);
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToMptyCall(ChangeToMptyCallEvent event) {
        showConnectMessage(StringResources.chat_call_going_to_mpty_call);
        callFacade.markTransferCallback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToMptyCalluccess(ChangeToMptyCallSuccessEvent event) {
        // Once the group call is up, this one-to-one call is hung up and the screen closes after 3
        // s, a longer delay than the other end-of-call paths.
        AudioPlayerManager.getInstance(this).stopSound();
        callFacade.hangUp();
        finishDelayed(3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatCancel(ChatCancelEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        showStatusMessage(StringResources.chat_call_canceled);
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatOtherStart(ChatOtherStartEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        // Cancelling the timer stops clock updates while the end message shows.
        durationTimer.cancel();
        showStatusMessage(StringResources.chat_call_start_on_other);
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSatrt(ChatStartEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        if (callFacade != null && callFacade.videoCall) {
            callFacade.toggleHandFree();
        }
        showConnectedVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatStopped(ChatStoppedEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        durationTimer.cancel();
        // Reason code 3 selects the denied text; every other reason shows the generic call-ended
        // text.
        if (event.reason == 3) {
            showStatusMessage(StringResources.chat_call_denied);
        } else {
            showStatusMessage(StringResources.chat_call_end);
        }
        finishDelayed(2000);
    }

    @Override
    public void doOnBackPressed() {
        //不做反应
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags keep the screen on and let an incoming call appear over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON|
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON|
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(LayoutIds.activity_tel_chat);
        // The contact service must be set before initData, whose IO task uses it.
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findView();
        initData();
        setupVideoViews();
        renderCallView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Stops sound, unregisters events and releases both renderers before the activity is gone.
        AudioPlayerManager.getInstance(this).stopSound();
        if (AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.unregister(this);
        }
        smallRenderer.release();
        fullscreenRenderer.release();
        //解绑
        if (sensorManager != null) {
            // Releasing a lock that is not held throws, so any error is logged and cleanup carries
            // on to unregister the sensor.
            try {
                wakeLock.release();
            } catch (Throwable th) {
                LogUtils.logWarningThrowable("释放电源锁", th);
            }
            sensorManager.unregisterListener(proximityListener);
            sensorManager = null;
            powerManager = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandFreeEvent(HandFreeEvent event) {
        if (event.enabled) {
            handFreeButton.setBackgroundResource(DrawableIds.ic_hand_free_click);
        } else {
            handFreeButton.setBackgroundResource(DrawableIds.ic_hand_free_normal);
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onHeadsetPlugInOrOut(HeadsetEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (event.connected) {
            disableHandFreeButton();
        } else {
            enableHandFreeButton();
        }
        AppHelper.eventBus.removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteDeiyed(PeerDenyEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        // A caller sees a peer-denied message, with a video variant; a receiver sees the plain
        // denied message.
        if (callFacade.getClientType() == BaseCallFacade.ClientType.CALLING) {
            if (callFacade != null && callFacade.videoCall) {
                showStatusMessage(StringResources.chat_call_video_peer_deny);
            } else {
                showStatusMessage(StringResources.chat_call_peer_deny);
            }
        } else {
            showStatusMessage(StringResources.chat_call_denied);
        }
        finishDelayed(2000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteNoReply(InviteNoReplyEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        showStatusMessage(StringResources.chat_call_peer_no_reply);
        // onRingStart is called on the call object before the screen closes after 2 s.
        if (callFacade != null) {
            callFacade.onRingStart();
        }
        finishDelayed(2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While a receiver's phone is still ringing, the volume and power keys only silence the
        // ringtone and the key is consumed; in every other state keys pass through.
        if (clientType != null && clientType == BaseCallFacade.ClientType.CALLED && !callConnected) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case KeyEvent.KEYCODE_POWER:
                    AudioPlayerManager.getInstance(this).stopSound();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMuteEvent(MuteEvent event) {
        if (event.muted) {
            muteButton.setBackgroundResource(DrawableIds.ic_mute_click);
        } else {
            muteButton.setBackgroundResource(DrawableIds.ic_mute_normal);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetSpeedChange(NetSpeedEvent event) {
        // A slow-network warning is shown only on a connected call; any other report hides the
        // status text, including a message another handler showed.
        if (!event.fastNetwork && callConnected) {
            showStatusMessage(StringResources.chat_call_network_failed);
        } else {
            statusMessageText.setVisibility(View.INVISIBLE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkError(PeerNetworkEvent event) {
        // When the peer is reported offline, the local connection is checked: if it works the
        // peer's network is blamed, otherwise the local one.
        if (!event.networkAvailable && callConnected) {
            boolean peerNetAvalible = NetworkUtils.isNetworkAvailable(this);
            if (peerNetAvalible) {
                showStatusMessage(StringResources.chat_call_peer_network_failed);
            } else {
                showStatusMessage(StringResources.chat_call_network_failed);
            }
        } else {
            statusMessageText.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeerBusy(PeerBusyEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        showStatusMessage(StringResources.chat_call_peer_busy);
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeerHungUp(PeerHungUpEvent event) {
        //对端挂断
        durationTimer.cancel();
        showStatusMessage(StringResources.chat_call_peer_hang_up);
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeerLeft(PeerLeftEvent event) {
        showStatusMessage(StringResources.chat_call_peer_left);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeerOpenMicrophoneEvent(PeerOpenMicrophoneEvent event) {
        if (!event.microphoneOpen) {
            showStatusMessage(StringResources.chat_call_peer_closed_microphone);
        } else {
            statusMessageText.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeerSwitchToAudio(PeerSwitchToAudioEvent event) {
        showAudioCallLayout();
        showStatusMessage(StringResources.chat_call_peer_switched_to_voice);
        // Hands-free is toggled only once the call is connected.
        if (callConnected) {
            callFacade.toggleHandFree();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCallOffHook(PhoneCallEvent event) {
        AudioPlayerManager.getInstance(this).stopSound();
        // An incoming phone call ends this call at once.
        callFacade.hangUp();
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRgisterFailed(RegisterFailedEvent event) {
        LogUtils.logDebug("receive register result event");
        AudioPlayerManager.getInstance(this).stopSound();
        showConnectMessage(StringResources.chat_call_auth_failed);
        finishDelayed(2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRgisterResult(RegisterResultEvent event) {
        LogUtils.logDebug("receive register result event");
        // On success a caller hears ringback while waiting for the peer; on failure the screen
        // shows the error and closes after 2 s.
        if (event.success) {
            if (clientType == BaseCallFacade.ClientType.CALLING) {
                showConnectMessage(StringResources.chat_call_waiting_response);
                AudioPlayerManager.getInstance(this).vibrateOnSilent = false;
                AudioPlayerManager.getInstance(this).playEnabled = true;
                AudioPlayerManager.getInstance(this).playSound(AudioPlayerManager.RingerTypeEnum.VOICE_CALL, RawSoundRes.audiocall);
            }
        } else {
            AudioPlayerManager.getInstance(this).stopSound();
            showConnectMessage(StringResources.chat_call_connect_failed);
            finishDelayed(2000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFloatViewByOtherEvent(ShowFloatViewByOtherEvent event) {
        permissionCallback = event.callback;
        if (FloatViewManager.getInstance().checkPermission(this)) {
            showFloatView();
            event.callback.onSuccess(true);
        } else {
            FloatViewManager.getInstance().applyPermission(event.activity);
        }
    }

    /**
     * Reads speaker, mute and remote-stream state directly from the call object, so the buttons
     * are right even when the events for those changes were missed.
     */
    void refreshHandFreeAndMuteState() {
        if (callFacade != null && callFacade.isSpeakerOn()) {
            handFreeButton.setBackgroundResource(DrawableIds.ic_hand_free_click);
        } else {
            handFreeButton.setBackgroundResource(DrawableIds.ic_hand_free_normal);
        }
        if (callFacade != null && callFacade.isMuted()) {
            muteButton.setBackgroundResource(DrawableIds.ic_mute_click);
        } else {
            muteButton.setBackgroundResource(DrawableIds.ic_mute_normal);
        }

        if (callFacade != null && !callFacade.isRemoteStreamActive()) {
            showStatusMessage(StringResources.chat_call_peer_closed_microphone);
        }
    }

    /**
     * Receiver's ringing layout: the audio defaults are set first and then overwritten for a video
     * call, which shows the caller's avatar and the switch-to-audio option.
     */
    void showRingingLayout() {
        audioFrame.setVisibility(View.VISIBLE);
        videoFrame.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        statusMessageText.setVisibility(View.GONE);
        switchToAudioLayout.setVisibility(View.VISIBLE);
        audioButtonLayout.setVisibility(View.GONE);
        inCallButtonLayout.setVisibility(View.VISIBLE);
        if (callFacade != null && callFacade.videoCall) {
            audioFrame.setVisibility(View.GONE);
            videoFrame.setVisibility(View.VISIBLE);
            videoAvatarLayout.setVisibility(View.VISIBLE);
            videoButtonLayout.setVisibility(View.GONE);
            switchToAudioLayout.setVisibility(View.VISIBLE);
            videoCalledBg.setVisibility(View.VISIBLE);
        } else {
            audioFrame.setVisibility(View.VISIBLE);
            videoFrame.setVisibility(View.GONE);
            switchToAudioLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Swap the video views.
     *
     * @param enabled if true, remoteRenderer targets the fullscreen view and localRenderer the small one.
     *                通话画面转换
     */
    private void switchRenderers(boolean enabled) {
        // Mirroring is applied only to the view that shows the remote stream, and only while
        // mirrorEnabled is set.
        viewsSwapped = enabled;
        callFacade.remoteRenderer.setTarget(enabled ? fullscreenRenderer : smallRenderer);
        callFacade.localRenderer.setTarget(enabled ? smallRenderer : fullscreenRenderer);
        fullscreenRenderer.setMirror(mirrorEnabled && fullscreenRenderer.equals(callFacade.remoteRenderer.getTarget()));
        smallRenderer.setMirror(mirrorEnabled && smallRenderer.equals(callFacade.remoteRenderer.getTarget()));
    }

    /**
     * Each call restarts the 5-second hide timer: a message at 0 s followed by another at 3 s
     * stays until 8 s, not 5 s.
     */
    void showStatusMessage(int resId) {
        statusMessageText.setText(resId);
        statusMessageText.setVisibility(View.VISIBLE);
        if (hideStatusTask != null) {
            hideStatusTask.cancel();
            hideStatusTask = null;
        }
        hideStatusTask = new StatusHideTask();
        //5000ms后隐藏
        AppHelper.threadHelper.schedule(hideStatusTask, 5000);
    }

    /**
     * The relation name wins over the account name unless it is empty; both the audio and the
     * video layouts get the same name and avatar.
     */
    void showPeerAccount(AccountDO account) {
        if (account == null) {
            return;
        }
        String name;
        if (TextUtils.isEmpty(account.relationName)) {
            name = account.accountName;
        } else {
            name = account.relationName;
        }
        nameText.setText(name);
        videoNameText.setText(name);
        AvatarUtil.loadAvatar(this, avatarView, account.avatar);
        AvatarUtil.loadAvatar(this, videoAvatarView, account.avatar);
    }

    /**
     * Writes to both the audio and the video connection text views so the message shows whichever
     * layout is visible.
     */
    void showConnectMessage(int resId) {
        connMessageText.setText(resId);
        connMessageText.setVisibility(View.VISIBLE);
        videoConnectText.setText(resId);
        videoConnectText.setVisibility(View.VISIBLE);
    }

    /**
     * The delay leaves the final status message on screen, usually 2000 ms, before the screen
     * closes.
     */
    void finishDelayed(long delay) {
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, delay);
    }

    /**
     * Takes the ratio from the proximity listener: below 1 counts as near and acquires the
     * screen-off lock, while 1 or more counts as far and releases it. The proximityNear guard and
     * the isHeld checks make repeated readings in the same state do nothing.
     */
    private void updateProximityWakeLock(float v) {
        if (v < 1) {// 贴近手机
            if (proximityNear) {
                return;
            }
            proximityNear = true;
            if (wakeLock.isHeld()) {
                return;
            }
            wakeLock.acquire();

        } else {// 远离手机
            if (!proximityNear) {
                return;
            }
            proximityNear = false;
            if (!wakeLock.isHeld()) {
                return;
            }
            // Turning off reference counting means one release drops the lock however many times
            // it was acquired.
            wakeLock.setReferenceCounted(false);
            wakeLock.release(); //释放锁  同时 黑屏消失
        }
        LogUtils.logDebug("arg:" + v);
    }

    /**
     * Runs on the timer thread, so the hide is posted to the UI thread; showStatusMessage cancels
     * a pending one when a newer message arrives.
     */
    class StatusHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    statusMessageText.setVisibility(View.GONE);
                }
            });
        }
    }
}
