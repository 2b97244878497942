/*
 * Exposes voice playback and voice recording to the web page through the JS bridge, with each
 * public handler tagged by a @Subscribe2 alias. Playback goes through one lazily created
 * VoicePlayer that reports back via the PlayerCallback methods. Recording creates a new
 * VoiceRecorder on each granted startRecord, and a one-shot Timer stops it after 60 seconds. Files
 * are exchanged with the page as localId strings through LocalResourceManager. The page registers
 * onVoicePlayEnd and onVoiceRecordEnd beforehand; their models are kept in fields and answered
 * later from the player callback or the timer-driven stop.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.text.TextUtils;

import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.JsonResult;
import im.valmeno.views.ui.view.voice.VoicePlayer;
import im.valmeno.views.ui.view.voice.VoiceRecorder;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 语音播放与录制相关接口
 */
public class MediaController extends BaseController implements VoicePlayer.PlayerCallback {
    /**
     * Maps file paths to localId strings in both directions: add(path) yields an id and
     * getFileByQtLocalResource(id) yields the path back.
     */
    LocalResourceManager localResourceManager;
    /**
     * 录制语音的时长计时器
     */
    Timer recordTimer;
    /**
     * Replaced on each granted startRecord and not cleared after a stop, so stopRecord can still
     * read the last path; set to null only when starting fails.
     */
    VoiceRecorder voiceRecorder;
    /**
     * Created on the first playVoice with this controller as callback, then reused for every later
     * play and stop.
     */
    VoicePlayer voicePlayer;
    /**
     * Saved by onVoicePlayEnd and answered from onGetPlayerStateStop on each completed playback;
     * stays null until the page registers it.
     */
    ParamsModel onPlayStopParamsModel;
    /**
     * Saved by onVoiceRecordEnd and answered only when the 60-second timer ends a recording.
     */
    ParamsModel onVoiceRecordEndParamsModel;

    public MediaController(JsBridgeManager jsBridgeManager) {
        super(jsBridgeManager);
        localResourceManager = LocalResourceManager.getInstance(getContext());
    }

    @Override
    public boolean onGetPlayerStateStop(boolean complete) {
        if (complete) {
            if (onPlayStopParamsModel != null) {
                // The played file from voicePlayer.getVideoFiles() is registered again, so the
                // page receives the id that add returns for it.
                String localId = localResourceManager.add(voicePlayer.getVideoFiles());
                onPlayStopParamsModel.onSuccess(JsonResult.newJsonObject("localId", localId));
            }
        }
        return false;
    }

    /**
     * 无论是下载播放或者选择播放
     * 只要完成了就是
     */
    @Subscribe2(
        alias = "onVoicePlayEnd"
    )
    public void onVoicePlayEnd(
        ParamsModel paramsMode) {
        paramsMode.isReplayCallback = true;
        onPlayStopParamsModel = paramsMode;
    }

    @Subscribe2(
        alias = "onVoiceRecordEnd"
    )
    public void onVoiceRecordEnd(
        ParamsModel paramsMode) {
        paramsMode.isReplayCallback = true;
        onVoiceRecordEndParamsModel = paramsMode;
    }

    @Subscribe2(
        alias = "playVoice"
    )
    public void playVoice(
        final ParamsModel paramsModel) {
        // A missing or empty localId fails at once, before any player is created or stopped.
        String localId = paramsModel.getString("localId");
        if (TextUtils.isEmpty(localId)) {
            paramsModel.onFail("localId is null.", null);
        } else {
            String file = localResourceManager.getFileByQtLocalResource(localId);
            if (voicePlayer == null) {
                voicePlayer = new VoicePlayer(getContext(), this);
            } else {
                // Any playback in progress is stopped first, so only one file plays at a time.
                voicePlayer.stop();
            }
            voicePlayer.playFile(file, false);
            // Success is sent as soon as playback starts; the end of playback arrives separately
            // through the onVoicePlayEnd model.
            paramsModel.onSuccess(JsonResult.newJsonObject("localId", localId));
        }

    }

    public void pauseVoice(
        final ParamsModel paramsModel) {

    }

    @Subscribe2(
        alias = "startRecord"
    )
    public void startRecord(
        final ParamsModel paramsModel) {
        // Recording starts only after both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are granted; a
        // denial fails the call without touching the recorder.
        QTPermission.with(ActivityStack.currentActivity())
            .permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
            .onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    paramsModel.onFail(
                        "Don't have device permission,Manifest.permission.RECORD_AUDIO or Manifest.permission.WRITE_EXTERNAL_STORAGE.",
                        null);
                }
            })
            .onGranted(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    // A recorder that is still running is stopped and its error listener cleared
                    // before it is replaced; an IOException from that stop is only logged.
                    if (voiceRecorder != null && !voiceRecorder.isStoped()) {
                        try {
                            voiceRecorder.stop();
                            voiceRecorder.setVoiceErrorListenerr(null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    voiceRecorder = new VoiceRecorder();
                    try {
                        String name =
                            System.currentTimeMillis() + (long) Math.random() * 10000L + ".amr";
                        // The .amr file goes into the "voice" temp directory, named from the
                        // current time in milliseconds.
                        String filePath = localResourceManager.getTempDir("voice") + name;
                        voiceRecorder.setmPath(filePath);
                        voiceRecorder.start();
                        // Arms the auto-stop: after 60000 ms stopRecord(false) runs, which also
                        // notifies the onVoiceRecordEnd model.
                        startTimer(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    stopRecord(false);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The localId is returned as soon as recording starts; stopping registers
                        // the same path through add again.
                        paramsModel.onSuccess(
                            JsonResult.newJsonObject("localId", localResourceManager.add(filePath)));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing the recorder makes a later stopRecord fail with "Not start
                        // record" instead of stopping a recorder that never started.
                        voiceRecorder = null;
                        paramsModel.onFail("start record fail.", e);
                    }
                }
            })
            .start();
    }

    @Subscribe2(
        alias = "stopRecord"
    )
    public void stopRecord(
        final ParamsModel paramsModel) {
        try {
            // byUser true cancels the timer without firing onVoiceRecordEnd; with no recorder this
            // throws, and the message reaches the page through onFail.
            stopRecord(true);
            String path = voiceRecorder.getmPath();
            paramsModel.onSuccess(JsonResult.newJsonObject("localId", localResourceManager.add(path)));
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), e);
        }
    }

    public void translateVoice(
        final ParamsModel paramsModel) {

    }

    @Override
    public void onGetPlayerStatePause() {

    }

    @Override
    public void onGetPlayerStatePlaying() {

    }

    @Subscribe2(
        alias = "stopVoice"
    )
    public void stopVoice(
        final ParamsModel paramsModel) {
        // The localId is only echoed back; whatever is playing is stopped, whichever file it is.
        final String localId = paramsModel.getString("localId");
        if (voicePlayer != null) {
            voicePlayer.stop();
            paramsModel.onSuccess(JsonResult.newJsonObject("localId", localId));
        } else {
            paramsModel.onFail("No voicePlayer.", null);
        }
    }

    /**
     * Cancels any earlier timer so only one auto-stop is pending, and creates a new Timer because
     * a cancelled Timer cannot schedule again.
     */
    private void startTimer(TimerTask timerTask) {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        recordTimer = new Timer();
        recordTimer.schedule(timerTask, 60000);
    }

    /**
     * The timer is cancelled first so a manual stop is not followed by the 60-second auto-stop;
     * byUser false comes only from that timer and is the only case that answers onVoiceRecordEnd.
     */
    private void stopRecord(boolean byUser) throws IOException {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (voiceRecorder == null) {
            throw new IOException("Not start record,voiceRecorder is null.");
        } else {
            voiceRecorder.stop();

            if (!byUser && onVoiceRecordEndParamsModel != null) {
                String path = voiceRecorder.getmPath();
                (onVoiceRecordEndParamsModel)
                    .onSuccess(JsonResult.newJsonObject("localId", localResourceManager.add(path)));
            }
        }
    }
}
