package com.ixtavik.project.sender;

/**
 * What BJCastSender tells its user: receivers found and lost, capture stopped, a control session
 * that could not be made, and the receiver's full-screen state.
 */
public interface BJCastSenderListener {

    void onCaptureStop();

    void onCreateCtrlSessionFailed(int err);

    void onDiscoverRender(BJCastRender render);

    void onLostRender(BJCastRender render);

    void onNotifyFullScreenStatus(int status);
}
