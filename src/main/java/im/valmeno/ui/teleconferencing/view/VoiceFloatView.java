/*
 * Draggable floating window view for an ongoing voice call that shows a running call clock and
 * reopens the voice chat screen when tapped. The owning service adds it to the WindowManager and
 * must pass the window's LayoutParams through setParams before any touch arrives, since dragging
 * and edge snapping write x and y into those params and push them with updateViewLayout. A touch
 * that travels less than 10 px on both axes routes to the chat screen and asks the service to
 * remove its float views. Any longer touch animates the window to the nearer side. Screen and view
 * sizes live in static fields shared across instances.
 */
package im.valmeno.ui.teleconferencing.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import ext.app.tel.module.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.ui.teleconferencing.voicechat.BaseCallFacade;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatService;

import java.lang.reflect.Field;
import java.util.TimerTask;

public class VoiceFloatView extends LinearLayout {

    /**
     * Each constructor sets this from the default display width in pixels; onTouchEvent reads it
     * to pick the snap side.
     */
    public static int screenWidth;

    /**
     * Taken from the declared layout width and height of rl_float_view, and overwritten by each
     * new instance.
     */
    public static int floatViewWidth;
    public static int floatViewHeight;

    /**
     * Shared across instances; it stays 0 if the reflective lookup fails.
     */
    private static int statusBarHeight;


    private WindowManager windowManager;

    // 手指按下时的屏幕坐标
    private float downRawX;
    private float downRawY;

    // 移动时屏幕坐标
    private float rawX;
    private float rawY;

    //手指按下时在视图内的坐标

    private float downX;
    private float downY;

    /**
     * Null until setParams is called, yet every drag and snap dereferences it.
     */
    private WindowManager.LayoutParams layoutParams;


    VoiceChatService chatService;
    private Context context;
    BaseCallFacade callFacade;


    private TextView timeText;

    public VoiceFloatView(VoiceChatService context, BaseCallFacade facade) {
        // The view is built on the application context rather than on the service; the service
        // itself is kept so removeFloatViews can be called later.
        super(context.getApplicationContext());
        this.context = context.getApplicationContext();
        this.chatService = context;
        this.callFacade = facade;
        // The first tick fires 500 ms after this call and then every second, each one formatting
        // callFacade.getCallDuration() into timeText.
        startClock();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        LayoutInflater.from(this.context).inflate(MailStrings.view_float, this);
        View view = findViewById(ViewIds.rl_float_view);
        floatViewWidth = view.getLayoutParams().width;
        floatViewHeight = view.getLayoutParams().height;
        statusBarHeight = getStatusBarHeight();
        timeText = findViewById(ViewIds.tv_float_view_time);
    }

    private int getStatusBarHeight() {
        // Only the first lookup uses reflection; later calls return the cached static value.
        if (statusBarHeight == 0) {
            try {
                // Reads the field status_bar_height from the platform's internal R.dimen class to
                // get a resource id, then resolves it to pixels; any failure is printed and leaves
                // the height at 0.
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
            case MotionEvent.ACTION_DOWN: {
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = event.getRawX();
                // rawY is shifted by the status bar height before it feeds updatePosition, while
                // downRawY keeps the raw value for the tap test on release.
                rawY = event.getRawY() - statusBarHeight;
                // Offset of the finger inside the view; updatePosition subtracts it so the view
                // keeps the same grip point while being dragged.
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                rawX = event.getRawX();
                rawY = event.getRawY() - statusBarHeight;
                updatePosition();
                break;
            }
            case MotionEvent.ACTION_UP: {
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                int moveX = (int) (upX - downRawX);
                int moveY = (int) (upY - downRawY);
                // A touch counts as a tap when it travels under 10 px on both axes: down at (100,
                // 300) and up at (105, 306) give moves of 5 and 6, so the chat opens.
                if (Math.abs(moveX) < 10 && Math.abs(moveY) < 10) {
                    LogUtils.logDebug("点击了悬浮窗！");
                    openVoiceChat();
                } else {
                    // Otherwise the view snaps to a side chosen by where the finger lifted: with
                    // screenWidth 1080, upX 400 is below 540, so x animates to 0.
                    if (upX < VoiceFloatView.screenWidth / 2) {
                        animateToEdge(0);
                    } else {
                        animateToEdge(VoiceFloatView.screenWidth);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }


    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    private void animateToEdge(int edge) {
        // Animates the window x from its current value to the edge over 500 ms, rewriting
        // layoutParams and pushing it to the WindowManager on every frame.
        ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, edge);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.x = (Integer) animation.getAnimatedValue();
                windowManager.updateViewLayout(VoiceFloatView.this, layoutParams);
            }
        });
        animator.start();
    }

    TimerTask clockTask = new TimerTask() {
        @Override
        public void run() {
            // The timer thread hands the text update to AppHelper.executeSerial instead of
            // touching timeText itself.
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    timeText.setText(TimeUtils.formatClock(callFacade.getCallDuration()));
                }
            });
        }
    };

    private void startClock() {
        AppHelper.threadHelper.schedule(clockTask, 500L, 1000L);
    }


    private void updatePosition() {
        // The window position is the finger position minus the grip offset: rawX 300 with downX 40
        // puts the window at x 260.
        layoutParams.x = (int) (rawX - downX);
        layoutParams.y = (int) (rawY - downY);
        windowManager.updateViewLayout(this, layoutParams);
    }


    private void openVoiceChat() {
        // Routing and removal both happen only when ClickThrottle allows the click.
        if (ClickThrottle.isClickAllowed()) {
            RouteBuilder builder = RouteBuilder.of("/tel/chat/voice");
            builder.putString("isFromFloatView", "true");
            builder.putFacade(callFacade);
            // NEW_TASK is set because the launch starts from a window owned by a service, not from
            // an activity; the call facade travels with the route.
            builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.navigate();
            // The float views are taken down only after navigate() has been issued.
            chatService.removeFloatViews();
        }
    }



}
