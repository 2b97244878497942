/*
 * Reacts to projection and recorder events delivered to @Subscribe methods on the EventBus main
 * thread, and turns each event into a broadcast with a fixed action string. A connect event may
 * also open ProjectionMainActivity. A recorder start launches QtDisplayRotationService and
 * attaches one KeepAliveView. A recorder stop or a session-creation failure runs stopRecording,
 * which ends an active share session and detaches that view. The fields lastProjection and
 * keepAliveView carry state from one event to the next.
 */
package app.emoji.ios3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.SenderManager;
import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.activity.ProjectionMainActivity;
import cn.valmeno.ui.projection.event.ScanQrCodeEvent;
import cn.valmeno.ui.projection.service.QtDisplayRotationService;
import cn.valmeno.ui.projection.view.KeepAliveView;

import com.ixtavik.event.CtrlSessionCreateFailedEvent;
import com.ixtavik.event.RecoderStartEvent;
import com.ixtavik.event.RecoderStopedEvent;

import app.projection.facade.ProjectionInfoHolder;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectionEventHandler {
    /**
     * Holds the projection info from the previous default-host connect event; it is compared with
     * equals() so the screen is not reopened for the same projection.
     */
    ProjectionInfoSO lastProjection;

    boolean pendingStart;

    /**
     * This field is non-null only between a recorder start and the next stop or failure.
     */
    KeepAliveView keepAliveView;

    Context context;

    public ProjectionEventHandler(Context context) {
        this.context = context;
        ProjectionInfoHolder.getInstance().register();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscoverSmartDeviceEvent(final ConnectedProjectionEvent event) {
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                ProjectionInfoSO projectionInfo = ProjectionManager.getInstance().getProjectionInfo();
                if (projectionInfo == null) {
                    return;
                }
                sendAction("cn.valmeno.ui.smart.projection.discover");
                // A non-default host skips the lastProjection and share-session checks and goes
                // straight to openProjectionScreen.
                if (!event.isDefaultHost()) {
                    openProjectionScreen();
                } else {
                    // reopen the screen only for a new projection while no share session is active
                    if (!projectionInfo.equals(lastProjection) && !SenderManager.getInstance().isShareSessionActive()) {
                        ProjectionInfoHolder.getInstance().updateInfo(projectionInfo);
                        pendingStart = false;
                        openProjectionScreen();
                    }
                    // This is updated even when the screen was not opened, so the same info
                    // arriving twice opens the screen at most once: the first event A opens it,
                    // and a second equal A is skipped.
                    lastProjection = projectionInfo;
                }
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecoderFail(CtrlSessionCreateFailedEvent event) {
        stopRecording();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onleave(LeaveProjectionEvent event) {
        sendAction("cn.valmeno.ui.smart.projection.leave");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecoderStart(RecoderStartEvent event) {
        sendAction("cn.valmeno.ui.smart.projection.recoder");
        // From API 26 on, a service started while the app may be in the background must be started
        // with startForegroundService; older releases use plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(new Intent(context, QtDisplayRotationService.class));
        } else {
            context.startService(new Intent(context, QtDisplayRotationService.class));
        }
        // The null check stops repeated start events from attaching a second view.
        if (keepAliveView == null) {
            keepAliveView = new KeepAliveView(context);
            keepAliveView.attach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecoderStoped(RecoderStopedEvent event) {
        LogUtils.logDebug("RecoderStopedEvent recoderStop");
        stopRecording();
    }

    private void sendAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    /**
     * The failure handler and the stop handler both call this, so either one sends the stop
     * broadcast, ends an active share session and releases the keep-alive view.
     */
    private void stopRecording() {
        sendAction("cn.valmeno.ui.smart.projection.recoder.stop");
        if (SenderManager.getInstance().isShareSessionActive()) {
            SenderManager.getInstance().stopProjection();
        }
        if (keepAliveView != null) {
            keepAliveView.detach();
            // Clearing the field lets the next recorder start attach a fresh view.
            keepAliveView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanQrCode(ScanQrCodeEvent event) {
    }

    /**
     * Opens the projection screen unless the projection info holder is already initialized.
     */
    public void openProjectionScreen() {
        if (ProjectionInfoHolder.getInstance().initialized) {
            return;
        }
        Intent intent = new Intent(context, ProjectionMainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a Context that need not be
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
