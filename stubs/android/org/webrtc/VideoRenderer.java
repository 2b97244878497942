// Stand-in for org.webrtc.VideoRenderer (old, pre-VideoSink WebRTC Android API; no served
// artifact). It hands a track's frames to its callbacks; the stand-in engine produces no frames.
package org.webrtc;

public class VideoRenderer {
    /** One video frame; the stand-in engine never makes one. */
    public static class I420Frame {
    }

    /** Receives frames; a receiver hands each frame back through renderFrameDone. */
    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Gives a frame's buffers back; frames here own no native buffers. */
    public static void renderFrameDone(I420Frame frame) {
    }
}
