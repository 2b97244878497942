package com.ixtavik.project.media;

/**
 * Receives what a screen capture produces: each encoded video unit, and the end of the capture.
 */
public interface ScreenCaptureCallback {

    void onVideoCaptured(byte[] data, int size, long timestamp);

    void onCaptureStop();
}
