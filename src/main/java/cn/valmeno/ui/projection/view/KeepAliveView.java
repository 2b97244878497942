/*
 * Keeps a 50x50 pixel overlay window in the top-right corner with the keep-screen-on flag, and
 * reports screen state and orientation to ProjectionManager. attach registers a receiver for
 * screen on, off and unlock broadcasts, adds the overlay through the WindowManager and starts a
 * repeating timer; each tick queues an orientation check and a background colour toggle on
 * AppHelper executors. detach cancels the timer, removes the view if it was added and unregisters
 * the receiver. The attached flag guards adding and removing the view, and the counters and flags
 * are shared between the timer tasks.
 */
package cn.valmeno.ui.projection.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.modules.ui.projection.ColorRes;

import cn.valmeno.manager.projection.ProjectionManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class KeepAliveView extends LinearLayout {

    /**
     * True from addView in attach until removeView in detach.
     */
    boolean attached = false;
    WindowManager windowManager;
    /**
     * Screen size is read once in attach and sent with every orientation report; it is not read
     * again when the device rotates.
     */
    int screenWidth;
    int screenHeight;
    private Context context;
    private BroadcastReceiver screenReceiver;
    boolean backgroundDark = false;
    /**
     * Checks since the last report; reset to 0 on an orientation change or once it passes 500, and
     * a check that finds it at 0 sends a report.
     */
    int rotationCount = 0;
    // 1 竖屏, 0 横屏, 初始值 2 保证首次检查时上报
    int lastOrientation = 2;
    /**
     * Handle of the repeating task, kept so detach can cancel it.
     */
    ScheduledFuture rotationFuture;

    public KeepAliveView(Context context) {
        super(context);
        this.context = context;
    }


    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // SCREEN_ON and USER_PRESENT both report screen state 1, SCREEN_OFF reports 0, and
        // CLOSE_SYSTEM_DIALOGS is only logged.
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.logDebug("onReceive");
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    ProjectionManager.getInstance().setScreen(1);
                    LogUtils.logDebug("screen on");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    ProjectionManager.getInstance().setScreen(0);
                    LogUtils.logDebug("screen off");
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    ProjectionManager.getInstance().setScreen(1);
                    LogUtils.logDebug("screen unlock");
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    LogUtils.logDebug(" receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");
                }
            }
        };
        // Registered on the constructor's context; detach unregisters it on that same context.
        context.registerReceiver(screenReceiver, filter);
    }

    /**
     * 定时检查屏幕方向并切换背景色
     */
    private void startRotationTimer() {
        // Each tick only queues work on AppHelper executors, so the timer thread itself does no UI
        // or resource work.
        rotationFuture = ThreadUtils.scheduleRepeating(new Runnable() {
            @Override
            public void run() {
                checkRotation();
                toggleBackground();
            }
        }, 500L, 40L, TimeUnit.MILLISECONDS);
    }

    private void checkRotation() {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                int orientation;

                // The condition reduces to "not landscape": portrait and undefined orientations
                // both give 1, and only landscape gives 0.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        || context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    orientation = 1;
                } else {
                    orientation = 0;
                }

                // On a change the counter is reset, so the new orientation is reported in this
                // same check.
                if (lastOrientation != orientation) {
                    Log.i("projection", "keep-alive rotation change");
                    rotationCount = 0;
                    lastOrientation = orientation;
                }

                // Worked trace: a check that finds the counter at 0 reports and raises it to 1;
                // later checks raise it up to 501, and the check that finds 501 resets it to 0 and
                // reports again, so a steady orientation is re-sent every 501 checks.
                if (rotationCount > 500) {
                    Log.i("projection", "keep-alive rotation change rotationCount:" + rotationCount);
                    rotationCount = 0;
                }

                if (rotationCount == 0) {
                    // Sends the orientation code together with the width and height captured in
                    // attach.
                    ProjectionManager.getInstance().setDisplaySize(orientation, screenWidth, screenHeight);
                }

                ++rotationCount;
            }
        });
    }

    private void cancelRotationTimer() {
        // Cancels only a pending task; cancel(true) may interrupt a tick that is running.
        if (rotationFuture != null
                && !rotationFuture.isCancelled()
                && !rotationFuture.isDone()) {
            rotationFuture.cancel(true);
        }
    }

    private void toggleBackground() {
        // backgroundDark flips on every run, so two successive ticks set the two colours in turn.
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if (backgroundDark) {
                    backgroundDark = false;
                    setBackgroundColor(context.getResources().getColor(ColorRes.black_alpha_100));
                } else {
                    backgroundDark = true;
                    setBackgroundColor(context.getResources().getColor(ColorRes.black_alpha_99));
                }

                Log.i("projection", "keep-alive setBackground");
            }
        });


    }

    /**
     * Timer is cancelled first so no tick queues more work after removal; the receiver is
     * unregistered whether or not the view was attached.
     */
    public void detach() {
        cancelRotationTimer();
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
        context.unregisterReceiver(screenReceiver);
    }

    public void attach() {

        registerScreenReceiver();

        if (attached) {
            return;
        }

        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);

        // Flag is set before addView, so a second attach call returns early after registering the
        // receiver.
        attached = true;
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // API 26 and above need TYPE_APPLICATION_OVERLAY for an app overlay window; older releases
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch modal, so keys and touches outside the overlay reach the
        // windows behind it; the screen stays on while the overlay is shown.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.width = 50;
        params.height = 50;
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.x = 0;
        params.y = 0;
        windowManager.addView(this, params);
        // Counter starts at 0 so the first check reports the display size.
        rotationCount = 0;

        startRotationTimer();
    }
}
