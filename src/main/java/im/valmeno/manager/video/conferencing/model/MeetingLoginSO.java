/*
 * Wraps the SDK's sign-in reply and keeps only its account.
 */
package im.valmeno.manager.video.conferencing.model;

import com.ainemo.sdk.otf.LoginResponseData;

/**
 * The conference-service account a sign-in gave.
 */
public class MeetingLoginSO {
    public String account;

    public static MeetingLoginSO getSOByMeeting(LoginResponseData data) {
        MeetingLoginSO so = new MeetingLoginSO();
        // A null reply gives an object whose account is null instead of throwing.
        so.account = data == null ? null : data.getAccount();
        return so;
    }
}
