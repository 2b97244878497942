package com.ixtavik.sender;

/**
 * What BJCastSender tells its user: receivers found, capture started and stopped, a control
 * session that could not be made, and the receiver's full-screen state.
 */
public interface BJCastSenderListener {

    void onCaptureStart();

    void onCaptureStop();

    void onCreateCtrlSessionFailed(int err);

    void onDiscoverRender(String ip, int port, String deviceName, int capabilities);

    void onNotifyFullScreenStatus(int status);
}
