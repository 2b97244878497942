/*
 * Wraps the BJCastSender instance for screen projection and turns its listener callbacks into
 * events on the shared event bus. The first getInstance call builds the manager, which gives the
 * sender a 4,000,000 bitrate and a "1920*1080" resolution. init registers this manager as the
 * sender's listener. After that, discover leads to onDiscoverRender, which posts one of two event
 * types. createProjection and closeProjection open and end the control session. destroy closes any
 * session, clears the init flag and uninitializes the sender.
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
import com.ixtavik.sender.BJCastSender;
import com.ixtavik.sender.BJCastSenderListener;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

public class BjSenderManager implements BJCastSenderListener {

    BJCastSender sender;
    static BjSenderManager instance;
    int confBitrate = 4000 * 1000;
    String confResolution = "1920*1080";

    boolean isInit = false;

    /**
     * Bitrate and resolution reach the sender only here, before init, so later changes to these
     * fields are not passed on to it.
     */
    private BjSenderManager() {
        sender = BJCastSender.getInstance();
        sender.setConfBitrate(confBitrate);
        sender.setConfResolution(confResolution);
    }

    public static BjSenderManager getInstance() {

        if (instance == null) {
            synchronized (BjSenderManager.class) {
                if (instance == null) {
                    instance = new BjSenderManager();
                }
            }
        }

        return instance;
    }

    public void closeProjection() {

        // Session calls are skipped below API 21, the level that introduced MediaProjection, so on
        // older devices both methods do nothing.
        if (Build.VERSION.SDK_INT >= 21)
            sender.destroyCtrlSession();
    }

    public void createProjection(String ip, int port, String deviceName, MediaProjection mediaProjection) {
        if (Build.VERSION.SDK_INT >= 21)
            sender.createCtrlSession(ip, port, deviceName, mediaProjection, "");
    }


    public void destroy() {

        this.closeProjection();

        this.isInit = false;
        sender.uninit();
    }

    public void discover(String ip) {

        LogUtils.logDebug("projection discover");

        sender.discoverRender(ip);
    }

    //是否有共享会话
    public boolean haveShareSession() {
        return sender.haveShareSession();
    }

    public boolean init() {

        if (isInit()) {
            return true;
        }

        // The flag is set before sender.init and then returned, so every path through this method
        // returns true, whatever sender.init does.
        isInit = true;

        sender.init(AppHelper.app, this);

        return isInit;
    }

    public boolean isInit() {
        return isInit;
    }


    @Override
    public void onCaptureStart() {

        ProjectionEventUtils.postEvent(new RecoderStartEvent());
    }

    @Override
    public void onCaptureStop() {

        ProjectionEventUtils.postEvent(new RecoderStopedEvent());
    }

    @Override
    public void onCreateCtrlSessionFailed(int err) {

        // The error code is dropped; subscribers only learn that session creation failed.
        ProjectionEventUtils.postEvent(new CtrlSessionCreateFailedEvent());
    }

    @Override
    public void onDiscoverRender(String ip, int port, String deviceName, int capabilities) {
        LogUtils.logDebug("onDiscoverRender: ip:" + ip + " port:" + port
                + " deviceName:" + deviceName);

        // A render at ProjectionUrls.BOX_HOST becomes a FindRenderEvent and any other address a
        // FindOutSideEvent; a null ip would throw here.
        if(ip.equals(ProjectionUrls.BOX_HOST)){
            ProjectionEventUtils.postEvent(new FindRenderEvent(ip,port,deviceName,capabilities));
        }else{
            ProjectionEventUtils.postEvent(new FindOutSideEvent(ip,port,deviceName,capabilities));
        }
    }

    @Override
    public void onNotifyFullScreenStatus(int capabilities) {

    }


}
