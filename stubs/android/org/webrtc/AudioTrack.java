// Stand-in for org.webrtc.AudioTrack (old WebRTC Android API; no served artifact). No audio flows.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
