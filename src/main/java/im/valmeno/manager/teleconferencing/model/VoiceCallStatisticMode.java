/*
 * Plain holder of per-call statistics: device and system details, time stamps for each call stage
 * and network event, camera and microphone flags, and an int mtaType beside a nested MtaType enum.
 * It has no logic, so callers fill and read the public fields directly.
 */
package im.valmeno.manager.teleconferencing.model;

import androidx.annotation.Keep;

@Keep
public class VoiceCallStatisticMode {
    public String deviceType;
    public int duration;
    public long hangUpTime;
    public long interfaceSuccessTime;
    public long inviteSuccessTime;
    /**
     * Both flags start true, so a new instance reports camera and microphone as on until changed.
     */
    public boolean isEnableCamera = true;
    public boolean isEnableMicrophone = true;
    public boolean isMaster;
    public long launchInviteOrAcceptTime;
    public long launchOrReceiveMsgTime;
    public String mobilePhone;
    public String msgId;
    public int mtaType;
    public long networkExceptionTime;
    public long networkRestoreTime;
    public long networkRestoreTimeOutTime;
    public int networkStatus;
    public String operatorType;
    public String qtVersion;
    public long registerFailTime;
    public long registerSuccessTime;
    public int sessionType;
    public String sysVersion;
    public long transferCallbackTime;

    /**
     * Seven constants with ordinals 0 to 6.
     */
    public enum MtaType {
        IDEL,
        REJCT,
        MASTER_CANCEL,
        TIMEOUT,
        SUCCESS,
        TRANSFERCALLBACK_SUCCESS,
        TRANSFERCALLBACK_FAILURE
    }

    public VoiceCallStatisticMode() {
    }
}
