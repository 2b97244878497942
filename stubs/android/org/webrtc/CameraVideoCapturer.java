// Stand-in for org.webrtc.CameraVideoCapturer (old WebRTC Android API; no served artifact).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /** Told of camera errors and state; the callers pass none. */
    interface CameraEventsHandler {
    }

    /** Told when a switch is done; the callers pass none. */
    interface CameraSwitchHandler {
    }

    void switchCamera(CameraSwitchHandler handler);
}
