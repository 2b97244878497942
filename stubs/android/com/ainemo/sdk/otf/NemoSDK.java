// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact. A media
// engine, so it carries no audio or video: init, login and calls run their signalling and report
// their states through the app's callbacks, on the calling thread. No server is contacted: a
// login needs an enterprise id and an account; a call needs a login and a number, then connects.
// getNemoSDKListener is the entry point through which a test sends the app further call events.
package com.ainemo.sdk.otf;

import android.content.Context;
import android.text.TextUtils;

public class NemoSDK {
    private static final NemoSDK instance = new NemoSDK();

    private Settings settings;
    private String account;
    private String lastAccount;
    private NemoSDKListener listener;
    private LayoutBuilder layoutBuilder;
    private boolean inCall;
    /** A call dialled before any listener was set: its states go to the next listener set. */
    private String pendingCall;

    public static NemoSDK getInstance() {
        return instance;
    }

    public synchronized void init(Context context, Settings settings) {
        this.settings = settings;
    }

    /** No media: nothing to route to the speaker. */
    public void setSpeakerOnModeDefault(boolean speakerOn) {
    }

    public void loginExternalAccount(String account, String displayName, ConnectNemoCallback callback) {
        NemoSDKErrorCode error = null;
        boolean firstLogin;
        synchronized (this) {
            if (settings == null || TextUtils.isEmpty(settings.enterpriseId)) {
                error = NemoSDKErrorCode.INVALID_APPID;
            } else if (TextUtils.isEmpty(account)) {
                error = NemoSDKErrorCode.INVALID_PARAM;
            }
            firstLogin = error == null && !account.equals(lastAccount);
            if (error == null) {
                this.account = account;
                this.lastAccount = account;
            }
        }
        if (error != null) {
            callback.onFailed(error.getCode());
            return;
        }
        LoginResponseData data = new LoginResponseData(account);
        callback.onSuccess(data, firstLogin);
        callback.onNetworkTopologyDetectionFinished(data);
    }

    public void logout() {
        hangup();
        synchronized (this) {
            account = null;
            pendingCall = null;
        }
    }

    public void shutdown() {
        logout();
        synchronized (this) {
            settings = null;
            listener = null;
            layoutBuilder = null;
        }
    }

    public void setNemoSDKListener(NemoSDKListener listener) {
        String number;
        synchronized (this) {
            this.listener = listener;
            number = listener == null ? null : pendingCall;
            pendingCall = null;
        }
        if (number != null) {
            makeCall(number);
        }
    }

    public synchronized NemoSDKListener getNemoSDKListener() {
        return listener;
    }

    public synchronized void setLayoutBuilder(LayoutBuilder layoutBuilder) {
        this.layoutBuilder = layoutBuilder;
    }

    public void makeCall(String number) {
        makeCall(number, null);
    }

    public void makeCall(String number, String displayName) {
        NemoSDKListener current;
        NemoSDKErrorCode error = null;
        synchronized (this) {
            current = listener;
            if (account == null) {
                error = NemoSDKErrorCode.LOGIN_TOKEN_AUTH_FAIL;
            } else if (TextUtils.isEmpty(number)) {
                error = NemoSDKErrorCode.INVALID_PARAM;
            } else {
                inCall = true;
            }
        }
        if (current == null) {
            synchronized (this) {
                pendingCall = error == null ? number : null;
            }
            return;
        }
        if (error != null) {
            current.onCallFailed(error.getCode());
            return;
        }
        current.onCallStateChange(NemoSDKListener.CallState.CONNECTING, "");
        current.onCallStateChange(NemoSDKListener.CallState.CONNECTED, "");
    }

    public void hangup() {
        NemoSDKListener current;
        synchronized (this) {
            if (!inCall) {
                return;
            }
            inCall = false;
            current = listener;
        }
        if (current != null) {
            current.onCallStateChange(NemoSDKListener.CallState.DISCONNECTED, "hangup");
        }
    }

    /** No media: microphone, camera, speaker and video mute have nothing to switch. */
    public void enableMic(boolean withEffects, boolean enabled) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void switchCamera(int type) {
    }

    public void switchSpeakerOnModle(boolean speakerOn) {
    }

    public void releaseCamera() {
    }

    public void requestCamera() {
    }
}
