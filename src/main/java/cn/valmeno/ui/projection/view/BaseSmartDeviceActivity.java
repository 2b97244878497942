/*
 * Base activity for the projection screens: it subscribes to the app event bus from onCreate to
 * onDestroy and turns projection events into dialogs, calls to finish, or calls to subclass hooks.
 * An update progress of exactly 100 shows a non-cancelable completion dialog whose button posts
 * ProjectionAllFinishEvent, and every registered instance answers that event by finishing. Stop
 * events and Wi-Fi re-choose events finish the activity only when the subclass's
 * isProjectionStopped or isWifiRechoosing returns true. showLoadingDialog and dismissLoadingDialog
 * share the single loadingDialog field, so one progress dialog at a time is tracked.
 */
package cn.valmeno.ui.projection.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios3.AnimRes;
import app.emoji.ios3.StringIds;
import app.projection.facade.ProjectionInfoHolder;
import app.projection.facade.ProjectionWebHelper;
import app.projection.facade.ProjectionWifiConnector;

import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.event.GotoProjectionMainEvent;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.event.SettingReChooseWifiEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionInfoEvent;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.BoxRestartByInfoChangeEvent;
import cn.valmeno.ui.projection.event.ProjectionAllFinishEvent;
import cn.valmeno.ui.projection.event.ProjectionUpdateErrorEvent;
import cn.valmeno.ui.projection.event.ProjectionUpdateProgressEvent;
import cn.valmeno.ui.projection.event.ProjectionWifiConnEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投屏界面的父Activity<br>
 * 更新提示界面
 * 统一退出界面处理
 */
public abstract class BaseSmartDeviceActivity extends Activity {

    /**
     * Progress dialog currently tracked; assigned by showLoadingDialog and set back to null by
     * dismissLoadingDialog once a showing dialog has been dismissed.
     */
    private Dialog loadingDialog;

    public void postRunnable(Runnable runnable) {
        AppHelper.executeCompute(runnable);
    }



    /**
     * WiFi 连接成功, 可以取消进度框
     */
    protected void onWifiConnected(final ProjectionWifiConnEvent event) {
        // runOnUiThread runs the block at once when already on the main thread, as it is when
        // reached through the MAIN-mode connResult subscriber, and posts it to the main thread
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                // Opens the projection web page using the stored projection name and the name of
                // the Wi-Fi that the connector currently holds.
                ProjectionWebHelper.getInstance().openWebPage(ProjectionInfoHolder.getInstance().getProjectionName(), ProjectionWifiConnector.getInstance().getWifi().getName());
            }
        });
    }

    /**
     * Main-thread entry for Wi-Fi connection results; the routing lives in the public
     * handleWifiConnResult so subclasses can change it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connResult(ProjectionWifiConnEvent event) {
        handleWifiConnResult(event);
    }

    public void gotoProjectionMain() {

        String projectionIp = ProjectionInfoHolder.getInstance().getProjectionName();

        // Either branch posts GotoProjectionMainEvent; every registered instance, this one
        // included, then gets it in onGotoProjectionMainEvent and finishes if its projection is
        // stopped.
        if (!TextUtils.isEmpty(projectionIp)) {
            AppHelper.eventBus.post(new GotoProjectionMainEvent());
        } else {
            AppHelper.eventBus.post(new GotoProjectionMainEvent());
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Must come right after finish: 0 means no enter animation for the screen below, and this
        // screen slides out to the right.
        overridePendingTransition(0, AnimRes.sliding_out_right);
    }

    public void dismissLoadingDialog() {
        // Returns early while finishing, leaving the field unchanged.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dismissing a dialog whose window is already gone can throw; the error is only
            // printed and the reference is still cleared below.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            loadingDialog = null;
        }
    }

    protected void showUpdateOverDialog() {

        // 只在栈顶的Activity上显示
        if (ActivityStack.getInstance().peekActivity(0).equals(this) && !isFinishing()) {
            // The ready flag is set only on this path, when the dialog is really shown on the top
            // activity.
            ProjectionInfoHolder.getInstance().setReady(true);
            // Non-cancelable, so the button is the only way out; it posts
            // ProjectionAllFinishEvent, which closes every registered projection screen.
            DialogFactory.createPositiveDialogNonCancelable(this,
                    StringUtils.formatSafely(this.getString(StringIds.ui_projection_update_download_over),
                            ProjectionInfoHolder.getInstance().getProjectionName()),
                    this.getString(StringIds.ui_projection_client_state_conn_closed_click),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppHelper.eventBus.post(new ProjectionAllFinishEvent());
                        }
                    }).show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllFiniahEvent(ProjectionAllFinishEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoxRestartByInfoChangeEvent(BoxRestartByInfoChangeEvent event) {
        // Stopped projection closes the screen; otherwise the event goes to
        // onBoxRestartByInfoChange, which is empty unless a subclass overrides it.
        if (isProjectionStopped()) {
            // if projection is stopped.
            finish();
        } else {
            onBoxRestartByInfoChange(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration and the unregister in onDestroy bound the subscription; a subclass
        // overriding either method must call super, or events will not arrive or will reach a
        // destroyed activity.
        AppHelper.eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoProjectionMainEvent(GotoProjectionMainEvent event) {
        if (isProjectionStopped()) {
            // if projection is stopped.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoUpdate(ProjectionInfoEvent event) {
        // Only the ProjectionInfoSO payload is passed on to the abstract hook.
        onProjectionInfoUpdate(event.info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveProjection(LeaveProjectionEvent event) {
        // The dialog is dismissed first so it does not outlive a screen that may finish on the
        // event posted next.
        dismissLoadingDialog();
        gotoProjectionMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingReChooseWifiEvent(SettingReChooseWifiEvent event) {
        if (isWifiRechoosing()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateErrorEvent(ProjectionUpdateErrorEvent event) {
        onUpdateError(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgressEvent(ProjectionUpdateProgressEvent event) {
        int progress = event.progress;
        // Exactly 100 means done: 99 goes to onUpdateProgress(99), while 100 shows the completion
        // dialog and never reaches onUpdateProgress.
        if (progress == 100) {
            showUpdateOverDialog();
        } else {
            onUpdateProgress(progress);
        }
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    public void handleWifiConnResult(ProjectionWifiConnEvent event) {
        // Acts only when isSuccess() is false and wifiSetting is present: code 0 calls
        // onWifiConnected, any other code calls onWifiConnFailed; a successful event or a null
        // wifiSetting does nothing.
        if (!event.isSuccess()) {
            if (event.wifiSetting != null) {
                if (event.wifiSetting.code.intValue() == 0) {
                    onWifiConnected(event);
                } else {
                    onWifiConnFailed(event);
                }
            }
        }

    }

    public void showLoadingDialog(String text) {
        if (isFinishing()) {
            return;
        }
        // A dialog already showing is kept with its text; a non-null dialog that is no longer
        // showing is replaced.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Null or empty text gives the plain progress dialog, otherwise a progress dialog with the
        // message; both get false as their last argument.
        if (TextUtils.isEmpty(text)) {
            loadingDialog = DialogFactory.createCancelableProgress(this, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(this, text, false);
        }

        loadingDialog.show();
    }

    /**
     * Decides whether box-restart and go-to-main events finish this screen.
     */
    protected abstract boolean isProjectionStopped();

    /**
     * Decides whether a Wi-Fi re-choose event finishes this screen.
     */
    protected abstract boolean isWifiRechoosing();

    public void onBoxRestartByInfoChange(BoxRestartByInfoChangeEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectedProjection(ConnectedProjectionEvent event) {
    }

    /**
     * Called on the main thread for each ProjectionInfoEvent.
     */
    public abstract void onProjectionInfoUpdate(ProjectionInfoSO newInfo);

    protected void onUpdateError(ProjectionUpdateErrorEvent event) {
    }

    protected void onUpdateProgress(int progress) {

    }

    protected void onWifiConnFailed(ProjectionWifiConnEvent event) {
    }
}
