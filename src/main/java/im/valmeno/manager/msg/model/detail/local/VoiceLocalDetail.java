/*
 * Mutable voice state kept locally per message: file path, wave data, read flag, and
 * speech-recognition flags and text.
 */
package im.valmeno.manager.msg.model.detail.local;

import androidx.annotation.Keep;

@Keep
public class VoiceLocalDetail {
    public String path;
    public String waveData;
    public boolean isRead;
    public boolean isShowRecognition = false;
    public boolean isRecognitionSuccess = false;
    public boolean isNeedRecognitionAgain = false;
    public String recognition; //语音识别后的识别结果
}
