// Stand-in for org.webrtc.VideoSource (old WebRTC Android API; no served artifact): the source a
// capturer feeds. No frames are captured, so there is nothing to release.
package org.webrtc;

public class VideoSource {
    public void dispose() {
    }
}
