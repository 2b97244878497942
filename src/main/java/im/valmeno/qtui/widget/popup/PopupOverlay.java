/*
 * Adds a translucent colored view as a separate panel window over an anchor's window, and removes
 * it again on dismiss. show needs an anchor that is already attached to a window, because the
 * overlay panel is attached through that window's token. The overlay view also dismisses itself
 * when it receives the back key. The color can be changed with setOverlayColor, which affects only
 * overlays shown afterwards.
 */
package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import im.valmeno.common.utils.DensityUtils;

public class PopupOverlay {
    private WindowManager windowManager;
    private int overlayColor = 2130706432;
    Context context;
    private View overlayView;

    public PopupOverlay(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public Context getContext() {
        return context;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    /**
     * The anchor must be attached to a window; its window token is what the overlay panel attaches
     * to.
     */
    public void show(View anchor) {
        addOverlay(anchor.getWindowToken());
    }

    private void addOverlay(IBinder token) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT - DensityUtils.getStatusBarHeight(context);
        lp.format = PixelFormat.TRANSLUCENT;
        // TYPE_APPLICATION_PANEL with the anchor's token ties the overlay to that application
        // window rather than making it a standalone window.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        lp.token = token;
        this.overlayView = new View(getContext());
        // The color is read at show time, so setOverlayColor must be called before show to take
        // effect.
        this.overlayView.setBackgroundColor(getOverlayColor());
        this.overlayView.setFitsSystemWindows(false);
        this.overlayView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        this.windowManager.addView(this.overlayView, lp);
    }

    /**
     * Repeated calls do nothing once the view is removed, since the field is cleared.
     */
    public void dismiss() {
        if (overlayView != null) {
            windowManager.removeViewImmediate(overlayView);
            overlayView = null;
        }
    }
}
