// Stand-in for org.webrtc.DataChannel (old WebRTC Android API; no served artifact). The stand-in
// peer connection opens none.
package org.webrtc;

public class DataChannel {
}
