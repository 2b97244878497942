package com.ixtavik.project.ctrl;

/**
 * What BJCastModule reports from its native control session: receivers found, the media channel
 * opened (with or without its ports) or closed, a failed session, key-frame requests and the
 * receiver's full-screen state.
 */
public interface BJCastModuleCallback {

    void onCloseMediaChannel();

    void onCreateCtrlSessionFailed(int error);

    void onDiscoverRender(String ip, int port, String info, int sid);

    void onNotifyFullScreenStatus(int status);

    int onOpenMediaChannel(String ip, int videoPort, int audioPort);

    int onOpenMediaChannel(String ip);

    void onReqIFrame();
}
