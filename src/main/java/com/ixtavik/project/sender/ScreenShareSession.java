/*
 * Wraps one ScreenCapPipeline for a MediaProjection. Width, height and bitrate are read from the
 * BJCastSender singleton when the object is built, and the frame rate is fixed at 30. start,
 * reqIFrame and stop pass through to the pipeline; stop drops it, so later key-frame requests do
 * nothing.
 */
package com.ixtavik.project.sender;

import android.media.projection.MediaProjection;

import com.ixtavik.project.media.ScreenCapPipeline;
import com.ixtavik.project.media.ScreenCaptureCallback;

public class ScreenShareSession {
    /**
     * Passed as the pipeline's DPI argument.
     */
    private static final int DEFAULT_OUT_VIDEO_DPI = 1;

    private static final int DEFAULT_OUT_VIDEO_WIDTH = 1280;
    private static final int DEFAULT_OUT_VIDEO_HEIGHT = 720;
    private static final int DEFAULT_OUT_VIDEO_BITRATE = 2000000;
    private ScreenCapPipeline videoPipe = null;

    public ScreenShareSession(MediaProjection mediaProjection, ScreenCaptureCallback callback) {
        // Sizes are read once here, so later changes to the sender's resolution or bitrate affect
        // only sessions built afterwards.
        videoPipe = new ScreenCapPipeline(getResolutionW(),getResolutionH(), getBitrate(), getFrameRate(),DEFAULT_OUT_VIDEO_DPI, mediaProjection, callback);
    }

    private int getBitrate() {
        return BJCastSender.getInstance().getConfBitrate();
    }

    private int getFrameRate() {
        // Fixed rate; the sender options carry a frameRate, but it is not read here.
        return 30;
    }

    private int getResolutionH() {
        return BJCastSender.getInstance().getResolutionH();
    }

    private int getResolutionW() {
        return BJCastSender.getInstance().getResolutionW();
    }

    public void reqIFrame(){
        if(videoPipe != null){
            videoPipe.reqIFrame();
        }
    }

    public boolean start() {
        // Must not be called after stop, because stop sets videoPipe to null and this line calls
        // it without a check.
        if (!videoPipe.start()) {
            return false;
        }
        return true;
    }

    public void stop() {
        // Repeated calls are harmless: after the first, videoPipe is null and nothing happens.
        if (videoPipe != null) {
            videoPipe.stop();
            videoPipe = null;
        }
    }
}
