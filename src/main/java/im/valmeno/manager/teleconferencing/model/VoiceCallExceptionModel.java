/*
 * Plain holder of one call exception: description, type, time, message id and an isMaster flag.
 */
package im.valmeno.manager.teleconferencing.model;

import androidx.annotation.Keep;

@Keep
public class VoiceCallExceptionModel {
    public String exceptionDesc;
    public long exceptionTime;
    public String exceptionType;
    public boolean isMaster;
    public String msgId;

    public VoiceCallExceptionModel() {
    }
}
