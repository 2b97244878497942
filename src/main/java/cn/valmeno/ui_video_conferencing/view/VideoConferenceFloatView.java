/*
 * Floating window view that shows the running meeting time and can be dragged, snapped to a screen
 * edge or tapped. The constructor inflates the layout, reads the declared size and the status bar
 * height, and subscribes to MeetingTimer, whose ticks set the time text. The owner must hand over
 * the WindowManager.LayoutParams with setParams before any touch, since dragging and snapping
 * rewrite those params and push them through updateViewLayout. A tap navigates to the conferencing
 * route and, when background launching may be blocked, checks three seconds later and sends the
 * user to the permission settings.
 */
package cn.valmeno.ui_video_conferencing.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmeno.ui_video_conferencing.facade.MeetingTimer;

import app.emoji.LayoutIds;
import app.emoji.StringResourceIds;
import app.emoji.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.util.RomChecker;
import im.valmeno.views.ui.FloatViewManager;

import java.lang.reflect.Field;

public class VideoConferenceFloatView extends LinearLayout {
    /**
     * Application context taken from the container, used for inflation and the window service.
     */
    private Context appContext;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float rawX;

    /**
     * 记录手指按下时在屏幕上的坐标
     */
    private float downRawX;
    private float downRawY;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float rawY;

    /**
     * 记录手指位置在控件内的横向位置
     */
    private float touchX;

    /**
     * 记录手指位置在控件内的竖向位置
     */
    private float touchY;

    /**
     * 记录浮窗控件的宽度
     */
    public int floatWidth;

    /**
     * 记录浮窗控件的高度
     */
    public int floatHeight;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * 状态栏高度
     */
    private int statusBarHeight;


    private WindowManager.LayoutParams layoutParams; // 小悬浮窗的参数

    private WindowManager windowManager; // 用于更新小悬浮窗的位置
    private TextView timeText;
    /**
     * Container whose context serves the app-state check, the toast and the permission settings
     * screen.
     */
    private LanderContainer lander;

    public VideoConferenceFloatView(LanderContainer activity) {
        super(activity.getContext().getApplicationContext());
        this.lander = activity;
        this.appContext = activity.getContext().getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // Screen width is read once here and serves as both the snap boundary and the right-edge
        // target.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        // 获取布局文件的属性值
        LayoutInflater.from(appContext).inflate(LayoutIds.view_video_conference_float, this);
        View view = findViewById(ViewIds.ll_float_view);
        // These are the sizes declared on the layout's root row, not measured sizes.
        floatWidth = view.getLayoutParams().width;
        floatHeight = view.getLayoutParams().height;
        // Cached so every touch subtracts the same offset; stays 0 if the lookup fails.
        statusBarHeight = getStatusBarHeight();
        timeText = findViewById(ViewIds.tv_float_view_time);
        // timeText must be found first because addListener calls back at once with the current
        // time; each view adds its own listener, which the singleton keeps until
        // MeetingTimer.reset().
        subscribeTimer();
    }

    private void subscribeTimer() {
        MeetingTimer.getInstance().addListener(new MeetingTimer.TimeListener() {
            @Override
            public void onTimeChanged(String currentTimeString) {
                timeText.setText(currentTimeString);
            }
        });
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updatePosition() {
        // Subtracting the touch offset keeps the finger at the same spot inside the view: raw x
        // 200 with touch x 30 puts the window at x 170.
        layoutParams.x = (int) (rawX - touchX);
        // rawY already has the status bar height removed, so raw 500, bar 60 and touch 20 give y
        // 420.
        layoutParams.y = (int) (rawY - touchY);
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * 用于获取状态栏的高度。
     *
     * @return 返回状态栏高度的像素值。
     */
    private int getStatusBarHeight() {
        // The lookup runs only while the value is still 0, so a failed lookup is retried on the
        // next call.
        if (statusBarHeight == 0) {
            try {
                // Reads the resource id of the platform's status bar height dimension by
                // reflection, then converts it to pixels; any failure is printed and leaves the
                // height at 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int id = event.getAction();
        switch (id) {
            case MotionEvent.ACTION_DOWN:
                // The raw down point is kept unadjusted for the tap test on release.
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                rawX = event.getRawX();
                // Stored minus the status bar height so updatePosition can use it directly.
                rawY = event.getRawY() - statusBarHeight;
                // Offset of the finger inside the view, held fixed for the whole drag.
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY() - statusBarHeight;
                // Each move repositions the window at once, so layoutParams must already be set.
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                int clientX = (int) event.getRawX();
                int clientY = (int) event.getRawY();
                // 相差很小的话看成是点击而不是滑动
                int slipX = (int) (clientX - downRawX);
                int slipY = (int) (clientY - downRawY);
                // Tap threshold in pixels, exclusive: moving 19 on both axes is a tap, 20 on
                // either axis is a drag.
                int slopVal = 20;
                if (Math.abs(slipX) < slopVal && Math.abs(slipY) < slopVal) {
                    // Click
                    LogUtils.logDebug("点击了悬浮窗！");
                    onFloatClicked();
                } else {
                    // Snaps by release point against half the width: with a width of 1080, x 539
                    // goes to 0 and x 540 goes to 1080.
                    if (clientX < screenWidth / 2) {
                        animateToX(0);
                    } else {
                        animateToX(screenWidth);
                    }
                }
                break;
        }
        // Consuming every event, including down, keeps the following move and up events coming to
        // this view.
        return true;
    }

    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    private void animateToX(int targetX) {
        // 创建一个ValueAnimator，表示从当前x坐标移动到targetX
        ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, targetX);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500); // 设置动画时长为500毫秒

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    int value = (int) animation.getAnimatedValue();
                    layoutParams.x = value;
                    windowManager.updateViewLayout(VideoConferenceFloatView.this, layoutParams);
                } catch (Exception e) {
                    LogUtils.logInfo("onAnimationUpdate");
                }
            }
        });

        animator.start();
    }


    private void onFloatClicked() {
        // The delayed check runs only when the app is in the background on a ROM that needs the
        // permission; otherwise the tap just navigates.
        if (AppHelper.asQtApplication(lander.getContext()).isBackground() && RomChecker.needBackgroundLaunchPermission()) {
            // 如果未赋予后台弹出权限，则直接跳转到应用界面，进入会议
            RouteBuilder.of("/video_conferencing/index").navigate();
            // 如果3s以后，还是不在前台，说明没有后台弹出权限，则提示用户设置
            ThreadUtils.postDelayedOnMain(() -> {
                // Reaching the front within 3 seconds means the launch worked, so nothing more is
                // shown.
                if (!AppHelper.asQtApplication(lander.getContext()).isBackground()) {
                    return;
                }

                // Still in the background after 3 seconds: the user is told and the permission
                // settings screen is opened.
                QtToast.showToast(lander.getContext(), lander.getContext().getResources().getString(StringResourceIds.video_conference_no_back_launch_permission), 3000);
                FloatViewManager.getInstance().intentToPermissionSettingActivity(lander.getContext());
            }, 3000);
        } else {
            RouteBuilder.of("/video_conferencing/index").navigate();
        }
    }
}
