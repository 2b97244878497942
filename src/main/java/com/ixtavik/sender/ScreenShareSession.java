/*
 * Wraps a ScreenCapPipeline whose width, height and bitrate are resolved once, at construction,
 * from BJCastSender's configured strings, with a fixed frame rate. start, stop and reqIFrame
 * forward to the pipeline.
 */
package com.ixtavik.sender;

import android.media.projection.MediaProjection;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixtavik.project.media.ScreenCapPipeline;
import com.ixtavik.project.media.ScreenCaptureCallback;

public class ScreenShareSession {
    /**
     * These defaults apply when a setting is null, empty or not one of the recognised labels.
     */
    private static final int DEFAULT_OUT_VIDEO_BITRATE = 2_000_000;
    private static final int DEFAULT_OUT_VIDEO_WIDTH = 1280;
    private static final int DEFAULT_OUT_VIDEO_HEIGHT = 720;
    private static final int DEFAULT_OUT_VIDEO_DPI = 1;

    private ScreenCapPipeline videoPipe = null;

    public ScreenShareSession(MediaProjection mediaProjection, ScreenCaptureCallback callback) {
        this.videoPipe = new ScreenCapPipeline(getResolutionW(), getResolutionH(), getBitrate(), getFrameRate(), DEFAULT_OUT_VIDEO_DPI,
                mediaProjection, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void reqIFrame() {
        if (this.videoPipe != null)
            this.videoPipe.reqIFrame();
    }

    /**
     * Returns false when the pipeline fails to start.
     */
    public boolean start() {

        if (!videoPipe.start())
            return false;

        return true;
    }

    /**
     * Nulls the pipeline, so a second stop or a later reqIFrame does nothing.
     */
    public void stop() {
        if (this.videoPipe != null) {
            videoPipe.stop();
            this.videoPipe = null;
        }
    }

    /**
     * getConfBitrate always returns a label, so an unset sender bitrate arrives here as "4M" and
     * yields 4_000_000.
     */
    private int getBitrate() {
        String bitrate = BJCastSender.getInstance().getConfBitrate();
        if (bitrate == null || bitrate.isEmpty()) {
            return DEFAULT_OUT_VIDEO_BITRATE;
        }

        if (bitrate.equals("2M")) {
            return 2_000_000;
        } else if (bitrate.equals("1M")) {
            return 1_000_000;
        } else if (bitrate.equals("4M")) {
            return 4_000_000;
        } else
            return DEFAULT_OUT_VIDEO_BITRATE;
    }

    /**
     * Width and height are found separately by matching the same fixed strings. For example,
     * "960*720" gives 960 here and 720 in getResolutionH, while an unlisted "640*480" gives
     * 1280x720.
     */
    private int getResolutionW() {
        String resolution = BJCastSender.getInstance().getConfResolution();
        if (resolution == null || resolution.isEmpty()) {
            return DEFAULT_OUT_VIDEO_WIDTH;
        }

        if (resolution.equals("1920*1080")) {
            return 1920;
        } else if (resolution.equals("1280*720")) {
            return 1280;
        } else if (resolution.equals("960*720")) {
            return 960;
        } else if (resolution.equals("800*600")) {
            return 800;
        } else
            return DEFAULT_OUT_VIDEO_WIDTH;
    }

    private int getResolutionH() {
        String resolution = BJCastSender.getInstance().getConfResolution();
        if (resolution == null || resolution.isEmpty()) {
            return DEFAULT_OUT_VIDEO_HEIGHT;
        }
        if (resolution.equals("1920*1080")) {
            return 1080;
        } else if (resolution.equals("1280*720")) {
            return 720;
        } else if (resolution.equals("960*720")) {
            return 720;
        } else if (resolution.equals("800*600")) {
            return 600;
        } else
            return DEFAULT_OUT_VIDEO_HEIGHT;
    }

    /**
     * The frame rate is fixed and does not depend on any sender setting.
     */
    private int getFrameRate() {
        return 30;
    }
}
