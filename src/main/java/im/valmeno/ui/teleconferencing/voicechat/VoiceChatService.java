/*
 * Hosts a voice or video call outside any activity: onStartCommand builds an incoming or outgoing
 * call facade from intent extras unless a call is already live, and bus events drive everything
 * after that. When the call connects it posts an ongoing notification, ticks its clock every
 * second, and samples device-wide received traffic every three seconds to post network-speed
 * events. Overlay float windows for voice or video are added and removed through the window
 * manager. Several events end in stopSelf, and onDestroy then releases timers, receivers, the
 * facade, windows and notification in one pass, resetting the shared call-state preference to 0.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import app.emoji.ios14.MiscRes;
import app.emoji.ios14.StringResources;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.AudioPlayerManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.manager.msg.event.CallOverEvent;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtVideoCallStatusIQ;
import im.valmeno.pluto.protocol.iq.QtVoiceCallStatusIQ;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.teleconferencing.event.CancelFloatViewEvent;
import im.valmeno.ui.teleconferencing.event.ChatStartEvent;
import im.valmeno.ui.teleconferencing.event.DisconnectEvent;
import im.valmeno.ui.teleconferencing.event.InCallEvent;
import im.valmeno.ui.teleconferencing.event.NetSpeedEvent;
import im.valmeno.ui.teleconferencing.event.PeerInviteEvent;
import im.valmeno.ui.teleconferencing.event.PeerSwitchToAudioEvent;
import im.valmeno.ui.teleconferencing.event.PhoneCallEvent;
import im.valmeno.ui.teleconferencing.event.RegisterResultEvent;
import im.valmeno.ui.teleconferencing.event.ShowFloatViewEvent;
import im.valmeno.ui.teleconferencing.receiver.HeadsetStateReceiver;
import im.valmeno.ui.teleconferencing.receiver.PhoneStateReceiver;
import im.valmeno.ui.teleconferencing.view.VideoFloatView;
import im.valmeno.ui.teleconferencing.view.VoiceFloatView;

import java.math.BigDecimal;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.RendererCommon;

public class VoiceChatService extends Service {

  /**
   * Set when the notification is first shown; while it is null, onPeerSwitchToAudio skips
   * rebuilding the notification.
   */
  private NotificationManager notificationManager;
  private NotificationCompat.Builder notificationBuilder;
  private LanderContainer lander;
  private TelephonyManager telephonyManager;

  private HeadsetStateReceiver headsetReceiver;
  private FloatViewReceiver floatViewReceiver;
  private PhoneStateReceiver phoneReceiver;
  private CallStateListener callStateListener;

  private WindowManager windowManager;
  /**
   * Shared by whichever float window was built last; re-adding the existing video view reuses it.
   */
  private WindowManager.LayoutParams layoutParams;
  private VoiceFloatView voiceFloatView;
  private VideoFloatView videoFloatView;

  /**
   * Message id from the start intent; status IQs carrying this id can stop the service.
   */
  private long msgId;
  private String msgTime;

  /**
   * Fixed when the call starts and used only to choose the network-speed threshold.
   */
  private boolean isVideo;

  private String peerId;
  /**
   * 通话中对象 可能为null 使用前需判断是否为空
   */
  private volatile BaseCallFacade callFacade = null;

  /**
   * Stays CALLING until initData reads the intent; onPeerInvite opens the call page only for
   * CALLED.
   */
  private BaseCallFacade.ClientType clientType = BaseCallFacade.ClientType.CALLING;

  @Override
  public IBinder onBind(Intent arg0) {
    return null;
  }

  /**
   * Counts bytes received by the whole device across all apps and interfaces; the speed sampler
   * uses only the difference between two readings.
   */
  public static long totalRxBytes() {
    return TrafficStats.getTotalRxBytes();
  }

  @Override
  public void onCreate() {
    LogUtils.logDebug("voiceService onCreate");
    super.onCreate();
    // Receivers and the call-state listener are registered before any start intent arrives, and
    // release unregisters them.
    registerReceivers();
    initLander();
    // lander stays null if the container lookup failed; the bus handlers and the call-state
    // preference are then skipped.
    if (null != lander) {
      // Value 1 marks a running service whose call has not connected yet.
      lander.getPreferences().edit().putInt("chat_voice_calling", 1).apply();
    }
  }

  private void registerReceivers() {
    // 耳机接入和拔出广播接收器注册
    headsetReceiver = new HeadsetStateReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_HEADSET_PLUG);
    registerReceiver(headsetReceiver, filter);
    floatViewReceiver = new FloatViewReceiver();
    // 通话通知广播接收器注册
    IntentFilter filter2 = new IntentFilter();
    // Matches the broadcast sent when the notification is tapped, so FloatViewReceiver can reopen
    // the call screen.
    filter2.addAction("voice_notification");
    registerReceiver(floatViewReceiver, filter2);
    // 电话监听广播注册
    phoneReceiver = new PhoneStateReceiver();
    IntentFilter intent = new IntentFilter();
    intent.addAction("android.intent.action.NEW_OUTGOING_CALL");
    intent.addAction("android.intent.action.ACTION_SHUTDOWN");
    registerReceiver(phoneReceiver, intent);
    // 通话状态监听
    telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
    callStateListener = new CallStateListener();
    // Feeds CallStateListener, which turns ringing and off-hook into bus events; release switches
    // it to LISTEN_NONE.
    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
  }

  private void showVideoFloatView() {
    // On first show the float renderer is initialised with the call's EGL context and becomes the
    // local video target; later shows only re-add the kept view.
    if (null == videoFloatView) {
      videoFloatView = new VideoFloatView(this, callFacade);
      videoFloatView.renderer.init(callFacade.eglBase.getEglBaseContext(), null);
      videoFloatView.renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
      videoFloatView.renderer.setZOrderMediaOverlay(true);
      videoFloatView.renderer.setEnableHardwareScaler(true);
      callFacade.localRenderer.setTarget(videoFloatView.renderer);
      windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
      // 设置LayoutParams(全局变量）相关参数
      layoutParams = new WindowManager.LayoutParams();
      // Android O and later require TYPE_APPLICATION_OVERLAY for overlay windows; older versions
      // use TYPE_SYSTEM_ALERT.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // 系统提示类型,重要
      } else {
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
      }
      layoutParams.format = PixelFormat.RGBA_8888; // 背景透明
      // Not focusable and not touch-modal, so touches outside the small window reach whatever is
      // beneath it.
      layoutParams.flags =
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      layoutParams.width = VideoFloatView.floatViewWidth;
      layoutParams.height = VideoFloatView.floatViewHeight;
      layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
      // 窗口的宽度
      layoutParams.x = windowManager.getDefaultDisplay().getWidth();
      layoutParams.y = 0;
      videoFloatView.setParams(layoutParams);
      windowManager.addView(videoFloatView, layoutParams);
    } else {
      windowManager.addView(videoFloatView, layoutParams);
    }
  }

  private void startNetSpeedTimer() {
    // First runs after 3 s, then every 3 s; each run compares received bytes with the previous
    // run.
    AppHelper.threadHelper.schedule(netSpeedTimer, 3000, 3000);
  }

  @Override
  public int onStartCommand(final Intent intent, int flags, int startId) {
    LogUtils.logDebug("voiceService onStartCommand " + callFacade);
    // 如果peerId为空 且无进行中的通话--本次不处理并且关闭服务
    if (TextUtils.isEmpty(intent.getStringExtra("peerId"))) {
      if (null == callFacade || callFacade.isDisconnected()) {
        stopSelf();
      }
    } else {
      // A new call is set up only when there is no facade or the previous one has disconnected;
      // otherwise the live call is kept.
      if (null == callFacade || callFacade.isDisconnected()) {
        initData(intent);
      } else {
        // 如果 正在通话
        // 并且本次是呼出--本次不处理并提醒正在通话中
        BaseCallFacade.ClientType clientType =
            BaseCallFacade.ClientType.valueOf(intent.getStringExtra("clientType").toUpperCase());
        // A second outgoing request during a live call shows a toast through the serial executor,
        // while an incoming one is only logged.
        if (BaseCallFacade.ClientType.CALLING == clientType) {
          AppHelper.executeSerial(
              new Runnable() {
                @Override
                public void run() {
                  QtToast.showToast(
                      getApplicationContext(), StringResources.chat_call_calling);
                }
              });

        } else {
          LogUtils.logVerbose("Have calling.");
        }
      }
    }

    // START_NOT_STICKY keeps the system from recreating the service after it is killed unless it
    // is started again.
    return START_NOT_STICKY;
  }

  /**
   * EventBus Service 销毁
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // release undoes everything set up in onCreate, initData and onChatStart.
    release();
    LogUtils.logDebug("VoiceChatService onDestroy");
  }

  @Override
  public boolean onUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  /**
   * 本地电话接听或拨出
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void phoneCall(PhoneCallEvent event) {
    // 如果通话对象不为空且未断开
    if (null != callFacade && !callFacade.isDisconnected()) {
      // 停止一切声音
      AudioPlayerManager.getInstance(this).stopSound();
      // 挂断电话
      callFacade.hangUp();
    }
  }

  /**
   * 退出
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogout(LogoutEvent event) {
    // 停止一切声音
    AudioPlayerManager.getInstance(this).stopSound();
    // 挂断电话
    if (null != callFacade) {
      // Unlike phoneCall, this hangs up even when the facade already reports disconnected.
      callFacade.hangUp();
    }
  }

  /**
   * 本地电话来电
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInCall(InCallEvent event) {
    // Ringing only silences app sounds; the in-app call is hung up later, by phoneCall, if the
    // phone call goes off-hook.
    AudioPlayerManager.getInstance(this).stopSound();
  }

  /**
   * 通话连接
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChatStart(ChatStartEvent event) {
    // 记录通话的状态--开始通话
    if (null != lander) {
      // Value 2 marks the call as connected.
      lander.getPreferences().edit().putInt("chat_voice_calling", 2).apply();
    }
    // The notification clock and the network sampling start only once the call connects.
    showNotification();
    startNetSpeedTimer();
  }

  /**
   * 显示通知栏
   */
  private void showNotification() {
    // Reads callFacade.videoCall for the title, so this must run only while a facade exists.
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    String title =
        getString(
            callFacade.videoCall
                ? StringResources.chat_call_notification_video_title
                : StringResources.chat_call_notification_title);
    // On Android O and later the builder is given a channel id, and only this branch sets high
    // priority.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationBuilder = new NotificationCompat.Builder(this, "notification_qt_voice_id_new");
      notificationBuilder.setSmallIcon(MiscRes.qt_launcher);
      notificationBuilder
          .setContentTitle(title)
          .setContentText("00:00")
          .setOngoing(true)
          .setPriority(NotificationCompat.PRIORITY_HIGH)
          .setWhen(System.currentTimeMillis());
    } else {
      notificationBuilder =
          new NotificationCompat.Builder(this)
              .setSmallIcon(MiscRes.qt_launcher)
              .setContentTitle(title)
              .setContentText("00:00")
              .setOngoing(true)
              .setWhen(System.currentTimeMillis());
    }
    // 发送广播
    Intent intentBrocast = new Intent("voice_notification");
    // Request code 11 is also the notification id, which the clock timer, onPeerSwitchToAudio and
    // release reuse.
    int requestCode = 11;
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(this, requestCode, intentBrocast, PendingIntent.FLAG_UPDATE_CURRENT);
    // Tapping the notification sends the voice_notification broadcast that FloatViewReceiver
    // handles.
    notificationBuilder.setContentIntent(pendingIntent);
    notificationManager.notify(requestCode, notificationBuilder.build());
    // Refreshes the clock text every second, starting one second in, until release cancels the
    // task.
    AppHelper.threadHelper.schedule(notificationTimer, 1000, 1000);
  }

  /**
   * 界面打开
   */
  public void openChatPage() {
    // Passes the facade along with the route so the call screen controls this same call; NEW_TASK
    // lets a service context start an activity.
    RouteBuilder builder = RouteBuilder.of("/tel/chat/voice");
    builder.putFacade(callFacade);
    builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    builder.navigate();
  }

  /**
   * 显示浮窗
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowFloatView(ShowFloatViewEvent event) {
    // Video calls get the video float window and voice calls the voice one; with no facade nothing
    // is shown.
    if (callFacade != null) {
      if (callFacade.videoCall) {
        showVideoFloatView();
      } else {
        showVoiceFloatView();
      }
    }
  }

  /**
   * 对方切换为语音
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPeerSwitchToAudio(PeerSwitchToAudioEvent event) {
    // Only an open video float window is swapped for a voice one.
    if (null != videoFloatView) {
      removeFloatViews();
      showVoiceFloatView();
    }
    // A non-null manager means the notification was shown; it is cancelled and rebuilt, reading
    // its title from callFacade.videoCall again.
    if (notificationManager != null) {
      notificationManager.cancel(11);
      showNotification();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCancelFloatView(CancelFloatViewEvent event) {
    // The call carries on with no float window; the service keeps running.
    removeFloatViews();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDisconnect(DisconnectEvent event) {
    // stopSelf leads to onDestroy and release, which end the facade and clear all of the call UI.
    stopSelf();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRgisterResult(RegisterResultEvent event) {
    // 注册失败时关闭服务
    if (!event.success) {
      stopSelf();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveIQMessage(ReceiveIMEvent event) {
    LogUtils.logDebug("onReceiveIQMessage");
    Object obj = event.message;
    // Payloads that are not QtMessage are ignored.
    final QtMessage msg = (obj instanceof QtMessage) ? (QtMessage) obj : null;
    if (null == msg) {
      return;
    }
    // Messages that are neither voice nor video status IQs keep msgId 0 and never stop the
    // service.
    long msgId = 0;
    int status = 0;
    if (msg instanceof QtVoiceCallStatusIQ) {
      msgId = ((QtVoiceCallStatusIQ) msg).getMsg().getMsgId();
      status = ((QtVoiceCallStatusIQ) msg).getMsg().getStatus();
    } else if (msg instanceof QtVideoCallStatusIQ) {
      msgId = ((QtVideoCallStatusIQ) msg).getMsg().getMsgId();
      status = ((QtVideoCallStatusIQ) msg).getMsg().getStatus();
    }
    // Status 2 or 6 for this call's own message id stops the service; because 0 is excluded, a
    // call started without a msgId extra never matches.
    if (0 != msgId
        && this.msgId == msgId
        && (status == 2
        || status == 6)) {
      stopSelf();
    }
  }

  /**
   * 有人传入通话
   *
   * @param event event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPeerInvite(PeerInviteEvent event) {
    // 如果是电话的被叫者 则主动打开通话界面
    if (clientType == BaseCallFacade.ClientType.CALLED) {
      LogUtils.logDebug(this.toString());
      // Only the callee opens the page here, because initData already opened it for the caller.
      this.openChatPage();
    }
  }

  /**
   * 接收传入参数的处理方法
   *
   * @param intent intent
   */
  private void initData(final Intent intent) {
    LogUtils.logDebug("initData");
    // The check runs every 30 s, starting after 30 s, and stops the service once BaseCallFacade
    // reports no active peer client.
    AppHelper.threadHelper.schedule(timeoutTimer, 30000, 30000);
    this.peerId = intent.getStringExtra("peerId");
    // Defaults to 0 when the extra is absent.
    this.msgId = intent.getLongExtra("msgId", 0);
    this.msgTime = intent.getStringExtra("msgTime");
    this.isVideo = intent.getBooleanExtra("isVideo", false);
    // The clientType extra must be present and must name a ClientType constant, in any letter
    // case, or setup ends here.
    BaseCallFacade.ClientType clientType =
        BaseCallFacade.ClientType.valueOf(intent.getStringExtra("clientType").toUpperCase());
    this.clientType = clientType;
    // 如果通话Id为null 则不处理该内容
    if (this.peerId == null) {
      AppHelper.executeSerial(
          new Runnable() {
            @Override
            public void run() {
              stopSelf();
            }
          });
      return;
    }
    // 如果为被叫
    if (BaseCallFacade.ClientType.CALLED == clientType) {
      // The callee's facade gets the invite's message id and time, and call2 starts it right away.
      callFacade =
          new IncomingCallFacade(
              this, lander, this.peerId, this.msgId, this.msgTime, this.isVideo);
      callFacade.call2();
    } else {
      // The caller's facade needs only the peer and the media type, and the call page opens
      // immediately.
      callFacade =
          new OutgoingCallFacade(this, lander, this.peerId, this.isVideo);
      // 打开通话界面
      openChatPage();
    }
  }

  /**
   * 初始化通讯总线
   */
  protected void initLander() {
    LogUtils.logDebug("initLander");
    LanderContainer temp;
    // A failed container lookup is logged and leaves lander null, so no bus handler here is
    // registered.
    try {
      temp =
          RouteNavigator.navigate(ContainerService.class)
              .requireLandable()
              .getLander();
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    if (null == temp) {
      return;
    }
    this.lander = temp;
    // The guard keeps a repeated call from registering the service on the bus twice.
    if (null != lander && !lander.getBus().isRegistered(this)) {
      lander.getBus().register(this);
    }
  }

  /**
   * synchronized so that overlapping calls run the teardown one at a time.
   */
  public synchronized void release() {
    if (null != lander) {
      // Resets the call-state value to 0 and announces the end of the call before teardown.
      lander.getPreferences().edit().putInt("chat_voice_calling", 0).apply();
      lander.getBus().post(new CallOverEvent());
    }
    // Cancelling the tasks stops future runs of the notification clock, the 30 s timeout check and
    // the speed sampler.
    notificationTimer.cancel();
    timeoutTimer.cancel();
    cancelNetSpeedTimer();
    // 如果正在通话中的实体类 不为空
    if (null != callFacade) {
      // The facade is cleared after ending, so onStartCommand and the handlers see no live call
      // afterwards.
      callFacade.endCall();
      callFacade = null;
    }
    removeFloatViews();
    // Exceptions while unregistering are logged, and release carries on with the bus and
    // notification cleanup.
    try {
      unregisterReceiver(headsetReceiver);
      unregisterReceiver(floatViewReceiver);
      unregisterReceiver(phoneReceiver);
      if (null != telephonyManager && null != callStateListener) {
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    LogUtils.logDebug("de:" + peerId);
    // Unregistering stops every @Subscribe handler of this instance.
    if (null != lander && lander.getBus().isRegistered(this)) {
      lander.getBus().unregister(this);
    }
    if (notificationManager != null) {
      // Id 11 is the call notification posted by showNotification.
      notificationManager.cancel(11);
    }
  }

  public void removeFloatViews() {
    try {
      // Each window is removed and its field nulled, so the next show builds a fresh view.
      if (null != voiceFloatView) {
        windowManager.removeView(voiceFloatView);
        voiceFloatView = null;
      }
      if (null != videoFloatView) {
        // The video renderer is released before its window is removed.
        videoFloatView.renderer.release();
        windowManager.removeView(videoFloatView);
        videoFloatView = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  TimerTask notificationTimer =
      new TimerTask() {
        @Override
        public void run() {
          // Formats the facade's call duration as the notification text each second; it needs
          // callFacade and notificationManager to be set.
          notificationBuilder.setContentText(
              TimeUtils.formatClock(callFacade.getCallDuration()));
          notificationManager.notify(11, notificationBuilder.build());
        }
      };
  /**
   * Zero means no reading yet, so the first sample reports 0.
   */
  private long lastTrafficBytes = 0;
  TimerTask netSpeedTimer =
      new TimerTask() {
        @Override
        public void run() {
          // The value is KB received since the previous run, about 3 s earlier, not a per-second
          // rate; for example, 450000 bytes is about 439.5 KB.
          double mCurrentNetSpeed = currentNetSpeed();
          LogUtils.logError("currentNetSpeed: " + mCurrentNetSpeed);
          // isVideo picks the threshold, 100 for video and 5 for voice; a value below it posts
          // NetSpeedEvent(false), and any other value posts NetSpeedEvent(true).
          if (isVideo){
            // 视频通话场景建议值100
            if (mCurrentNetSpeed < 100) {
              lander.getBus().post(new NetSpeedEvent(false));
            } else {
              lander.getBus().post(new NetSpeedEvent(true));
            }
          }else {
            // 语音通话场景建议值5
            if (mCurrentNetSpeed < 5) {
              lander.getBus().post(new NetSpeedEvent(false));
            } else {
              lander.getBus().post(new NetSpeedEvent(true));
            }
          }
        }
      };
  private void cancelNetSpeedTimer() {
    if (null != netSpeedTimer) {
      netSpeedTimer.cancel();
    }
  }
  public void showVoiceFloatView() {
    // Unlike the video version, calling this again while the view exists does nothing.
    if (null == voiceFloatView) {
      voiceFloatView = new VoiceFloatView(this, callFacade);
      // 获取WindowManager
      windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
      // 设置LayoutParams(全局变量）相关参数
      layoutParams = new WindowManager.LayoutParams();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // 系统提示类型,重要
      } else {
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
      }
      layoutParams.format = PixelFormat.RGBA_8888; // 背景透明
      // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
      layoutParams.flags =
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      // 调整悬浮窗显示的停靠位置为右侧置顶
      // 这样设置 可以调整浮动窗口初始位置为右上角
      layoutParams.width = VoiceFloatView.floatViewWidth;
      layoutParams.height = VoiceFloatView.floatViewHeight;
      // 基于屏幕左侧
      layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
      // 窗口的宽度
      layoutParams.x = windowManager.getDefaultDisplay().getWidth();

      layoutParams.y = 0;
      voiceFloatView.setParams(layoutParams);
      windowManager.addView(voiceFloatView, layoutParams);
    }
  }
  TimerTask timeoutTimer =
      new TimerTask() {

        @Override
        public void run() {
          // Checked on every 30 s run, so the service stops at most about 30 s after the peer
          // client stops being active.
          if (!BaseCallFacade.isPeerClientActive()) {
            stopSelf();
          }
        }
      };

  public double currentNetSpeed() {
    double netSpeed = 0;

    long traffic = totalRxBytes();
    // On the first reading the baseline equals the current total, so the delta is 0.
    if (lastTrafficBytes == 0) {
      lastTrafficBytes = traffic;
    }

    long trafficNow = traffic - lastTrafficBytes;
    lastTrafficBytes = traffic;

    // Example: 10240 bytes gives 10.0 KB, and 1500 bytes gives 1.4648 KB, which rounds half-up to
    // 1.5.
    netSpeed = trafficNow / 1024.0; // by KB
    BigDecimal bg = new BigDecimal(netSpeed);
    return bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /**
   * 通知栏点击广播接收器
   */
  class FloatViewReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Reopens the call screen, marked as coming from the float view, only while the call is not
      // disconnected.
      if (null != callFacade && !callFacade.isDisconnected()) {
        // 打开通话界面
        RouteBuilder builder = RouteBuilder.of("/tel/chat/voice");
        builder.putString("isFromFloatView", "true");
        builder.putFacade(callFacade);
        builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.navigate();
      }
    }
  }
}
