/*
 * Holds a WebRTC renderer of fixed 90 by 160 dp in a frame that sits in its own window through
 * WindowManager. A drag moves that window by rewriting its layout params. A near-still tap reopens
 * the call screen through the router with the call facade, then asks the service to remove its
 * floating views. setParams must be given the window's params before any touch arrives, because
 * the drag code reads and writes them.
 */
package im.valmeno.ui.teleconferencing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ClickThrottle;
import im.valmeno.ui.teleconferencing.voicechat.BaseCallFacade;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatService;

import org.webrtc.SurfaceViewRenderer;

/**
 * Floating window of a video call: the local video in a renderer, dragged by touch; a tap opens
 * the call screen again, as VoiceFloatView does for a voice call.
 */
public class VideoFloatView extends FrameLayout {

    /**
     * These are static and overwritten by each new instance with the pixel size for the current
     * density; for example, 90 dp at density 3 gives 270 px.
     */
    public static int floatViewWidth;
    public static int floatViewHeight;

    public final SurfaceViewRenderer renderer;

    private final VoiceChatService chatService;
    private final BaseCallFacade callFacade;
    private final WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private float downRawX;
    private float downRawY;
    private int downParamsX;
    private int downParamsY;

    public VideoFloatView(VoiceChatService context, BaseCallFacade facade) {
        super(context.getApplicationContext());
        this.chatService = context;
        this.callFacade = facade;
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        float density = getResources().getDisplayMetrics().density;
        floatViewWidth = (int) (90 * density);
        floatViewHeight = (int) (160 * density);
        renderer = new SurfaceViewRenderer(getContext());
        addView(renderer, new LayoutParams(floatViewWidth, floatViewHeight));
    }

    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Each move computes an absolute offset from the finger's raw down point and the
                // window's position at down, so rounding does not accumulate across moves.
                downParamsX = layoutParams.x;
                downParamsY = layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                layoutParams.x = downParamsX + (int) (event.getRawX() - downRawX);
                layoutParams.y = downParamsY + (int) (event.getRawY() - downRawY);
                windowManager.updateViewLayout(this, layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // Less than 10 px of travel on both axes counts as a tap: a 4 px jitter opens the
                // call screen, but a 12 px drag does not.
                if (Math.abs(event.getRawX() - downRawX) < 10 && Math.abs(event.getRawY() - downRawY) < 10) {
                    openVideoChat();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void openVideoChat() {
        if (ClickThrottle.isClickAllowed()) {
            RouteBuilder builder = RouteBuilder.of("/tel/chat/voice");
            builder.putString("isFromFloatView", "true");
            builder.putFacade(callFacade);
            builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.navigate();
            // Removal comes after navigate, so the floating views go once the call screen has been
            // requested.
            chatService.removeFloatViews();
        }
    }
}
