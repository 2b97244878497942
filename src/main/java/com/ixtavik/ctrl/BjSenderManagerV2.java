/*
 * Second projection manager, built on the project.sender BJCastSender, which it reaches through
 * BJCastSender.getInstance() on each call instead of keeping a field. The sender gets its settings
 * at init from the para object rather than through setters, and discovered renders arrive as
 * BJCastRender objects. createProjection posts RecoderStartEvent itself after requesting the
 * session. The stop and failure callbacks hand their event posts to AppHelper.executeCompute
 * rather than posting directly. discover and probe lead to onDiscoverRender, which splits renders
 * into FindRenderEvent and FindOutSideEvent by address, and destroy ends the session and
 * uninitializes at most once per init.
 */
package com.ixtavik.ctrl;

import android.media.projection.MediaProjection;
import android.os.Build;

import cn.valmeno.manager.projection.api.ProjectionUrls;

import com.ixtavik.ProjectionEventUtils;
import com.ixtavik.event.CtrlSessionCreateFailedEvent;
import com.ixtavik.event.FindOutSideEvent;
import com.ixtavik.event.FindRenderEvent;
import com.ixtavik.event.RecoderStartEvent;
import com.ixtavik.event.RecoderStopedEvent;
import com.ixtavik.project.sender.BJCastRender;
import com.ixtavik.project.sender.BJCastSender;
import com.ixtavik.project.sender.BJCastSenderListener;
import com.ixtavik.project.sender.BJCastSenderPara;
import com.ixtavik.project.sender.PlayMode;
import com.ixtavik.project.sender.Resolution;
import com.ixtavik.project.sender.TranType;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

public class BjSenderManagerV2 implements BJCastSenderListener {

    static BjSenderManagerV2 instance;

    /**
     * Settings handed to the sender at init: TCP transport, real-time play mode, a 4000000 bitrate
     * and 1080p resolution, along with further literal values.
     */
    BJCastSenderPara para = new BJCastSenderPara("sender", TranType.TCP, PlayMode.REALTIME,
            30, 4000000, Resolution.RESOLUTION_1080P, false);

    int confBitrate = 4000000;

    boolean isInit = false;

    private BjSenderManagerV2(){

    }

    /**
     * Synchronized on the class for every call, so concurrent first calls still create a single
     * instance.
     */
    public static synchronized BjSenderManagerV2 getInstance(){
        if(instance==null)
        {
            instance = new BjSenderManagerV2();
        }

        return instance;
    }

    public void closeProjection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BJCastSender.getInstance().destroyCtrlSession();
        }
    }

    public void createProjection(String ip, int port, String deviceName, final MediaProjection mediaProjection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BJCastSender.getInstance().createCtrlSession(ip, port, deviceName, mediaProjection, "");
            // RecoderStartEvent is posted as soon as the session is requested, not when capture is
            // confirmed, so subscribers receive it even when onCreateCtrlSessionFailed follows.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    ProjectionEventUtils.postEvent(new RecoderStartEvent());
                }
            });

        }
    }

    public void destroy() {
        LogUtils.logDebug("sender v2 destroy");
        // Unlike closeProjection, this call has no API level check; the isInit guard below makes a
        // second destroy skip uninit.
        BJCastSender.getInstance().destroyCtrlSession();
        if (isInit) {
            isInit = false;
            BJCastSender.getInstance().uninit();
        }
    }

    public void discover(String ip) {
        BJCastSender.getInstance().discoverRender(ip);
    }

    public boolean haveShareSession() {
        return BJCastSender.getInstance().haveShareSession();
    }

    public void init() {
        if (isInit()) {
            return;
        }
        // Set before init so that a repeated call returns early; unlike the first manager, this
        // method reports no result.
        isInit = true;
        BJCastSender.getInstance().init(AppHelper.app, this, para);
    }

    public boolean isInit() {
        return isInit;
    }


    @Override
    public void onCaptureStop() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                ProjectionEventUtils.postEvent(new RecoderStopedEvent());
            }
        });

    }

    @Override
    public void onCreateCtrlSessionFailed(int i) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                ProjectionEventUtils.postEvent(new CtrlSessionCreateFailedEvent());
            }
        });

    }

    @Override
    public void onDiscoverRender(BJCastRender jetCastRenderEx) {

        LogUtils.logDebug("onDiscoverRender: ip:" + jetCastRenderEx.getIp() + " port:" + jetCastRenderEx.getPort()
                + " deviceName:" + jetCastRenderEx.getDeviceName());


        // getMask supplies the capability value carried by both event types; the address split
        // matches the first manager.
        if(jetCastRenderEx.getIp().equals(ProjectionUrls.BOX_HOST)){
            ProjectionEventUtils.postEvent(new FindRenderEvent(jetCastRenderEx.getIp(),jetCastRenderEx.getPort(),jetCastRenderEx.getDeviceName(),jetCastRenderEx.getMask()));
        }else{
            ProjectionEventUtils.postEvent(new FindOutSideEvent(jetCastRenderEx.getIp(),jetCastRenderEx.getPort(),jetCastRenderEx.getDeviceName(),jetCastRenderEx.getMask()));
        }
    }

    @Override
    public void onLostRender(BJCastRender jetCastRenderEx) {

    }

    @Override
    public void onNotifyFullScreenStatus(int i) {

    }

    public void probe(String clientIP) {

        BJCastSender.getInstance().probe(clientIP);
    }
}
