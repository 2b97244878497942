/*
 * Acts as the delegate an Activity forwards its lifecycle calls to. onActivityCreate pushes the
 * activity onto ActivityStack and the route's ActivityStackManager, registers the broadcast
 * registrar, notifies listeners and registers itself on the app event bus. onActivityDestroy
 * undoes these steps in the same order. Pause and resume keep isResumed current for subclasses to
 * read. Registered listeners receive every forwarded lifecycle callback. Event-bus subscribers
 * show a download toast, and a forced-update dialog once storage permissions are granted.
 */
package im.valmeno.views.ui.activity.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.graphics.shape.StatusBarUtils;

import im.valmeno.common.broadbus.ReceiverRegistrar;
import im.valmeno.common.event.DownFileEvent;
import im.valmeno.common.event.app.SupportVersionUpdateEvent;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.AnimRes;
import im.valmeno.views.util.ActivityContextHelper;
import im.valmeno.views.ui.activity.ActivityInterface;
import im.valmeno.views.ui.view.dialog.VersionBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity对象的Delegate类
 */
public class BaseActivityHelper implements ActivityInterface {

    protected final Activity activity;
    /**
     * Null unless passed to the constructor, built by getDataParams or replaced by
     * notifyDataParams.
     */
    protected RouteRequest dataParams;

    /**
     * True between onActivityResume and onActivityPause. Subclasses use it to act only on the
     * visible screen.
     */
    protected boolean isResumed;
    protected ReceiverRegistrar broadcastHelper;

    /**
     * Created on the first result, so the reflective scan happens only for activities that receive
     * results.
     */
    protected ActivityResultHelper activityResultHelper;

    /**
     * Holds the open forced-update dialog and is cleared when one of its items is clicked.
     */
    protected QtAlertDialog updateAppDialog = null;

    /**
     * Stays null until the first listener is added. Being a set, adding the same listener twice
     * keeps one entry.
     */
    protected Set<ActivityListener> activityListenerSet;

    public BaseActivityHelper(Activity activity) {
        this.activity = activity;
        // The registrar is created here but only registered in onActivityCreate and unregistered
        // in onActivityDestroy.
        broadcastHelper = new ReceiverRegistrar(activity);
    }

    public BaseActivityHelper(Activity activity, RouteRequest dataParams) {
        this(activity);
        this.dataParams = dataParams;
    }

    public void addActicityListener(ActivityListener listener) {
        if (activityListenerSet == null) {
            activityListenerSet = new HashSet<>();
        }
        activityListenerSet.add(listener);
    }

    public void finish() {
        activity.finish();
        // Called after finish so the transition applies to this finish: no enter animation (0) and
        // a slide-out-right exit.
        activity.overridePendingTransition(0, AnimRes.sliding_out_right);
    }

    public Activity getActivity() {
        return activity;
    }

    public RouteRequest getDataParams() {
        // Built once from the launching intent and then cached. Later intents are only picked up
        // through notifyDataParams.
        if (dataParams == null) {
            dataParams = new RouteRequest(activity.getIntent());
        }
        return dataParams;
    }

    public RouteRequest notifyDataParams(Intent intent) {
        // Replaces the cached request, for example when the activity receives a new intent.
        dataParams = new RouteRequest(intent);
        return dataParams;
    }

    @Override
    public void onActivityCreate() {
        LocaleManager.checkedLocaleAndSwitch(getActivity());
        try {
            // requestWindowFeature throws when content is already set. The exception is swallowed
            // so that creation still continues.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }

        //添加到ActivityList中
        ActivityStack.getInstance().push(activity);
        // Reads the field directly, so the stack manager is only told about the activity when a
        // request already exists at this point.
        if (dataParams != null) {
            ActivityStackManager actionRunner = dataParams.getActionRunner();
            if (actionRunner != null) {
                actionRunner.pushActivity(activity);
            }
        }

        LogUtils.logDebug("registerBroadcast");
        broadcastHelper.register();

        //回调onActivityCreate
        if (activityListenerSet != null) {
            LogUtils.logDebug("callback onActivityCreate.");
            // This loop walks a read-only view of the live set, while the other callbacks iterate
            // over a copy.
            for (ActivityListener listener : Collections.unmodifiableSet(activityListenerSet)) {
                listener.onActivityCreate();
            }
        }
        // 注册 QT eventBus 接收所有的应用版本更新事件
        LogUtils.logDebug("register Qt eventBus for version update");
        // The subscribers are sticky, so registering here delivers any pending download or update
        // event at once.
        AppHelper.eventBus.register(this);
    }

    @Override
    public void onActivityDestroy() {
        // Mirrors the create steps so that the stack, the route manager and the broadcasts no
        // longer reference a destroyed activity.
        ActivityStack.getInstance().remove(activity);
        if (dataParams != null) {
            ActivityStackManager actionRunner = dataParams.getActionRunner();
            if (actionRunner != null) {
                actionRunner.removeActivity(activity);
            }
        }

        //取消广播
        if (broadcastHelper != null) {
            broadcastHelper.unregister();
        }
        //回调onActivityDestroy
        if (activityListenerSet != null) {
            // A copy is iterated so that a listener may remove itself during the callback.
            for (ActivityListener listener : new HashSet<>(activityListenerSet)) {
                listener.onActivityDestroy();
            }
        }
        // 解绑
        LogUtils.logDebug("unregister Qt eventBus");
        AppHelper.eventBus.unregister(this);
    }

    @Override
    public void onActivityPause() {
        isResumed = false;
        if (activityListenerSet != null) {
            for (ActivityListener listener : new HashSet<>(activityListenerSet)) {
                listener.onActivityPause();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode,
        int resultCode, Intent data) {
        if (activity == null) {
            return;
        }
        if (activityResultHelper == null) {
            activityResultHelper = new ActivityResultHelper(activity);
        }
        // Annotated result methods on the activity run before the listeners are told.
        activityResultHelper.onActivityResult(requestCode, resultCode, data);
        if (activityListenerSet != null) {
            for (ActivityListener listener : new HashSet<>(activityListenerSet)) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onActivityResume() {
        isResumed = true;
        if (activityListenerSet != null) {
            for (ActivityListener listener : new HashSet<>(activityListenerSet)) {
                listener.onActivityResume();
            }
        }
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityStop() {
        if (activityListenerSet != null) {
            for (ActivityListener listener : new HashSet<>(activityListenerSet)) {
                listener.onActivityStop();
            }
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        priority = 1,
        sticky = true
    )
    public void onDown(DownFileEvent event) {
        LogUtils.logDebug("下载" + event.url + event.savePath);
        // Shows the URL and save path together for 1000 as the toast duration.
        QtToast.showToast(getActivity(), event.url + " " + event.savePath, 1000);
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        priority = 1,
        sticky = true
    )
    public void onUpdateApp(SupportVersionUpdateEvent event) {
        LogUtils.logDebug("强制升级");
        // Removing the sticky event stops later registering helpers from receiving the same update
        // again.
        AppHelper.eventBus.removeStickyEvent(event);
        // The update dialog needs both storage permissions. A denial is only logged.
        QTPermission.with(activity)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onDenied(new Action() {//拒绝
                @Override
                public void onAction(List<String> denyList) {
                    LogUtils.logDebug("强制升级 Permission error");
                }
            }).onGranted(new Action() {
            @Override
            public void onAction(List<String> grantedPermissions) {
                showMustUpdateApp(event);
            }
        }).start();
    }

    /**
     * Shows nothing when the activity is finishing, because a dialog cannot attach to a closing
     * window.
     */
    private void showMustUpdateApp(SupportVersionUpdateEvent event) {
        LogUtils.logDebug("强制升级2.");
        if (activity.isFinishing()) {
            return;
        }
        // No dialog is built when versionCode equals 2.
        if (event.versionCode == 2) {
            return;
        }
        LogUtils.logDebug("强制升级3.");
        updateAppDialog = new VersionBuilder(activity, event.versionName,
            event.updateContent, event.versionCode, event.changeLogs, false)
            .setOnItemClickListener(new VersionBuilder.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The dialog is dismissed and the field cleared before the event callback gets
                    // the clicked position and a context.
                    updateAppDialog.dismiss();
                    updateAppDialog = null;
                    if (event != null) {
                        if (event.callback != null) {
                            event.callback.invoke(position, ActivityContextHelper.getContext(getActivity()));
                        }
                    }
                }
            }).create();
        updateAppDialog.show();
    }

    /**
     * Returns false when no listener was ever added or when this listener was not registered.
     */
    public boolean removeActicityListener(ActivityListener listener) {
        if (activityListenerSet != null) {
            return activityListenerSet.remove(listener);
        }
        return false;
    }

    public void runOnBackgroundThread(final Runnable runnable) {
        AppHelper.executeCompute(runnable);
    }

    public void setView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        View view = LayoutInflater.from(activity).inflate(layoutResID, null);
        // Status-bar mode 1 is tried first. On success the status bar is made translucent,
        // otherwise on KitKat and later a status-bar view is added through ImageUtils.
        boolean setSuccess = StatusBarUtils.setStatusBarMode(activity, 1);
        activity.setContentView(view);
        //消息通知栏透明
        if (setSuccess) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ImageUtils.addStatusBarView(activity);
            }
        }
    }

    /**
     * Listeners get the same callbacks as ActivityInterface so that the helper can forward each
     * one unchanged.
     */
    public interface ActivityListener extends ActivityInterface {

    }

    /**
     * An empty implementation, so a listener only overrides the callbacks it needs.
     */
    public static class DefaultActivityListener implements ActivityListener {

        @Override
        public void onActivityCreate() {

        }

        @Override
        public void onActivityDestroy() {

        }

        @Override
        public void onActivityPause() {

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onActivityResume() {

        }

        @Override
        public void onActivityStart() {

        }

        @Override
        public void onActivityStop() {

        }
    }
}
