// Stand-in for org.webrtc.MediaStreamTrack (old WebRTC Android API; no served artifact): a track's
// id and its enabled flag, which the callers use to mute audio and pause video.
package org.webrtc;

public class MediaStreamTrack {
    final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean enabled() {
        return enabled;
    }

    /** Returns true: the stand-in engine always takes the change. */
    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
