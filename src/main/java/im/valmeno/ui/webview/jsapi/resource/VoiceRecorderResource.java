/*
 * Wraps a VoiceRecorder for a web page. The constructor picks a temp file in the "voice" area of
 * LocalResourceManager and registers it to get a localId, and start begins recording and reports
 * that id. A one-shot timer stops the recording after 60 seconds and reports through the end
 * callback if one was set. Equality and hashing use localId alone.
 */
package im.valmeno.ui.webview.jsapi.resource;

import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.controller.LocalResourceManager;
import im.valmeno.ui.webview.model.JsonResult;
import im.valmeno.views.ui.view.voice.VoiceRecorder;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class VoiceRecorderResource {
    String localId;
    LocalResourceManager localResourceManager;
    VoiceRecorder voiceRecorder;
    Timer recordTimer;
    ParamsModel onVoiceRecordEndParamsModel;

    public VoiceRecorderResource(LocalResourceManager localResourceManager) {
        this.localResourceManager = localResourceManager;
        voiceRecorder = new VoiceRecorder();
        // The time and the random value are added as numbers before the suffix is appended, so a
        // time of 1000 plus a random 42 gives "1042.voice".
        String filename = System.currentTimeMillis() + (long) (Math.random() * 10000) + ".voice";
        String tempDir = localResourceManager.getTempDir("voice");
        String mPath = tempDir + filename;
        localId = localResourceManager.add(mPath);
        voiceRecorder.setmPath(mPath);
    }

    private void startTimer(TimerTask task) {
        recordTimer = new Timer();
        // The delay is 60 × 1000 = 60000 ms. A new Timer is created on each call, and stopRecord
        // cancels the latest one.
        recordTimer.schedule(task, 60 * 1000);
    }

    /**
     * In the shown code only the timer task calls this, so the end callback runs on the Timer's
     * thread. It throws IOException when a failed start has cleared voiceRecorder.
     */
    private void stopRecord(boolean isDelete) throws IOException {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (voiceRecorder != null) {
            voiceRecorder.stop();
        } else {
            throw new IOException("Not start record,voiceRecorder is null.");
        }
        if (!isDelete && onVoiceRecordEndParamsModel != null) {
            String mPath = voiceRecorder.getmPath();
            // The path is registered again, and the id reported here comes from that call rather
            // than from the stored localId field.
            String localId = localResourceManager.add(mPath);
            onVoiceRecordEndParamsModel.onSuccess(JsonResult.newJsonObject("localId", localId));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VoiceRecorderResource.class != o.getClass()) {
            return false;
        }

        VoiceRecorderResource that = (VoiceRecorderResource) o;

        // Two resources that both have a null localId are equal, which matches hashCode returning
        // 0 for null.
        return localId != null ? localId.equals(that.localId) : that.localId == null;
    }

    public String getLocalId() {
        return localId;
    }

    @Override
    public int hashCode() {
        return localId != null ? localId.hashCode() : 0;
    }

    /**
     * 设置录音结束回调
     *
     * @param onVoiceRecordEndParamsModel 录音回调
     */
    public void setOnVoiceRecordEndParamsModel(ParamsModel onVoiceRecordEndParamsModel) {
        this.onVoiceRecordEndParamsModel = onVoiceRecordEndParamsModel;
    }

    public void start(ParamsModel successParamsModel) {
        try {
            voiceRecorder.start();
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
            successParamsModel.onSuccess(JsonResult.newJsonObject("localId", localId));
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the recorder makes a later stopRecord throw rather than stop a recorder
            // that never started.
            voiceRecorder = null;
            successParamsModel.onFail("start record fail.", e);
        }
    }

    @Override
    public String toString() {
        return "VoiceRecorderResource{" +
                "localId='" + localId + '\'' +
                '}';
    }
}
