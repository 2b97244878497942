/*
 * Java side of the jet_ctrl and jet_media native libraries. Outgoing calls for init, discovery,
 * probing, session changes and uninit go straight to native methods. The public notification
 * methods, such as onDiscoverRender, openMediaChannel and reqIFrame, forward to a single static
 * JetModuleCallback. That callback is shared across the class, so a later init or setCallback
 * replaces it, and each notification method does nothing, or returns 0, while it is null. init
 * stores the callback before calling nativeInit, so any notification raised during initialization
 * already has a receiver.
 */
package com.ixtavik.ctrl;

import android.content.Context;
import android.util.Log;

public class JetModule {
    private static final String TAG = "JetModule";

    private static JetModule instance = null;
    /**
     * Static rather than per instance, so getCallback hands every caller the same receiver.
     */
    private static JetModuleCallback callback = null;

    private JetModule(){}

    public static JetModuleCallback getCallback()
    {
        return callback;
    }

    public static JetModule getInstance()
    {
        if(instance == null){
            synchronized(JetModule.class) {
                if(instance == null){
                    instance = new JetModule();
                }
            }

        }
        return instance;
    }

    public static void setCallback(JetModuleCallback callback)
    {
        JetModule.callback = callback;
    }

    public void closeMediaChannel()
    {
        if (null != callback)
            callback.onCloseMediaChannel();
    }

    public void createCtrlSessionFailed(int error)
    {
        Log.i(TAG, "ctrlSessionCreateFailed: err:" + error);
        if(null != callback)
            callback.onCreateCtrlSessionFailed(error);
    }

    public void discoverRender(String ip)
    {
        nativeDiscoverRender(ip);
    }

    public boolean init(Context context, JetModuleCallback callback)
    {
        setCallback(callback);
        // Returns nativeInit's result; the callback stays set even when that result is false.
        return nativeInit();
    }

    public void modifyCtrlSession(long ptrCtrlSession, int param){
        // A zero handle is never passed to native code; the call is silently skipped.
        if(ptrCtrlSession!=0){
            nativeModifyCtrlSession(ptrCtrlSession,param);
        }
    }

    public void notifyFullScreenStatus(int status) {

        Log.v(TAG,"notifyFullScreenStatus:stauts =>"+status );

        if(null!=callback){
            callback.onNotifyFullScreenStatus(status);
        }
    }

    //兼容老版本
    public void onDiscoverRender(String ip, int port, String deviceName)
    {
        Log.i(TAG, "onDiscoverRender: ip:" + ip + " port:" + port);

        // The three-argument form forwards with capability filled in as 0.
        onDiscoverRender(ip,port,deviceName,0);
    }

    public void onDiscoverRender(String ip, int port, String deviceName, int capability){

        if (null != callback) {
            callback.onDiscoverRender(ip, port, deviceName, capability);
        }
    }


    public int openMediaChannel(String ip, int port, int channel)
    {
        if (null != callback)
            return callback.onOpenMediaChannel(ip, port, channel);
        // 0 is the fallback result when no callback is registered.
        return 0;
    }

    public void probe(String ip) {
        nativeProbe(ip);
    }

    public void reqIFrame()
    {
        Log.v(TAG,"reqIFrame:" );
        if (null != callback)
            callback.onReqIFrame();
    }

    public void uninit()
    {
        nativeUninit();
    }

    private native void nativeDiscoverRender(String ip);
    private native boolean nativeInit();
    private native void nativeModifyCtrlSession(long ptrCtrlSession, int param);
    private native void nativeProbe(String ip);
    /**
     * Returns the session handle as a long, the same value modifyCtrlSession and
     * nativeDestroyCtrlSession take, with 0 skipped by modifyCtrlSession.
     */
    public native long nativeCreateCtrlSession(String ip, int port, String deviceName, String password);

    public native void nativeDestroyCtrlSession(long ptrCtrlSession);
    private native void nativeUninit();

    static{
        // Both libraries load when the class is first initialized, jet_ctrl before jet_media. If
        // either is missing (a host without the device's native code), the class still loads and
        // its native methods throw UnsatisfiedLinkError, which BJCastSender takes as a failure.
        try {
            System.loadLibrary("jet_ctrl");
            System.loadLibrary("jet_media");
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "native libraries absent: " + e.getMessage());
        }
    }

}
