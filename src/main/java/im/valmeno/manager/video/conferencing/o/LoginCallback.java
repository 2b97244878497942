package im.valmeno.manager.video.conferencing.o;

import im.valmeno.manager.video.conferencing.model.MeetingLoginSO;

/**
 * The outcome of signing in to the video-conference service.
 */
public abstract class LoginCallback {
    public abstract void onLogin(MeetingLoginSO loginSO, boolean firstLogin);

    public abstract void onFailed(int code);

    /** The SDK finished checking the network; nothing to do unless overridden. */
    public void onNetworkTopologyDetected(MeetingLoginSO loginSO) {
    }
}
