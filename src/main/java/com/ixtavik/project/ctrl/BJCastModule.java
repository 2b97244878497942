/*
 * Connects Java code to the bjcast_sender native library through one shared instance. Some public
 * methods call into native code: init, probe, sendVideo, uninit and the control-session methods.
 * The remaining public methods pass events on to a single static BJCastModuleCallback. When no
 * callback is set they do nothing, and the int-returning ones return 0. init installs the callback
 * and then starts the native side, so it belongs before any other call.
 */
package com.ixtavik.project.ctrl;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public class BJCastModule {

	static {
		// Runs when the class is initialised, so the native methods below are bound before first
		// use. If the library is missing (a host without the device's native code), the class
		// still loads and its native methods throw UnsatisfiedLinkError, which BJCastSender takes
		// as a failure.
		try {
			System.loadLibrary("bjcast_sender");
		} catch (UnsatisfiedLinkError e) {
			Log.w("BJCastModule", "native library absent: " + e.getMessage());
		}
	}

	private static BJCastModule instance = null;
	/**
	 * Static, so every caller shares one callback; init and setCallback replace whatever was there
	 * before.
	 */
	private static BJCastModuleCallback callback = null;

	private BJCastModule() {
	}

	public static BJCastModuleCallback getCallback() {
		return callback;
	}

	/**
	 * Builds the single instance lazily, checking again inside the class lock so that two threads
	 * racing here do not create two objects.
	 */
	public static BJCastModule getInstance() {
		if (instance == null) {
			synchronized (BJCastModule.class) {
				if (instance == null)
					instance = new BJCastModule();
			}
		}
		return instance;
	}

	public static void setCallback(BJCastModuleCallback callback) {
		BJCastModule.callback = callback;
	}

	public void closeMediaChannel() {
		if (callback != null) {
			callback.onCloseMediaChannel();
		}
	}

	public void createCtrlSessionFailed(int errCode) {
		Log.i("", "ctrlSessionCreateFailed: err:" + errCode);
		if (callback != null) {
			callback.onCreateCtrlSessionFailed(errCode);
		}
	}

	/**
	 * The callback is installed before nativeInit runs, so it is already in place while native
	 * initialisation happens.
	 */
	public boolean init(Context context, BJCastModuleCallback callback, Properties param) {
		setCallback(callback);
		return nativeInit(param);
	}

	/**
	 * A handle of 0 means there is no session, so the native call is skipped rather than passed a
	 * null handle.
	 */
	public void modifyCtrlSession(long jniHandle, int state) {
		if (jniHandle != 0)
			nativeModifyCtrlSession(jniHandle, state);
	}

	public void notifyFullScreenStatus(int stauts) {
		Log.v("", "notifyFullScreenStatus:stauts =>" + stauts);
		if (callback != null) {
			callback.onNotifyFullScreenStatus(stauts);
		}
	}

	public void onDiscoverRender(String ip, int port, String info) {
		Log.i("", "onDiscoverRender: ip:" + ip + " port:" + port);
		// The short form reports the render with sid 0.
		onDiscoverRender(ip, port, info, 0);
	}

	public void onDiscoverRender(String ip, int port, String info, int sid) {
		if (callback != null) {
			callback.onDiscoverRender(ip, port, info, sid);
		}
	}

	public int openMediaChannel(String param, int nPayload, int nFormat) {
		if (callback != null) {
			return callback.onOpenMediaChannel(param, nPayload, nFormat);
		}
		// Without a callback no channel is opened, and the caller gets 0.
		return 0;
	}

	public int openMediaChannel(String param) {
		if (callback != null) {
			return callback.onOpenMediaChannel(param);
		}
		return 0;
	}

	public void probe(String ip) {
		nativeProbe(ip);
	}

	public void reqIFrame() {
		Log.v("", "reqIFrame:");
		if (callback != null) {
			callback.onReqIFrame();
		}
	}

	public void sendVideo(byte[] data, int size, long ts) {
		nativeSendVideo(data, size, ts);
	}

	public void uninit() {
		nativeUninit();
	}

	/**
	 * Returns the handle that modifyCtrlSession and nativeDestroyCtrlSession take;
	 * modifyCtrlSession treats 0 as no session.
	 */
	public native long nativeCreateCtrlSession(String ip, int port, String info, String param);

	private native boolean nativeInit(Properties param);

	private native void nativeModifyCtrlSession(long jniHandle, int state);

	private native void nativeProbe(String ip);

	private native void nativeSendVideo(byte[] data, int size, long ts);

	private native void nativeUninit();

	public native void nativeDestroyCtrlSession(long jniHandle);

	public native void nativeSetPlayerMode(int mode);

	public native void nativeSetTranType(int tranType);

	public native void onNotifyFullScreenStatus(int stauts);

}
