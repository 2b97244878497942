// Stand-in for org.webrtc.RtpReceiver (old WebRTC Android API; no served artifact). The stand-in
// peer connection reports none.
package org.webrtc;

public class RtpReceiver {
}
