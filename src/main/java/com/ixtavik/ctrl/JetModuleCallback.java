package com.ixtavik.ctrl;

/**
 * What JetModule reports from its native control session: receivers found, the media channel
 * opened or closed, a failed session, key-frame requests and the receiver's full-screen state.
 */
public interface JetModuleCallback {

    void onCloseMediaChannel();

    void onCreateCtrlSessionFailed(int error);

    void onDiscoverRender(String ip, int port, String deviceName, int capability);

    void onNotifyFullScreenStatus(int status);

    int onOpenMediaChannel(String ip, int videoPort, int audioPort);

    void onReqIFrame();
}
