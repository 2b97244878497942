/*
 * A MediaStream whose only stage is a ScreenCapture filter, built with the constructor's settings;
 * start, stop and reqIFrame are passed to it.
 */
package com.ixtavik.project.media;

import android.media.projection.MediaProjection;

public class ScreenCapPipeline extends MediaStream {

	private MediaFilter screenCapture = null;	

	public ScreenCapPipeline(int width, int height, int bitRate, int frameRate, int dpi, MediaProjection mediaProjection,
							 ScreenCaptureCallback callback) {
		screenCapture = new ScreenCapture(this, width, height, bitRate, frameRate, dpi, mediaProjection, callback);
	}

	public void reqIFrame() {
		if (screenCapture instanceof ScreenCapture) {
			((ScreenCapture) screenCapture).reqIFrame();
		}
	}

	@Override
	public boolean start() {
		return screenCapture.start();
	}

	@Override
	public void stop() {
		screenCapture.stop();
		// Once the filter is dropped, reqIFrame does nothing, because instanceof is false for
		// null.
		screenCapture = null;
	}

}
