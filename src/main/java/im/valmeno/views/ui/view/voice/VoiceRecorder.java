/*
 * Records microphone audio to the file at mPath as AMR narrowband at 8000 Hz, timing the recording
 * and giving a smoothed level for display. start checks that external storage is mounted, creates
 * the parent directory, configures and starts a MediaRecorder and stamps the start time. stop
 * finishes and frees the recorder, passes failures to the VoiceErrorListener and freezes the
 * elapsed seconds in recordTime. setmPath has to be called before start, which builds a File from
 * mPath.
 */
package im.valmeno.views.ui.view.voice;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import im.valmeno.common.AppHelper;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
  /**
   * 计算方法参数
   */
  private static final double EMA_FILTER = 0.6;
  private static final int RECORDER_ERROR = 4899;
  /**
   * 采样率
   */
  private static final int SAMPLE_RATE_IN_HZ = 8000;
  /**
   * 下面是一些非UI属性.
   */
  private MediaRecorder mediaRecorder;
  private String mPath;
  private int infoCount = 0;
  /**
   * Turns a RECORDER_ERROR message into a call to the error listener on the handler's thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      if (message.what == RECORDER_ERROR) {
        listener.onError();
      }
    }
  };
  private boolean isStoped = false;
  private double mEMA = 0.0;
  private VoiceErrorListener listener = null;
  /**
   * 开始时间戳
   */
  private long startTime;
  /**
   * 结束之后的时间长度
   */
  private int recordTime;

  public int calcTime() {
    // Whole seconds since start, truncated: 2999 ms elapsed gives 2.
    return (int) ((AppHelper.getCurrentTime() - startTime) / 1000);
  }

  public double getAmplitude() {
    if (mediaRecorder != null) {
      // getMaxAmplitude reports the peak since its previous call, so each reading covers the time
      // since the last one; a peak of 5400 gives 2.0.
      return (mediaRecorder.getMaxAmplitude()) / 2700.0;
    } else {
      return 0;
    }
  }

  public double getAmplitudeEMA() {
    double amplitude = getAmplitude();
    // Exponential smoothing: starting from 0, two readings of 1.0 give 0.6 and then 0.84.
    mEMA = EMA_FILTER * amplitude + (1.0 - EMA_FILTER) * mEMA;
    return mEMA;
  }

  public int getRecordTime() {
    return recordTime;
  }

  public int getTime() {
    // Live elapsed time; getRecordTime returns the value frozen by stop.
    return calcTime();
  }

  public String getmPath() {
    return mPath;
  }

  public boolean isStoped() {
    return isStoped;
  }

  public void setVoiceErrorListenerr(VoiceErrorListener listener) {
    this.listener = listener;
  }

  public void setmPath(String mPath) {
    this.mPath = mPath;
  }

  public void start() throws IOException {
    // Cleared first so stop acts again after an earlier recording was stopped.
    isStoped = false;
    String state = android.os.Environment.getExternalStorageState();
    if (!state.equals(android.os.Environment.MEDIA_MOUNTED)) {
      throw new IOException("SD Card is not mounted," + "It is  " + state + ".");
    }
    File directory = new File(mPath).getParentFile();
    if (!directory.exists() && !directory.mkdirs()) {
      throw new IOException("Path to file could not be created");
    }
    mediaRecorder = new MediaRecorder();
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    mediaRecorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);
    mediaRecorder.setOutputFile(mPath);
    // Each info event is logged with the elapsed milliseconds and counted in infoCount.
    mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
      @Override
      public void onInfo(MediaRecorder mediaRecorder, int i, int i2) {
        Log.w("voice", "onInfo" + (AppHelper.getCurrentTime() - startTime));
        infoCount++;
      }
    });
    mediaRecorder.prepare();
    if (mediaRecorder == null) {
      if (listener != null) {
        listener.onError();
      }
      isStoped = true;
      return;
    }
    mediaRecorder.start();

    // Stamped after start returns, so calcTime measures from when recording began.
    startTime = AppHelper.getCurrentTime();
  }

  public void stop() throws IOException {
    // Only the first stop after start does the work.
    if (isStoped) {
      return;
    }
    isStoped = true;
    if (mediaRecorder != null) {
      try {
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setPreviewDisplay(null);
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as when
        // stopping right after start; both catches report it to the listener and carry on.
        mediaRecorder.stop();
      } catch (IllegalStateException e) {
        e.printStackTrace();
        if (listener != null) {
          listener.onError();
        }
      } catch (RuntimeException e) {
        e.printStackTrace();
        if (listener != null) {
          listener.onError();
        }
      }
      // The recorder is released whether or not stop threw.
      if (mediaRecorder != null) {
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.release();
        mediaRecorder = null;
      }
      // recordTime changes only when a recorder existed at stop.
      recordTime = calcTime();
    }
  }

  public interface VoiceErrorListener {
    void onError();
  }
}
