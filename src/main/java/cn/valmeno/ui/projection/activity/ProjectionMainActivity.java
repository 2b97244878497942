/*
 * Main screen for sharing this device's screen to a projection box. ProjectionPanel drives the
 * buttons and calls back onShare, onConnect and onClose, while ProjectionDiscoveryPresenter
 * reports box info through onProjectionInfoUpdate. Sharing runs onShare, then startProjection (a
 * status query off the UI thread), then the system screen-capture consent, then onActivityResult,
 * then startCapture, which hands the MediaProjection to SenderManager. resumedOnce, boxRestarted
 * and closedDialog are shared by the lifecycle callbacks and event handlers, and together they
 * decide whether a lost connection finishes the screen quietly or shows a dialog. Below API 21
 * onCreate finishes at once, so the panel, presenter and projection manager exist only on 21 and
 * above.
 */
package cn.valmeno.ui.projection.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smart.projection.module.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionDiscoveryPresenter;
import app.projection.facade.ProjectionInfoHolder;
import projection.panel.ProjectionPanel;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.SenderManager;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.model.StatusSO;
import cn.valmeno.manager.projection.model.socket.receive.ClientStatusSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.BoxRestartByInfoChangeEvent;
import cn.valmeno.ui.projection.event.ProjectionAllFinishEvent;
import cn.valmeno.ui.projection.model.ProjectionVersionDto;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtavik.event.CtrlSessionCreateFailedEvent;
import com.ixtavik.event.RecoderStopedEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.FloatViewManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投屏的主页面
 */
@Route(path = "/projection/main")
public class ProjectionMainActivity extends BaseSmartDeviceActivity
    implements ProjectionPanel.PanelCallback {



    /**
     * The settings screens in this package return true for both flags; the main screen returns
     * false for both.
     */
    @Override
    protected boolean isWifiRechoosing() {return false;}

    @Override
    protected boolean isProjectionStopped() {return false;}

    /**
     * 设置按钮
     */
    private TextView settingButton;

    /**
     * 关闭按钮
     */
    private TextView closeButton;

    /**
     * 第一次展示
     */
    boolean resumedOnce = true;

    /**
     * Builds the capture consent intent and turns its result into a MediaProjection; it is
     * assigned only on API 21 and above.
     */
    MediaProjectionManager projectionManager;

    /**
     * Owns the share, connect and close button states; checkSharing(status) tells whether this
     * client is already the one projecting.
     */
    ProjectionPanel flowController;

    /**
     * discover() is called on the first resume, after a control-session failure and after
     * recording stops.
     */
    ProjectionDiscoveryPresenter sessionMonitor;

    int projectionStep;

    /**
     * Filled lazily from ProjectionInfoHolder on the first updatePointVisibility call and reused
     * after that.
     */
    ProjectionVersionDto latestVersion;

    /**
     * Set once the box restarts after an info change; it suppresses showClosedDialog and makes
     * onStop dismiss restartDialog and finish.
     */
    boolean boxRestarted = false;

    /**
     * 系统授权引导
     */
    private LinearLayout startUseLayout;

    /**
     * Kept so a second connection-closed dialog is not stacked on the first, and so fresh box info
     * can dismiss it.
     */
    Dialog closedDialog;

    /**
     * Assigned in the same handler that sets boxRestarted, which is why onStop can dismiss it
     * whenever that flag is true.
     */
    QtAlertDialog restartDialog;


    /**
     * Shows a loading dialog, then on a compute thread pushes the held box info to SenderManager
     * and fetches the client status. The decision on that status runs in a task posted with
     * executeSerial.
     */
    private void startProjection() {
        showLoadingDialog("");
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The session info must reach SenderManager before the status query and before any
                // later capture uses it.
                sendSessionInfo();
                ClientStatusSO status = ProjectionManager.getInstance().getClientStatus();
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    @TargetApi(21)
                    public void run() {
                        dismissLoadingDialog();
                        // A missing status or missing data is handled like a dropped connection,
                        // through gotoProjectionMain.
                        if (status == null) {
                            gotoProjectionMain();
                            return;
                        }

                        StatusSO statusSo = status.getData();
                        if (statusSo == null) {
                            gotoProjectionMain();
                        } else if (statusSo.isUpdate()) { // 正在升级
                            // While the box reports an upgrade, the panel goes back to the share
                            // button and the message mapped to 97100 shows for two seconds.
                            flowController.showShareButton();
                            QtToast.showToastTime(ProjectionMainActivity.this,
                                ErrorMessages.getErrorStringRes("97100"), 2000);
                        } else if (statusSo.canJoin()
                            && !flowController.checkSharing(statusSo)) {
                            // Only a box that accepts a new client and is not already showing this
                            // client leads to the system consent screen; the result comes back in
                            // onActivityResult.
                            Intent captureIntent =
                                projectionManager.createScreenCaptureIntent();
                            startActivityForResult(captureIntent, 1);
                        } else if (flowController.checkSharing(statusSo)) {
                            // This client is already sharing, so the panel offers close instead of
                            // asking for consent again.
                            flowController.showCloseButton();
                        } else {
                            // Remaining case: the box cannot take another client. The isFinishing
                            // check keeps the dialog off an activity that is closing.
                            flowController.showShareButton();
                            if (!isFinishing()) {
                                DialogFactory.createPositiveDialogNonCancelable(
                                    ProjectionMainActivity.this,
                                    getString(
                                        StringIds.ui_projection_btn_share_conn_exceed),
                                    getString(
                                        StringIds.ui_projection_client_state_conn_closed_click),
                                    null).show();
                            }
                        }
                    }
                });
            }
        });   // end executeCompute
    }

    /**
     * The close text finishes the screen, the settings text goes through openSettings, and the
     * guide layout opens ProjectionPreAuthActivity with authType 0.
     */
    private void bindViews() {
        closeButton = (TextView) findViewById(ViewIds.tv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingButton = (TextView) findViewById(ViewIds.tv_set);
        pointImage = (ImageView) findViewById(ViewIds.iv_point);
        startUseLayout = (LinearLayout) findViewById(ViewIds.ll_start_use);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });
        startUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent authIntent = new Intent(ProjectionMainActivity.this,
                    ProjectionPreAuthActivity.class);
                authIntent.putExtra("authType", 0);
                startActivity(authIntent);
            }
        });
    }

    /**
     * Copies the current box info from ProjectionInfoHolder into SenderManager.
     */
    private void sendSessionInfo() {
        SenderManager.getInstance().setInfo(ProjectionInfoHolder.getInstance().getInfo());
    }

    private ImageView pointImage;

    /**
     * Shows the point when the box's versionCode is below the latest known one. For example, 3
     * against 5 shows it, while 5 against 5 hides it.
     */
    private void updatePointVisibility() {
        if (latestVersion == null) {
            latestVersion = ProjectionInfoHolder.getInstance().getVersionDto();
        }
        if (ProjectionInfoHolder.getInstance().getInfo().getVersion().versionCode
            < latestVersion.versionCode) {
            pointImage.setVisibility(View.VISIBLE);
        } else {
            pointImage.setVisibility(View.GONE);
        }
    }

    private void openSettings() {
        // Settings open only once box info has arrived.
        if (ProjectionInfoHolder.getInstance().getInfo() == null) {
            return;
        }
        RouteBuilder.of(this, "/projection/setting").navigate();
    }

    /**
     * Panel callback for the Wi-Fi action, with three cases. If this client is sharing, it asks
     * for confirmation first. If someone else is setting up the box, it shows a notice. Otherwise
     * it goes straight to the Wi-Fi list.
     */
    @Override
    public void onConnect() {
        StatusSO statusSo =
            ProjectionInfoHolder.getInstance().getInfo().getClientStatus();
        if (flowController.checkSharing(statusSo)) { // 正在投屏
            DialogFactory.createTitledDialog(this, "",
                getString(StringIds.ui_projection_setting_wifi_dialog_msg),
                getString(StringIds.continue_),
                getString(StringIds.cancel), false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Sharing stops and the panel resets before the Wi-Fi list opens, so the
                        // box's network is never changed mid-projection.
                        SenderManager.getInstance().stopProjection();
                        flowController.showShareButton();
                        RouteBuilder.of(ProjectionMainActivity.this,
                            "/projection/wifi/list").navigate();
                    }
                }, null).show();
        } else if (statusSo != null && !statusSo.canSetBox()) { // 有人正在设置
            // Message mapped to 97108, with "s%" replaced by the box name.
            DialogFactory
                .createPositiveDialogNonCancelable(ProjectionMainActivity.this,
                    getString(ErrorMessages.getErrorStringRes(Integer.valueOf(97108)))
                        .replace("s%",
                            ProjectionInfoHolder.getInstance().getProjectionName()),
                    getString(StringIds.i_know), null)
                .show();
        } else {
            RouteBuilder.of(this, "/projection/wifi/list")
                .navigate();
        }
    }

    /**
     * A failed control session restarts discovery so the box info is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void crelSessionCreateFailed(CtrlSessionCreateFailedEvent event) {
        sessionMonitor.discover();
    }

    @Override
    public void onClose() {
        // Stops both the sender and the projection manager. It then shows a notice whose button
        // does nothing beyond closing, and resets the panel to share.
        SenderManager.getInstance().stopProjection();
        ProjectionManager.getInstance().stopProjection();
        DialogFactory
            .createPositiveDialog(this,
                getString(
                    StringIds.ui_projection_disconnect_stop_projection_dialog_msg),
                getString(StringIds.okay),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
            .show();
        flowController.showShareButton();
    }

    @Override
    public void gotoProjectionMain() {
        // Base handling runs first. resumedOnce is true before the first resume and after onStop,
        // so a drop while the screen is hidden finishes it quietly, while a visible screen shows
        // the closed dialog.
        super.gotoProjectionMain();
        if (resumedOnce) {
            finish();
        } else {
            showClosedDialog();
        }
    }

    public void showClosedDialog() {
        // After a box restart, the restart dialog owns the exit, so no closed dialog is added.
        if (boxRestarted) {
            return;
        }
        if ((closedDialog != null) && closedDialog.isShowing()) {
            return;
        }
        closedDialog = DialogFactory.createPositiveDialogNonCancelable(this,
            getString(StringIds.ui_projection_client_state_conn_closed)
                .replace("s%",
                    ProjectionInfoHolder.getInstance().getProjectionName()),
            getString(
                StringIds.ui_projection_client_state_conn_closed_click),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Broadcasts ProjectionAllFinishEvent and clears the reference so a later drop
                    // can build a new dialog.
                    AppHelper.eventBus.post(new ProjectionAllFinishEvent());
                    closedDialog = null;
                }
            });
        closedDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
        Intent intent) {
        // Every result, including a cancelled consent, goes through getMediaProjection, which
        // returns null unless the result is OK; that case shows a system-error toast and resets
        // the panel.
        dismissLoadingDialog();
        if (Build.VERSION.SDK_INT >= 21) {
            MediaProjection mediaProjection =
                projectionManager.getMediaProjection(resultCode, intent);
            if (mediaProjection == null) {
                QtToast.showToast(this,
                    getString(StringIds.ui_projection_btn_share_system_error),
                    1);
                flowController.showShareButton();
            } else {
                // The panel's suppress timer starts before capture begins.
                flowController.startSuppressTimer();
                startCapture(mediaProjection);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_projection_main);
        // Marked true while this screen exists; onDestroy sets it back to false.
        ProjectionInfoHolder.getInstance().initialized = true;
        bindViews();
        // Screen capture needs API 21, so on older systems the activity closes before any helper
        // is created.
        if (Build.VERSION.SDK_INT >= 21) {
            projectionManager = (MediaProjectionManager) getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
            sessionMonitor = new ProjectionDiscoveryPresenter(this);
            flowController = new ProjectionPanel(this, this);
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        LogUtils.logDebug("onDestroy");
        ProjectionInfoHolder.getInstance().initialized = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logDebug("onPause");
    }

    @Override
    protected void onRestart() {
        LogUtils.logDebug("onRestart");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after create or stop, discovery is started and stopped at once.
        if (resumedOnce) {
            sessionMonitor.discover();
            sessionMonitor.stopDiscover();
        }
        resumedOnce = false;

        // When ProjectionManager reports a connection, a LeaveProjectionEvent tagged with this
        // call site is posted.
        if (ProjectionManager.getInstance().isConnected()) {
            AppHelper.eventBus
                .post(new LeaveProjectionEvent("projection onResume"));
        }

    }

    @Override
    protected void onStart() {
        LogUtils.logDebug("onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.logDebug("onStop");
        super.onStop();
        // After a box restart, leaving the foreground dismisses the restart dialog and closes the
        // screen.
        if (boxRestarted) {
            restartDialog.dismiss();
            finish();
        }
        // Re-arms the first-resume path and makes a drop while hidden finish quietly in
        // gotoProjectionMain.
        resumedOnce = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recoderStop(RecoderStopedEvent event) {
        LogUtils.logDebug("RecoderStopedEvent recoderStop");
        SenderManager.getInstance().stopProjection();
        flowController.showShareButton();

        sessionMonitor.discover();
    }

    /**
     * Shows the connect state, then starts SenderManager with the ip, port and name of
     * lastRenderEvent on the postRunnable thread. After that it switches to the close button on
     * the UI thread.
     */
    private void startCapture(final MediaProjection mediaProjection) {
        flowController.showConnectButton();
        postRunnable(new Runnable() {
            @Override
            public void run() {
                SenderManager.getInstance().startProjection(
                    ProjectionManager.getInstance().lastRenderEvent.ip,
                    ProjectionManager.getInstance().lastRenderEvent.port,
                    ProjectionManager.getInstance().lastRenderEvent.name,
                    mediaProjection);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        projectionStep = 0;
                        flowController.showCloseButton();
                    }
                });
            }
        });
    }

    @Override
    public void onShare() {
        // Sharing needs the floating-window permission; without it, only the permission request
        // runs and no sharing starts.
        if (FloatViewManager.getInstance().checkPermission(this)) {
            startProjection();
        } else {
            FloatViewManager.getInstance().applyPermission(this);
        }
    }


    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO ProjectionInfoSO) {
        // Null info is ignored. Fresh info means the box is reachable, so any closed dialog is
        // dismissed.
        if (ProjectionInfoSO == null) {
            return;
        }
        if ((closedDialog != null) && closedDialog.isShowing()) {
            closedDialog.dismiss();
            closedDialog = null;
        }
        // The holder is updated first because updatePointVisibility reads the version from it.
        ProjectionInfoHolder.getInstance().updateInfo(ProjectionInfoSO);
        flowController.update(ProjectionInfoSO);
        updatePointVisibility();
        // The authorization guide shows only when systemAuthType is 1.
        if (ProjectionInfoSO.data.getSystemAuthType() == 1) {
            startUseLayout.setVisibility(View.VISIBLE);
        } else {
            startUseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBoxRestartByInfoChange(BoxRestartByInfoChangeEvent event) {
        // Marks the restart, posts a LeaveProjectionEvent, and shows a non-cancelable dialog built
        // from the event's two strings; its button closes the screen.
        super.onBoxRestartByInfoChange(event);
        boxRestarted = true;
        AppHelper.eventBus
            .post(new LeaveProjectionEvent("projection showBoxRestartByInfoChangeDialog"));
        restartDialog = DialogFactory.createPositiveDialogNonCancelable(this, event.oldInfo, event.newInfo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        restartDialog.show();
    }
}
