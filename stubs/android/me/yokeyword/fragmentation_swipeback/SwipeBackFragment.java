/*
 * Stand-in for Fragmentation's swipe-back module (me.yokeyword.fragmentation_swipeback.SwipeBackFragment):
 * a SupportFragment whose view, once wrapped by attachToSwipeBack, can be dragged off to the right
 * from its left edge to pop the fragment, while setSwipeBackEnable(true) and a fragment lies below.
 */
package me.yokeyword.fragmentation_swipeback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** Wraps the fragment's view in a layout that follows a drag from the left edge. */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext());
        layout.addView(view);
        return layout;
    }

    private boolean canSwipeBack() {
        return swipeBackEnable && isAdded() && getParentFragmentManager().getBackStackEntryCount() > 0;
    }

    private final class SwipeBackLayout extends FrameLayout {

        private final int edgeSize;
        private final int touchSlop;
        private float downX;
        private boolean dragging;

        SwipeBackLayout(Context context) {
            super(context);
            edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downX < edgeSize
                    && event.getX() - downX > touchSlop && canSwipeBack()) {
                dragging = true;
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // an edge touch that no child takes comes here only, and may still become a swipe
            if (!dragging && !(event.getActionMasked() == MotionEvent.ACTION_MOVE && onInterceptTouchEvent(event))) {
                return event.getActionMasked() == MotionEvent.ACTION_DOWN && downX < edgeSize && canSwipeBack()
                        || super.onTouchEvent(event);
            }
            View content = getChildAt(0);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(Math.max(0, event.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (content.getTranslationX() > getWidth() / 3f && canSwipeBack()) {
                        pop();
                    } else {
                        content.animate().translationX(0).start();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
