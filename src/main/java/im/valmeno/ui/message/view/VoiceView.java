/*
 * Press-and-hold recording button. ACTION_DOWN starts an AMR recording in the app's external
 * "voice" folder. ACTION_UP then finishes the recording, aborts it, or reports it as too short,
 * and sliding up more than 50 dp marks the release as a cancel. Two timers run alongside a
 * recording: one reports amplitude every 100 ms after a 500 ms delay, and one starts 50 s in,
 * counts 10 down to 0 one second apart, and then finishes the recording. Every end path goes
 * through resetState; finishing and aborting also unregister from the event bus and undo the audio
 * mute. A CallEvent received while registered ends the recording early.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;
import app.chat.util.Haptics;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.views.ui.view.voice.QtAudioManager;
import im.valmeno.views.ui.view.voice.VoiceRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceView extends TextView {

    /**
     * Y in view coordinates saved on ACTION_DOWN and compared against each move in handleSlide.
     */
    float startY = 0;

    /**
     * Static, so shared by every instance and overwritten by each loadColors call.
     */
    private static int defaultTextColor, pressTextColor;

    /**
     * Counts muteAudio calls so that only the first one mutes.
     */
    int muteCount = 0;

    /**
     * 是否正在录音
     */
    private boolean recording;

    /**
     * 是否正在倒计时
     */
    private boolean countingDown;

    /**
     * 当前上滑是否被取消
     */
    private boolean willCancel;

    /**
     * 倒计时任务
     */
    private Timer countdownTimer;

    /**
     * 更新语音振幅 task
     */
    private Timer amplitudeTimer;

    /**
     * 录音器
     */
    private VoiceRecorder recorder;

    /**
     * 录制文件的完整路径
     */
    private String filePath;
    /**
     * Set once the countdown task has queued finishRecording, so a later ACTION_UP aborts instead
     * of finishing a second time.
     */
    private boolean countdownFinished;
    private Context context;

    public interface VoiceCallback {

        void onStart();

        void onCountdown(int second);

        void onWillCancel();

        void onCancelHint(boolean willCancel);

        void onTooShort();

        void onAbort();

        void onRecordFinish(String path, int second);

        void onAmplitude(double amplitude);
    }

    private TextView textView;

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void resetUi() {
        // Posts through the current activity's runOnUiThread, so it can be called from a non-UI
        // thread.
        ActivityStack.currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setBackgroundResource(DrawableIds.bg_voiceview_default);
                textView.setText(StringIds.press_speak);
                textView.setTextColor(defaultTextColor);
            }
        });
    }

    private void handleTooShort() {
        resetState();
        if (callBack != null) {
            callBack.onTooShort();
        }
    }

    /**
     * The file name is the voice folder plus the current time with ".amr". Registration, the
     * timers and the mute happen only after recorder.start() succeeds; an IOException or
     * RuntimeException from any of these steps aborts the recording.
     */
    private void startRecording() {
        countdownFinished = false;
        recording = true;

        showPressState();
        String path = createVoiceDir();
        recorder = new VoiceRecorder();

        recorder.setVoiceErrorListenerr(new VoiceRecorder.VoiceErrorListener() {
            @Override
            public void onError() {

            }
        });

        filePath = path + "/" + AppHelper.getCurrentTime() + ".amr";
        recorder.setmPath(filePath);
        try {
            recorder.start();
            // EventBus throws if the same subscriber registers twice, hence the check.
            if (!AppHelper.eventBus.isRegistered(this)) {
                AppHelper.eventBus.register(this);
            }

            startAmplitudeTimer();
            if (callBack != null) {
                callBack.onStart();

                // The countdown is only scheduled when a callback exists, because its task calls
                // callBack directly.
                startCountdown();
            }

            muteAudio();

        } catch (IOException | RuntimeException e) {
            LogUtils.logInfo("voiceRecorder.startLogin() Exception");
            e.printStackTrace();
            abortRecording();
        }
    }

    /**
     * Starts after 50 s and calls onCountdown for 10 down to 0, sleeping 1 s between calls, so the
     * last call comes at about 60 s and is followed by finishRecording. Timer.cancel does not stop
     * a task that is already running, so the task checks recording on each step and returns early
     * once it is false.
     */
    private void startCountdown() {
        countdownTimer = new Timer();
        final TimerTask countTask = new TimerTask() {
            public void run() {
                int countNumber = 10;
                countingDown = true;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        Haptics.vibrate2(context, 100L);
                    }
                });
                for (int i = countNumber; i >= 0; i--) {
                    int count = i;
                    try {
                        if (recording == false) {
                            countingDown = false;
                            return;
                        }
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onCountdown(count);
                            }
                        });
                        // No sleep after the final 0, so finishing follows immediately.
                        if (i != 0) {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        finishRecording(recorder.getTime());
                    }
                });
                countdownFinished = true;
            }
        };

        countdownTimer.schedule(countTask, 50000);
    }

    private void unmuteAudio() {
        // When at least one mute has been counted, this restores audio focus once and sets the
        // count back to 0, however many mutes were recorded.
        if (muteCount-- > 0) {
            QtAudioManager.muteAudioFocus(getContext(), false);
            muteCount = 0;
        }
    }

    /**
     * Runs on the main thread and ends a recording that is still in progress, reporting its
     * current length.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallEvent event) {
        LogUtils.logDebug("onCallEvent");
        if (recorder != null && !recorder.isStoped()) {
            finishRecording(recorder.getTime());
        }
    }

    public void setCallBack(VoiceCallback callBack) {
        this.callBack = callBack;
    }

    private VoiceCallback callBack;

    /**
     * Used for a cancelled slide, a cancelled gesture, a release after the countdown, and a failed
     * start.
     */
    private void abortRecording() {
        AppHelper.eventBus.unregister(this);
        resetState();
        unmuteAudio();
        callBack.onAbort();
    }

    /**
     * 关闭停止录音
     */
    private void stopRecorder() {
        // An IOException from stop is only logged.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initTextView() {
        textView = this;
    }

    /**
     * 创建语音路径
     */
    private String createVoiceDir() {
        // mkdir creates only the last folder in the path.
        String path = getContext().getExternalFilesDir(null) + "/voice";
        LogUtils.logDebug("voice path:" + path);
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdir();
        }
        return path;
    }

    private void init() {
        loadColors(context);
        initTextView();
        setupTouchListener();
    }

    private void muteAudio() {
        // Only the first call, which raises the count to 1, mutes; later calls only increase the
        // count.
        muteCount++;
        if (muteCount > 1) return;

        QtAudioManager.muteAudioFocus(getContext(), true);
    }

    private void startAmplitudeTimer() {
        // Cancelling any previous timer keeps a single amplitude poller alive.
        if (amplitudeTimer != null) {
            amplitudeTimer.cancel();
        }
        amplitudeTimer = new Timer();
        final TimerTask countTask = new TimerTask() {
            public void run() {
                while (true) {
                    try {
                        // Polling stops once the countdown starts or the recording ends, so no
                        // amplitude updates arrive during the last 10 s.
                        if (countingDown || !recording) {
                            amplitudeTimer.cancel();
                            break;
                        }
                        callBack.onAmplitude(recorder.getAmplitudeEMA());
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        amplitudeTimer.schedule(countTask, 500);
    }

    private void showPressState() {
        textView.setTextColor(pressTextColor);
        textView.setText(getResources().getString(StringIds.up_speak_over));
        Log.i("语音", "松开结束");
        textView.setBackgroundResource(DrawableIds.bg_voiceview_press);
    }

    private void resetState() {
        // The flags are cleared first so that both timer loops see them and exit.
        recording = false;
        countingDown = false;
        stopRecorder();
        cancelTimers();
        resetUi();
    }

    private void setupTouchListener() {
        textView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A hidden view does not consume touches.
                if (getVisibility() == GONE) return false;

                LogUtils.logDebug("event:" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        // If a recording is already running, returning false rejects this gesture,
                        // so its later events never arrive here.
                        if (!recording) {
                            recording = true;
                            startRecording();
                            return true;
                        } else {
                            return false;
                        }
                    case MotionEvent.ACTION_UP:
                        LogUtils.logDebug("ACTION_UP");
                        // A release after a slide-up cancel, after the recording has ended, or
                        // after the countdown finished discards the recording.
                        if (willCancel || !recording || countdownFinished) {
                            abortRecording(); // 放弃录音
                        } else if (recorder.getTime() < 1) {
                            handleTooShort();
                        } else {
                            finishRecording(recorder.getTime());
                        }

                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        handleSlide(startY, y);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        abortRecording(); // 放弃录音
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Both colours currently come from the same resource, so the text colour does not change on
     * press.
     */
    private void loadColors(Context context) {
        defaultTextColor = context.getResources().getColor(ColorRes2.high_text_color);
        pressTextColor = context.getResources().getColor(ColorRes2.high_text_color);
    }

    /**
     * 手指上滑判断长度
     */
    private void handleSlide(float startY, float endY) {

        // apartY is positive when the finger moves up: starting at 400 and moving to 300 gives
        // 100, which is then compared with 50 dp converted to pixels.
        float apartY = startY - endY;
        if (apartY > DensityUtils.dp2px(context, 50.0F)) { // 向上滑距离过长
            callBack.onWillCancel();
            willCancel = true;
        } else {
            willCancel = false;
            callBack.onCancelHint(false);
        }
    }

    /**
     * 完成录音，结束录音
     *
     * @param time 录音时长
     */
    private void finishRecording(int time) {
        // Unregisters first, so a CallEvent cannot trigger finishRecording again while the state
        // is being reset.
        AppHelper.eventBus.unregister(this);
        resetState();
        unmuteAudio();
        if (callBack != null) {
            callBack.onRecordFinish(filePath, time);
        }
    }

    /**
     * 取消定时器任务
     */
    public void cancelTimers() {
        // Cancelling discards tasks that have not started; tasks already running stop through
        // their flag checks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (amplitudeTimer != null) {
            amplitudeTimer.cancel();
        }
    }
}
