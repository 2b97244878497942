// Stand-in for org.webrtc.RendererCommon (old WebRTC Android API; no served artifact): the types
// that renderers are configured with.
package org.webrtc;

public class RendererCommon {
    /** How a frame is fitted into its view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL
    }

    /** Listener for a renderer's first frame and size changes; this stand-in draws no frames. */
    public interface RendererEvents {
    }
}
