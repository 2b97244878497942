/*
 * Plays a recorded voice file through MediaPlayer and switches it between the loudspeaker and the
 * earpiece as the proximity sensor reports the phone near to or far from the face. playFile
 * rebuilds the player on each call, registers the sensor listener and wake lock once, routes audio
 * to STREAM_VOICE_CALL when isCall or isNear is set, calls QtAudioManager.muteAudioFocus, and
 * reports playing to the PlayerCallback. Sensor readings go through sensorDoing, which replays the
 * same file on the other route and acquires or releases a screen-off wake lock. Completion and
 * play failures both end in stop(true), which undoes the mute and frees the sensor and wake lock
 * only when onGetPlayerStateStop returns false.
 */
package im.valmeno.views.ui.view.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Keep;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import java.io.FileInputStream;

public class VoicePlayer implements MediaPlayer.OnCompletionListener {
  /**
   * 是否接近
   */
  public boolean isNear;
  /**
   * 是否通话
   */
  public boolean isCall;

  /**
   * Only moves between 0 and 1, so repeated plays mute once and togglepauseeMusic unmutes once.
   */
  int pauseDepth = 0;
  private SensorManager sensorManager;
  private MediaPlayer mediaPlayer;
  private PlayerCallback mCallback;
  private PowerManager localPowerManager = null;
  public PowerManager.WakeLock localWakeLock = null;

  private String videoFiles;
  /**
   * Set by playFile and cleared by the first stop, so a second stop, or a stop with no play, does
   * nothing.
   */
  private volatile boolean isStarted = false;
  /**
   * False only after sensorDoing has acquired the wake lock; releaseSensorAndWakeLock checks it
   * before releasing.
   */
  private volatile boolean localWakeLockReled = true;
  private int voiceType;
  private Context context;

  public VoicePlayer(Context context) {
    // The default callback does nothing and returns false from the stop hook, so every stop
    // restores audio and frees the sensor and wake lock.
    this(context, new PlayerCallback() {
      @Override
      public void onGetPlayerStatePlaying() {
      }

      @Override
      public void onGetPlayerStatePause() {
      }

      @Override
      public boolean onGetPlayerStateStop(boolean completion) {
        return false;
      }
    });
  }

  public VoicePlayer(Context context, PlayerCallback callback) {
    this.context = context;
    this.mCallback = callback;
    try {
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(this);
    } catch (Exception e) {
      Log.e("mediaPlayer", "error", e);
    }

    // The route mode is kept in shared preferences under "voiceType" and defaults to AUTO_MODE;
    // setVoiceType writes it back.
    voiceType = AppHelper.getSharedPreferences(context).getInt("voiceType",
        VoiceType.AUTO_MODE);
  }

  private void initSensorAndWakeLock() {
    // A non-null sensorManager marks the listener as registered, so plays after the first reuse it
    // until releaseSensorAndWakeLock sets it back to null.
    if (sensorManager == null) {
      sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      localPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
          "MyPower");
      sensorManager.registerListener(sensorEventListener,
          sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
          SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  private void pauseMusic() {
    if (pauseDepth == 0) {
      pauseDepth++;
      QtAudioManager.muteAudioFocus(context.getApplicationContext(), true);
    }
  }

  private void releaseSensorAndWakeLock() {
    if (sensorManager != null) {
      if (!localWakeLockReled) {
        // With reference counting off, one release frees the lock however many times it was
        // acquired.
        localWakeLock.setReferenceCounted(false);
        localWakeLock.release();
      }
      sensorManager.unregisterListener(sensorEventListener);
      sensorManager = null;
    }
  }

  /**
   * arg is the reading divided by the largest reading seen so far, so a sensor reporting 0 when
   * covered and 5 when clear gives 0 (near) and 1 (far).
   */
  private void sensorDoing(float arg) {
    // 当手机的感应距离小于1的时候算作是贴近耳朵了
    if (arg < 1) { // 贴近手机
      LogUtils.logDebug("arg < 1 贴近手机");
      // isNear makes each transition act once; repeated near readings leave playback and the wake
      // lock alone.
      if (isNear) {
        return;
      }
      isNear = true;
      // Outside call mode, coming near restarts the current file from the beginning on the
      // earpiece stream, because playFile with true selects STREAM_VOICE_CALL.
      if (!isCall) {
        playFile(videoFiles, true);// 切换听筒
      }
      // 贴近手机徐关闭屏幕防误触
      if (localWakeLock.isHeld()) {
        return;
      }
      localWakeLock.acquire();
      // 不能释放标志，关闭屏幕接近，显示屏幕就不一样了
      localWakeLockReled = false;

    } else { // 远离手机
      LogUtils.logDebug("arg >= 1 远离手机");
      if (!isNear) {
        return;
      }
      isNear = false;
      if (isCall) {
        // Only AUTO_MODE moves call-mode playback back to the loudspeaker; in RECEIVER_MODE it
        // stays on the earpiece when the phone moves away.
        if (voiceType == VoiceType.AUTO_MODE) {
          playFile(videoFiles, false);//如果处于离开状态并且是通话状态,切换到外放
        }
      }
      // 远离手机恢复锁屏
      if (localWakeLock.isHeld()) {
        return;
      }
      localWakeLock.setReferenceCounted(false);
      localWakeLock.release();
      localWakeLockReled = true;
    }
    LogUtils.logDebug("arg:" + arg);
  }

  private void switchPlay(boolean call) {
    if (isPlaying()) {
      if (isCall == call) {
        return;
      }
      playFile(videoFiles, isCall);
    }
  }

  private void togglepauseeMusic() {
    if (pauseDepth > 0) {
      QtAudioManager.muteAudioFocus(context.getApplicationContext(), false);
      pauseDepth = 0;
    }
  }

  public float getCurrentProgress() {
    try {
      if (mediaPlayer == null || mediaPlayer.getDuration() == 0) {
        return 0;
      }
    } catch (IllegalStateException e) {
      return 0;
    }
    // Position over duration as a fraction, e.g. 1500 ms into a 6000 ms clip gives 0.25; 0 with no
    // player, zero duration, or when getDuration throws.
    return mediaPlayer.getCurrentPosition() / (float) mediaPlayer.getDuration();
  }

  public String getVideoFiles() {
    return videoFiles;
  }

  public int getVoiceType() {
    return voiceType;
  }

  public boolean isPlaying() {
    return null == mediaPlayer ? false : mediaPlayer.isPlaying();
  }

  /**
   * 语音播放完成回调
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    stop(true);
  }

  public void pause() {
    mediaPlayer.pause();
    // The pause hook is notified here, while resume does not call the playing hook.
    mCallback.onGetPlayerStatePause();
  }

  public void playFile(String filePath, boolean isCall) {
    // These fields are set before anything can fail, so the catch's stop(true) still runs and
    // later replays know the path.
    isStarted = true;
    this.isCall = isCall;
    this.videoFiles = filePath;
    // Any previous player is stopped and released, so each call plays the file from the start on a
    // fresh MediaPlayer.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }

    // 初始化播放器
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnCompletionListener(this);

    initSensorAndWakeLock();

    LogUtils.logDebug("isCall:" + isCall + ",isNear:" + isNear);
    boolean receiver = false;

    // Earpiece when the caller asks for call mode or the sensor already reports the phone near.
    if (isCall || isNear) {
      receiver = true;
    }

    try {
      LogUtils.logDebug("mediaPlayer.reset,voicePlayer:默认免提");
      if (receiver) {
        LogUtils.logDebug("voicePlayer:听筒");
      }

      mediaPlayer.setAudioStreamType(receiver ? AudioManager.STREAM_VOICE_CALL
          : AudioManager.STREAM_MUSIC);
      mediaPlayer.reset();

      FileInputStream fis = new FileInputStream(filePath);
      mediaPlayer.setDataSource(fis.getFD());
      // The stream is needed only until setDataSource takes its descriptor, so it is closed before
      // prepare.
      fis.close();

      // prepare is synchronous, so start follows directly; any failure from opening the file to
      // starting lands in the catch.
      mediaPlayer.prepare();
      mediaPlayer.start();

      pauseMusic();
      mCallback.onGetPlayerStatePlaying();

    } catch (Exception e) {
      e.printStackTrace();
      // A failed play is reported to the callback exactly like a natural completion.
      stop(true);
    }
  }

  /**
   * Resets isNear and frees only the MediaPlayer; the sensor listener, wake lock and mute are
   * handled in stop.
   */
  public void release() {
    this.isNear = false;
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  public void restart(boolean isCall) {
    // Replays the last file from its start on the route chosen by isCall.
    playFile(videoFiles, isCall);
  }

  public void resume() {
    if (!mediaPlayer.isPlaying()) {
      mediaPlayer.start();
    }
  }

  public void setCallBack(PlayerCallback callback) {
    this.mCallback = callback;
  }

  public void setNowProgress(float nowProgress) {
    if (mediaPlayer == null) {
      return;
    }
    // Inverse of getCurrentProgress: 0.5 of a 6000 ms clip seeks to 3000 ms; the cast truncates
    // toward zero.
    mediaPlayer.seekTo((int) (mediaPlayer.getDuration() * nowProgress));
  }

  public void setVoiceType(int voiceType) {
    this.voiceType = voiceType;
    AppHelper.getSharedPreferences(context).edit().putInt("voiceType", voiceType).apply();
  }

  public void stop() {
    stop(false);
  }

  public void stop(boolean completion) {
    if (!isStarted) {
      return;
    }
    isStarted = false;
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      // 回调返回false时恢复音乐并释放传感器和WakeLock
      if (!mCallback.onGetPlayerStateStop(completion)) {
        togglepauseeMusic();
        releaseSensorAndWakeLock();

      }
    }
  }

  /**
   * 距离传感器监听
   */
  private SensorEventListener sensorEventListener = new SensorEventListener() {
    float min = 0;
    float max = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
      float[] its = event.values;
      LogUtils.logDebug(event.sensor.toString());
      LogUtils.logDebug(its != null ? "" + its[0] : "null");
      // 记录传感器返回过的最大值，用它对当前值做归一化
      if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
        // max only grows, so the first nonzero reading sets the scale and gives a ratio of 1,
        // which sensorDoing treats as far.
        if (its[0] > max) {
          max = its[0];
        } else if (its[0] <= min) {
          min = its[0];
        }
        try {
          sensorDoing(its[0] / max);
        } catch (SecurityException e) {
          e.printStackTrace();
        }
      }
    }
  };

  // 播放模式常量
  @Keep
  public static class VoiceType {
    /**
     * AUTO_MODE lets sensorDoing return call-mode playback to the speaker when the phone moves
     * away; RECEIVER_MODE keeps it on the earpiece.
     */
    public static final int AUTO_MODE = 0;
    public static final int RECEIVER_MODE = 1;
  }

  /**
   * 播放状态回调
   */
  public interface PlayerCallback {
    void onGetPlayerStatePlaying();

    void onGetPlayerStatePause();

    /**
     * Returning false lets stop restore other audio and release the sensor and wake lock;
     * returning true leaves them in place.
     */
    boolean onGetPlayerStateStop(boolean completion);
  }

  public interface onPlayCallback extends PlayerCallback {
    boolean onStopPlay(boolean completion, boolean restart, Exception e);
  }
}
