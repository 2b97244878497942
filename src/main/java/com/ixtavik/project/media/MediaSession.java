/*
 * Tracks an open flag in jniHandle, which create sets and destroy clears, and passes video on to
 * the shared BJCastModule.
 */
package com.ixtavik.project.media;

import com.ixtavik.project.ctrl.BJCastModule;

public class MediaSession {

	private long jniHandle = 0;

	public MediaSession() {
	}

	public boolean create(MediaStreamInfo local, MediaStreamInfo remote) {
		jniHandle = 1;
		return jniHandle != 0;
	}

	public void destroy() {
		if (jniHandle != 0)
			jniHandle = 0;
	}

	public void send(byte[] data, int len, long ts) {
		// The timestamp is scaled by 9/100 before sending, so 1,000,000 becomes 90,000;
		// multiplying before dividing keeps the fraction.
		ts = (ts * 9) / (100);
		BJCastModule.getInstance().sendVideo(data, len, ts);
	}

	public void sendAudio(byte[] data, int len, long ts) {
	}
}
