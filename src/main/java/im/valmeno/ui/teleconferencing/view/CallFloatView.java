/*
 * Floating overlay shown during a call, which the user can drag around the screen. The owning
 * CallService creates it, reads the static sizes this constructor fills in, passes in the shared
 * window layout params and attaches it. A touch that moves less than 20 px opens the call page and
 * asks the service to detach the overlay. A longer drag slides it to the nearer left or right
 * screen edge over 500 ms. Every position change writes into the shared params and pushes them to
 * the window manager.
 */
package im.valmeno.ui.teleconferencing.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios14.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.teleconferencing.service.CallService;

import java.lang.reflect.Field;
import java.util.TimerTask;

public class CallFloatView extends LinearLayout {
    /**
     * These statics are overwritten by every constructor call; the service reads the width and
     * height straight after construction.
     */
    public static int screenWidth;
    public static int floatViewWidth;
    public static int floatViewHeight;
    /**
     * Cached across instances. It stays 0 until the lookup succeeds, so a failed lookup is retried
     * on the next construction.
     */
    private static int statusBarHeight;
    /**
     * Finger position inside the view at ACTION_DOWN. Subtracting it while dragging keeps the view
     * from jumping so its corner sits under the finger.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private float lastRawX;
    private float lastRawY;
    /**
     * Used only at ACTION_UP, to tell a tap from a drag.
     */
    private float downRawX;
    private float downRawY;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private CallService callService;
    private TextView timeView;
    private Context context;

    public CallFloatView(CallService callService) {
        super(callService.getApplicationContext());
        new TimerTask() {
            @Override
            public void run() {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
        this.callService = callService;
        context = callService.getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Snapping uses half of this width as its midpoint.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        LayoutInflater.from(context).inflate(MailStrings.view_tel_conference_float, this);
        View view = findViewById(ViewIds.rl_float_view);
        // Taken from the declared layout params of the inflated container, not from a measured
        // size.
        floatViewWidth = view.getLayoutParams().width;
        floatViewHeight = view.getLayoutParams().height;
        statusBarHeight = getStatusBarHeight();
        timeView = findViewById(ViewIds.tv_float_view_time);
    }

    /**
     * Reads the status bar height resource id through reflection and converts it to pixels. On any
     * failure it prints the stack trace and returns the cached value, which may still be 0.
     */
    private int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            try {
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

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                lastRawX = event.getRawX();
                // Raw coordinates are screen-relative. Subtracting the status bar height puts y in
                // the window's coordinate space, which this code treats as starting below the
                // status bar.
                lastRawY = event.getRawY() - statusBarHeight;
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY() - statusBarHeight;
                // Example: finger at raw (500, 800), status bar 60 and touch offset (30, 40) give
                // a window position of x 470, y 700.
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                int upRawX = (int) event.getRawX();
                int upRawY = (int) event.getRawY();
                // Both distances are measured from ACTION_DOWN. A move of (15, 5) counts as a tap;
                // a move of (25, 0) counts as a drag.
                int moveX = (int) (upRawX - downRawX);
                int moveY = (int) (upRawY - downRawY);
                // 移动距离很小时视为点击，否则吸附到屏幕左右边缘
                if (Math.abs(moveX) < 20 && Math.abs(moveY) < 20) {
                    LogUtils.logDebug("点击了悬浮窗！");
                    openCallPage();
                } else {
                    // Example: with a screen width of 1080, releasing at x 600 animates to 1080,
                    // and releasing at 400 animates to 0. The y position is kept.
                    if (upRawX < screenWidth / 2) {
                        animateToX(0);
                    } else {
                        animateToX(screenWidth);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so this view keeps receiving MOVE and UP
        // events.
        return true;
    }

    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    /**
     * Navigates to the call route, then has the service detach this view and clear its reference.
     */
    private void openCallPage() {
        RouteBuilder.of("/tel/call").navigate();
        callService.removeFloatView();
    }

    /**
     * Animates layoutParams.x from its current value to the target with an accelerate-decelerate
     * curve. Each frame applies the new x to the window.
     */
    private void animateToX(int x) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.x, x);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.x = (Integer) animation.getAnimatedValue();
                windowManager.updateViewLayout(CallFloatView.this, layoutParams);
            }
        });
        valueAnimator.start();
    }

    /**
     * Converts the latest finger position to the window's top-left corner and applies it
     * immediately.
     */
    private void updatePosition() {
        layoutParams.x = (int) (lastRawX - touchOffsetX);
        layoutParams.y = (int) (lastRawY - touchOffsetY);
        windowManager.updateViewLayout(this, layoutParams);
    }
}
