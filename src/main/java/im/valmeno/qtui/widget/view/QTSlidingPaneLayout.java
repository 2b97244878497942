package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two panes, one over the other: while sliding is allowed, the top pane (the last child) follows a
 * finger dragged to the right, uncovering the one below. Let go past half the width, it slides off
 * and the pane counts as opened; else it slides back and counts as closed. The listener hears each
 * move and the outcome.
 */
public class QTSlidingPaneLayout extends FrameLayout {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelOpened(View panel);

        void onPanelClosed(View panel);
    }

    /** Width in px of the top pane that stays showing when it is opened (set by reflection as "e"). */
    private int e;
    private boolean mCanSlide;
    private PanelSlideListener panelSlideListener;
    private float downX;

    public QTSlidingPaneLayout(Context context) {
        super(context);
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    public void setmCanSlide(boolean canSlide) {
        mCanSlide = canSlide;
    }

    private View panel() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return mCanSlide && getChildCount() > 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getX() > downX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanSlide || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        View panel = panel();
        float range = Math.max(1, getWidth() - e);
        float offset = Math.max(0, Math.min(range, event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                panel.setTranslationX(offset);
                if (panelSlideListener != null) panelSlideListener.onPanelSlide(panel, offset / range);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean opened = offset > range / 2;
                panel.setTranslationX(opened ? range : 0);
                if (panelSlideListener != null) {
                    if (opened) panelSlideListener.onPanelOpened(panel);
                    else panelSlideListener.onPanelClosed(panel);
                }
                return true;
            default:
                return true;
        }
    }
}
