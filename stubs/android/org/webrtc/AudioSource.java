// Stand-in for org.webrtc.AudioSource (old WebRTC Android API; no served artifact): the microphone
// source of a call. No audio is captured, so there is nothing to release.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
