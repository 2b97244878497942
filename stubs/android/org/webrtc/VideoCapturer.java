// Stand-in for org.webrtc.VideoCapturer (old WebRTC Android API; no served artifact).
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
