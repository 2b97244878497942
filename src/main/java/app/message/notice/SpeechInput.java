/*
 * Records speech through a cloud SpeechRecognizer while saving the raw audio to one fixed temp.pcm
 * file. The constructor creates the recognizer and reports whether initialisation worked through
 * SpeechCallback.onInitResult. startRecording configures the recognizer, opens the file, starts a
 * 60 s countdown and begins listening. Audio that arrives with each volume update is appended to
 * the file until stopRecording cancels the timer, stops listening, stores the duration in whole
 * seconds and closes the file. Results, errors, end of speech, volume and countdown are all
 * forwarded to the callback.
 */
package app.message.notice;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import app.chat.util.AudioUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SpeechInput {
    private Context appContext;
    private SpeechCallback callback;
    private OutputStream pcmStream;
    private SpeechRecognizer recognizer;
    private long startTime;
    private int durationSeconds;

    private CountDownTimer countdownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining time is measured on the wall clock since startTime rather than taken from
            // millisUntilFinished. After 52 s, seconds is 8 and onCountdown(8, false) fires, so
            // only the last ten seconds, 10 down to 1, are reported.
            int duration = (int) ((AppHelper.getCurrentTime() - startTime) / 1000);
            int seconds = 60 - duration;
            if (seconds <= 10 && seconds > 0) {
                callback.onCountdown(seconds, false);
            }
        }

        @Override
        public void onFinish() {
            // This only reports the timeout; recording continues until stopRecording is called.
            callback.onCountdown(0, true);
        }
    };

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtils.logDebug("声音大小：" + volume);
            // pcmStream is null before recording starts, after stopRecording, or when the file
            // could not be opened, and in those cases the buffers are dropped.
            if (pcmStream != null) {
                try {
                    pcmStream.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            callback.onVolumeChanged2(AudioUtils.framesToSeconds(volume));
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.logError(results.getResultString());
            // The raw result string is passed on without parsing.
            callback.onPartialResult(results.getResultString(), isLast);
        }

        @Override
        public void onError(SpeechError error) {
            LogUtils.logInfo(error.toString());
            callback.onError(error);
        }

        @Override
        public void onEndOfSpeech() {
            callback.onSpeechEnd();
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public SpeechInput(Context context, SpeechCallback callback) {
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        initRecognizer();
    }

    private void configureRecognizer() {
        // Setting a parameter to null removes it.
        recognizer.setParameter("cloud_grammar", null);
        recognizer.setParameter("subject", null);
        // 说话结束后的静音超时：10000ms
        recognizer.setParameter("vad_eos", "10000");
        // 开始说话前的静音超时：10000ms
        recognizer.setParameter("vad_bos", "10000");
        recognizer.setParameter("engine_type", "cloud");// 云端识别

        recognizer.setParameter("sample_rate", "8000");
        recognizer.setParameter("audio_format", "wav");
    }

    public void destroyRecognizer() {
        if (recognizer != null) {
            recognizer.destroy();
        }
    }

    public void deleteRecording() {
        File f = new File(getFilePath());
        f.delete();
    }

    public void startRecording() {
        // A recognizer from initRecognizer is required, because configureRecognizer and
        // startListening use it without a null check.
        configureRecognizer();

        File f = new File(getFilePath());
        if (f.exists()) {
            f.delete();
        }
        try {
            // If opening the file fails, pcmStream stays null and recognition runs without saving
            // any audio.
            pcmStream = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        startTime = AppHelper.getCurrentTime();
        countdownTimer.start();
        recognizer.startListening(recognizerListener);
    }

    public void stopRecording() {
        countdownTimer.cancel();
        if (recognizer == null) {
            return;
        }
        recognizer.stopListening();
        // The duration is truncated to whole seconds, so 4.9 s gives 4. The early return above
        // keeps the previous value when there is no recognizer.
        durationSeconds = (int) ((AppHelper.getCurrentTime() - startTime) / 1000);
        if (pcmStream == null) {
            return;
        }
        try {
            pcmStream.flush();
            pcmStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clearing the field stops onVolumeChanged from writing to the closed stream.
        pcmStream = null;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public String getFilePath() {
        // This is always the same file, so each recording replaces the previous one.
        return appContext.getExternalCacheDir().getAbsolutePath() + "/temp.pcm";
    }

    public void initRecognizer() {
        recognizer = SpeechRecognizer.createRecognizer(appContext.getApplicationContext(), new InitListener() {
            @Override
            public void onInit(int code) {
                LogUtils.logError("SpeechRecognizer init() code = " + code);
                // Code 0 is treated as success, and any other code is reported as failure.
                if (code != 0) {
                    callback.onInitResult(false);
                } else {
                    callback.onInitResult(true);
                }
            }
        });
        if (recognizer == null) {
            QtToast.showToast(appContext, "初始化失败", 2000);
        }
    }

    public interface SpeechCallback {
        void onVolumeChanged2(float level);

        void onCountdown(int seconds, boolean isTimeout);

        void onPartialResult(String text, boolean continuous);

        void onError(Throwable error);

        void onSpeechEnd();

        void onInitResult(boolean success);
    }
}
