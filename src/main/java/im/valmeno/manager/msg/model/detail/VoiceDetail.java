/*
 * Holds a voice message: the name, address, length and text sent with it, plus a transient local
 * part with the file path, read flag, speech recognition state and waveform data. Path and boolean
 * getters report null or false while no local part exists. getWaveData and every setter call
 * checkLocalDetail, which creates the local part first. The HaveLocalDetailImpl methods reach the
 * local part as a whole.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.VoiceLocalDetail;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

/**
 * 语音消息
 */
@Keep
@Detail(type = MessageInfo.Type.voice)
public class VoiceDetail extends BaseDetail<VoiceDetail> implements HaveLocalDetailImpl<VoiceLocalDetail> {

    /**
     * 语音存储名
     */
    public String name;

    /**
     * 语音地址
     */
    public String url;

    /**
     * 语音长度
     */
    public String length;

    /**
     * 文字描述
     */
    public String describe;
    public String text;
    /**
     * Starts as "1". A Gson read that lacks this key keeps that value, since the class has a
     * no-argument constructor that runs field initializers.
     */
    public String trackL = "1";

    /**
     * 本地相关信息，transient 使其不会被序列化到消息中
     */
    public transient VoiceLocalDetail localDetail;

    /**
     * Creates the local part only when it is absent, so values already set on it survive later
     * setter calls.
     */
    private void checkLocalDetail() {
        if (null == localDetail) {
            localDetail = new VoiceLocalDetail();
        }
    }

    public String getPath() {
        return localDetail != null ? localDetail.path : null;
    }

    public boolean isRead() {
        return localDetail != null && localDetail.isRead;
    }

    public boolean isShowRecognition() {
        return localDetail != null && localDetail.isShowRecognition;
    }

    public boolean isNeedRecognitionAgain() {
        return localDetail != null && localDetail.isNeedRecognitionAgain;
    }

    public String getRecognition() {
        return localDetail != null ? localDetail.recognition : null;
    }

    public boolean isRecognitionSuccess() {
        return localDetail != null && localDetail.isRecognitionSuccess;
    }

    /**
     * Unlike the other getters, this one creates an empty local part when none exists, so
     * getLocalDetail is non-null afterwards.
     */
    public String getWaveData() {
        checkLocalDetail();
        return localDetail.waveData;
    }

    public void setPath(String path) {
        checkLocalDetail();
        localDetail.path = path;
    }

    public void setRead(boolean read) {
        checkLocalDetail();
        localDetail.isRead = read;
    }

    public void setShowRecognition(boolean isShowRecognition) {
        checkLocalDetail();
        localDetail.isShowRecognition = isShowRecognition;
    }

    public void setNeedRecognitionAgain(boolean need) {
        checkLocalDetail();
        localDetail.isNeedRecognitionAgain = need;
    }

    public void setRecognition(String recognition) {
        checkLocalDetail();
        localDetail.recognition = recognition;
    }

    public void setRecognitionSuccess(boolean isRecognitionSuccess) {
        checkLocalDetail();
        localDetail.isRecognitionSuccess = isRecognitionSuccess;
    }

    public void setWaveData(String waveData) {
        checkLocalDetail();
        localDetail.waveData = waveData;
    }

    @Override
    public Class<VoiceLocalDetail> getLocalDetailClass() {
        return VoiceLocalDetail.class;
    }

    @Override
    public VoiceLocalDetail getLocalDetail() {
        return localDetail;
    }

    @Override
    public void setLocalDetail(VoiceLocalDetail localDetail) {
        this.localDetail = localDetail;
    }

    @Nullable
    @Override
    public LocalDetailConverter<VoiceLocalDetail> getConverter() {
        return null;
    }
}
